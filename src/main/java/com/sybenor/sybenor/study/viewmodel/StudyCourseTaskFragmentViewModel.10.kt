package com.sybenor.sybenor.study.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemBoxBinding
import com.sybenor.sybenor.databinding.XueStuTaskEmptyItemBinding
import com.sybenor.sybenor.databinding.XueStuTaskFooterItemBinding
import com.sybenor.sybenor.databinding.XueStuTaskLessonItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.study.model.StudyCourseCalendarBoxRewardData
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData
import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil

class StudyCourseTaskFragmentViewModel : BaseViewModel(), LifecycleObserver {

    var loadingState = true
    var isRefreshing = true
    var enabled = MutableLiveData(false)

    private val mIsShowLoading by lazy { ObservableBoolean(false) }
    private val mScrollToPosition by lazy { ObservableInt(-1) }

    /* --- lesson item --- */
    inner class StudyCourseTaskLessonItem(val mBinding: XueStuTaskLessonItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        private val iconLazy = lazy { mBinding.icon }
        private val contentView = lazy { mBinding.contentView }
        private val actionButton = lazy { mBinding.actionBtn }
        private val beforeClazzGameTaskItem = lazy { mBinding.beforeClazzGameTaskItem }
        lateinit var lessonData: StudyCoursePlanCLessonData

        /* --- task item --- */
        inner class StudyTaskTaskItemTask(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var mLessonData: StudyCoursePlanCBubbleData.Content
            lateinit var mTaskData: StudyCoursePlanCBubbleData.Content.Task

            private fun watchLive() {
                StringStore.save("")
                LiveHelper.enterLive(
                    mBinding.root.context,
                    mTaskData.taskJumMap?.enterClazzStartTime ?: 0L,
                    true
                ) { goPlayback() }
            }

            private fun watchPlayback() {
                // Without a class room there is no playback to show
                if ((mTaskData.taskJumMap?.clazzRoomId ?: 0L) <= 0L) {
                    ToastUtils.showToast("暂时无法查看，请稍后重试")
                    return
                }
                if (!"platach".equals(mLessonData.clazzScheduleType, ignoreCase = true)
                    && !"platack".equals(mLessonData.clazzScheduleType, ignoreCase = true)
                ) {
                    StringStore.save("")
                    LoadingDialogHelper.show(mBinding.root.context)
                    launchInViewModel {
                    }
                    return
                }
                CommonPlayerActivity.startWithName(
                    mBinding.root.context,
                    mLessonData.resourceName,
                    mLessonData.resourceUrl
                )
            }

            private fun goPlayback() {
                launchInViewModel {
                }
            }

        }

        /* --- box item --- */
        inner class StudyTaskTaskItemBox(mItemItemBinding: XueStuStudyTaskTaskItemBoxBinding) :
            RecyclerView.ViewHolder(mItemItemBinding.root) {
            val binding = mItemItemBinding
            var iconRes = 0
            var progressText = ""
            var content = StudyCoursePlanCBubbleData.Content()

            fun bindData(data: StudyCoursePlanCBubbleData.Content) {
                this.content = data
                var count = 0
                var total = 0
                for (task in data.tasks ?: emptyList<StudyCoursePlanCBubbleData.Content.Task>()) {
                    total += 1
                    if (task.taskStatus == "TASK_FINISH"
                        || task.taskStatus == "TASK_REWARDED"
                    ) {
                        count += 1
                    }
                }
                progressText = "$count/$total"

                iconRes = when (data.taskBoxStatus) {
                    "CAN_UNBOXING" -> R.drawable.xue_stu_study_box_shaking
                    "REWARDED" -> com.sybenor.sybenor.R.drawable.xue_stu_study_box_open
                    "NOT_UNBOXING" -> com.sybenor.sybenor.R.drawable.xue_stu_study_box_close
                    else -> 0
                }

            }

            fun onBoxClick(view: View) {
                LoadingDialogHelper.show(mBinding.root.context)
                launchInViewModel {

                }
            }

            private fun renderReward(container: View, reward: StudyCourseCalendarBoxRewardData.BoxReward) {

                container.visibility = View.VISIBLE

                container.findViewById<ImageView>(R.id.rewardIcon)?.let {
                    com.sybenor.sybenor.common.image.ImageHelper.loadImage(
                        it,
                        reward.imageUrl
                    )
                }
                container.findViewById<TextView>(R.id.rewardName)?.let {
                    it.text = reward.name
                }
                container.findViewById<TextView>(R.id.rewardCount)?.let {
                    it.text = "+${reward.count}"
                }
            }
        }
    }

    /* --- empty / footer items --- */
    inner class StudyCourseTaskEmptyItem(mBinding: XueStuTaskEmptyItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
        lateinit var mData: StudyCourseCalendarEmptyData

        var status = 0
        var message = ""
        var subMessage = ""

        fun bindData(data: StudyCourseCalendarEmptyData) {
            mData = data
            when {
                data.studyTaskLeft > 0L -> {
                    status = 1
                    message = "还有未完成的任务哦，记得完成哦～"
                    subMessage = ""
                }

                data.nextLessonStartDate > 0L -> {
                    status = 2
                    message = "您的下一节课将于${
                        DateCookieUtil.formatDate(
                            data.nextLessonStartDate,
                            ""
                        )
                    }"
                    subMessage = ""
                }

                else -> {
                    status = 0
                    message = "暂无课程，去挑选课程吧～"
                    subMessage = ""
                }
            }
        }

        fun onActionClick(view: View) {
            when (status) {
                0 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4033))
                    ActivityUtils3.findActivity(view)?.onBackPressed()
                }

                1 -> {
                    EventCenterManager.asynSendEvent(
                        EventCenterManager.EventMessage(
                            5011,
                            mData.studyTaskLeft
                        )
                    )
                    ActivityUtils3.findActivity(view)?.onBackPressed()
                }

                2 -> {
                    EventCenterManager.asynSendEvent(
                        EventCenterManager.EventMessage(
                            5011,
                            mData.nextLessonStartDate
                        )
                    )
                }
            }
        }
    }

    inner class StudyCourseTaskFooterItem(mBinding: XueStuTaskFooterItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
        lateinit var mData: StudyCourseCalendarFooterData

        fun bindData(data: StudyCourseCalendarFooterData) {
            mData = data
        }
    }
}
