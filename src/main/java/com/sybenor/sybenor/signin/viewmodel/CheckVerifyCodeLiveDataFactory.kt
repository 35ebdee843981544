/*
 * Creates empty MutableLiveData holders for one-shot CheckSmsInfo events. This is the same holder
 * type that checkVerifyCodeResult posts verified SMS results into, and invoke delegates to the
 * named creator.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.signin.model.CheckSmsInfo

internal object CheckVerifyCodeLiveDataFactory : () -> MutableLiveData<Event<CheckSmsInfo>>{
    fun createCheckVerifyCodeLiveData(): MutableLiveData<Event<CheckSmsInfo>> {
        return MutableLiveData()
    }

    override fun invoke(): MutableLiveData<Event<CheckSmsInfo>> {
        return createCheckVerifyCodeLiveData()
    }
}
