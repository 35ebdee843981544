/*
 * Supplies a new scroll-position LiveData with no initial value, so observers get nothing until a
 * position is set.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ScrollToPositionFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = createScrollToPositionData()

    fun createScrollToPositionData(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
