/*
 * Gives out a new, empty live data holder for one-shot boolean events.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event

object ChangePwdSendVerifyCodeLiveData {

    fun createLiveData(): MutableLiveData<Event<Boolean>> {
        return MutableLiveData()
    }
}
