/*
 * Supplies a fresh MutableLiveData for MasterTeacherInfo through a single factory call.
 */
package com.sybenor.sybenor.code.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sybenor.sybenor.code.model.MasterTeacherInfo

/**
 * Produces the master-teacher [MutableLiveData].
 */
internal object MasterTeacherLiveDataFactory {
    /**
     * Each call builds a new instance whose value starts as null.
     */
    fun createMasterTeacherLiveData(): MutableLiveData<MasterTeacherInfo> = MutableLiveData()
}
