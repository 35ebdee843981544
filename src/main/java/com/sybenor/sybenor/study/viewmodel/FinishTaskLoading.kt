/*
 * Suspends until reloadTasks returns, then clears showLoading and sets isLoading to true.
 */
package com.sybenor.sybenor.study.viewmodel

suspend fun StudyCourseTaskFragmentViewModel.finishTaskLoading() {
    reloadTasks()
    showLoading.value = false
    isLoading.value = true
}
