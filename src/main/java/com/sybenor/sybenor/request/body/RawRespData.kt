/*
 * Generic response wrapper holding a success flag, optional payload, error code and message.
 */
package com.sybenor.sybenor.request.body

data class RawRespData<T>(
    var success: Boolean = false,
    var data: T? = null,
    var errorCode: Int = 0,
    var info: String = ""
)
