/*
 * A lambda that creates a new MutableLiveData of one-shot CheckSmsInfo events on each invocation.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.signin.model.CheckSmsInfo

internal val ChangeMobileVerifyCodeLiveData = {
    MutableLiveData<Event<CheckSmsInfo>>()
}
