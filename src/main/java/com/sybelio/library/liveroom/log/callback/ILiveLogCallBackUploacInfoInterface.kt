/*
 * Callback contract with a nullable-message hook and a completion hook carrying a success flag and
 * a nullable URL.
 */
package com.sybelio.library.liveroom.log.callback

interface ILiveLogCallBackUploacInfoInterface {
    fun callback(msg: String?)
    fun onFinished(result: Boolean, url: String?)
}
