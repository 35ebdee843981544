/*
 * Suspending wrapper that only calls the view model's getAdvertData.
 */
package com.sybenor.sybenor.study.viewmodel

/**
 * 获取广告位
 */
suspend fun StudyCoursePlanCFragmentViewModel.getAdvertDataDefer() {
    getAdvertData()
}
