/*
 * Creates empty MutableLiveData holders for one-shot Boolean events. The object can be called as a
 * no-argument function, and each call returns a new holder.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event

internal object DigitalVerifyCodeLiveDataFactory : () -> MutableLiveData<Event<Boolean>>{
    fun createDigitalVerifyCodeLiveData(): MutableLiveData<Event<Boolean>> {
        return MutableLiveData()
    }

    override fun invoke(): MutableLiveData<Event<Boolean>> {
        return createDigitalVerifyCodeLiveData()
    }
}
