/*
 * Loads a course detail screen by launching five requests concurrently on the IO dispatcher, then
 * awaiting each and storing its result in a view model field. Once every field is set, the main
 * dispatcher runs the view model's refresh and follow-up loads, then clears both loading flags.
 * The IO block must complete first, so the refresh steps see the loaded data.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseReportData
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun StudyCourseDetailFragmentViewModel.loadDetailList() {
    // All requests start together; their results are applied in a fixed order.
    withContext(Dispatchers.IO) {
        val headerDataDefer: Deferred<RespBody<XueError, StudyCourseDetailInfoData>> =
            async {
                StudyCourseRequests.requestSegmentDetail(activityViewModel.courseId, activityViewModel.scheduleId)
            }
        val entryDataDefer: Deferred<RespBody<XueError, StudyCourseDetailEntryData>> =
            async {
                StudyCourseRequests.requestFunctionEntrance(activityViewModel.courseId, activityViewModel.scheduleId)
            }
        val enterPrepareDataDefer: Deferred<RespBody<XueError, StudyCourseDetailEnterPrepareData>> =
            async {
                StudyCourseRequests.requestSchoolReadiness(activityViewModel.scheduleId)
            }
        val courseListDataDefer: Deferred<RespBody<XueError, StudyCourseDetailCourseListData>> =
            async {
                StudyCourseRequests.requestLessonsExtra(activityViewModel.courseId, activityViewModel.scheduleId)
            }
        val courseReportDataDefer: Deferred<RespBody<XueError, String>> = async {
            StudyCourseRequests.requestCourseReport(activityViewModel.scheduleId)
        }
        // A null result stays null; otherwise its segmentId is overwritten with the schedule id
        // used for the request.
        val headerData = headerDataDefer.await().result.apply {
            this?.segmentId = activityViewModel.scheduleId
        }
        infoData = headerData

        val entryData = entryDataDefer.await().result
        this@loadDetailList.entryData = entryData

        val enterPrepareData = enterPrepareDataDefer.await().result
        this@loadDetailList.enterPrepareData = enterPrepareData

        val courseListData = courseListDataDefer.await().result.apply {
            // Numbers lessons starting at 1, so the third bean gets index 3; this is skipped when
            // the result or its list is null.
            this?.segmentLessonBeans?.forEachIndexed { index, bean ->
                bean.index = index + 1
            }

        }
        this@loadDetailList.courseListData = courseListData

        val reportData = courseReportDataDefer.await().result
        // Both a null and an empty report string give null, so only non-empty text produces report
        // data.
        courseReportData = if (reportData.isNullOrEmpty()) {
            null
        } else {
            StudyCourseDetailCourseReportData(reportData)
        }
    }
    // This block starts only after the IO block returns, so every field assigned above is already
    // set when the refreshes read it.
    withContext(Dispatchers.Main) {
        refreshItems()
        getCheckChangeData()
        loadOpenCourseFlag()
        syncSystemTime()
        updateScrollTarget()
        // loadingFlag is assigned directly because this runs on Main, while mIsShowLoading is
        // updated through postValue, which applies the change asynchronously.
        loadingFlag.value = false
        mIsShowLoading.postValue(false)
    }
}
