/*
 * Creates empty MutableLiveData holders for one-shot CheckStudentInfo events. The object doubles
 * as a no-argument function, and invoke delegates to the named creator, so every call yields a new
 * holder.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.signin.model.CheckStudentInfo

internal object CheckStudentInfoLiveDataFactory : () -> MutableLiveData<Event<CheckStudentInfo>>{
    fun createCheckStudentInfoLiveData(): MutableLiveData<Event<CheckStudentInfo>> {
        return MutableLiveData()
    }

    override fun invoke(): MutableLiveData<Event<CheckStudentInfo>> {
        return createCheckStudentInfoLiveData()
    }
}
