/*
 * Supplies a new, empty MutableLiveData that holds mobile-check responses wrapped in Event.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.model.MobileCheckInfo

/**
 * The object is itself a no-argument function, so passing it where a factory lambda is expected
 * creates the LiveData.
 */
internal object CheckMobileIsValidLiveDataFactory :
    () -> MutableLiveData<Event<RespBody<XueError, MobileCheckInfo>>> {

    /**
     * Delegates to createLiveData, so both ways of calling the factory give a new instance.
     */
    override fun invoke(): MutableLiveData<Event<RespBody<XueError, MobileCheckInfo>>> =
        createLiveData()

    fun createLiveData(): MutableLiveData<Event<RespBody<XueError, MobileCheckInfo>>> =
        MutableLiveData()
}
