/*
 * Each call returns a new MutableLiveData that carries MobilePwdSignVmData wrapped in Event, so
 * repeated calls give separate holders and no shared state.
 */
package com.sybenor.sybenor.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.signin.model.MobilePwdSignVmData

/**
 * 手机密码登录结果
 */
internal object MobilePwdSignInResult : () -> MutableLiveData<Event<MobilePwdSignVmData>> {
    override fun invoke(): MutableLiveData<Event<MobilePwdSignVmData>> = MutableLiveData()
}
