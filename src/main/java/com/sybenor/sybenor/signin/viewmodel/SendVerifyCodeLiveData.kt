/*
 * Each call returns a new MutableLiveData of Boolean events, so separate calls never share one
 * holder.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event

/**
 * 验证码是否发送成功
 */
internal object SendVerifyCodeLiveData : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData()
}
