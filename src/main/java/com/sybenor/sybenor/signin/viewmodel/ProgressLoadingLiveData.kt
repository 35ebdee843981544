/*
 * Each call builds a new MutableLiveData of Boolean events, so separate calls never share one
 * holder.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event

/**
 * 加载进度框
 */
internal object ProgressLoadingLiveData : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData()
}
