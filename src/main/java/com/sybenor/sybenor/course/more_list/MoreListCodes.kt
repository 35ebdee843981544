/*
 * Defines three consecutive integer type codes: 0, 1 and 2.
 */
package com.sybenor.sybenor.course.more_list

object MoreListCodes {
    const val TYPE_FIRST = 0
    const val TYPE_SECOND = 1
    const val TYPE_THIRD = 2
}
