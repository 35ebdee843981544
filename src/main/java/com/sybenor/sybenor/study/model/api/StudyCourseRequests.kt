/*
 * Wraps the app's course, lesson-calendar and study-plan server calls in one singleton, and keeps
 * the last successfully loaded course list in memory. Nearly every method builds a map of
 * Serializable parameters and passes it to RequestUtils.requestBean, together with a path, a
 * result class and an HTTP method. The RespBody it returns, holding a parsed result or a XueError,
 * goes straight back to the caller. The only shared state is the course list cache. refreshCourses
 * fetches through requestCourseList and replaces that cache, while getCourseTypes and getCourses
 * only read it and never touch the network. A successful refreshCourses must therefore come first,
 * or both getters return null.
 */
package com.sybenor.sybenor.study.model.api

import com.sybelio.network.HttpUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.study.model.StudyCalendarBannerData
import com.sybenor.sybenor.study.model.StudyCalendarLessonEventInfo
import com.sybenor.sybenor.study.model.StudyCourseCalendarBoxRewardData
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCourseCalendarScheduleData
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskRewardData
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.StudyCourseDetailPreStudyData
import com.sybenor.sybenor.study.model.StudyCourseHomeworkData
import com.sybenor.sybenor.study.model.StudyCourseListCache
import com.sybenor.sybenor.study.model.StudyCourseListData
import com.sybenor.sybenor.study.model.StudyCourseListData2
import com.sybenor.sybenor.study.model.StudyCoursePlanBeforeData
import com.sybenor.sybenor.study.model.StudyCoursePlanCCalendarScheduleData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonsData
import com.sybenor.sybenor.study.model.StudyCoursePlanCMasterInfoData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodayAfterData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData

import java.io.Serializable

/**
 * Being a Kotlin object, there is one instance per process, so the cache below is shared by every
 * caller of these methods.
 */
object StudyCourseRequests {

    /**
     * Null until the first successful refreshCourses. A failed or skipped refresh leaves the
     * previous value in place, so readers may see older data rather than none.
     */
    private var cache: StudyCourseListCache? = null

    fun getCourseTypes(courseStatus: String): ArrayList<StudyCourseListData.StudyCourseTypeData>? {
        // Reads the cache only and returns null when nothing has been loaded yet. What comes back
        // for a status other than the one the cache was built with is decided inside listTypes.
        return cache?.listTypes(courseStatus)
    }

    fun getCourses(
        courseStatus: String,
        type: String
    ): ArrayList<StudyCourseListData.StudyCourseData>? {
        // Like getCourseTypes but narrowed to one type. It never fetches, so an empty screen here
        // can simply mean refreshCourses has not succeeded yet.
        return cache?.listCourses(courseStatus, type)
    }

    // Reloads the course list unless cached types exist and no refresh is forced
    fun refreshCourses(courseStatus: String, force: Boolean = true): Boolean {
        // Trace of the test: with no cache, or when listTypes gives null, the chain yields null,
        // and null != false is true, so it reloads. An empty list makes isNullOrEmpty true, which
        // also reloads. Only a non-empty list yields false, and then only force reloads. Because
        // force defaults to true, a bare refreshCourses(status) always goes to the network.
        if (cache?.listTypes(courseStatus)?.isNullOrEmpty() != false || force) {
            // A response is kept only when it carries a result and no error. Otherwise the method
            // returns false and leaves the old cache untouched.
            val resp = requestCourseList(courseStatus).takeIf { it.result != null && it.error == null }
                ?: return false
            // Replaces the whole cache object with one built from this response and courseStatus,
            // rather than merging into the existing one.
            cache = StudyCourseListCache.create(courseStatus, resp.result)
            // True only after the cache was actually replaced.
            return true
        } else {
            // Skipped reloads and failed requests both return false, so false just means the cache
            // did not change.
            return false
        }
    }

    /**
     * The only request whose result feeds the cache. It is a GET carrying courseStatus alone.
     */
    fun requestCourseList(courseStatus: String): RespBody<XueError, StudyCourseListData> {
        return RequestUtils.requestBean(
            "/app/peach/course/list.vpage",
            hashMapOf<String, Serializable>("courseStatus" to courseStatus),
            StudyCourseListData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    /**
     * Hits a different endpoint, is parsed into StudyCourseListData2 and is never cached.
     * courseType is always sent here with an empty value, whereas requestLessonCards leaves out
     * empty values.
     */
    fun requestStudyCourseList(courseStatus: String): RespBody<XueError, StudyCourseListData2> {
        return RequestUtils.requestBean(
            "/app/study/course/list.vpage",
            hashMapOf<String, Serializable>(
                "courseStatus" to courseStatus,
                "courseType" to ""
            ),
            StudyCourseListData2::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    /**
     * The day string is sent exactly as given. The result type is the same one
     * requestDayLessonTasks returns.
     */
    fun requestDayTasks(day: String): RespBody<XueError, StudyCourseCalendarTaskData> {
        return RequestUtils.requestBean(
            "/app/student/task/daylessons.vpage",
            hashMapOf<String, Serializable>(
                "day" to day
            ),
            StudyCourseCalendarTaskData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestDayLessonTasks(segmentLessonIds: ArrayList<Long>): RespBody<XueError, StudyCourseCalendarTaskData> {
        return RequestUtils.requestBean(
            "/app/student/BuddyTask/daylessonsTask.vpage",
            hashMapOf<String, Serializable>().also {
                // An empty list sends no segmentLessonIds key at all, so the server receives an
                // empty POST body map.
                if (segmentLessonIds.isNotEmpty()) {
                    // The ids go as one comma-joined string, e.g. [12, 34] becomes "12,34", not as
                    // a list object.
                    it["segmentLessonIds"] = segmentLessonIds.joinToString(",")
                }
            },
            StudyCourseCalendarTaskData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    /**
     * Ids are taken as Strings here, unlike the Long ids of the detail calls, and are sent
     * unchanged as GET parameters.
     */
    fun requestTaskReward(
        segmentLessonId: String,
        taskId: String
    ): RespBody<XueError, StudyCourseCalendarTaskRewardData> {
        return RequestUtils.requestBean(
            "/app/student/BuddyTask/taskreward.vpage",
            hashMapOf<String, Serializable>(
                "segmentLessonId" to segmentLessonId,
                "taskId" to taskId
            ),
            StudyCourseCalendarTaskRewardData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    /**
     * Same shape as requestTaskReward. taskBoxStatus is forwarded unchanged, so the caller must
     * supply the exact value the server expects.
     */
    fun requestBoxReward(
        segmentLessonId: String,
        taskBoxStatus: String
    ): RespBody<XueError, StudyCourseCalendarBoxRewardData> {
        return RequestUtils.requestBean(
            "/app/student/BuddyTask/boxreward.vpage",
            hashMapOf<String, Serializable>(
                "segmentLessonId" to segmentLessonId,
                "taskBoxStatus" to taskBoxStatus
            ),
            StudyCourseCalendarBoxRewardData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    /**
     * POST with both Long ids boxed into the Serializable map.
     */
    fun requestCheckChangeInfo(
        productId: Long,
        currentSegmentId: Long
    ): RespBody<XueError, StudyCourseDetailCheckChangeData> {
        return RequestUtils.requestBean(
            "/app/my/course/changeCheckInfo.vpage",
            hashMapOf<String, Serializable>(
                "productId" to productId,
                "currentSegmentId" to currentSegmentId
            ),
            StudyCourseDetailCheckChangeData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestSegmentDetail(
        productId: Long,
        segmentId: Long
    ): RespBody<XueError, StudyCourseDetailInfoData> {
        return RequestUtils.requestBean(
            "/app/peach/course/detail/segment.vpage",
            hashMapOf<String, Serializable>(
                "productId" to productId,
                "segmentId" to segmentId
            ),
            StudyCourseDetailInfoData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestFunctionEntrance(
        productId: Long,
        segmentId: Long
    ): RespBody<XueError, StudyCourseDetailEntryData> {
        return RequestUtils.requestBean(
            "/app/peach/course/detail/function-entrance.vpage",
            hashMapOf<String, Serializable>(
                "segmentId" to segmentId
            ),
            StudyCourseDetailEntryData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestSchoolReadiness(
        courseSegmentId: Long
    ): RespBody<XueError, StudyCourseDetailEnterPrepareData> {
        // POST with a single id, named courseSegmentId in this request.
        return RequestUtils.requestBean(
            "/app/my/course/schoolReadiness.vpage",
            hashMapOf<String, Serializable>(
                "courseSegmentId" to courseSegmentId
            ),
            StudyCourseDetailEnterPrepareData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestLessonsExtra(
        productId: Long,
        segmentId: Long
    ): RespBody<XueError, StudyCourseDetailCourseListData> {
        return RequestUtils.requestBean(
            "/app/peach/course/detail/lessons-extra.vpage",
            hashMapOf<String, Serializable>(
                "productId" to productId,
                "segmentId" to segmentId
            ),
            StudyCourseDetailCourseListData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    /**
     * The result is typed as String, so the RespBody holds the payload as text rather than a model
     * object. requestFollowUp, requestLessonReport and requestTeacherAppraise work the same way.
     */
    fun requestCourseReport(
        segmentId: Long
    ): RespBody<XueError, String> {
        return RequestUtils.requestBean(
            "/app/study/course/detail/courseReport.vpage",
            hashMapOf<String, Serializable>(
                "segmentId" to segmentId
            ),
            String::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun cancelOpenCourse(
        productId: Long
    ): RespBody<XueError, Any> {
        // Any::class.java leaves the payload unmodelled, so callers can judge the outcome only by
        // whether result or error is set.
        return RequestUtils.requestBean(
            "/app/index/open-course/cancel.vpage",
            hashMapOf<String, Serializable>(
                "productId" to productId
            ),
            Any::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    /**
     * indexRequest defaults to false and is always put in the map, so leaving it out still sends
     * false.
     */
    fun requestPreStudy(
        segmentId: Long,
        segmentLessonId: Long,
        indexRequest: Boolean = false
    ): RespBody<XueError, StudyCourseDetailPreStudyData> {
        return RequestUtils.requestBean(
            "/app/study/course/segmentLesson/preStudy.vpage",
            hashMapOf<String, Serializable>(
                "segmentId" to segmentId,
                "segmentLessonId" to segmentLessonId,
                "indexRequest" to indexRequest
            ),
            StudyCourseDetailPreStudyData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun finishPreStudy(
        segmentId: Long,
        segmentLessonId: Long
    ): RespBody<XueError, Any> {
        // The result is untyped, as in cancelOpenCourse. It is a GET with the same two ids that
        // requestPreStudy sends.
        return RequestUtils.requestBean(
            "/app/study/course/segmentLesson/finishPreStudy.vpage",
            hashMapOf<String, Serializable>(
                "segmentId" to segmentId,
                "segmentLessonId" to segmentLessonId
            ),
            Any::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestHomeworkInfo(
        teamId: Long?,
        lessonSegmentId: Long
    ): RespBody<XueError, StudyCourseHomeworkData> {
        return RequestUtils.requestBean(
            "/app/study/lesson/homework/info.vpage",
            hashMapOf<String, Serializable>().also {
                // A null teamId leaves the key out of the map instead of sending a null value.
                // lessonSegmentId is always sent.
                if (teamId != null) {
                    it["teamId"] = teamId
                }
                it["lessonSegmentId"] = lessonSegmentId
            },
            StudyCourseHomeworkData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestFollowUp(
        segmentId: Long,
        segmentLessonId: Long
    ): RespBody<XueError, String> {
        // Text result like requestCourseReport, keyed by both the segment and the lesson id.
        return RequestUtils.requestBean(
            "/app/study/course/segmentLesson/followUp.vpage",
            hashMapOf<String, Serializable>(
                "segmentId" to segmentId,
                "segmentLessonId" to segmentLessonId
            ),
            String::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestLessonReport(
        segmentId: Long,
        segmentLessonId: Long
    ): RespBody<XueError, String> {
        return RequestUtils.requestBean(
            "/app/study/course/segmentLesson/lessonReport.vpage",
            hashMapOf<String, Serializable>(
                "segmentId" to segmentId,
                "segmentLessonId" to segmentLessonId
            ),
            String::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestTeacherAppraise(
        segmentLessonId: Long
    ): RespBody<XueError, String> {
        // Unlike the other segmentLesson calls, only the lesson id is sent.
        return RequestUtils.requestBean(
            "/app/study/course/segmentLesson/teacherAppraise.vpage",
            hashMapOf<String, Serializable>(
                "segmentLessonId" to segmentLessonId
            ),
            String::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestMonthlySchedule(startTime: Long, endTime: Long): RespBody<XueError, StudyCalendarLessonEventInfo> {
        // Both bounds are passed through as Long values with no conversion or range check, so
        // callers must supply them in the unit the server uses.
        return RequestUtils.requestBean(
            "/app/study/lesson/segmentMonthly.vpage",
            hashMapOf<String, Serializable>("startTime" to startTime, "endTime" to endTime),
            StudyCalendarLessonEventInfo::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestDayLessonExtras(
        day: String
    ): RespBody<XueError, StudyCourseCalendarLessonsData> {
        // POST with the day string. Its result type differs from requestDayTasks even though the
        // input is the same.
        return RequestUtils.requestBean(
            "/app/peach/study/day-lesson-extra.vpage",
            hashMapOf<String, Serializable>(
                "day" to day
            ),
            StudyCourseCalendarLessonsData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestTodoTasks(): RespBody<XueError, StudyCoursePlanTodoTaskData> {
        // Takes no input and sends an empty map over GET. requestTodoLessons and
        // requestTodayLessons send their empty maps over POST instead.
        return RequestUtils.requestBean(
            "/app/user/planb/todo-tasks.vpage",
            hashMapOf<String, Serializable>(),
            StudyCoursePlanTodoTaskData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestTodoLessons(): RespBody<XueError, StudyCoursePlanBeforeData> {
        return RequestUtils.requestBean(
            "/app/user/planb/todo_lessons.vpage",
            hashMapOf<String, Serializable>(),
            StudyCoursePlanBeforeData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestCourseCenterAd(): RespBody<XueError, StudyCalendarBannerData> {
        // Parameterless POST whose result is parsed as calendar banner data.
        return RequestUtils.requestBean(
            "/app/common/course-center-ad.vpage",
            hashMapOf<String, Serializable>(),
            StudyCalendarBannerData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestLessonCards(startDate: String = "", endDate: String = ""): RespBody<XueError, StudyCoursePlanCLessonsData> {
        return RequestUtils.requestBean(
            "/app/user/planb/v1/lesson_cards.vpage",
            hashMapOf<String, Serializable>().also {
                // Each date is left out when empty, so requestLessonCards() sends no dates and
                // passing only startDate sends only that key.
                if (startDate.isNotEmpty()) {
                    it["startDate"] = startDate
                }
                if (endDate.isNotEmpty()) {
                    it["endDate"] = endDate
                }
            },
            StudyCoursePlanCLessonsData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestTodayLessons(): RespBody<XueError, StudyCoursePlanTodayAfterData> {
        return RequestUtils.requestBean(
            "/app/user/planb/lessons.vpage",
            hashMapOf<String, Serializable>(),
            StudyCoursePlanTodayAfterData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestYearSchedule(
        year: String
    ): RespBody<XueError, StudyCourseCalendarScheduleData> {
        // containPeiuCourse is always sent as true, and no parameter lets a caller change it.
        return RequestUtils.requestBean(
            "/app/peach/study/year-schedule.vpage",
            hashMapOf<String, Serializable>(
                "year" to year,
                "containPeiuCourse" to true
            ), StudyCourseCalendarScheduleData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestCalendarInfo(
        startDate: String,
        endDate: String
    ): RespBody<XueError, StudyCoursePlanCCalendarScheduleData> {
        return RequestUtils.requestBean(
            "/app/user/planb/v1/calender_info.vpage",
            hashMapOf<String, Serializable>().also {
                // Unlike requestLessonCards, both dates are always sent, even when empty.
                it["startDate"] = startDate
                it["endDate"] = endDate
            },
            StudyCoursePlanCCalendarScheduleData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestMasterInfo(courseSegmentIds: String, realtime: Boolean): RespBody<XueError, StudyCoursePlanCMasterInfoData> {
        return RequestUtils.requestBean(
            "/app/user/planb/v1/master_info.vpage",
            hashMapOf<String, Serializable>().also {
                // courseSegmentIds arrives as a ready-made String. Nothing here joins or checks
                // it, so the caller must build the format the server expects. realtime is
                // forwarded as a Boolean.
                it["courseSegmentIds"] = courseSegmentIds
                it["realtime"] = realtime
            },
            StudyCoursePlanCMasterInfoData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestLessonTaskExtra(
        req: String
    ): RespBody<XueError, StudyCoursePlanCTaskData> {
        // The whole request travels as one caller-built string under the key req, sent by POST.
        return RequestUtils.requestBean(
            "/app/user/planb/v1/lesson_task-extra.vpage",
            hashMapOf<String, Serializable>(
                "req" to req
            ),
            StudyCoursePlanCTaskData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestUnfinishedLessonCards(): RespBody<XueError, StudyCoursePlanCTaskLessonData> {
        // Parameterless POST, parsed into the task-lesson model.
        return RequestUtils.requestBean(
            "/app/user/planb/v1/unfinished_lesson_cards.vpage",
            hashMapOf<String, Serializable>(),
            StudyCoursePlanCTaskLessonData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun requestRecentCourseExists(): RespBody<XueError, Boolean> {
        // javaObjectType gives the boxed java.lang.Boolean class, which matches the Boolean type
        // argument of RespBody. Boolean::class.java would give the primitive boolean class
        // instead.
        return RequestUtils.requestBean(
            "/app/peach/course/recent-exist.vpage",
            hashMapOf<String, Serializable>(),
            Boolean::class.javaObjectType,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    fun requestRecentCourse(): RespBody<XueError, StudyCourseListData.StudyCourseTypeData> {
        // Returns one item of the same type the cache's getCourseTypes lists, but it only hands
        // the result back and leaves the cache unchanged.
        return RequestUtils.requestBean(
            "/app/peach/course/recent.vpage",
            hashMapOf<String, Serializable>(),
            StudyCourseListData.StudyCourseTypeData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }
}
