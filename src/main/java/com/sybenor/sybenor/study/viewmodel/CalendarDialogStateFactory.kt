/*
 * Each call returns a new Boolean MutableLiveData set to false; setting value directly requires
 * calling this on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 日历弹窗显示状态
 */
internal object CalendarDialogStateFactory : () -> Any {
    override fun invoke(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        result.value = false
        return result
    }
}
