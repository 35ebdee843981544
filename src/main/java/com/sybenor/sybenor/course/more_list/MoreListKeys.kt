/*
 * Declares four string constants, three of which are named as keys.
 */
package com.sybenor.sybenor.course.more_list

object MoreListKeys {
    const val OTHER_LIST_KEY = "other_list"
    const val CHECKED_DATA_KEY = "checkedData"
    const val MATERIAL_VERSION_KEY = "MATERIAL_VERSION"
    const val EMPTY_STRING = ""
}
