/*
 * Each call builds a new MutableLiveData of Boolean events, so separate calls never share one
 * holder.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event

/**
 * 图形验证码校验结果
 */
internal object ImageTokenCheckLiveData : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData()
}
