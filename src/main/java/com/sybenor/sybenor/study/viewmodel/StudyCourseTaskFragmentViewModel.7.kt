package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.utils.NetworkUtils
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

class StudyCourseTaskFragmentViewModel : BaseViewModel() , LifecycleObserver {

    private var tag = "StudyCourseTaskFragmentViewModel"
    private var isRefreshing : Boolean = true



    /**
     * Loading starts as false, so observers see a defined value before the first update.
     */
    private var loadingState = MutableLiveData<Boolean>(false)

    private val mIsShowLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val mScrollToPosition: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Items are kept as Any so one list can hold the different row data types.
     */
    private val mItems: MutableList<Any> by lazy {
        mutableListOf<Any>()
    }



    //课程计划任务
    inner class StudyCourseTaskLessonItem : RecyclerView.ViewHolder {

        lateinit var lessonData: StudyCoursePlanCLessonData
        private lateinit var lazyBinding : Lazy<Any>
        private lateinit var contentView : Lazy<Any>
        private lateinit var actionButton: Lazy<Any>
        private lateinit var iconLazy: Lazy<Any>
        private lateinit var followEnglishTaskItem: Lazy<Any>

        internal constructor(itemView: View) : super(itemView) {
        }



        /**
         * This is an inner class of the holder, so it reads the holder's lessonData and launches
         * through the enclosing view model.
         */
        inner class StudyCourseTaskTaskItem {

            /**
             * A default instance is held so the task fields can be read before real data is
             * assigned.
             */
            var segmentLessonTask = StudyCoursePlanCTaskData.Content.SegmentLessonTask()
            var isRunning = false
            /**
             * The tablet flag is read once, when the item is created, and is not updated
             * afterwards.
             */
            val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())
            var first = false



            /**
             * lessonData is lateinit on the enclosing holder and is read by every branch here, so
             * it must be assigned before any click. Unknown task types do nothing.
             */
            fun onClick(v: View){
                when (segmentLessonTask.taskType) {
                    //课前预习
                    "PRE_STUDY" -> {
                        handlePreStudy(v)
                        // The event is reported after the handler whatever the handler did. A
                        // click that only shows a toast is reported too.
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_aNbffk5LpP",true,null,arrayOf(this.segmentLessonTask.stateDesc,LoginSessionManager.studentId.toString(),lessonData.segmentLessonId.toString()))
                    }
                    //课堂笔记
                    "CLAZZ_NOTE" -> {
                        handleClassNote(v)
                    }
                    //课后练习
                    "AFTER_CLASS_EXERCISES" -> {
                        handleAfterClassExercises(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_yXS49kYQpA",true,null,arrayOf(this.segmentLessonTask.stateDesc,LoginSessionManager.studentId.toString(),lessonData.segmentLessonId.toString()))
                    }
                    //直播上课
                    "LIVE_COURSE" -> {
                        handleLiveCourse(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_LaKh9BkCGA",true,null,arrayOf(this.segmentLessonTask.stateDesc,LoginSessionManager.studentId.toString(),lessonData.segmentLessonId.toString()))
                    }
                    //答疑辅导
                    "LIVE_EXTEND" -> {
                        handleLiveExtend(v)
                    }
                    //听课反馈
                    "AFTER_CLAZZ" -> {
                        // The network check returns before the handler and before the report, so
                        // no analytics event is sent while offline.
                        if (!NetUtils.netIsConnected()) {
                            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                            return
                        }
                        handleAfterClazz(v)
                        AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_OL4WpVd5uw",true,null,arrayOf(this.segmentLessonTask.stateDesc,LoginSessionManager.studentId.toString(),lessonData.segmentLessonId.toString(),"index"))
                    }
                    //听课前反馈
                    "BEFORE_CLAZZ" -> {
                        if (!NetUtils.netIsConnected()) {
                            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                            return
                        }
                        handleBeforeClazz(v)
                        AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_HF6y6eKBEU",true,null,arrayOf(this.segmentLessonTask.stateDesc,LoginSessionManager.studentId.toString(),lessonData.segmentLessonId.toString(),"index"))
                    }
                    //课程报告
                    "LESSON_REPORT" -> {
                        handleLessonReport(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_qTjONJG0xC",true,null,arrayOf(this.segmentLessonTask.stateDesc,LoginSessionManager.studentId.toString(),lessonData.segmentLessonId.toString()))
                    }
                    //跟读英语
                    "ENGLISH_FOLLOW_UP" -> {
                        handleEnglishFollowUp(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_YA6DnPB7IY",true,null,arrayOf(this.segmentLessonTask.stateDesc,LoginSessionManager.studentId.toString(),lessonData.segmentLessonId.toString()))
                    }

                }
            }

            private fun handleEnglishFollowUp(view: View) {

                when (segmentLessonTask.state) {
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(segmentLessonTask.desc)
                        return
                    }
                    "TO_FINISH",
                    "OVERDUE",
                    "FINISHED" -> {
                        val data = lessonData
                        // The loading dialog is shown before launching, so the coroutine runs
                        // while it is visible.
                        LoadingDialogHelper.show(view.context)
                        launchInViewModel(LessonReportClickCoroutine(data, this,view))
                        return
                    }
                }
                // Only a non-empty state that no branch above handled shows the upgrade toast. A
                // null or empty state does nothing.
                val state = segmentLessonTask.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }
            }

            private fun handleClassNote(view: View) {
                // The network is checked before the state, so when offline even a NOT_OPEN task
                // shows the network toast instead of its desc.
                if (NetworkUtils.isNetworkAvailable()) {
                    when (segmentLessonTask.state) {
                        "NOT_OPEN" -> {
                            ToastUtils.showNonEmpty(segmentLessonTask.desc)
                            return
                        }
                        "REJECT", "TO_CORRECT", "FINISHED", "NOT_FINISHED" -> {
                            view.context?.let {
                                StudyWebViewActivity.start(it, segmentLessonTask.url)
                            }
                            return
                        }
                    }
                    val state = segmentLessonTask.state
                    if (!state.isNullOrEmpty()) {
                        ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                    }
                } else {
                    ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                }


            }

            private fun handleLessonReport(view: View) {
                // Only GREY and HIGHLIGHT act. Any other state, including null, is ignored with no
                // upgrade toast.
                when (segmentLessonTask.state) {
                    "GREY" -> {
                        ToastUtils.showNonEmpty(segmentLessonTask.desc)
                    }
                    "HIGHLIGHT" -> {
                        val data = lessonData
                        LoadingDialogHelper.show(view.context)
                        launchInViewModel(LessonResourceClickCoroutine(data, this,view))
                    }
                }
            }

            private fun handleAfterClassExercises(view: View) {
                when (segmentLessonTask.state) {
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(segmentLessonTask.desc)
                        return
                    }
                    "TO_FINISH",
                    "TO_BE_CORRECTED",
                    "OVERDUE",
                    "TO_BE_REVISION",
                    "FINISHED",
                    "REJECTED" -> {
                        view.context?.let {
                            // A non-positive lesson id does nothing here, with no toast, although
                            // the branch still returns.
                            if (lessonData.segmentLessonId > 0) {
                                LoadingDialogHelper.show(it)
                                launchInViewModel(AfterClassExercisesCoroutine(it,this))
                            }
                        }
                        return
                    }
                }
                val state = segmentLessonTask.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }
            }

            private fun handleBeforeClazz(view: View) {
                when (segmentLessonTask.state) {
                    "TO_FINISH",
                    "FINISHED" -> { //已打开，提交前也可以看，提交后也可以看
                        // The page title comes from the lesson name, not from the task.
                        view.context?.let { StudyWebViewActivity.startWithTitle(it, segmentLessonTask.url, lessonData.segmentLessonName) }
                        return
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(segmentLessonTask.desc)
                        return
                    }
                }
                val state = segmentLessonTask.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }
            }

            private fun handleAfterClazz(view: View) {

                when (segmentLessonTask.state) {
                    "TO_FINISH",
                    "FINISHED" -> { //已打开，提交前也可以看，提交后也可以看
                        view.context?.let { StudyWebViewActivity.startWithTitle(it, segmentLessonTask.url, lessonData.segmentLessonName) }
                        return
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(segmentLessonTask.desc)
                        return
                    }
                }
                val state = segmentLessonTask.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }
            }

            /**
             * No state or network check is made here. Every pre-study click shows the loading
             * dialog and launches the coroutine.
             */
            private fun handlePreStudy(view: View) {
                val data = lessonData
                LoadingDialogHelper.show(view.context)
                launchInViewModel(PreStudyCoroutine(data, this, view))
            }

            /**
             * Only NOT_FINISHED acts, and no loading dialog is shown for it.
             */
            fun handleNotFinished() {
                when (segmentLessonTask.state) {
                    "NOT_FINISHED" -> {
                        val data = lessonData
                        launchInViewModel(NotFinishedCoroutine(data, this))
                    }
                }
            }

            fun handleLiveCourse(v: View) {

                when (segmentLessonTask.state) {
                    "SOON_START_COURSE" -> {
                        ToastUtils.showNonEmpty(segmentLessonTask.desc)
                        return
                    }
                    "VIEW_PLAY_BACK",
                    "PLAY_BACK_PREPARE" -> {
                        v.context?.let { openPlayback(it) }
                        return
                    }
                    "PLAY_BACK_OVERDUE" -> {
                        ToastUtils.showNonEmpty(segmentLessonTask.desc)
                        return
                    }
                    "WATCH_LIVE" -> {
                        v.context?.let {
                            // Once the clock is past enterClazzEndTime the lesson opens as
                            // playback. At exactly the end time it still opens the live room.
                            if (ClockTimerHelper.getInstance().clockTime > segmentLessonTask.enterClazzEndTime) {
                                openPlayback(it)
                            } else {
                                openLiveRoom(it)
                            }
                        }
                        return
                    }
                }
                val state = segmentLessonTask.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }

            }


            fun openPlayback(context: Context) {
                // A non-positive lesson id stops here with a retry toast, before StringStore.text
                // is changed.
                if (lessonData.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                // The lesson type is compared without regard to case. These two types play the
                // resource directly, without the loading dialog or the coroutine.
                if (!"platach".equals(lessonData.lessonType, ignoreCase = true) && !"platack".equals(lessonData.lessonType, ignoreCase = true)) {
                    // StringStore.text is set before the coroutine starts, so the value is already
                    // in place when it runs.
                    StringStore.text = "XuebaCourseDetail"
                    LoadingDialogHelper.show(context)
                    launchInViewModel(OpenPlaybackCoroutine(this,context))
                } else {
                    CommonPlayerActivity.startWithName(context, lessonData.resourceName, lessonData.resourceUrl)
                }
            }

            fun handleLiveExtend(v: View) {
                v.context?.let {
                    // The playback branch is the default. The live room opens only for a screen
                    // lesson whose accompany task is WATCH_LIVE and the clock lies strictly
                    // between the accompany start and end times. With start 1000 and end 2000, a
                    // clock of 1500 opens the live room, while 1000 or 2000 go to playback. A
                    // missing accompany makes the end time 0, so the live room never opens.
                    if (lessonData.screenLesson && segmentLessonTask.accompany?.state == "WATCH_LIVE" && (ClockTimerHelper.getInstance().clockTime < (segmentLessonTask.accompany?.enterClazzEndTime ?: 0L)) && ClockTimerHelper.getInstance().clockTime > (segmentLessonTask.accompany?.enterClazzStartTime ?: 0L)) {
                        //进入直播回放分支的时间：截止时间 > 加时课的时间>开始时间，表示当前地加时课还在缓冲期
                        openLiveRoom(it,true)
                    } else {
                        openPlayback(it)
                    }
                }
            }

            /**
             * 直播上课
             * @param checkAccompany 是否检查伴随任务
             */
            fun openLiveRoom(context: Context, checkAccompany: Boolean = false) {
                if (lessonData.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                StringStore.text = "XuebaCourseDetail"
                // With checkAccompany the loading uses the accompany start time, falling back to 0
                // when accompany is null. Otherwise it uses the task's own start time.
                LiveHelper.showRandomLoading(context, if (checkAccompany) segmentLessonTask.accompany?.enterClazzStartTime ?: 0L else segmentLessonTask.enterClazzStartTime, true,OpenLiveRoomCoroutine(this,context,checkAccompany))
                StatsUtil.onEventWithParams("Study_MyScheduleTab_WatchLive_Click",lessonData.courseId.toString(), lessonData.lessonId.toString(), lessonData.getGradeSubjectLabel())
            }

        }

        /**
         * Binding is kept on the holder so rows can be bound without looking up views again.
         */
        inner class StudyTaskTaskItemTask(mItemItemBinding: XueStuStudyTaskTaskItemTaskBinding) : RecyclerView.ViewHolder(mItemItemBinding.root) {

            lateinit var mTaskData: StudyCoursePlanCBubbleData.Content.Task
            private var icon: Drawable? = null

            lateinit var mLessonData: StudyCoursePlanCBubbleData.Content

            val binding: XueStuStudyTaskTaskItemTaskBinding = mItemItemBinding

        }
    }

}
