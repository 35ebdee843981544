/*
 * Auto-advances the ad carousel every 3.5 s unless isDragging is set, until the calling coroutine
 * is cancelled.
 */
package com.sybenor.sybenor.course.viewmodel

import com.sybelio.logger.YrLogger
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabAdItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 启动自动轮播计时器
 */
private suspend fun MainCourseTabAdItem.startCountDown() {
	withContext(Dispatchers.IO) {
		while (true) {
			withContext(Dispatchers.IO) {
				delay(3500L)
				if (!isDragging) {
					YrLogger.d("MainCourseViewModel", "startCountDown $isDragging")
					// The page change is posted to the view because this loop runs on
					// Dispatchers.IO, not the UI thread.
					mAdapter.viewPager?.post {
						mAdapter.viewPager?.setCurrentItem((mAdapter.viewPager?.currentItem ?: -1) + 1, true)
					}
				}
			}
		}
	}
}
