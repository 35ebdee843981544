package com.sybenor.sybenor.study.viewmodel

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.StudyCoursePlanTodotaskItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanAdvertItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanEmptyItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanFooterItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanLessonItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanTitleItemBinding
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData
import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCoursePlanBeforeData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodayAfterData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData
import com.sybenor.sybenor.widget.TickCountDownTimer
import kotlinx.coroutines.Job

class StudyCoursePlanFragmentViewModel : BaseViewModel(), LifecycleObserver {

    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val mScrollToPosition: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val mTodoTasksData: MutableLiveData<StudyCoursePlanTodoTaskData> by lazy {
        MutableLiveData<StudyCoursePlanTodoTaskData>()
    }

    private val mCountDownTimer by lazy {
        // The total is Long.MAX_VALUE with a one-second interval, so the timer never finishes by
        // itself and keeps ticking until it is cancelled.
        object : TickCountDownTimer(Long.MAX_VALUE, DateUtils.SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                // The remaining time is compared as a Double, so the advert item is refreshed only
                // on ticks whose remaining milliseconds divide evenly by 5. Every other tick only
                // updates task states.
                if (millisUntilFinished % 5.0 == 0.0) {
                    refreshAdvertItem()
                }
                // Walks today's and later lessons, then the earlier ones. A null lesson or task
                // list is skipped, and a task type outside these three is ignored.
                getTodayAfterData()?.page?.content?.let { lessons ->
                    for (lesson in lessons) {
                        lesson?.segmentLessonTasks?.let { tasks ->
                            for (task in tasks) {

                                when (task.taskType) {
                                    "LIVE_COURSE" -> {
                                        updateLessonTaskState(task, lesson)
                                    }
                                    "LIVE_EXTEND" -> {
                                        updateAccompanyTaskState(task, lesson)
                                    }
                                    "LESSON_REPORT" -> {
                                        updateGreyTaskState(task, lesson)
                                    }
                                }
                            }
                        }
                    }
                }

                // Same dispatch as above, applied to the earlier lessons held in beforeData.
                getBeforeData()?.content?.let { lessons ->
                    for (lesson in lessons) {
                        lesson?.segmentLessonTasks?.let { tasks ->
                            for (task in tasks) {
                                when (task.taskType) {
                                    "LIVE_COURSE" -> {
                                        updateLessonTaskState(task, lesson)
                                    }
                                    "LIVE_EXTEND" -> {
                                        updateAccompanyTaskState(task, lesson)
                                    }
                                    "LESSON_REPORT" -> {
                                        updateGreyTaskState(task, lesson)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads mTodoTasksData.value on every call instead of observing it. A new value shows only
     * after this adapter is notified.
     */
    val mTodoTaskAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                group: ViewGroup,
                i: Int
            ): RecyclerView.ViewHolder {
                return createTodoTaskItem(group, i)
            }

            override fun getItemCount(): Int {
                // Zero when there is no value yet or the list is null.
                return mTodoTasksData.value?.todoList?.let { todoList -> todoList.size } ?: 0
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                i: Int
            ) {
                // This adapter has a single view type, so every holder comes from
                // createTodoTaskItem and the cast holds.
                bindTodoTaskItem(holder as StudyCoursePlanTodoTaskItem, i)
            }

            fun createTodoTaskItem(parent: ViewGroup, i: Int): StudyCoursePlanTodoTaskItem {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.study_course_plan_todotask_item, parent, false
                    )
                return StudyCoursePlanTodoTaskItem((binding as StudyCoursePlanTodotaskItemBinding))
            }

            fun bindTodoTaskItem(
                holder: StudyCoursePlanTodoTaskItem,
                i: Int
            ) {
                mTodoTasksData.value?.todoList?.let { todoList ->
                    val todoItem: StudyCoursePlanTodoTaskData.Todo? = todoList[i]
                    holder.run {
                        todoItem?.let {
                            setTodoData(it)
                            // The numeric id must match the variable id generated for this layout.
                            // executePendingBindings applies it now, so a recycled row does not
                            // show old values for a frame.
                            binding.setVariable(77, this)
                            binding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    /**
     * mItems holds rows of mixed types. Whoever changes it must notify this adapter, since the
     * adapter only reads the list.
     */
    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return mItems.size
            }

            /**
             * The view type is the layout resource id itself, so onCreateViewHolder can inflate
             * viewType directly. A bare ArrayList stands for the advert row.
             */
            override fun getItemViewType(position: Int): Int {
                val data: Any = mItems[position]
                if (data is StudyCourseCalendarLessonsData.Title) {
                    return R.layout.xue_stu_plan_title_item
                } else if (data is StudyCourseCalendarLessonsData.Lesson) {
                    return R.layout.xue_stu_plan_lesson_item
                } else if (data is ArrayList<*>) {
                    return R.layout.xue_stu_plan_advert_item
                } else if (data is StudyCourseCalendarEmptyData) {
                    return R.layout.xue_stu_plan_empty_item
                } else if (data is StudyCourseCalendarFooterData) {
                    return R.layout.xue_stu_plan_footer_item
                }
                // 0 marks data of none of these types.
                return 0
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                if (viewType == R.layout.xue_stu_plan_title_item) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                    return StudyCoursePlanTitleItem(
                        binding as XueStuPlanTitleItemBinding
                    )
                } else if (viewType == R.layout.xue_stu_plan_lesson_item) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                    return StudyCoursePlanLessonItem(
                        binding as XueStuPlanLessonItemBinding
                    )
                } else if (viewType == R.layout.xue_stu_plan_advert_item) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                    val advertItem = StudyCoursePlanAdvertItem(
                        binding as XueStuPlanAdvertItemBinding
                    )
                    // Only the most recently created advert holder is remembered, so the timer can
                    // refresh it.
                    setAdvertItem(advertItem)
                    return advertItem
                } else if (viewType == R.layout.xue_stu_plan_empty_item) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                    return StudyCoursePlanEmptyItem(
                        binding as XueStuPlanEmptyItemBinding
                    )
                }
                // Any view type not matched above is inflated as the footer layout.
                return StudyCoursePlanFooterItem(
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ) as XueStuPlanFooterItemBinding
                )
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int,
                payloads: List<Any>
            ) {
                // An empty payload list means a full bind. A non-empty one is a partial update,
                // and only advert rows act on it by paging forward. Other holders ignore payload
                // updates.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    if (holder is StudyCoursePlanAdvertItem) {
                        holder.scrollToNextPage(payloads)
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is StudyCoursePlanTitleItem) {
                    // The safe cast yields null when the row's data does not match the holder, and
                    // the row is then left unbound.
                    val title = mItems.get(position) as? StudyCourseCalendarLessonsData.Title
                    if (null != title) {
                        holder.run {
                            setTitleData(title!!)
                            binding.setVariable(76, this)
                            binding.executePendingBindings()
                        }
                    }
                } else if (holder is StudyCoursePlanLessonItem) {
                    val lessons = mItems.get(position) as? StudyCourseCalendarLessonsData.Lesson
                    if (null != lessons) {
                        holder.run {
                            bind(lessons!!)
                            binding.setVariable(74, this)
                            binding.executePendingBindings()
                        }
                    }
                } else if (holder is StudyCoursePlanAdvertItem) {
                    // The element type is erased at runtime, so only the ArrayList itself is
                    // checked here, not its items.
                    val advertList = mItems.get(position) as? ArrayList<AdvertData.BeList.AdvertItem>
                    if (null != advertList) {
                        holder.run {
                            updateDatas(advertList!!)
                            binding.setVariable(62, this)
                            binding.executePendingBindings()
                        }
                    }
                } else if (holder is StudyCoursePlanEmptyItem) {
                    val emtpyData = mItems.get(position) as? StudyCourseCalendarEmptyData
                    if (null != emtpyData) {
                        holder.run {
                            bindData(emtpyData!!)
                            binding.setVariable(71, this)
                            binding.executePendingBindings()
                        }
                    }
                } else if (holder is StudyCoursePlanFooterItem) {
                    val footerData = mItems.get(position) as? StudyCourseCalendarFooterData
                    if (null != footerData) {
                        holder.run {
                            bindData(footerData!!)
                            binding.setVariable(72, this)
                            binding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    private var beforeData: StudyCoursePlanBeforeData? = null

    fun getBeforeData(): StudyCoursePlanBeforeData? = beforeData

    private var todayAfterData: StudyCoursePlanTodayAfterData? = null

    private var dataLoaded: Boolean = false

    private var firstLoad: Boolean = true

    private var expanded: Boolean = true

    /**
     * loading starts as false. refreshing has no value until one is posted.
     */
    private var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    private var refreshing: MutableLiveData<Boolean> = MutableLiveData()

    private var advertList: AdvertData.BeList? = null

    private var advertItem: StudyCoursePlanAdvertItem? = null

    private var pendingPosition = 0

    private var active: Boolean = false

    private var job: Job? = null

    /** 变化的item列表 */
    val mItems: ArrayList<Any> by lazy { ArrayList<Any>() }

    /**
     * The refresh-enabled flag is stored in firstLoad, which starts as true.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        firstLoad = enabled
    }

    fun getRefreshEnabled(): Boolean = firstLoad

    /**
     * The loading-enabled flag is stored in expanded, which starts as true.
     */
    fun setLoadingEnabled(enabled: Boolean) {
        expanded = enabled
    }

    fun getLoadingEnabled(): Boolean = expanded

    fun getLoadingState(): MutableLiveData<Boolean> = loading

    /**
     * This replaces the LiveData object itself. Observers attached to the previous object do not
     * see values posted to the new one.
     */
    fun setRefreshState(state: MutableLiveData<Boolean>) {
        refreshing = state
    }

    /**
     * This replaces the LiveData object that getLoadingState returns. Observers must be attached
     * after this call to see its values.
     */
    fun setLoadingState(initialState: MutableLiveData<Boolean>) {
        loading = initialState
    }

    fun getRefreshState(): MutableLiveData<Boolean> = refreshing

    fun setBeforeData(beforeData: StudyCoursePlanBeforeData?) {
        this.beforeData = beforeData
    }

}
