/*
 * Holds one process-wide mutable string that clearText resets to empty.
 */
package com.sybenor.sybenor.utils

object StringStore {
    var text: String = ""

    fun clearText() {
        text = ""
    }
}
