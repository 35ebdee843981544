package com.sybenor.sybenor.course.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.course.home.MainCourseRepository
import com.sybenor.sybenor.course.model.MainCourseTaskData
import com.sybenor.sybenor.ext.launchInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainCourseViewModel : AppViewModel() {

    //---------------- 课程
    suspend fun getCourseFreeCourseData(isLogin: Boolean) {
        val result = withContext(Dispatchers.IO) { MainCourseRepository.fetchFreeCourseList(isLogin) }
        handleFreeCourseListResult(result)
        viewModelScope.launch {
            // The loading flag clears 3000 ms later in a separate coroutine, so this function
            // returns without waiting for it.
            delay(3000)
            setFreeCourseLoading(false)
        }
    }

    //---------------- 推荐
    fun getCourseRecommendData() {
        viewModelScope.launch {
            delay(3000)
            setRecommendLoading(false)
        }
    }

    //---------------- 广告列表
    suspend fun getAdvertData() {
        val result = withContext(Dispatchers.IO) { MainCourseRepository.fetchAdList() }
        handleAdListResult(result)
        viewModelScope.launch {
            delay(3000)
            setAdvertLoading(false)
        }
    }

    /**
     * Inner so it can reach the outer view model's loading state and liveJob.
     */
    inner class MainCourseTabTaskItem {
        //---------------- 业务
        fun enterClazzAction(context: Context, data: MainCourseTaskData) {
            mIsShowLoading2.value = true
            // Cancelling the earlier job means repeated taps leave only the latest enter request
            // running to deliver a result.
            liveJob?.cancel()
            liveJob = launchInViewModel {
                val result = withContext(Dispatchers.IO) {
                    // The session key is refreshed before the enter parameters are fetched, in the
                    // same IO block, so the two run in order.
                    StudyRepository.instance.refreshSessionKey()
                    StudyRepository.instance.fetchEnterParams(data.segmentLessonId)
                }
                withContext(Dispatchers.Main) {
                    handleEnterResult(context, result)
                }
            }
        }

        suspend fun enterLiveAction(context: Context, data: MainCourseTaskData) {
            val result = withContext(Dispatchers.IO) {
                StudyRepository.instance.fetchPlaybackInfo(data.segmentLessonId)
            }
            withContext(Dispatchers.Main) {
                val playBackInfo = withContext(Dispatchers.IO) {
                    StudyRepository.instance.fetchPlayBackInfo(data.segmentLessonId)
                }
                handlePlaybackResult(context, result, playBackInfo)
            }
        }
    }
}
