/*
 * Sends a mobile-change check through the shared RequestManager and returns its raw, possibly
 * null, response body without interpreting it.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.body.RespBody

internal suspend fun checkNewMobileRequest(mobile: String,pwdTxt: String, mCorrectToken: String): RespBody<*, *>? {
    return RequestManager.getInstance()
            .checkMobileChange(mobile, pwdTxt,pwdTxt, mCorrectToken)
}
