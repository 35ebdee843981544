/*
 * Ends a refresh by updating the list, clearing both flags and resetting the page to 0; it must
 * run on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.utils.YLogUtil

internal suspend fun StudyCoursePlanCFragmentViewModel.finishRefresh() {
    notifyList()
    setFirstVisible(false)
    setRefreshing(false)
    pageLiveData.value = 0
    YLogUtil.logError("$tag onRefresh finish")
}
