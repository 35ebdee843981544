/*
 * Each call returns a new Int MutableLiveData with no initial value.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * RecyclerView 滑动位置
 */
internal object ScrollPositionFactory : () -> Any {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
