/*
 * Creates a new MutableLiveData<Int> whose value starts at 0, each time it is invoked or
 * createLiveData is called.
 */
package com.sybenor.sybenor.course.viewmodel

import androidx.lifecycle.MutableLiveData

object FreeCourseLayoutTypeLiveDataFactory :
        () -> MutableLiveData<Int> {
    override fun invoke() = createLiveData()

    fun createLiveData(): MutableLiveData<Int> {
        return MutableLiveData(0)
    }
}
