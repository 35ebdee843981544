/*
 * Comma-joins a string list, returning an empty string when the list is null.
 */
package com.sybenor.sybenor.course.utils

import com.sybenor.sybenor.ext.nullIfEmpty

object ListJoinUtils {

    @JvmStatic
    fun joinList(list: MutableList<String>?): String {
        return list?.nullIfEmpty()?.joinToString(",") ?: ""
    }

}
