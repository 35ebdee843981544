/*
 * A lambda that builds a new MutableLiveData of Boolean events on each call.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event

internal val ChangeMobileSendVerifyCodeLiveData = {
    MutableLiveData<Event<Boolean>>()
}
