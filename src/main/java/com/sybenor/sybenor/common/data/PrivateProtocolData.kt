package com.sybenor.sybenor.common.data

import com.sybenor.sybenor.model.BaseObject

/**
 * Setters are private: these flags are set only by deserialization and default to false.
 */
class PrivateProtocolData : BaseObject() {
    // Deserialization may leave these fields null despite the declared type
    val alertFrameText: String = ""
        get() = field ?: ""

    val result: String = ""
        get() = field ?: ""

    val version: String = ""
        get() = field ?: ""

    var isAlert: Boolean = false
        private set

    var success: Boolean = false
        private set
}
