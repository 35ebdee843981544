/*
 * Each call returns a new MutableLiveData that holds a plain Boolean rather than an Event.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 协议是否勾选
 */
internal object SelectedLicenceStatusLiveData : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
