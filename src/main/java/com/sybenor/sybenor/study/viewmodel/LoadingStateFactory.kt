/*
 * Each call returns a new Boolean MutableLiveData set to true, so loading starts on; it must be
 * called on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 课程学习列表加载状态
 */
internal object LoadingStateFactory : () -> Any {
    override fun invoke(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        result.value = true
        return result
    }
}
