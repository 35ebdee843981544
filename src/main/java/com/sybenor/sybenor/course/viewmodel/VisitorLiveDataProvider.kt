/*
 * Function object whose every call returns a new MutableLiveData that starts at true, for visitor
 * state.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

internal object VisitorLiveDataProvider : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(true)
    }
}
