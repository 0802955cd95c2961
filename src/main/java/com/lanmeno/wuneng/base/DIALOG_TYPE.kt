/*
 * Picks BaseDialog's layout, and every value but TYPE_INPUT uses the tip layout.
 */
package com.lanmeno.wuneng.base

enum class DIALOG_TYPE {
    TYPE_INPUT, TYPE_TIP
}
