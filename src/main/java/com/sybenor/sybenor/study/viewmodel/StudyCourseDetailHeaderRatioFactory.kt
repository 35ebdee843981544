/*
 * Builds a new float LiveData whose value starts at 0f, not null.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData

internal object StudyCourseDetailHeaderRatioFactory {
    fun createRatio(): MutableLiveData<Float> = MutableLiveData<Float>().also { it.value = 0f }
}
