package com.sybenor.sybenor.study.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.XueStuTaskLessonItemBinding
import com.sybenor.sybenor.databinding.XueStuTaskTitleItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTitleData
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import kotlinx.coroutines.Job

/**
 * Holds the lesson list state and builds each lesson row's task items from the server task list.
 */
class StudyCourseTaskFragmentViewModel : BaseViewModel(), LifecycleObserver {

    companion object {
        private const val PRE_STUDY = "PRE_STUDY"
        private const val CLAZZ_NOTE = "CLAZZ_NOTE"
        private const val AFTER_CLASS_EXERCISES = "AFTER_CLASS_EXERCISES"
        private const val LIVE_COURSE = "LIVE_COURSE"
        private const val LIVE_EXTEND = "LIVE_EXTEND"
        private const val AFTER_CLAZZ = "AFTER_CLAZZ"
        private const val BEFORE_CLAZZ = "BEFORE_CLAZZ"
        private const val LESSON_REPORT = "LESSON_REPORT"
        private const val ENGLISH_FOLLOW_UP = "ENGLISH_FOLLOW_UP"

        /**
         * Only this state, together with the LIVE_COURSE task type, counts as watching live in
         * isWatchingLive.
         */
        private const val LIVE_COURSE_STATE_WATCH_LIVE = "WATCH_LIVE"
    }

    private var tag = "StudyCourseTaskFragmentViewModel"

    private var enabled = true

    private var taskLessonData: StudyCoursePlanCTaskLessonData? = null//课程列表的数据

    private val adapter2 by lazy { createTodoTaskAdapter() }

    private val adapter by lazy {
        createAdapter()
    }

    private val todoTasksData: ArrayList<Any> by lazy { ArrayList<Any>() }
    private var isRefreshing = true
    private var stateLiveData = MutableLiveData<Boolean>(false)
    private var changeLiveData = MutableLiveData<Boolean>()
    private val isShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val scrollToPosition: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private var itemClickJob: Job? = null

    private val items: ArrayList<Any> by lazy { ArrayList<Any>() }
    private var cardType = 0

    inner class StudyCourseTaskTitleItem(val binding: XueStuTaskTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var titleData: StudyCoursePlanCTitleData

        fun bindData(data: StudyCoursePlanCTitleData) {
            this.titleData = data
        }
    }

    /**
     * Holders are recycled, so the nine task items below live as long as the holder and are
     * rebound for each lesson.
     */
    inner class StudyCourseTaskLessonItem constructor(val binding: XueStuTaskLessonItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var liveWatching: Boolean = false

        val beforeClazzGameTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val prepracticeTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val liveTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val liveExtendItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val afterpracticeTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val lessonNoteTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val followEnglishTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val afterClazzGameTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val lessonReportTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        /**
         * Order follows segmentLessonTasks as received, not the order of the fields above.
         */
        val taskItems: ArrayList<StudyCourseTaskTaskItem> by lazy { ArrayList<StudyCourseTaskTaskItem>() }

        val itemTaskItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy { createTaskAdapter() }

        /**
         * Must be set by bindData before any click handler runs, or reading it throws.
         */
        lateinit var lessonData: StudyCoursePlanCLessonData
        fun bindData(data: StudyCoursePlanCLessonData) {
            this.lessonData = data

            // Every item's flags are reset on each bind so a recycled holder carries no first,
            // running or enabled state from the lesson it showed before.
            taskItems.clear()
            beforeClazzGameTaskItem.first = false
            beforeClazzGameTaskItem.isRunning = false
            beforeClazzGameTaskItem.enabled = false
            prepracticeTaskItem.first = false
            prepracticeTaskItem.isRunning = false
            prepracticeTaskItem.enabled = false
            liveTaskItem.first = false
            liveTaskItem.isRunning = false
            liveTaskItem.enabled = false
            liveExtendItem.first = false
            liveExtendItem.isRunning = false
            liveExtendItem.enabled = false
            afterpracticeTaskItem.first = false
            afterpracticeTaskItem.isRunning = false
            afterpracticeTaskItem.enabled = false
            lessonNoteTaskItem.first = false
            lessonNoteTaskItem.isRunning = false
            lessonNoteTaskItem.enabled = false
            followEnglishTaskItem.first = false
            followEnglishTaskItem.isRunning = false
            followEnglishTaskItem.enabled = false
            afterClazzGameTaskItem.first = false
            afterClazzGameTaskItem.isRunning = false
            afterClazzGameTaskItem.enabled = false
            lessonReportTaskItem.first = false
            lessonReportTaskItem.isRunning = false
            lessonReportTaskItem.enabled = false
            run i@{
                lessonData._taskData?.segmentLessonTasks?.forEach { task ->
                    when (task.taskType ?: return@forEach) {
                        PRE_STUDY -> {
                            prepracticeTaskItem.bind(task, true)
                            taskItems.add(prepracticeTaskItem)
                        }
                        CLAZZ_NOTE -> {
                            lessonNoteTaskItem.bind(task, true)
                            taskItems.add(lessonNoteTaskItem)
                        }
                        AFTER_CLASS_EXERCISES -> {
                            afterpracticeTaskItem.bind(task, true)
                            taskItems.add(afterpracticeTaskItem)
                        }
                        LIVE_COURSE -> {
                            liveTaskItem.bind(task, true)
                            // Only assigned when a LIVE_COURSE task is present.
                            liveWatching = liveTaskItem.isWatchingLive()
                            taskItems.add(liveTaskItem)
                        }
                        LIVE_EXTEND -> {
                            liveExtendItem.bind(task, true)
                            taskItems.add(liveExtendItem)
                        }
                        AFTER_CLAZZ -> {
                            afterClazzGameTaskItem.bind(task, true)
                            taskItems.add(afterClazzGameTaskItem)
                            // Sent every time the row is bound, including rebinds while scrolling,
                            // not just once per lesson.
                            AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_1Nz9cHcjIf", true,
                                    params = *arrayOf(
                                            task.stateDesc,
                                            LoginSessionManager.studentId.toString(),
                                            lessonData.segmentLessonId.toString(),
                                            "index"))
                        }
                        BEFORE_CLAZZ -> {
                            beforeClazzGameTaskItem.bind(task, true)
                            taskItems.add(beforeClazzGameTaskItem)
                            // Sent every time the row is bound, like the AFTER_CLAZZ event.
                            AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_sdg1e3glgr", true,
                                    params = *arrayOf(
                                            task.stateDesc,
                                            LoginSessionManager.studentId.toString(),
                                            lessonData.segmentLessonId.toString(),
                                            "index"))
                        }
                        LESSON_REPORT -> {
                            lessonReportTaskItem.bind(task, true)
                            taskItems.add(lessonReportTaskItem)
                        }
                        ENGLISH_FOLLOW_UP -> {
                            followEnglishTaskItem.bind(task, true)
                            taskItems.add(followEnglishTaskItem)
                        }
                        else -> {

                        }
                    }
                }
            }

            // Mark the first and the last task of the lesson
            if (taskItems.isNotEmpty()) {
                // With a single task, that item gets both flags. An empty list keeps every item
                // cleared by the reset above.
                taskItems.first().first = true
                taskItems.last().isRunning = true
            }
        }

        /**
         * One per task slot in the holder. Its flags are reset and set again by the enclosing
         * bindData.
         */
        inner class StudyCourseTaskTaskItem {
            /**
             * Starts from an empty task so isWatchingLive can be called before any bind.
             */
            var segmentLessonTask: StudyCoursePlanCTaskData.Content.SegmentLessonTask = StudyCoursePlanCTaskData.Content.SegmentLessonTask()
            var first = false
            var isRunning = false
            var enabled = false
            /**
             * Read once when the item is created, not on each bind.
             */
            val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())

            fun isWatchingLive(): Boolean {
                return segmentLessonTask.taskType == LIVE_COURSE && segmentLessonTask.state == LIVE_COURSE_STATE_WATCH_LIVE
            }
        }

        fun onDetailClick(v: View) {
            StudyCourseDetailActivity.start(v.context, lessonData.productId.toString(), lessonData.courseSegmentId.toString())
        }

        fun onAddTeacherWechatClick(v: View) {
            launchInViewModel {
            }
        }

        /**
         * The network check comes first, so offline taps show a toast and never open a page.
         */
        fun onFeedbackClick(v: View) {
            if (!NetUtils.netIsConnected()) {
                ToastUtils.showNonEmpty("\u7f51\u7edc\u65e0\u6cd5\u8fde\u63a5,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc")
                return
            }

            // A null or empty feedback URL does nothing, with no message shown.
            lessonData._taskData?.masterFeedbackUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // If no activity can be found from the view, the tap is ignored.
                    ActivityUtils3.findActivity(v)?.run {
                        StudyWebViewActivity.start(this, lessonData._taskData?.masterFeedbackUrl)
                    }
                }
            }

        }
    }
}
