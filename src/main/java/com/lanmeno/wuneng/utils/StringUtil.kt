/*
 * Small helpers for account strings, the time-zone name, hex parsing, QR code address filtering
 * and dp-to-pixel conversion.
 */
package com.lanmeno.wuneng.utils

import android.content.Context

import java.util.Calendar
import java.util.TimeZone

fun isNumber(account:String):Boolean{
    // The * also matches the empty string, so isNumber("") is true.
    val pattern = "^[0-9]*$"
    return account.matches(Regex(pattern))
}

fun isEmailAddress(account:String):Boolean{
    return account.contains("@")
}

fun getTimeZone():String{
    return Calendar.getInstance().timeZone.getDisplayName(false,TimeZone.SHORT)
}

fun String.toHexInt():Int{
    return try {
        // Every X is removed, not just a 0x prefix: "0x1f" becomes "1F", which parses to 31.
        // Unparsable text gives -1.
        val newString = this.uppercase().replace("X", "")
        newString.toInt(16) //按十六进制解析
    } catch (e: NumberFormatException) {
        -1
    }
}

//只接受本公司域名的二维码，子域名统一替换为iot
fun parseQrCode(code:String?):String{
    return if (!code.isNullOrEmpty()){
        var subCode: String = code
        for (prefix in arrayOf("http://www.","http://","https://www.","https://")) {
            if (code.startsWith(prefix)){
                subCode = code.substring(prefix.length)
                break
            }
        }
        val array = subCode.split(".")
        // The host needs at least three dot-separated parts, and the second and third must match
        // the fixed names, otherwise the result is empty. A first part other than iot is replaced
        // by iot at its first occurrence in the whole code.
        if (array.size < 3 || array[1] != "iotvendor" || !array[2].startsWith("example/")){
            ""
        }else if (array[0] != "iot"){
            code.replaceFirst(array[0],"iot")
        }else{
            code
        }
    }else{
        ""
    }
}

// dp to whole pixels with the screen density, rounded: 5dp at density 3 gives 15
fun Context.dpToPx(dp: Float): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

// Its own JVM name: the extension above compiles to the same signature
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int {
    return context.dpToPx(dp)
}
