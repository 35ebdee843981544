/*
 * Updates the list and loading flags after a refresh.
 */
package com.sybenor.sybenor.study.viewmodel

internal suspend fun StudyCoursePlanFragmentViewModel.updateOnMain() {
    notifyList()
    if (refreshEnabled) {
        refreshEnabled = false
        val todoListValue = todoTasksData.value
        loadingState.value = todoListValue != null && !todoListValue.todoList.isNullOrEmpty()
    }
    isShowLoading = false
}
