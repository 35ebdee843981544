/*
 * Supplies a new, empty MutableLiveData for entry data on every call, and its value stays null
 * until something sets it.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData

private object EntryLiveDataFactory : Function0<MutableLiveData<StudyCourseDetailEntryData>> {

    override fun invoke(): MutableLiveData<StudyCourseDetailEntryData> {
        return MutableLiveData<StudyCourseDetailEntryData>()
    }
}
