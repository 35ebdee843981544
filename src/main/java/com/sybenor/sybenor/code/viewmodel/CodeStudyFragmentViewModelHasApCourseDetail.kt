package com.sybenor.sybenor.code.viewmodel

import android.app.Activity
import com.sybenor.sybenor.code.model.CodeStudyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CodeStudyFragmentViewModel.hasApCourseDetail(activity: Activity) {
    withContext(Dispatchers.Main) {
        todoTasksDataLiveData.value = true
    }
    val apCourseInfo = withContext(Dispatchers.IO) { 
        CodeStudyApi.fetchApCourse() 
    }
    todoTasksDataLiveData.value = false
    withContext(Dispatchers.Main) { 
        showApCourseDetail(activity, apCourseInfo) 
    }
}
