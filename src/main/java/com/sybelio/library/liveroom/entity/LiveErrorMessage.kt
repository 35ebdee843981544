/*
 * Pairs a numeric error code with a message for live-room errors, and its companion object holds
 * the known code constants.
 */
package com.sybelio.library.liveroom.entity

class LiveErrorMessage(errorCode: Int, errorMsg: String) {
    //错误码
    @JvmField
    var errorCode = 0

    //错误信息
    @JvmField
    var errorMsg = ""

    /**
     * The constructor values overwrite the field defaults of 0 and "".
     */
    init {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
    }

    companion object {
        const val LIVE_NO_NETWORK = 31000

        const val LIVE_TOKEN_TIMEOUT_EXCEPTION = 3004
        const val LIVE_NETWORK_TIMEOUT = 31001
        const val LIVE_PROTOBUF_PARSE_EXCEPTION = 31002

        //其它异常
        const val LIVE_OTHER_EXCEPTION = 31003
    }
}
