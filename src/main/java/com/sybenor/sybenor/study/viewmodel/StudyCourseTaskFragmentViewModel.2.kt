package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.databinding.StudyCourseTaskTodotaskItemBinding
import com.sybenor.sybenor.databinding.XueStuTaskEmptyItemBinding
import com.sybenor.sybenor.databinding.XueStuTaskFooterItemBinding
import com.sybenor.sybenor.databinding.XueStuTaskLessonItemBinding
import com.sybenor.sybenor.databinding.XueStuTaskTitleItemBinding
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData
import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTitleData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter
import com.sybenor.sybenor.widget.TickCountDownTimer
import kotlinx.coroutines.Job

class StudyCourseTaskFragmentViewModel : BaseViewModel(), LifecycleObserver {

    var mTag = "StudyCourseTaskFragmentViewModel"

    var mIsFirstLoad = true

    var mIsNeedRefresh = true

    var mIsRefreshing = MutableLiveData<Boolean>(false)

    var mIsLoadComplete = MutableLiveData<Boolean>()

    val mIsShowLoading by lazy { MutableLiveData<Boolean>() }

    val mScrollToPosition by lazy { MutableLiveData<Int>() }

    val mItems by lazy { ArrayList<Any>() }

    val mTodoTasksData by lazy { MutableLiveData<StudyCoursePlanTodoTaskData>() }

    var mTaskLessonData: StudyCoursePlanCTaskLessonData? = null

    var mSelectedPosition = 0

    var mLoadJob: Job? = null

    private var mIsTimerRunning = false

    var mTimerJob: Job? = null

    // Refreshes the state of the live and exercise card tasks every second
    private val mCountDownTimer by lazy {
        // A total of Long.MAX_VALUE ms means the timer never runs out in practice, so it ticks
        // until it is cancelled.
        object : TickCountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The base onTick runs first, and the task updates follow on every tick.
                super.onTick(millisUntilFinished)
                // mTaskLessonData is read again on each tick, so a replaced value takes effect on
                // the next tick. A null value makes the tick do nothing.
                mTaskLessonData?.content?.liveCourseCards?.let { liveCourseCards ->
                    for (lessonData in liveCourseCards) {
                        // A lesson with no task data or no segment tasks is skipped without
                        // stopping the loop.
                        val segmentLessonTasks = lessonData._taskData?.segmentLessonTasks ?: continue
                        for (task in segmentLessonTasks) {
                            // Only these three task types are updated. Tasks of any other type are
                            // left unchanged.
                            when (task.taskType) {
                                "LIVE_COURSE" -> updateLiveCourseTask(task, lessonData)
                                "LIVE_EXTEND" -> updateLiveExtendTask(task, lessonData)
                                "LESSON_REPORT" -> updateLessonReportTask(task, lessonData)
                            }
                        }
                    }
                }
                // Exercise cards go through the same per-task dispatch as live course cards.
                mTaskLessonData?.content?.exerciseCards?.let { exerciseCards ->
                    for (lessonData in exerciseCards) {
                        val segmentLessonTasks = lessonData._taskData?.segmentLessonTasks ?: continue
                        for (task in segmentLessonTasks) {
                            when (task.taskType) {
                                "LIVE_COURSE" -> updateLiveCourseTask(task, lessonData)
                                "LIVE_EXTEND" -> updateLiveExtendTask(task, lessonData)
                                "LESSON_REPORT" -> updateLessonReportTask(task, lessonData)
                            }
                        }
                    }
                }
            }
        }
    }

    val mTodoTaskAdapter: RecyclerView.Adapter<StudyCourseTaskTodoTaskItem> by lazy {
        object : RecyclerView.Adapter<StudyCourseTaskTodoTaskItem>() {
            override fun getItemCount(): Int {
                return mTodoTasksData.value?.todoList?.size ?: 0
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseTaskTodoTaskItem {
                return StudyCourseTaskTodoTaskItem(
                    DataBindingUtil.inflate<StudyCourseTaskTodotaskItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.study_course_task_todotask_item, parent, false
                    )
                )
            }

            override fun onBindViewHolder(holder: StudyCourseTaskTodoTaskItem, position: Int) {
                // This reads the LiveData value at bind time, so the list must match the count
                // last reported to the adapter. A null entry leaves the holder unbound.
                mTodoTasksData.value?.todoList?.get(position)?.let {
                    holder.data = it
                    // The holder itself is the binding variable, so data has to be assigned before
                    // this call. executePendingBindings applies it now, not on the next frame.
                    holder.binding.setVariable(85, holder)
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    val mAdapter: CommonRecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        object : CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return mItems.size
            }

            override fun getItemViewType(position: Int): Int {
                // The layout resource ID doubles as the view type, so onCreateViewHolder can
                // inflate straight from viewType. An item of any unlisted class gets the footer
                // layout.
                return when (mItems[position]) {
                    is StudyCoursePlanCTitleData -> R.layout.xue_stu_task_title_item
                    is StudyCoursePlanCLessonData -> R.layout.xue_stu_task_lesson_item
                    is StudyCourseCalendarEmptyData -> R.layout.xue_stu_task_empty_item
                    is StudyCourseCalendarFooterData -> R.layout.xue_stu_task_footer_item
                    else -> R.layout.xue_stu_task_footer_item
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // viewType is a layout ID, and it is passed as-is to inflate.
                return when (viewType) {
                    R.layout.xue_stu_task_empty_item -> StudyCourseTaskEmptyItem(
                        DataBindingUtil.inflate<XueStuTaskEmptyItemBinding>(
                            LayoutInflater.from(parent.context),
                            viewType, parent, false
                        )
                    )
                    R.layout.xue_stu_task_lesson_item -> StudyCourseTaskLessonItem(
                        DataBindingUtil.inflate<XueStuTaskLessonItemBinding>(
                            LayoutInflater.from(parent.context),
                            viewType, parent, false
                        )
                    )
                    R.layout.xue_stu_task_title_item -> StudyCourseTaskTitleItem(
                        DataBindingUtil.inflate<XueStuTaskTitleItemBinding>(
                            LayoutInflater.from(parent.context),
                            viewType, parent, false
                        )
                    )
                    else -> StudyCourseTaskFooterItem(
                        DataBindingUtil.inflate<XueStuTaskFooterItemBinding>(
                            LayoutInflater.from(parent.context),
                            viewType, parent, false
                        )
                    )
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (holder) {
                    is StudyCourseTaskTitleItem -> (mItems[position] as? StudyCoursePlanCTitleData)?.let {
                        holder.data = it
                        holder.binding.setVariable(84, holder)
                        holder.binding.executePendingBindings()
                    }
                    is StudyCourseTaskLessonItem -> (mItems[position] as? StudyCoursePlanCLessonData)?.let {
                        holder.data = it
                        holder.binding.setVariable(82, holder)
                        holder.binding.executePendingBindings()
                    }
                    is StudyCourseTaskEmptyItem -> (mItems[position] as? StudyCourseCalendarEmptyData)?.let {
                        holder.data = it
                        holder.binding.setVariable(79, holder)
                        holder.binding.executePendingBindings()
                    }
                    is StudyCourseTaskFooterItem -> (mItems[position] as? StudyCourseCalendarFooterData)?.let {
                        holder.data = it
                        holder.binding.setVariable(80, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * This takes a View so it can be bound as a click handler. It does nothing if no activity is
     * found for the view.
     */
    fun onBackClick(v: View) {
        ActivityUtils3.getActivity(v)?.onBackPressed()
    }
}
