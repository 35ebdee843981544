package com.sybenor.sybenor.code.viewmodel

/**
 * Sets both flags true; CourseScrollRunnable later resets both to false.
 */
fun CodeStudyFragmentViewModel.onCourseDetailLoaded() {
    todoTasksDataLiveData.value = true
    loadingLiveData.value = true
}
