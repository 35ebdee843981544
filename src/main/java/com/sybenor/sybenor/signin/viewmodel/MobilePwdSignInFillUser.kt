/*
 * Each call returns a new MutableLiveData of Boolean events, so separate calls never share one
 * holder.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event

/**
 * 手机号密码登录填充用户信息
 */
internal object MobilePwdSignInFillUser : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData()
}
