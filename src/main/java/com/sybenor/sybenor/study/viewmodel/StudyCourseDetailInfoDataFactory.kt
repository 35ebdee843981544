/*
 * Builds a new LiveData preset with a default StudyCourseDetailInfoData, so its value is not null
 * at first.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData

internal object StudyCourseDetailInfoDataFactory {
    fun createData(): MutableLiveData<StudyCourseDetailInfoData> =
        MutableLiveData<StudyCourseDetailInfoData>().also { it.value = StudyCourseDetailInfoData() }
}
