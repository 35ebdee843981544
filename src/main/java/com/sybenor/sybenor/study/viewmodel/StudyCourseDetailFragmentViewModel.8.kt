package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLableItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailLabelData
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.utils.NetworkUtils
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

class StudyCourseDetailFragmentViewModel : BaseViewModel {

    //activity级别的viewModel
    lateinit var activityViewModel: StudyCourseDetailActivityViewModel
    private var loadingFlag: MutableLiveData<Boolean> = MutableLiveData()
    private lateinit var infoItem: Lazy<*>
    val mIsShowLoading by lazy {
        MutableLiveData<Boolean>()
    }
    val mIsShowActionView by lazy {
        MutableLiveData<Boolean>()
    }
    val mIsShowCancelView by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Holds label and lesson entries together, which is why the element type is Any.
     */
    val mItems by lazy {
        mutableListOf<Any>()
    }

    inner class StudyCourseDetailLessonItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This must be assigned before any LessonTaskActions method runs, because they all read
         * segmentLessonId or the lesson name. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var data: StudyCourseDetailCourseListData.SegmentLessonBean
        /**
         * Each button view model is created on first access and then reused for the life of this
         * holder.
         */
        val infoLabel = lazy {
            StudyCourseDetailViewModel.InfoLabelViewModel()
        }
        private val liveCourseItem = lazy {
            StudyCourseDetailViewModel.LessonButtonViewModel()
        }
        private val afterClazzItem = lazy {
            StudyCourseDetailViewModel.LessonButtonViewModel()
        }
        private val englishFollowUpItem = lazy {
            StudyCourseDetailViewModel.LessonButtonViewModel()
        }
        private val cancelButton = lazy {
            StudyCourseDetailViewModel.LessonButtonViewModel()
        }
        val actionButton = lazy {
            StudyCourseDetailViewModel.LessonButtonViewModel()
        }

        inner class LessonTaskActions {
            /**
             * Starts as a default-constructed task so its fields can be read before the real task
             * is assigned.
             */
            var task = StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask()
            var flag: Boolean = false
            /**
             * `return` here leaves onItemClick itself. Each event is reported after the open call
             * whether or not that call only showed a toast. CLAZZ_NOTE and LIVE_EXTEND are never
             * reported, and an unknown taskType does nothing.
             */
            fun onItemClick(mView: View) {
                when (task.taskType) {
                    "PRE_STUDY" -> {
                        openPreStudy(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_aNbffk5LpP",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "CLAZZ_NOTE" -> openClazzNote(mView)
                    "AFTER_CLASS_EXERCISES" -> {
                        openAfterClassExercises(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_yXS49kYQpA",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "LIVE_COURSE" -> {
                        onLiveClick(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_LaKh9BkCGA",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "LIVE_EXTEND" -> {
                        onEnterClass(mView)
                    }
                    "AFTER_CLAZZ" -> {
                        // When offline this returns before opening or reporting, so no event is
                        // sent. This branch and BEFORE_CLAZZ use a different module id and add
                        // "detail" as a fourth param.
                        if (!NetUtils.netIsConnected()) {
                            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                            return
                        }
                        openAfterClazz(mView)
                        AnalyticsReporter.reportEvent(
                            "m_z1G3je3DBq",
                            "o_OL4WpVd5uw",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                data.segmentLessonId.toString(),
                                "detail"
                            )
                        )
                    }
                    "BEFORE_CLAZZ" -> {
                        if (!NetUtils.netIsConnected()) {
                            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                            return
                        }
                        openBeforeClazz(mView)
                        AnalyticsReporter.reportEvent(
                            "m_z1G3je3DBq",
                            "o_HF6y6eKBEU",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                data.segmentLessonId.toString(),
                                "detail"
                            )
                        )
                    }
                    "LESSON_REPORT" -> {
                        openLessonReport(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_qTjONJG0xC",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "TEACHER_APPRAISE" -> {
                        openTeacherAppraise(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_rgvGwWA2lx",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                    "ENGLISH_FOLLOW_UP" -> {
                        openEnglishFollowUp(mView)
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi",
                            "o_YA6DnPB7IY",
                            true,
                            params = arrayOf(
                                task.stateDesc,
                                LoginSessionManager.studentId.toString(),
                                data.segmentLessonId.toString()
                            )
                        )
                    }
                }
            }

            private fun openEnglishFollowUp(mView: View) {
                when (task.state) {
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    "TO_FINISH",
                    "OVERDUE",
                    "FINISHED" -> {
                        // TO_FINISH, OVERDUE and FINISHED all launch the same request. The task's
                        // state is not used to choose what opens.
                        currentInfoData()?.let {
                            launchInViewModel { englishFollowUpRequest(it, this@LessonTaskActions, mView) }
                        }
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }

            private fun openClazzNote(mView: View) {
                // The connectivity check comes before the state dispatch, so offline even the
                // NOT_OPEN toast is not shown.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                    return
                }
                when(task.state){
                    "REJECT",
                    "TO_CORRECT",
                    "FINISHED",
                    "NOT_FINISHED" ->{
                        mView.context?.let {StudyWebViewActivity.start(it, task.url) }
                    }

                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        // An empty state is ignored silently. Only a non-empty, unrecognised state
                        // prompts an upgrade.
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }

            private fun openLessonReport(mView: View) {
                // Only HIGHLIGHT and GREY are handled. Any other state, including an empty one,
                // does nothing and shows no upgrade prompt.
                when (task.state) {
                    "HIGHLIGHT" -> {
                        currentInfoData()?.let {
                            launchInViewModel { highlightRequest(it, this@LessonTaskActions, mView) }
                        }
                    }
                    "GREY" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                }
            }

            private fun openTeacherAppraise(mView: View) {
                when (task.state) {
                    "HIGHLIGHT" -> {
                        mView.context?.let {
                            // currentInfoData() only gates the request here. The view's context is
                            // passed to it instead of the info data.
                            if (currentInfoData() != null) launchInViewModel { greyHighlightRequest(it, this@LessonTaskActions) }
                        }
                    }
                    "GREY" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                }
            }

            private fun openAfterClassExercises(mView: View) {
                when (task.state) {
                    "TO_FINISH",
                    "TO_BE_CORRECTED",
                    "OVERDUE", "TO_BE_REVISION",
                    "FINISHED",
                    "REJECTED" -> {
                        mView.context?.let {
                            // With a non-positive segmentLessonId or no current info data, the
                            // click does nothing and no toast is shown.
                            if (data.segmentLessonId > 0 && currentInfoData() != null) launchInViewModel { exerciseRequest(it, this@LessonTaskActions) }
                        }
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }

            private fun openBeforeClazz(mView: View) {
                when (task.state) {
                    "TO_FINISH",
                    "FINISHED" -> {
                        mView.context?.let {
                            StudyWebViewActivity.startWithTitle(it, task.url, data.segmentLessonName)
                        }
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }

            private fun openAfterClazz(mView: View) {
                when (task.state) {
                    "TO_FINISH",
                    "FINISHED" -> {
                        mView.context?.let {
                            StudyWebViewActivity.startWithTitle(it, task.url, data.segmentLessonName)
                        }
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }

            private fun openPreStudy(mView: View) {
                // No state check is made here. The request launches whenever currentInfoData() is
                // non-null.
                currentInfoData()?.let {
                    launchInViewModel { preStudyRequest(it, this@LessonTaskActions, mView) }
                }
            }

            fun openNotFinished() {
                // Acts only when the state is NOT_FINISHED and is a no-op otherwise.
                if (task.state == "NOT_FINISHED") {
                    currentInfoData()?.let {
                        launchInViewModel { notFinishedRequest(it, this@LessonTaskActions) }
                    }
                }
            }

            /**
             * Goes to the accompany room only when screenLesson is set, the accompany state is
             * WATCH_LIVE and the clock is strictly inside the accompany window. For example, with
             * start 1000 and end 2000, a clock of 1500 opens the accompany room, but 1000 or 2000
             * falls through to openLesson. A missing accompany counts as 0 for both bounds, so it
             * never matches a positive clock.
             */
            fun onEnterClass(mView: View) {
                val mContext = mView.context
                mContext?.run {
                    with(data) {
                        if (screenLesson && task.accompany?.state == "WATCH_LIVE"
                            && ClockTimerHelper.getInstance().clockTime < (task.accompany?.enterClazzEndTime ?: 0L)
                            && ClockTimerHelper.getInstance().clockTime > (task.accompany?.enterClazzStartTime ?: 0L)){
                            //如果进教室时间在陪练教室开放时间范围内，进陪练教室
                            openLessonAt(mContext, true)
                        }else{
                            openLesson(mContext)
                        }

                    }
                }
            }

            fun onLiveClick(mView: View) {
                when (task.state) {
                    "SOON_START_COURSE" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    "WATCH_LIVE" -> {
                        mView.context?.let {context ->
                            if (ClockTimerHelper.getInstance().clockTime>task.enterClazzEndTime) {
                                openLesson(context)
                            }else {
                                openLessonAt(context)
                            }
                        }
                    }
                    "PLAY_BACK_PREPARE",
                    "VIEW_PLAY_BACK" -> {
                        mView.context?.let { openLesson(it) }
                    }
                    "PLAY_BACK_OVERDUE" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    else -> {
                        if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }

            fun openLesson(mContext: Context) {
                // A non-positive id means there is no lesson to open. The toast is shown and
                // nothing is launched.
                if (data.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                // The comparison ignores case. These lesson types open the player directly, with
                // no loading dialog and no enter-class request.
                if ("platach".equals(data.lessonType, true)
                    || "platack".equals(data.lessonType, true)
                ) {
                    //platach、platack类型的课堂直接调用播放器
                    CommonPlayerActivity.startWithName(
                        mContext,
                        data.resourceName,
                        data.resourceUrl
                    )
                } else {

                    // The text is set before the loading dialog and the request, so that whatever
                    // enterClassRequest triggers sees it already set.
                    StringStore.setText("XuebaCourseDetail")
                    LoadingDialogHelper.show(mContext)
                    launchInViewModel { enterClassRequest(this@LessonTaskActions, mContext) }
                }
            }

            fun openLessonAt(mContext: Context, isFeedback: Boolean = false) {
                if (data.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                StringStore.setText("XuebaCourseDetail")
                // For the accompany room the start time comes from accompany and falls back to 0
                // when accompany is null. Otherwise the lesson's own start time is used.
                val startInfo =
                    if (isFeedback) task.accompany?.enterClazzStartTime ?: 0L else task.enterClazzStartTime
                // The enter request is launched only from this callback, so it runs only if
                // showRandomLoading invokes it.
                LiveHelper.showRandomLoading(mContext, startInfo,true){
                    launchInViewModel { enterClassRequestAt(this@LessonTaskActions, mContext, isFeedback) }
                }
            }
        }
    }

    inner class StudyCourseDetailLabelItem(mBinding: StudyCourseDetailFragmentLableItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: StudyCourseDetailFragmentLableItemBinding = mBinding
        /**
         * Unset until bindLabelData runs. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mData: StudyCourseDetailLabelData
        fun bindLabelData(data: StudyCourseDetailLabelData) {
            mData = data
        }
    }

}
