package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData

internal object TodoTasksDataFactory : () -> MutableLiveData<StudyCoursePlanTodoTaskData> {
    override fun invoke(): MutableLiveData<StudyCoursePlanTodoTaskData> = createTodoTasksData()

    fun createTodoTasksData(): MutableLiveData<StudyCoursePlanTodoTaskData> {
        return MutableLiveData()
    }
}
