/*
 * Helpers for shortening and recasing strings, where null and empty inputs get defined results.
 */
package com.sybenor.sybenor.utils

import android.text.TextUtils

import com.sybenor.sybenor.ext.truncateWithEllipsis

object TextHelper {

    /**
     * Null stays null; other strings go to truncateWithEllipsis.
     */
    fun truncate(s: String?, pageWidth: Int): String? {
        return s?.truncateWithEllipsis(pageWidth)
    }

    // 超过 pageWidth 个字符时截断并追加 "..."
    fun truncateWithEllipsis(s: String?, pageWidth: Int): String? {
        // TextUtils.isEmpty is true for both null and "", so either one gives "" and never null.
        if (TextUtils.isEmpty(s)) {
            return ""
        }
        // The elvis binds before ">", so this compares the length with pageWidth. For example,
        // ("abcdef", 3) gives "abc...", and ("abc", 3) is returned unchanged. pageWidth must be at
        // least 0, since a negative value makes substring throw.
        return if (s?.length ?: 0 > pageWidth) {
            val sb = StringBuilder()
            sb.append(s?.substring(0, pageWidth)).append("...")
            sb.toString()
        } else {
            s ?: ""
        }
    }

    /**
     * Upper-cases the first char and lower-cases the rest, one char at a time. For example,
     * "hELLO" gives "Hello", and "" gives "".
     */
    fun capitalize(data: String): String? {
        val arr = data.toCharArray()
        var i = 0
        for (c in arr) {
            arr[i] = if (i == 0) Character.toUpperCase(c) else Character.toLowerCase(c)
            i++
        }
        return String(arr)
    }
}
