/*
 * Each call returns a new MutableLiveData with no initial value, so loading state stays unset
 * until assigned.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ShowLoadingLiveDataProvider : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
