/*
 * Creates empty MutableLiveData holders for one-shot LoginInfo events. invoke delegates to the
 * named creator, so the object works as a no-argument factory function.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.signin.model.LoginInfo

internal object DigitalVerifyCodeSignLiveDataFactory : () -> MutableLiveData<Event<LoginInfo>>{
    fun createDigitalVerifyCodeSignLiveData(): MutableLiveData<Event<LoginInfo>> {
        return MutableLiveData()
    }

    override fun invoke(): MutableLiveData<Event<LoginInfo>> {
        return createDigitalVerifyCodeSignLiveData()
    }
}
