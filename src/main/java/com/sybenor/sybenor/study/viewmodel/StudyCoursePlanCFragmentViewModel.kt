package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.XueStuPlancAdvertItemBinding
import com.sybenor.sybenor.databinding.XueStuPlancAdvertItemImageItemBinding
import com.sybenor.sybenor.databinding.XueStuPlancEmptyItemBinding
import com.sybenor.sybenor.databinding.XueStuPlancFooterItemBinding
import com.sybenor.sybenor.databinding.XueStuPlancTitleItemBinding
import com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemBoxBinding
import com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemTaskBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData
import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonsData
import com.sybenor.sybenor.study.model.StudyCoursePlanCReqData
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTitleData
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.H5UrlUtils
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.utils.YLogUtil
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter
import com.sybenor.sybenor.widget.calendar.Calendar
import com.sybenor.sybenor.widget.calendar.DensityUtil
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Registered as a lifecycle observer, so the owner's onCreate starts the first load; onTabResume
 * and onTabPause are plain methods and run only when called directly.
 */
class StudyCoursePlanCFragmentViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Prefix for the YLogUtil messages written by this class.
     */
    val tag = "StudyCoursePlanCFragmentViewModel"

    // true asks the fragment to show the calendar dialog
    val calendarLiveData: MutableLiveData<Boolean> = CalendarDialogStateFactory()
    /**
     * Each busy flag below is set to true before its coroutine starts and set back to false both
     * at the end and in the error lambda, so a failed load does not leave a spinner showing.
     */
    val mIsRefreshing = MutableLiveData(false)
    val mIsEnableRefresh = MutableLiveData(true)
    val mIsEnableLoadMore = MutableLiveData(true)
    val mIsLoadMoring = MutableLiveData(false)
    val mIsShowLoading = MutableLiveData(false)
    /**
     * Set to 0 after every full lesson reload so the list returns to its first card.
     */
    val mScrollToPosition = MutableLiveData<Int>()
    /**
     * Written only by onRefreshSecond after a successful fetch; mTodoAdapter reads its count and
     * rows from this value.
     */
    val mTodoTasksData = MutableLiveData<StudyCoursePlanTodoTaskData>()

    // The month load of the calendar dialog; a newer month cancels it
    var scheduleJob: Job? = null
    // Year and month last shown by the calendar dialog
    var lessonIndex = 0
    var selectedIndex = 0
    // Days of the loaded range, marked by their lesson state
    val calendarList = mutableListOf<Calendar>()

    /**
     * Within this class these three are only read and written through the accessors below.
     */
    private var mCurrentLesson: StudyCoursePlanCLessonData? = null
    private var mCurrentCalendar: Calendar? = null
    private var mSelectedCalendar: Calendar? = null
    /**
     * The last full response from getPlanLessonsCurrentData, with each card's _taskData already
     * filled in; days added by loadAfter are not stored here.
     */
    private var mBeforeLessonsData: StudyCoursePlanCLessonsData? = null
    private var mTodoResult: RespBody<XueError, StudyCoursePlanTodoTaskData>? = null
    private var mVisible = false
    /**
     * Backing list of mListAdapter.
     */
    private val mLessons = mutableListOf<StudyCoursePlanCLessonData>()
    // Day last requested by pull up; 0 until one is
    private var mLoadAfterTime = 0L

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
            /**
             * The count is read straight from mLessons, so every change to that list must be
             * followed by a notify call, as both loaders do.
             */
            override fun getItemCount(): Int = mLessons.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return StudyCoursePlanCLessonItem(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.xue_stu_planc_lesson_item, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // onCreateViewHolder only ever creates StudyCoursePlanCLessonItem, so the cast
                // holds for every row.
                val item = holder as StudyCoursePlanCLessonItem
                // lessonData must be assigned before bindTasks, which reads it; reading the
                // lateinit field earlier would throw.
                item.lessonData = mLessons[position]
                item.bindTasks()
                item.binding.setVariable(67, item)
                // Runs the bindings now rather than on the next frame, so a recycled row does not
                // briefly show the previous lesson.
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
                // The position indexes the same list the count came from.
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

    /**
     * Cancelling a null or already finished job does nothing.
     */
    fun onTabPause() {
        scheduleJob?.cancel()
    }

    // Pull down: todo list and the shown day again
    fun loadBefore(refreshLayout: RefreshLayout?) {
        // The refreshLayout argument is not read; progress is reported only through mIsRefreshing.
        mIsRefreshing.value = true
        launchInViewModel({
            onRefresh()
            refreshSchedule()
            mIsRefreshing.value = false
        }, { mIsRefreshing.value = false })
    }

    // Pull up: the lessons of the day after the last one shown are added below
    fun loadAfter(refreshLayout: RefreshLayout?) {
        // With no lessons shown there is no day to follow, so the flag is cleared and nothing is
        // requested.
        val last = mLessons.lastOrNull()
        if (last == null) {
            mIsLoadMoring.value = false
            return
        }
        mIsLoadMoring.value = true
        launchInViewModel({
            // The next day is the later of the day after the last card and the day after the last
            // paged day. Example: the last card starts at T and nothing has been paged
            // (mLoadAfterTime 0), so next = T + 86,400,000. If that day brings no cards,
            // mLoadAfterTime becomes T + 86,400,000 while the last card stays at T, so the next
            // pull asks for T + 2 days instead of the same empty day.
            val next = maxOf(last.startTime + 24 * 60 * 60 * 1000L, mLoadAfterTime + 24 * 60 * 60 * 1000L)
            val day = DensityUtil.fromTimestamp(next)
            // The same date is sent as both start and end, so a single day is requested.
            val date = formatDay(day)
            val result = withContext(Dispatchers.IO) { StudyCourseRequests.requestLessonCards(date, date) }
            // On failure mLoadAfterTime is left as it was, so the next pull asks for the same day
            // again.
            if (result.success == true) {
                mLoadAfterTime = next
                result.result?.content?.let {
                    // The old size is taken before adding, so the inserted range covers exactly
                    // the new cards.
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
        // Both dates are passed through unchanged; getScheduleData() sends two empty strings.
        val result = withContext(Dispatchers.IO) { StudyCourseRequests.requestLessonCards(startDate, endDate) }
        YLogUtil.logError("$tag getPlanLessonsCurrentData lessonResult")
        // A failed call or an empty body leaves the list, mBeforeLessonsData and mLoadAfterTime
        // untouched.
        if (result.success != true || result.result == null) {
            return
        }
        val reqs = ArrayList<StudyCoursePlanCReqData>()
        // A missing cardId or courseType is sent as an empty string, so every card gets one
        // request entry.
        result.result.content?.forEach { reqs.add(StudyCoursePlanCReqData(it.cardId ?: "", it.courseType ?: "", it.segmentLessonId)) }
        // This fills _taskData on the response's cards before they reach mLessons, so rows bind
        // with their tasks already attached.
        withContext(Dispatchers.IO) { getLessonTaskData(result.result, reqs) }
        withContext(Dispatchers.Main) {
            // The new day replaces everything shown, including days appended by loadAfter, and
            // mLoadAfterTime is reset so paging starts again from this day's last card.
            mBeforeLessonsData = result.result
            mLessons.clear()
            mLoadAfterTime = 0L
            result.result.content?.let { mLessons.addAll(it) }
            mListAdapter.notifyDataSetChanged()
            mScrollToPosition.value = 0
        }
    }

    /**
     * 获取作业数据: the lesson's tasks, keyed by cardId; cards without an entry get null.
     */
    internal fun getLessonTaskData(lessons: StudyCoursePlanCLessonsData, data: ArrayList<StudyCoursePlanCReqData>) {
        // The request list is serialized to JSON with Gson and sent in one call for all cards.
        val taskResult = StudyCourseRequests.requestLessonTaskExtra(GsonUtils.getGsson().toJson(data))
        // Cards are only touched when the body exists and the success flag is true; otherwise each
        // keeps the _taskData it already had.
        taskResult.result?.let { tasks ->
            if (taskResult.success) {
                lessons.content?.forEach { it._taskData = tasks.content?.get(it.cardId) }
            }
        }
    }

    suspend fun getScheduleData() {
        // Empty start and end dates are passed on unchanged.
        getPlanLessonsCurrentData("", "")
    }

    // Marks the days between the two dates: 1 lessons to do, 2 all done, 3 no lesson
    suspend fun getScheduleData(startDate: String, endDate: String) {
        val result = withContext(Dispatchers.IO) { requestScheduleData(startDate, endDate) }
        // On failure calendarList keeps the marks from the previous successful load.
        if (result.success != true) {
            return
        }
        // Cleared only after a successful response, just before the new days are added.
        calendarList.clear()
        result.result?.content?.forEach { content ->
            val parts = content.date?.split("-") ?: return@forEach
            // Dates that do not split into exactly three parts are skipped; a part that is not a
            // number makes toInt throw NumberFormatException, which ends the whole call.
            if (parts.size != 3) return@forEach
            val calendar = Calendar()
            calendar.year = parts[0].toInt()
            calendar.month = parts[1].toInt()
            calendar.day = parts[2].toInt()
            // hasLesson is checked first: no lesson gives 3 whatever finished says, a finished
            // lesson gives 2 and an unfinished one gives 1.
            calendar.status = if (!content.hasLesson) 3 else if (content.finished) 2 else 1
            // The scheme carries the same number as text, "1", "2" or "3".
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

    /**
     * Month and day are zero-padded to two digits: month 3, day 7 give "-03-07" after the year;
     * the year is written as it is.
     */
    private fun formatDay(calendar: Calendar): String {
        val month = if (calendar.month < 10) "0${calendar.month}" else calendar.month.toString()
        val day = if (calendar.day < 10) "0${calendar.day}" else calendar.day.toString()
        return "${calendar.year}-$month-$day"
    }

    // Fetches the todo list off the main thread
    private suspend fun onRefreshFirst() {
        // Only stores the response; nothing is shown until onRefreshSecond runs on Main.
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
            // Each entry's flag is rewritten, so only the tapped row ends up selected; if the
            // holder has no adapter position (-1), none is.
            todoList.forEachIndexed { index, todo -> todo._isSelected = index == adapterPosition }
            mTodoAdapter.notifyDataSetChanged()
        }
    }

    // Runs both refresh steps one after the other, each on its own dispatcher
    suspend fun onRefresh() {
        YLogUtil.logError("$tag onRefresh start")
        // withContext suspends until the fetch returns, so onRefreshSecond always reads the
        // response from this same call.
        withContext(Dispatchers.IO) {
            onRefreshFirst()
        }
        withContext(Dispatchers.Main) {
            onRefreshSecond()
        }
    }

    inner class StudyCoursePlanCLessonItem(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by mListAdapter on each bind, before bindTasks.
         */
        lateinit var lessonData: StudyCoursePlanCLessonData

        /**
         * Nine handlers, one per task slot of the card; each is created on first use and reused
         * when the holder is recycled.
         */
        val mLiveTaskItem by lazy { LessonActionHandler() }
        val mLiveExtendItem by lazy { LessonActionHandler() }
        val mBeforeClazzGameTaskItem by lazy { LessonActionHandler() }
        val mAfterClazzGameTaskItem by lazy { LessonActionHandler() }
        val mAfterpracticeTaskItem by lazy { LessonActionHandler() }
        val mFollowEnglishTaskItem by lazy { LessonActionHandler() }
        val mLessonNoteTaskItem by lazy { LessonActionHandler() }
        val mLessonReportTaskItem by lazy { LessonActionHandler() }
        val prepracticeTaskItem by lazy { LessonActionHandler() }

        fun bindTasks() {
            val handlers = listOf(mLiveTaskItem, mLiveExtendItem, mBeforeClazzGameTaskItem, mAfterClazzGameTaskItem,
                    mAfterpracticeTaskItem, mFollowEnglishTaskItem, mLessonNoteTaskItem, mLessonReportTaskItem, prepracticeTaskItem)
            // Every slot is reset to an empty task first, so a recycled row keeps nothing from the
            // lesson it showed before.
            handlers.forEach { it.task = StudyCoursePlanCTaskData.Content.SegmentLessonTask() }
            // Each task goes to the slot for its taskType; unknown types are dropped, and if two
            // tasks share a type the later one wins. Example: tasks LIVE_COURSE and CLAZZ_NOTE
            // fill mLiveTaskItem and mLessonNoteTaskItem, and the other seven stay empty and
            // hidden.
            lessonData._taskData?.segmentLessonTasks?.forEach { task ->
                when (task.taskType) {
                    "PRE_STUDY" -> prepracticeTaskItem
                    "LIVE_COURSE" -> mLiveTaskItem
                    "LIVE_EXTEND" -> mLiveExtendItem
                    "AFTER_CLASS_EXERCISES" -> mAfterpracticeTaskItem
                    "CLAZZ_NOTE" -> mLessonNoteTaskItem
                    "ENGLISH_FOLLOW_UP" -> mFollowEnglishTaskItem
                    "LESSON_REPORT" -> mLessonReportTaskItem
                    "BEFORE_CLAZZ" -> mBeforeClazzGameTaskItem
                    "AFTER_CLAZZ" -> mAfterClazzGameTaskItem
                    else -> null
                }?.task = task
            }
        }

        // The lesson is highlighted while its live course can be watched
        val isSelected: Boolean
            get() = lessonData._taskData?.segmentLessonTasks?.any {
                // False whenever the card has no task data.
                it.taskType == "LIVE_COURSE" && it.state == "WATCH_LIVE"
            } == true

        fun onCourseDetailClick(view: View) {
            StudyCourseDetailActivity.start(view.context, lessonData.productId.toString(), lessonData.courseSegmentId.toString())
        }

        fun onAddTeacherWechatClick(view: View) {
            // Without master data the tap does nothing.
            val masterData = lessonData._masterData ?: return
            // Nothing opens unless the master has at least one of the two contacts.
            if (masterData.masterWechatId.isNullOrEmpty() && masterData.masterWecomQrCode.isNullOrEmpty()) {
                return
            }
            // The dialog is shown only if an activity can be found for the view.
            ActivityUtils3.findActivity(view)?.let {
                AddTeacherWechatDialog(it, masterData.masterWechatId, masterData.masterWecomQrCode).show()
            }
        }

        fun onMasterFeedbackClick(view: View) {
            // The offline check comes first, so the toast is shown even when no feedback URL
            // exists.
            if (!NetUtils.netIsConnected()) {
                ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                return
            }
            val feedbackUrl = lessonData._taskData?.masterFeedbackUrl
            // An empty or missing URL does nothing, with no message.
            if (!feedbackUrl.isNullOrEmpty()) {
                ActivityUtils3.findActivity(view)?.let { StudyWebViewActivity.start(it, feedbackUrl) }
            }
        }

        /**
         * Example: a card whose buddy data has 3 tasks gets 4 rows, positions 0 to 2 as tasks and
         * 3 as the box; with no buddy data only the box row exists.
         */
        val mItemTaskItemAdapter by lazy {
            object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // one row per task, followed by a single box row
                override fun getItemCount(): Int = (lessonData._buddyData?.tasks?.size ?: 0) + 1
                /**
                 * Layout ids are used as view types, so onCreateViewHolder can pass viewType
                 * straight to inflate.
                 */
                override fun getItemViewType(position: Int): Int {
                    if (position < (lessonData._buddyData?.tasks?.size ?: 0)) {
                        return R.layout.xue_stu_study_planc_task_item_task
                    }
                    return R.layout.xue_stu_study_planc_task_item_box
                }

                override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                ): RecyclerView.ViewHolder {
                    // getItemViewType returns only the two ids handled here; the else branch
                    // inflates whatever id arrives as a task row.
                    return when (viewType) {
                        R.layout.xue_stu_study_planc_task_item_box -> {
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
                        // Task rows sit below tasks.size, so the position indexes the tasks list
                        // directly.
                        lessonData._buddyData?.tasks?.get(position)?.let {
                            holder.bind(lessonData._buddyData!!, it)
                            holder.binding.setVariable(90, holder)
                            holder.binding.executePendingBindings()
                        }
                    } else if (holder is StudyPlanCTaskItemBox) {
                        // Without buddy data the box keeps a null content, which shows no icon and
                        // a progress of "0/0".
                        lessonData._buddyData?.let { holder.bindContent(it) }
                        holder.binding.setVariable(89, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }


        internal inner class StudyPlanCTaskItemBox(val binding: XueStuStudyPlancTaskItemBoxBinding) :
                RecyclerView.ViewHolder(binding.root) {
            /**
             * Set from the card's buddy data, the same object the task rows hold, so task status
             * changes show up here too.
             */
            var content: StudyCoursePlanCBubbleData.Content? = null

            fun bindContent(content: StudyCoursePlanCBubbleData.Content) {
                this.content = content
            }

            /**
             * 0 means no drawable, used for any other or missing status.
             */
            val boxIconRes: Int
                get() = when (content?.taskBoxStatus) {
                    "CAN_UNBOXING" -> R.drawable.xue_stu_study_box_shaking
                    "REWARDED" -> R.drawable.xue_stu_study_box_open
                    "NOT_UNBOXING" -> R.drawable.xue_stu_study_box_close
                    else -> 0
                }

            // Finished or rewarded tasks over all tasks, e.g. "2/3"
            val progressText: String
                get() {
                    val tasks = content?.tasks.orEmpty()
                    val done = tasks.count { it.taskStatus == "TASK_FINISH" || it.taskStatus == "TASK_REWARDED" }
                    return "$done/${tasks.size}"
                }

            fun onBoxClick(view: View) {
                // A box that was never bound ignores taps.
                val content = content ?: return
                // The dialog is dismissed after the request returns and in the error lambda, so it
                // closes on both paths.
                LoadingDialogHelper.show(view.context)
                launchInViewModel({
                    // 宝箱领取奖励: the box reward is requested on IO, then handled on Main.
                    val result = withContext(Dispatchers.IO) {
                        // Missing ids and statuses are sent as empty strings.
                        StudyCourseRequests.requestBoxReward(content.segmentLessonId ?: "", content.taskBoxStatus ?: "")
                    }
                    LoadingDialogHelper.dismiss()
                    if (result.success == true && result.result != null) {
                        ToastUtils.showNonEmpty("领取成功")
                        // The status is changed locally, so the icon switches to the open box
                        // without fetching again; the notify rebinds every row of this card's
                        // list.
                        content.taskBoxStatus = "REWARDED"
                        mItemTaskItemAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showNonEmpty(result.error?.mErrorMessage)
                    }
                }, { LoadingDialogHelper.dismiss() })
            }
        }

        internal inner class StudyPlanCTaskItemTask(val binding: XueStuStudyPlancTaskItemTaskBinding) :
                RecyclerView.ViewHolder(binding.root) {
            var content: StudyCoursePlanCBubbleData.Content? = null
            /**
             * Points into the same tasks list the box row counts, so a change here also moves its
             * progress.
             */
            var task: StudyCoursePlanCBubbleData.Content.Task? = null

            fun bind(content: StudyCoursePlanCBubbleData.Content, task: StudyCoursePlanCBubbleData.Content.Task) {
                this.content = content
                this.task = task
            }

            fun onTaskClick(view: View) {
                val task = task ?: return
                // Any status not listed is ignored.
                when (task.taskStatus) {
                    "TASK_UN_FINISH" -> {
                        // Before the task opens, or without a page to open, only its description is shown.
                        if (ClockTimerHelper.getInstance().clockTime < (task.taskJumMap?.enterClazzStartTime ?: 0L)
                                || task.taskUrl.isNullOrEmpty()) {
                            ToastUtils.showTitled("", task.taskDesc)
                        } else {
                            // When taskJumMap or its start time is null the threshold is 0, so
                            // only an empty taskUrl keeps the page from opening.
                            RouterManager.getInstance().openUrl(ActivityUtils3.findActivity(view), task.taskUrl)
                        }
                    }
                    "TASK_FINISH" -> reward(task)
                    "TASK_REWARDED", "TASK_OVER_TIME" -> ToastUtils.showTitled("", task.taskDesc)
                }
            }

            // 领取任务奖励: the reward is requested on IO; on success the rows show the new state.
            private fun reward(task: StudyCoursePlanCBubbleData.Content.Task) {
                launchInViewModel {
                    val result = withContext(Dispatchers.IO) {
                        // Missing ids are sent as empty strings.
                        StudyCourseRequests.requestTaskReward(content?.segmentLessonId ?: "", task.id ?: "")
                    }
                    if (result.success == true && result.result != null) {
                        // The task is the same object the box row counts, so after the rebind its
                        // progress moves, e.g. from "2/3" to "3/3".
                        task.taskStatus = "TASK_REWARDED"
                        mItemTaskItemAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showNonEmpty(result.error?.mErrorMessage)
                    }
                }
            }
        }

        /**
         * One per task slot of the card; the lesson layout reads its task, divider flags and
         * visibility.
         */
        inner class LessonActionHandler {
            var task = StudyCoursePlanCTaskData.Content.SegmentLessonTask()
            /**
             * Worked out once, when the handler is created.
             */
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

                // Playback info is requested on IO by the card's segmentLessonId.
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

    inner class StudyCoursePlanCTitleItem(val binding: XueStuPlancTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bindData; must be bound before the layout reads it.
         */
        lateinit var title: StudyCoursePlanCTitleData

        fun bindData(data: StudyCoursePlanCTitleData) {
            this.title = data
        }
    }

    inner class StudyCoursePlanCEmptyItem(val binding: XueStuPlancEmptyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var data: StudyCourseCalendarEmptyData
        var titleText = ""
        var hintText = ""

        // 0: no course, 1: unfinished tasks left, 2: next lesson scheduled
        var type = 0

        /**
         * Unfinished tasks take priority: a day with 2 tasks left and a next lesson time set still
         * gets type 1, and the start time is only used when no tasks are left; hintText is empty
         * in every branch.
         */
        fun bindData(data: StudyCourseCalendarEmptyData) {
            this.data = data
            if (data.studyTaskLeft > 0) {
                type = 1
                titleText = "还有未完成的任务哦，记得完成哦～"
                hintText = ""
            } else if (data.nextLessonStartDate > 0) {
                type = 2
                titleText = "您的下一节课将于${DateCookieUtil.formatDate(data.nextLessonStartDate, "")}"
                hintText = ""
            } else {
                type = 0
                titleText = "暂无课程，去挑选课程吧～"
                hintText = ""
            }
        }

        fun onEmptyClick(view: View) {
            // Types 1 and 2 post the same event code with different payloads, the task count or
            // the next start time; type 0 posts another code with no payload, and any other type
            // posts nothing.
            when (type) {
                1 -> EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5011, data.studyTaskLeft))
                2 -> EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5011, data.nextLessonStartDate))
                0 -> EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4033))
            }
        }
    }

    inner class StudyCoursePlanCFooterItem(val binding: XueStuPlancFooterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var data: StudyCourseCalendarFooterData

        fun bindData(data: StudyCourseCalendarFooterData) {
            this.data = data
        }
    }

    inner class StudyCoursePlanCAdvertItem(val binding: XueStuPlancAdvertItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Worked out once per holder.
         */
        val isTablet = TitleBarUtils.isTabletDevice(SybeNorApp.getInstance())
        /**
         * Read by the carousel adapter; an empty list makes it report no rows.
         */
        var adverts = ArrayList<AdvertData.BeList.AdInfo>()

        // Endless carousel: positions wrap around the advert list
        val adapter: RecyclerView.Adapter<StudyPlanCAdvertItemImageItem> by lazy {
            object : RecyclerView.Adapter<StudyPlanCAdvertItemImageItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyPlanCAdvertItemImageItem =
                        StudyPlanCAdvertItemImageItem(
                                XueStuPlancAdvertItemImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        )

                override fun onBindViewHolder(holder: StudyPlanCAdvertItemImageItem, position: Int) {
                    // Example: with 3 adverts, position 7 shows 7 % 3 = 1, the second advert.
                    holder.bindAdInfo(adverts[position % adverts.size])
                    holder.binding.setVariable(88, holder)
                    holder.binding.executePendingBindings()
                }

                /**
                 * Int.MAX_VALUE rows let the carousel scroll on and on; an empty list reports 0 so
                 * onBindViewHolder never runs a modulo by zero.
                 */
                override fun getItemCount(): Int = if (adverts.isEmpty()) 0 else Int.MAX_VALUE
            }
        }

        inner class StudyPlanCAdvertItemImageItem(val binding: XueStuPlancAdvertItemImageItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
            lateinit var adInfo: AdvertData.BeList.AdInfo

            fun bindAdInfo(adInfo: AdvertData.BeList.AdInfo) {
                this.adInfo = adInfo
                // An exposure event is sent on every bind, rebinds of the same advert included;
                // the position is 1-based, and an advert listed twice reports its first index.
                StatsUtil.onLubBanExposeEvent(adInfo.buriedPointData, adverts.indexOf(adInfo) + 1)
            }

            fun onClick(view: View) {
                view.context?.let { context ->
                    CommonWebViewActivity.openWithCustomTitle(
                            context as FragmentActivity, "", adInfo.jumpUrl,
                            H5UrlUtils.buildWebViewParams(adInfo.buriedPointData.yqdna)
                    )
                    // The click event is sent after the page has been opened, with the same
                    // 1-based position as the exposure event.
                    StatsUtil.onLubBanClickEvent(adInfo.buriedPointData, adverts.indexOf(adInfo) + 1)
                }
            }
        }
    }
}
