/*
 * Single-method callback that CourseLooperHandler calls for each dispatched Message.
 */
package com.sybelio.library.liveroom.common.utils.system.handler

import android.os.Message

fun interface HandlerMessage {
    fun handleMessage(msg: Message)
}
