/*
 * Supplies new, empty MutableLiveData holders for one-shot Boolean events, and can be passed
 * wherever a no-argument factory function is expected.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event

internal object CheckNewMobileLiveDataFactory : () -> MutableLiveData<Event<Boolean>>{
    fun createCheckNewMobileLiveData(): MutableLiveData<Event<Boolean>> {
        return MutableLiveData()
    }

    /**
     * Calling the object as a function delegates here, so each call returns a new holder.
     */
    override fun invoke(): MutableLiveData<Event<Boolean>> {
        return createCheckNewMobileLiveData()
    }
}
