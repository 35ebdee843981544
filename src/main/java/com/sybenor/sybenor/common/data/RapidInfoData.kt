/*
 * Holds a response result and optional info carrying a pop interval; every field stays null until
 * filled.
 */
package com.sybenor.sybenor.common.data

import com.sybenor.sybenor.model.BaseObject

/**
 * per_pop_interval:弹出间隔
 */
class RapidInfoData : BaseObject() {

    var result: String? = null
        private set
    var info: Info? = null
        private set

    class Info : BaseObject() {
        var per_pop_interval: Int? = null
            private set

    }
}
