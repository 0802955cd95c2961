/*
 * Final public class with no members, fields, constructors or methods.
 */
package com.lanmeno.wuneng;

public final class MainApplication_ComponentTreeDeps {
}
