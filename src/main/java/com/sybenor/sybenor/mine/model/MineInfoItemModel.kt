/*
 * Describes one row entry with icon, name, info text and link. Its string getters fall back when
 * the field holds null: infoStyle falls back to "normal", the others to an empty string.
 */
package com.sybenor.sybenor.mine.model

import com.sybenor.sybenor.model.BaseObject

class MineInfoItemModel : BaseObject() {
    var index: Int = 0
    var icon: String = ""
        get() = field ?: ""
    var name: String = ""
        get() = field ?: ""
    var info: String = ""
        get() = field ?: ""
    var url: String = ""
        get() = field ?: ""
    var urlType: String = ""
        get() = field ?: ""
    var infoStyle: String = "normal"
        get() = field ?: "normal"
    var hasNext: Boolean = false
    var localRes: Int = 0
}
