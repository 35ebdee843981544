/*
 * Loads course data on the IO dispatcher, then resets the loading and refreshing flags and decides
 * whether the empty page shows.
 */
package com.sybenor.sybenor.course.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainCourseViewModel.getData() {
    withContext(Dispatchers.IO) {
        loadData()
    }
    // Switches back to Main before writing the values, since LiveData value setters must run on
    // the main thread.
    withContext(Dispatchers.Main) {
        //一次性加载完数据，直接隐藏或显示loading
        isShowLoading.value = false
        isRefreshing.value = false
        //当所有key部都为空时候，显示空页面
        isShowEmpty.value = mainCourseTabAdItem.isEmpty()
                && mainCourseTabTaskItem.isEmpty()
                && mainCourseTabFreeCourseItem.isEmpty()
                && mainCourseTabRecommendItem.isEmpty()
                && mainCourseTabWorkItem.isEmpty()
    }
}
