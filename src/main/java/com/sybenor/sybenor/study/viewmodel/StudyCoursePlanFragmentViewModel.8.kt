package com.sybenor.sybenor.study.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.XueStuPlanAdvertItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanAdvertItemImageItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanEmptyItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanFooterItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanLessonItemBinding
import com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemBoxBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.study.model.StudyCourseCalendarBoxRewardData
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData
import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.H5UrlUtils
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil

class StudyCoursePlanFragmentViewModel : BaseViewModel(), LifecycleObserver {

    var firstLoad = true
    var loading = MutableLiveData(false)
    var refreshing = MutableLiveData<Boolean?>()
    var expanded = true

    private val mScrollToPosition by lazy { MutableLiveData<Int>() }

    inner class StudyCoursePlanAdvertItem(val mBinding: XueStuPlanAdvertItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        val isTablet = TitleBarUtils.isTabletDevice(SybeNorApp.getInstance())
        lateinit var mDatas: ArrayList<AdvertData.BeList.AdInfo>

        val mAdvertAdapter: RecyclerView.Adapter<StudyPlanAdvertItemImageItem> by lazy {
            object : RecyclerView.Adapter<StudyPlanAdvertItemImageItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyPlanAdvertItemImageItem =
                    StudyPlanAdvertItemImageItem(
                        XueStuPlanAdvertItemImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )

                override fun onBindViewHolder(holder: StudyPlanAdvertItemImageItem, position: Int) {
                    holder.bindAdInfo(mDatas[position])
                }

                override fun getItemCount(): Int = mDatas.size
            }
        }

        fun updateDatas(datas: ArrayList<AdvertData.BeList.AdInfo>) {
            this.mDatas = datas
        }

        fun scrollToNextPage(payloads: List<Any>) {
            mBinding.vp.setCurrentItem(mBinding.vp.currentItem + 1, true)
        }

        inner class StudyPlanAdvertItemImageItem(var mItemBinding: XueStuPlanAdvertItemImageItemBinding) :
            RecyclerView.ViewHolder(mItemBinding.root) {

            val isTablet = TitleBarUtils.isTabletDevice(SybeNorApp.getInstance())

            lateinit var mData: AdvertData.BeList.AdInfo

            fun bindAdInfo(adInfo: AdvertData.BeList.AdInfo) {
                mData = adInfo
                StatsUtil.onLubBanExposeEvent(adInfo.buriedPointData, adapterPosition + 1)
            }

            fun onItemClick(view: View) {
                view.context?.let { context ->
                    CommonWebViewActivity.openWithCustomTitle(
                        context as FragmentActivity, "", mData.jumpUrl,
                        H5UrlUtils.buildWebViewParams(mData.buriedPointData.yqdna)
                    )
                    StatsUtil.onLubBanClickEvent(mData.buriedPointData, adapterPosition + 1)
                }
            }
        }
    }

    inner class StudyCoursePlanEmptyItem(val mBinding: XueStuPlanEmptyItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        var text = ""
        var subText = ""

        // 0: no course, 1: unfinished tasks left, 2: next lesson scheduled
        var type = 0

        lateinit var mData: StudyCourseCalendarEmptyData

        fun bindData(data: StudyCourseCalendarEmptyData) {
            this.mData = data
            if (data.studyTaskLeft > 0) {
                type = 1
                text = "还有未完成的任务哦，记得完成哦～"
                subText = ""
            } else if (data.nextLessonStartDate > 0) {
                type = 2
                text = "您的下一节课将于${DateCookieUtil.formatDate(data.nextLessonStartDate, "")}"
                subText = ""
            } else {
                type = 0
                text = "暂无课程，去挑选课程吧～"
                subText = ""
            }
        }

        fun onClick(view: View) {
            when (type) {
                1 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(5011, mData.studyTaskLeft))
                }
                2 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(5011, mData.nextLessonStartDate))
                }
                0 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4033))
                }
            }
        }
    }

    private val mItems by lazy {
        ArrayList<Any>()
    }

    inner class StudyCoursePlanFooterItem(val mBinding: XueStuPlanFooterItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        lateinit var mData: StudyCourseCalendarFooterData

        fun bindData(data: StudyCourseCalendarFooterData) {
            this.mData = data
        }
    }

    inner class StudyCoursePlanLessonItem(val mBinding: XueStuPlanLessonItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        lateinit var lesson: StudyCourseCalendarLessonsData.Lesson

        val beforeClazzGameTaskItem = lazy {
            StudyPlanTaskItemTask(mBinding.beforeClazzGameTaskItem.root)
        }

        val actionLazy = lazy {
            mBinding.apply {
                actionHelpBtn.setOnClickListener(::onActionHelp)
                actionHelpLayout.setOnClickListener(::onActionHelp)
                actionPlay.setOnClickListener {
                    val selected = !actionPlay.isSelected
                    actionPlay.isSelected = selected
                    actionPlay.setText(if (selected) R.string.xue_stu_study_course_plan_stop_play_again else R.string.xue_stu_study_course_plan_play_again)
                }
            }

            mBinding.actions
        }

        val afterpracticeTaskItem = lazy {
            StudyPlanTaskItemTask(mBinding.afterpracticeTaskItem.root)
        }

        val emptyAdapter: BindingAdapter by lazy {
            createAdapter {
            }
        }

        inner class StudyPlanTaskItemTask(itemView: View) : RecyclerView.ViewHolder(itemView) {

            lateinit var mLessonData: StudyCourseCalendarTaskData
            lateinit var mTaskData: StudyCourseCalendarTaskData.Task

            private fun watchLive() {
                StringStore.text = ""
                LiveHelper.showRandomLoading(
                    mBinding.root.context,
                    mTaskData.taskJumMap.enterClazzStartTime,
                    true
                ) {
                    goPlayback()
                }
            }

            private fun watchPlayback() {
                if (mTaskData.taskJumMap.clazzRoomId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                } else {
                    if ("platach".equals(
                            mLessonData.clazzScheduleType,
                            true
                        ) || "platack".equals(
                            mLessonData.clazzScheduleType,
                            true
                        )
                    ) {
                        CommonPlayerActivity.startWithName(
                            mBinding.root.context,
                            mLessonData.resourceName,
                            mLessonData.resourceUrl
                        )
                    } else {
                        StringStore.text = ""
                        LoadingDialogHelper.show(mBinding.root.context)
                        launchInViewModel {
                            getVideoUrl(
                                mTaskData.taskId,
                                mTaskData.taskJumMap.clazzRoomId,
                                mTaskData.taskJumMap.enterClazzStartTime,
                                mLessonData.clazzId,
                                mTaskData.lessonNumber,
                                mTaskData.classType,
                                0
                            ) {
                                if (it.succeed && it.code == "1000") {
                                    CommonPlayerActivity.startWithName(
                                        mBinding.root.context,
                                        mLessonData.resourceName,
                                        it.data?.videoUrl
                                    );
                                } else {
                                    ToastUtils.showNonEmpty(it.msg)
                                }
                                LoadingDialogHelper.dismiss()
                            }
                        }
                    }
                }
            }

            private fun goPlayback() {
                launchInViewModel {
                    getPlaybackInfo(
                        mTaskData.taskId,
                        mTaskData.taskJumMap.enterClazzStartTime,
                        if (mTaskData.classType.isNullOrEmpty()) "" else mTaskData.classType
                    ) {
                        if (it.succeed && it.code == "1000") {
                            CommonWebViewActivity.open(mBinding.root.context, it.data?.url)
                        } else {
                            ToastUtils.showNonEmpty(it.msg)
                        }
                    }
                }
            }
        }

        inner class StudyPlanTaskItemBox(val mItemItemBinding: XueStuStudyPlanTaskItemBoxBinding) :
            RecyclerView.ViewHolder(mItemItemBinding.root) {

            var taskData = StudyCourseCalendarTaskData()
            var iconRes: Int = 0

            var progress = ""

            fun bindData(data: StudyCourseCalendarTaskData) {
                taskData = data
                progress =
                    "${taskData.tasks.filter { it.taskStatus == "TASK_FINISH" || it.taskStatus == "TASK_REWARDED" }.size}/${taskData.tasks.size}"
                iconRes = when (taskData.taskBoxStatus) {
                    "CAN_UNBOXING" -> {
                        R.drawable.xue_stu_study_box_shaking
                    }
                    "NOT_UNBOXING" -> {
                        R.drawable.xue_stu_study_box_close
                    }
                    "REWARDED" -> {
                        R.drawable.xue_stu_study_box_open
                    }
                    else -> {
                        0
                    }
                }
            }

            fun onBoxClick(view: View) {
                LoadingDialogHelper.show(mBinding.root.context)
                launchInViewModel {
                    openStudyPlanBox(
                        taskData.taskId,
                        taskData.taskJumMap.clazzRoomId,
                        taskData.classType
                    ) {
                        LoadingDialogHelper.dismiss()
                        if (it.succeed && it.code == "1000") {
                            ToastUtils.showNonEmpty("领取成功")
                            val rewardIndex = it.data?.index ?: 0;
                            val rewardItem = when(rewardIndex) {
                                0 -> mBinding.rewardItem0.root
                                1 -> mBinding.rewardItem1.root
                                2 -> mBinding.rewardItem2.root
                                else -> null
                            }

                            if (rewardItem == null) {
                                dispatchRefresh()
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    fillReward(rewardItem, it.data!!.rewards[0] ?: return@postDelayed)

                                    if (mBinding.rewardItem0.root.visibility == View.VISIBLE &&
                                        mBinding.rewardItem1.root.visibility == View.VISIBLE &&
                                        mBinding.rewardItem2.root.visibility == View.VISIBLE) {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            dispatchRefresh()
                                            view.visibility = View.GONE
                                        }, 1000)
                                    }
                                }, 1000)
                            }
                        } else {
                            ToastUtils.showNonEmpty(it.msg)
                        }
                    }
                }
            }

            private fun fillReward(
                item: View,
                reward: StudyCourseCalendarBoxRewardData.BoxReward
            ) {
                item.visibility = View.VISIBLE
                val rewardIcon = item.findViewById<ImageView>(R.id.rewardIcon)
                rewardIcon?.let { icon -> ImageHelper.loadImage(icon, reward.imageUrl) }
                item.findViewById<TextView>(R.id.rewardName)?.text = reward.name
                item.findViewById<TextView>(R.id.rewardCount)?.text = "+${reward.count}"
            }
        }
    }
}
