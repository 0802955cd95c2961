/*
 * Public class with no members; nothing in it runs or holds state.
 */
package com.lanmeno.wuneng;

public class DataBindingTriggerClass {

}
