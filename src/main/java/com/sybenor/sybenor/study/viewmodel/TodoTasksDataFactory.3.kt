/*
 * Each invoke call returns a new, empty MutableLiveData of StudyCoursePlanTodoTaskData, so every
 * caller gets its own holder.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData

/**
 * As a Function0, the object can be passed wherever a no-argument lambda returning this LiveData
 * is expected.
 */
internal object TodoTasksDataFactory :
    Function0<MutableLiveData<StudyCoursePlanTodoTaskData>>  {

    private fun createTodoTasksData() = MutableLiveData<StudyCoursePlanTodoTaskData>()

    override fun invoke(): MutableLiveData<StudyCoursePlanTodoTaskData> = createTodoTasksData()
}
