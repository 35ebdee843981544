/*
 * Each call returns a new MutableLiveData for the unfinished tasks, with no value until one is set
 * or posted.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData

/**
 * 未完成任务列表
 */
internal object TodoTasksDataFactory : () -> Any {
    override fun invoke(): MutableLiveData<StudyCoursePlanTodoTaskData> {
        return MutableLiveData()
    }
}
