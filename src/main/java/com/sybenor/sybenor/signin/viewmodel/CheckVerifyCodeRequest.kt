/*
 * Submits a mobile number and an SMS code for verification through RequestManager, with the third
 * argument fixed, and returns the unprocessed response.
 */
package com.sybenor.sybenor.signin.viewmodel

import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.body.RespBody

internal suspend fun checkVerifyCodeRequest(mobile: String, smsCode: String): RespBody<*, *>? {
    return RequestManager.getInstance()
            .checkSms(mobile, smsCode, "")
}
