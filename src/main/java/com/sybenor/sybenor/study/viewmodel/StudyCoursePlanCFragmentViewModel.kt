package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemBoxBinding
import com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemTaskBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonsData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.utils.YLogUtil
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter
import com.sybenor.sybenor.widget.calendar.Calendar
import com.sybenor.sybenor.widget.calendar.DensityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class StudyCoursePlanCFragmentViewModel : ViewModel(), DefaultLifecycleObserver {

    val tag = "StudyCoursePlanCFragmentViewModel"

    // true asks the fragment to show the calendar dialog
    val calendarLiveData: MutableLiveData<Boolean> = CalendarDialogStateFactory()
    val mIsRefreshing = MutableLiveData(false)
    val mIsEnableRefresh = MutableLiveData(true)
    val mIsEnableLoadMore = MutableLiveData(true)
    val mIsLoadMoring = MutableLiveData(false)
    val mIsShowLoading = MutableLiveData(false)
    val mScrollToPosition = MutableLiveData<Int>()
    val mTodoTasksData = MutableLiveData<StudyCoursePlanTodoTaskData>()

    // The month load of the calendar dialog; a newer month cancels it
    var scheduleJob: Job? = null
    // Year and month last shown by the calendar dialog
    var lessonIndex = 0
    var selectedIndex = 0
    // Days of the loaded range, marked by their lesson state
    val calendarList = mutableListOf<Calendar>()

    private var mCurrentLesson: StudyCoursePlanCLessonData? = null
    private var mCurrentCalendar: Calendar? = null
    private var mSelectedCalendar: Calendar? = null
    private var mBeforeLessonsData: StudyCoursePlanCLessonsData? = null
    private var mTodoResult: RespBody<XueError, StudyCoursePlanTodoTaskData>? = null
    private var mVisible = false
    private val mLessons = mutableListOf<StudyCoursePlanCLessonData>()

    val currentCalendar: Calendar? get() = mCurrentCalendar
    val selectedCalendar: Calendar? get() = mSelectedCalendar

    fun getCurrentLesson() = mCurrentLesson
    fun setCurrentLesson(lesson: StudyCoursePlanCLessonData?) {
        mCurrentLesson = lesson
    }

    fun setCurrentCalendar(calendar: Calendar?) {
        mCurrentCalendar = calendar
    }

    fun setSelectedCalendar(calendar: Calendar?) {
        mSelectedCalendar = calendar
    }

    fun getBeforeLessonsData() = mBeforeLessonsData

    fun setVisible(visible: Boolean) {
        mVisible = visible
    }

    // One row per lesson card of the shown day
    private val mListAdapter: CommonRecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        object : CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = mLessons.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return StudyCoursePlanCLessonItem(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.xue_stu_planc_lesson_item, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = holder as StudyCoursePlanCLessonItem
                item.lessonData = mLessons[position]
                item.binding.setVariable(67, item)
                item.binding.executePendingBindings()
            }
        }
    }

    fun getListAdapter() = mListAdapter

    // One row per todo entry
    private val mTodoAdapter: RecyclerView.Adapter<StudyCoursePlanCTodoTaskItem> by lazy {
        object : RecyclerView.Adapter<StudyCoursePlanCTodoTaskItem>() {
            override fun getItemCount(): Int = mTodoTasksData.value?.todoList?.size ?: 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCoursePlanCTodoTaskItem {
                return StudyCoursePlanCTodoTaskItem(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.study_course_planc_todotask_item, parent, false))
            }

            override fun onBindViewHolder(holder: StudyCoursePlanCTodoTaskItem, position: Int) {
                holder.todo = mTodoTasksData.value?.todoList?.get(position)
                holder.binding.setVariable(70, holder)
                holder.binding.executePendingBindings()
            }
        }
    }

    fun getTodoAdapter() = mTodoAdapter

    override fun onCreate(owner: LifecycleOwner) {
        mIsShowLoading.value = true
        launchInViewModel({
            onRefresh()
            refreshSchedule()
            mIsShowLoading.value = false
        }, { mIsShowLoading.value = false })
    }

    fun onTabResume() {
        // The todo list may have changed while another tab was shown
        launchInViewModel { onRefresh() }
    }

    fun onTabPause() {
        scheduleJob?.cancel()
    }

    // Pull down: todo list and the shown day again
    fun loadBefore(refreshLayout: RefreshLayout?) {
        mIsRefreshing.value = true
        launchInViewModel({
            onRefresh()
            refreshSchedule()
            mIsRefreshing.value = false
        }, { mIsRefreshing.value = false })
    }

    // Pull up: the lessons of the day after the last one shown are added below
    fun loadAfter(refreshLayout: RefreshLayout?) {
        val last = mLessons.lastOrNull()
        if (last == null) {
            mIsLoadMoring.value = false
            return
        }
        mIsLoadMoring.value = true
        launchInViewModel({
            val day = DensityUtil.fromTimestamp(last.startTime + 24 * 60 * 60 * 1000L)
            val date = formatDay(day)
            val result = withContext(Dispatchers.IO) { StudyCourseRequests.requestLessonCards(date, date) }
            if (result.success == true) {
                result.result?.content?.let {
                    val start = mLessons.size
                    mLessons.addAll(it)
                    mListAdapter.notifyItemRangeInserted(start, it.size)
                }
            }
            mIsLoadMoring.value = false
        }, { mIsLoadMoring.value = false })
    }

    // Lessons of the current lesson's or calendar's day
    suspend fun refreshSchedule() {
        refreshLessons()
    }

    // Loads the lesson cards between the two days (both empty: the server's current day)
    suspend fun getPlanLessonsCurrentData(startDate: String, endDate: String) {
        val result = withContext(Dispatchers.IO) { StudyCourseRequests.requestLessonCards(startDate, endDate) }
        YLogUtil.logError("$tag getPlanLessonsCurrentData lessonResult")
        if (result.success != true || result.result == null) {
            return
        }
        withContext(Dispatchers.Main) {
            mBeforeLessonsData = result.result
            mLessons.clear()
            result.result.content?.let { mLessons.addAll(it) }
            mListAdapter.notifyDataSetChanged()
            mScrollToPosition.value = 0
        }
    }

    suspend fun getScheduleData() {
        getPlanLessonsCurrentData("", "")
    }

    // Marks the days between the two dates: 1 lessons to do, 2 all done, 3 no lesson
    suspend fun getScheduleData(startDate: String, endDate: String) {
        val result = withContext(Dispatchers.IO) { requestScheduleData(startDate, endDate) }
        if (result.success != true) {
            return
        }
        calendarList.clear()
        result.result?.content?.forEach { content ->
            val parts = content.date?.split("-") ?: return@forEach
            if (parts.size != 3) return@forEach
            val calendar = Calendar()
            calendar.year = parts[0].toInt()
            calendar.month = parts[1].toInt()
            calendar.day = parts[2].toInt()
            calendar.status = if (!content.hasLesson) 3 else if (content.finished) 2 else 1
            calendar.scheme = calendar.status.toString()
            calendarList.add(calendar)
        }
    }

    /**
     * 获取日历课程数据
     */
    internal suspend fun requestScheduleData(
        startDate: String,
        endDate: String
    ) = StudyCourseRequests.requestCalendarInfo(startDate, endDate)

    private fun formatDay(calendar: Calendar): String {
        val month = if (calendar.month < 10) "0${calendar.month}" else calendar.month.toString()
        val day = if (calendar.day < 10) "0${calendar.day}" else calendar.day.toString()
        return "${calendar.year}-$month-$day"
    }

    // Fetches the todo list off the main thread
    private suspend fun onRefreshFirst() {
        mTodoResult = CoursePlanTodoTaskResult()()
    }

    // Shows the fetched todo list; a failed request keeps the old one
    private fun onRefreshSecond() {
        mTodoResult?.takeIf { it.success == true }?.result?.let {
            mTodoTasksData.value = it
            mTodoAdapter.notifyDataSetChanged()
        }
    }

    inner class StudyCoursePlanCTodoTaskItem(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var todo: StudyCoursePlanTodoTaskData.Todo? = null

        // Marks the tapped todo as the selected one
        fun onClick(view: View) {
            val todoList = mTodoTasksData.value?.todoList ?: return
            todoList.forEachIndexed { index, todo -> todo._isSelected = index == adapterPosition }
            mTodoAdapter.notifyDataSetChanged()
        }
    }

    // Runs both refresh steps one after the other, each on its own dispatcher
    suspend fun onRefresh() {
        YLogUtil.logError("$tag onRefresh start")
        withContext(Dispatchers.IO) {
            onRefreshFirst()
        }
        // withContext suspends until its block finishes, so the second step never overlaps the
        // first.
        withContext(Dispatchers.Main) {
            onRefreshSecond()
        }
    }

    inner class StudyCoursePlanCLessonItem(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var lessonData: StudyCoursePlanCLessonData

        val mLiveTaskItem by lazy { LessonActionHandler() }
        val mLiveExtendItem by lazy { LessonActionHandler() }
        val mBeforeClazzGameTaskItem by lazy { LessonActionHandler() }
        val mAfterClazzGameTaskItem by lazy { LessonActionHandler() }
        val mAfterpracticeTaskItem by lazy { LessonActionHandler() }
        val mFollowEnglishTaskItem by lazy { LessonActionHandler() }
        val mLessonNoteTaskItem by lazy { LessonActionHandler() }
        val mLessonReportTaskItem by lazy { LessonActionHandler() }

        val mItemTaskItemAdapter by lazy {
            object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // one row per task, followed by a single box row
                override fun getItemCount(): Int = (lessonData._buddyData?.tasks?.size ?: 0) + 1
                /**
                 * The layout resource id is the view type, so onCreateViewHolder can pass it
                 * straight to inflate.
                 */
                override fun getItemViewType(position: Int): Int {
                    // A position below the task count is a task row, and the position equal to it
                    // is the box row. With 3 tasks, positions 0–2 are tasks and 3 is the box; with
                    // null tasks, only the box row exists.
                    if (position < (lessonData._buddyData?.tasks?.size ?: 0)) {
                        return R.layout.xue_stu_study_planc_task_item_task
                    }
                    return R.layout.xue_stu_study_planc_task_item_box
                }

                override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                ): RecyclerView.ViewHolder {
                    return when (viewType) {
                        R.layout.xue_stu_study_planc_task_item_box -> {
                            // attachToRoot is false because RecyclerView attaches row views
                            // itself.
                            StudyPlanCTaskItemBox(DataBindingUtil.inflate(
                                    LayoutInflater.from(parent.context),
                                    viewType,
                                    parent,
                                    false
                            ))
                        }
                        R.layout.xue_stu_study_planc_task_item_task -> {
                            StudyPlanCTaskItemTask(DataBindingUtil.inflate(
                                    LayoutInflater.from(parent.context),
                                    viewType,
                                    parent,
                                    false
                            ))
                        }
                        else -> {
                            // Any other view type is inflated with that id as its layout and held
                            // as a task row.
                            StudyPlanCTaskItemTask(DataBindingUtil.inflate(
                                    LayoutInflater.from(parent.context),
                                    viewType,
                                    parent,
                                    false
                            ))
                        }
                    }
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // 90 and 89 are the generated data-binding variable ids for the holders
                    if (holder is StudyPlanCTaskItemTask) {
                        // The row is bound only while _buddyData and tasks are non-null; otherwise
                        // the holder keeps whatever it showed before.
                        lessonData._buddyData?.tasks?.get(position)?.let {
                            // The safe-call chain above reaches here only when _buddyData was
                            // non-null.
                            holder.bind(lessonData._buddyData!!, it)
                            holder.binding.setVariable(90, holder)
                            // Bindings are applied now, not on the next frame, so a recycled row
                            // never shows its old values.
                            holder.binding.executePendingBindings()
                        }
                    } else if (holder is StudyPlanCTaskItemBox) {
                        // The box still gets its variable and pending bindings even when
                        // _buddyData is null; only the content binding is skipped.
                        lessonData._buddyData?.let { holder.bindContent(it) }
                        holder.binding.setVariable(89, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }


        internal inner class StudyPlanCTaskItemBox(val binding: XueStuStudyPlancTaskItemBoxBinding) :
                RecyclerView.ViewHolder(binding.root) {
            var content: StudyCoursePlanCBubbleData.Content? = null

            fun bindContent(content: StudyCoursePlanCBubbleData.Content) {
                this.content = content
            }
        }

        internal inner class StudyPlanCTaskItemTask(val binding: XueStuStudyPlancTaskItemTaskBinding) :
                RecyclerView.ViewHolder(binding.root) {
            var content: StudyCoursePlanCBubbleData.Content? = null
            var task: StudyCoursePlanCBubbleData.Content.Task? = null

            fun bind(content: StudyCoursePlanCBubbleData.Content, task: StudyCoursePlanCBubbleData.Content.Task) {
                this.content = content
                this.task = task
            }
        }

        inner class LessonActionHandler {
            var task = StudyCoursePlanCTaskData.Content.SegmentLessonTask()
            val isPad = TitleBarUtils.isTablet(SybeNorApp.getInstance())
            var isTopDividerHidden = false
            var isDividerHidden = false
            // The row shows once a task has been bound to it.
            val isVisible: Boolean
                get() = !task.taskType.isNullOrEmpty()

            fun onCourseDetailClick(view: View) {
                StudyCourseDetailActivity.start(view.context, lessonData.productId.toString(), lessonData.courseSegmentId.toString())
            }

            suspend fun openLessonPlayback(context: Context) {

                // The repository call runs on the IO dispatcher, and the caller suspends until it
                // returns.
                val playbackInfo = withContext(Dispatchers.IO) {
                    return@withContext StudyRepository.fetchPlaybackInfo(lessonData.segmentLessonId)
                }

                playbackInfo.let {
                    withContext(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            StudyRepository.fetchPlayBackInfo(lessonData.segmentLessonId)
                        }
                    }
                }

            }

        }
    }
}
