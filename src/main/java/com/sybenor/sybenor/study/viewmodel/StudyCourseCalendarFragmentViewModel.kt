/*
 * Drives a study calendar screen. It holds LiveData that the fragment observes for calendar
 * folding, list scrolling, loading and refreshing, and it fills a lesson list for the selected
 * day. refreshAll picks the selected day (today when none is selected), fetches the year's lesson
 * dates and turns them into marked Calendar entries, then fetches that day's lessons;
 * selectCalendar and onResume reload only the day. Requests run on Dispatchers.IO and results are
 * applied on Dispatchers.Main. A day's response is dropped unless its Calendar is still the same
 * object as selectedCalendar. Each lesson row builds its own nested adapter of buddy tasks plus a
 * reward box.
 */
package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.XueStuCalendarAdvertItemImageItemBinding
import com.sybenor.sybenor.databinding.XueStuCalendarBannerItemImageItemBinding
import com.sybenor.sybenor.databinding.XueStuCourseCalendarFooterItemBinding
import com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemBoxBinding
import com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemTaskBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.router.RouterManager
import com.sybenor.sybenor.study.model.StudyCalendarBannerData
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData
import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCourseCalendarScheduleData
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.H5UrlUtils
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import com.sybenor.sybenor.widget.BaseBindingDialog
import com.sybenor.sybenor.widget.calendar.Calendar
import com.sybenor.sybenor.widget.calendar.DensityUtil
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.request.XueError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only onCreate overrides a DefaultLifecycleObserver callback; onResume and onPause are plain
 * methods, so the fragment must call them itself.
 */
class StudyCourseCalendarFragmentViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * This class only ever sets it to true, from onListScrolled; any reset must come from the
     * observer.
     */
    @get:JvmName("getIsNeedShrinkCalendar")
    val isNeedShrinkCalendar: MutableLiveData<Boolean> = IsNeedShrinkCalendarInitializer()
    /**
     * Set to true after each applied day load; nothing here sets it back to false.
     */
    @get:JvmName("getIsScrollToTop")
    val isScrollToTop = MutableLiveData(false)
    /**
     * Toggled by both click handlers; a null value counts as collapsed, so the first toggle from
     * null gives true.
     */
    @get:JvmName("getIsCalendarExpand")
    val isCalendarExpand: MutableLiveData<Boolean> = CalendarExpandFactory()
    /**
     * Replaced with a fresh list on each successful year load, so it holds the marks of one year
     * only.
     */
    val calendarScheduleSchemeData: MutableLiveData<MutableList<Calendar>> = CalendarScheduleSchemeFactory()
    /**
     * Raised by refreshAll(refreshLayout) and cleared when refreshAll's coroutine ends, on its
     * error block and in onPause.
     */
    @get:JvmName("getIsRefreshing")
    val isRefreshing = MutableLiveData(false)
    /**
     * Holds the "yyyy.MM" text built by updateYearMonth: year Y with month 3 gives "Y.03", and
     * with month 11 gives "Y.11".
     */
    val liveDate = MutableLiveData<String>()
    /**
     * Raised only when loadCalendarDayLessons is called with showLoading true, which happens only
     * from refreshAll.
     */
    @get:JvmName("getIsShowLoading")
    val isShowLoading = MutableLiveData(false)
    // Told (true) each time the lessons of a newly selected day are in place
    val refreshState = MutableLiveData<Boolean>()

    // Set by the fragment before onResume/onPause
    var calendarVisible = false

    /**
     * Compared by identity (===) with each finished day load, so only the latest selection's
     * response is applied.
     */
    private var selectedCalendar: Calendar? = null
    // The day whose lessons the last finished load put in place, or null when it put none
    private var loadedCalendar: Calendar? = null
    /**
     * Starts at 0, so the first updateYearMonth call always requests marks; updateYearMonth sets
     * it before its request, so a failed request for that year is not retried until the year
     * changes and comes back.
     */
    private var scheduleYear = 0
    /**
     * Backing list of the lesson adapter; it is changed only on the main thread inside
     * loadCalendarDayLessons.
     */
    private val mLessons = mutableListOf<StudyCourseCalendarLessonsData.Lesson>()

    // One row per lesson of the selected day
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = mLessons.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Every row has the same view type, so viewType is ignored.
                return StudyCourseCalendarLessonItem(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.xue_stu_calendar_lesson_item, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = holder as StudyCourseCalendarLessonItem
                item.bind(mLessons[position])
                // Hands the holder to the layout under binding variable id 44, so layout
                // expressions can reach its fields and click methods; executePendingBindings
                // applies this at once instead of on the next frame.
                item.binding.setVariable(44, item)
                item.binding.executePendingBindings()
            }
        }
    }

    /**
     * The first full load starts when the observed lifecycle is created.
     */
    override fun onCreate(owner: LifecycleOwner) {
        refreshAll()
    }

    fun onResume() {
        // Reloads only the day's lessons, with no spinner and no refreshState signal; year marks
        // are not fetched again.
        if (calendarVisible) {
            selectedCalendar?.let { launchInViewModel { loadCalendarDayLessons(it, false) } }
        }
    }

    fun onPause() {
        isRefreshing.value = false
    }

    // Reloads the year's schedule marks and the selected day's lessons (today when none is selected)
    fun refreshAll() {
        // On the first call nothing is selected yet, so today's date becomes the selection.
        val calendar = selectedCalendar ?: DensityUtil.fromTimestamp(System.currentTimeMillis())
        selectedCalendar = calendar
        // The second block passed to launchInViewModel clears both the refreshing and loading
        // flags.
        launchInViewModel({
            yearScheduleData(calendar)
            // Recorded only after the year's marks arrive, so an updateYearMonth for the same year
            // afterwards does not request them again.
            scheduleYear = calendar.year
            // Shows the loading spinner, unlike the other callers of loadCalendarDayLessons.
            loadCalendarDayLessons(calendar, true)
            isRefreshing.value = false
        }, { isRefreshing.value = false; isShowLoading.value = false })
    }

    fun refreshAll(refreshLayout: RefreshLayout) {
        // Raised before refreshAll so observers see a refresh in progress until refreshAll's
        // coroutine clears it.
        isRefreshing.value = true
        refreshAll()
    }

    fun selectCalendar(calendar: Calendar?, isClick: Boolean, curCalendar: Calendar?) {
        // A null day is ignored and the current selection stays.
        calendar ?: return
        // Stored before the request starts, so any earlier load still in flight for another day is
        // discarded when it returns.
        selectedCalendar = calendar
        launchInViewModel { loadCalendarAndNotify(calendar) }
    }

    // Shows "yyyy.MM" and loads the marks of a year not loaded yet
    fun updateYearMonth(year: Int, month: Int) {
        liveDate.value = if (month < 10) "$year.0$month" else "$year.$month"
        // Moving from December of year Y into January of Y+1 requests Y+1, and moving back
        // requests Y again, because only one year's marks are kept.
        if (year != scheduleYear) {
            scheduleYear = year
            // yearScheduleData reads only calendar.year; the month and day set here are not used
            // by the request.
            val calendar = Calendar()
            calendar.year = year
            calendar.month = month
            calendar.day = 1
            launchInViewModel { yearScheduleData(calendar) }
        }
    }

    // Scrolling the list down folds the calendar to its week row
    fun onListScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls (dy > 0) fold the calendar, and the value is not set again while
        // it is already true.
        if (dy > 0 && isNeedShrinkCalendar.value != true) {
            isNeedShrinkCalendar.value = true
        }
    }

    fun onCalendarViewClick(view: View, id: Int) {
        isCalendarExpand.value = isCalendarExpand.value != true
    }

    fun onCalendarLayoutClick(view: View, id: Int) {
        isCalendarExpand.value = isCalendarExpand.value != true
    }

    /**
     * Runs the request on IO and then applies its result on Main; callers decide whether the
     * loading flag is shown.
     */
    suspend fun loadCalendarDayLessons(calendar: Calendar, showLoading: Boolean) {
        if (showLoading) {
            withContext(Dispatchers.Main) { isShowLoading.value = true }
        }
        val resp = withContext(Dispatchers.IO) { calendarDayLessonsResult(calendar) }
        withContext(Dispatchers.Main) {
            isShowLoading.value = false
            // A failed request keeps the day's previous lessons
            loadedCalendar = null
            // If the user picks day A and then day B before A's response arrives, A's response
            // fails this identity check and is dropped.
            if (resp.success == true && calendar === selectedCalendar) {
                loadedCalendar = calendar
                mLessons.clear()
                // A successful response with null result or null lessons empties the list.
                resp.result?.lessons?.let { mLessons.addAll(it) }
                adapter.notifyDataSetChanged()
                // Asks the observer to scroll the new list to its top.
                isScrollToTop.value = true
            }
        }
    }

    // Marks every day of the year that has lessons; dates come as yyyyMMdd numbers
    fun yearScheduleRespList(resp: RespBody<XueError, StudyCourseCalendarScheduleData>) {
        // A failed response leaves the previous marks in place.
        if (resp.success != true) {
            return
        }
        val schemes = mutableListOf<Calendar>()
        resp.result?.date?.forEach { date ->
            val calendar = Calendar()
            // For a number YYYYMMDD, dividing by 10000 leaves YYYY, dividing by 100 and taking the
            // remainder by 100 leaves MM, and the remainder by 100 leaves DD.
            calendar.year = date / 10000
            calendar.month = date / 100 % 100
            calendar.day = date % 100
            // Every marked day gets the same scheme and status values.
            calendar.scheme = "lesson"
            calendar.status = 1
            schemes.add(calendar)
        }
        // Replaces the whole list, so marks from a previously loaded year disappear.
        calendarScheduleSchemeData.value = schemes
    }

    /**
     * The day is sent in the form given by Calendar's toString; the request blocks, so callers run
     * it inside Dispatchers.IO.
     */
    internal fun calendarDayLessonsResult(calendar: Calendar) =
            StudyCourseRequests.requestDayLessonExtras("$calendar")

    /**
     * Used by selectCalendar; unlike onResume it tells observers through refreshState when the
     * selected day's lessons are in place.
     */
    suspend fun loadCalendarAndNotify(calendar: Calendar) {
        loadCalendarDayLessons(calendar, false)
        // signal the refresh once the lessons are loaded, on the library's dispatcher
        withContext(Dispatchers.Main) {
            // refreshState is set with postValue, so observers get it on a later main-loop pass,
            // and two quick posts can arrive as a single delivery.
            if (loadedCalendar === calendar) refreshState.postValue(true)
        }
    }

    internal suspend fun yearScheduleData(calendar: Calendar) {
        // Request in the background, then hand the response over on the main thread.
        val result = withContext(Dispatchers.IO) {
            // Only the year is sent; the marks reach the UI through calendarScheduleSchemeData,
            // not through a return value.
            StudyCourseRequests.requestYearSchedule("${calendar.year}")
        }
        withContext(Dispatchers.Main) {
            yearScheduleRespList(result)
        }
    }

    /**
     * Holder for one lesson row. It keeps seven LessonActions objects that are reused on every
     * bind, and it lists the ones used by the current lesson in taskItems, in the order the server
     * sends them.
     */
    inner class StudyCourseCalendarLessonItem(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var lessonData: StudyCourseCalendarLessonsData.Lesson? = null

        /**
         * One LessonActions per known taskType; bind resets their flags before matching them to
         * the new lesson's tasks.
         */
        val prepracticeTaskItem by lazy { LessonActions() }
        val liveTaskItem by lazy { LessonActions() }
        val liveExtendItem by lazy { LessonActions() }
        val afterpracticeTaskItem by lazy { LessonActions() }
        val lessonNoteTaskItem by lazy { LessonActions() }
        val followEnglishTaskItem by lazy { LessonActions() }
        val lessonReportTaskItem by lazy { LessonActions() }
        val taskItems by lazy { ArrayList<LessonActions>() }

        // One row per buddy task plus a trailing box row
        val itemTaskItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
            object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount(): Int {
                    // The trailing box row is always present, so a lesson without buddy tasks
                    // still shows one row.
                    return (lessonData?.lessonBuddyData?.tasks?.size ?: 0) + 1
                }

                override fun getItemViewType(position: Int): Int {
                    // Layout ids double as view types, so onCreateViewHolder can inflate viewType
                    // directly.
                    val taskSize = lessonData?.lessonBuddyData?.tasks?.size ?: 0
                    return if (position < taskSize) {
                        R.layout.xue_stu_study_calendar_task_item_task
                    } else {
                        R.layout.xue_stu_study_calendar_task_item_box
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    return if (viewType == R.layout.xue_stu_study_calendar_task_item_box) {
                        StudyCalendarTaskItemBox(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context), viewType, parent, false))
                    } else {
                        StudyCalendarTaskItemTask(DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context), viewType, parent, false))
                    }
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    if (holder is StudyCalendarTaskItemTask) {
                        val buddyData = lessonData?.lessonBuddyData ?: return
                        // getOrNull keeps a stale position from throwing when the task list has
                        // shrunk.
                        buddyData.tasks.getOrNull(position)?.let {
                            holder.bind(buddyData, it)
                            holder.binding.setVariable(38, holder)
                            holder.binding.executePendingBindings()
                        }
                    } else if (holder is StudyCalendarTaskItemBox) {
                        // When buddy data is null, the box keeps whatever data it was bound with
                        // before, but its binding is still refreshed.
                        lessonData?.lessonBuddyData?.let { holder.bindTaskData(it) }
                        holder.binding.setVariable(37, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }

        fun bind(data: StudyCourseCalendarLessonsData.Lesson) {
            lessonData = data
            taskItems.clear()
            // Flags are reset on all seven objects so that items from a previously bound lesson do
            // not stay selected or marked as first or last.
            listOf(prepracticeTaskItem, liveTaskItem, liveExtendItem, afterpracticeTaskItem,
                    lessonNoteTaskItem, followEnglishTaskItem, lessonReportTaskItem).forEach {
                it.isFirst = false
                it.isLast = false
                it.isSelected = false
            }
            // Unknown task types are skipped; if two tasks share a type, the same object is added
            // twice and holds the later task.
            data.segmentLessonTasks?.forEach { task ->
                val actions = when (task.taskType) {
                    "PRE_STUDY" -> prepracticeTaskItem
                    "LIVE_COURSE" -> liveTaskItem
                    "LIVE_EXTEND" -> liveExtendItem
                    "AFTER_CLASS_EXERCISES" -> afterpracticeTaskItem
                    "CLAZZ_NOTE" -> lessonNoteTaskItem
                    "ENGLISH_FOLLOW_UP" -> followEnglishTaskItem
                    "LESSON_REPORT" -> lessonReportTaskItem
                    else -> null
                }
                actions?.let {
                    it.bind(task)
                    taskItems.add(it)
                }
            }
            // Marks the ends of the shown sequence, e.g. for tasks of types PRE_STUDY, LIVE_COURSE
            // and LESSON_REPORT, PRE_STUDY is first and LESSON_REPORT is last.
            if (taskItems.isNotEmpty()) {
                taskItems.first().isFirst = true
                taskItems.last().isLast = true
            }
            // The nested task adapter reads lessonData directly, so it must be notified after each
            // bind.
            itemTaskItemAdapter.notifyDataSetChanged()
        }

        fun onClickWechat(view: View) {
            val lesson = lessonData ?: return
            // The dialog opens only when at least one of the WeChat id and the WeCom QR code is
            // present.
            if (lesson.masterWechatId.isNullOrEmpty() && lesson.masterWecomQrCode.isNullOrEmpty()) {
                return
            }
            ActivityUtils3.findActivity(view)?.let {
                AddTeacherWechatDialog(it, lesson.masterWechatId, lesson.masterWecomQrCode).show()
            }
        }

        /**
         * Click target for one segment task of the lesson row; the layout reads isFirst, isLast
         * and isSelected.
         */
        inner class LessonActions {
            var task = StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask()
            /**
             * Read once when the object is created, which happens lazily on its first use in bind.
             */
            val isPad: Boolean = TitleBarUtils.isTablet(SybeNorApp.getInstance())
            var isFirst = false
            @get:JvmName("getIsLast")
            var isLast = false
            var isSelected = false

            fun bind(data: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask) {
                task = data
                isSelected = true
            }

            /**
             * Checks run in order: a bound lesson, a network connection, then a NOT_OPEN state
             * (whose desc is shown), and only then is the task type dispatched.
             */
            fun onLessonTaskClick(view: View) {
                val lesson = lessonData ?: return
                if (!NetUtils.netIsConnected()) {
                    ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                    return
                }
                if (task.state == "NOT_OPEN") {
                    ToastUtils.showNonEmpty(task.desc)
                    return
                }
                when (task.taskType) {
                    "LIVE_COURSE", "LIVE_EXTEND" -> {
                        // Both live task types open the course detail screen for the lesson's
                        // product and segment, whatever the task's url.
                        StudyCourseDetailActivity.start(view.context, lesson.productId.toString(),
                                lesson.courseSegmentId.toString())
                    }
                    else -> {
                        // When both url and state are empty, the click does nothing.
                        if (task.url.isNotEmpty()) {
                            StudyWebViewActivity.startWithTitle(view.context, task.url, lesson.segmentLessonName)
                        } else if (task.state.isNotEmpty()) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
        }

        /**
         * Holder for one buddy task row; bind gives it both the task and the lesson-level task
         * data that the reward request needs.
         */
        inner class StudyCalendarTaskItemTask(val binding: XueStuStudyCalendarTaskItemTaskBinding) :
                RecyclerView.ViewHolder(binding.root) {
            var taskData: StudyCourseCalendarTaskData.Task = StudyCourseCalendarTaskData.Task()
            var lessonTaskData: StudyCourseCalendarTaskData = StudyCourseCalendarTaskData()

            fun bind(lessonTaskData: StudyCourseCalendarTaskData, taskData: StudyCourseCalendarTaskData.Task) {
                this.lessonTaskData = lessonTaskData
                this.taskData = taskData
            }

            fun onItemClick(view: View) {
                // TASK_FINISH claims the reward, TASK_UN_FINISH jumps to the task once its start
                // time has passed, and every other status only shows the task description.
                when (taskData.taskStatus) {
                    "TASK_FINISH" -> launchInViewModel { requestReward() }
                    "TASK_UN_FINISH" -> {
                        val clockTime = ClockTimerHelper.getInstance().clockTime
                        // Before the class start time taken from the task's jump map, only the
                        // description is shown, whatever the task type.
                        if (clockTime < taskData.taskJumMap.enterClazzStartTime) {
                            ToastUtils.showTitled("", taskData.taskDesc)
                            return
                        }
                        when (taskData.taskType) {
                            "WATCH_THE_REPLAY_CAREFULLY" -> {
                                // A room id of zero or less means no replay can be opened, so a
                                // toast is shown instead.
                                if (taskData.taskJumMap.clazzRoomId <= 0) {
                                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                                } else {
                                    launchInViewModel { goPlayback() }
                                }
                            }
                            "AFTER_CLAZZ_HOMEWORK", "SCORE_IN_CLASS_PRACTICE_60", "SCORE_IN_CLASS_PRACTICE_90" -> {
                                // The homework and score-practice tasks open their url through the
                                // router, and only when the url is not empty.
                                if (taskData.taskUrl.isNotEmpty()) {
                                    RouterManager.getInstance().openUrl(ActivityUtils3.getActivity(view), taskData.taskUrl)
                                }
                            }
                            else -> ToastUtils.showTitled("", taskData.taskDesc)
                        }
                    }
                    else -> ToastUtils.showTitled("", taskData.taskDesc)
                }
            }

            // Requests the task reward off the main thread, then refreshes the day on success
            private suspend fun requestReward() {
                val result = withContext(Dispatchers.IO) {
                    StudyCourseRequests.requestTaskReward(lessonTaskData.segmentLessonId, taskData.id)
                }
                withContext(Dispatchers.Main) {
                    if (result.success == true) {
                        // The status is updated locally before refreshAll reloads the year marks
                        // and the day, with the loading spinner shown.
                        taskData.taskStatus = "TASK_REWARDED"
                        refreshAll()
                    } else {
                        ToastUtils.showNonEmpty(result.error?.mErrorMessage)
                    }
                }
            }

            private fun openPlayback(info: RespBody<*, *>) {

            }

            // Loads the playback info off the main thread, then handles it on the main thread
            suspend fun goPlayback() {
                val resp = withContext(Dispatchers.IO) {
                    // Uses the room id from the task's jump map, which onItemClick checked to be
                    // positive.
                    StudyRepository.fetchPlayBackInfo(taskData.taskJumMap.clazzRoomId)
                }
                withContext(Dispatchers.Main) {
                    openPlayback(resp)
                }
            }
        }

        /**
         * Holder for the trailing box row: it shows a finished/total count and picks a box image
         * from the box status.
         */
        inner class StudyCalendarTaskItemBox(val binding: XueStuStudyCalendarTaskItemBoxBinding) :
                RecyclerView.ViewHolder(binding.root) {

            var taskData: StudyCourseCalendarTaskData = StudyCourseCalendarTaskData()
            var name = ""
            var boxImageRes: Int = 0

            fun bindTaskData(data: StudyCourseCalendarTaskData) {
                taskData = data
                // Counts finished and rewarded tasks together: 2 such tasks out of 5 give "2/5",
                // and an empty list gives "0/0".
                name = "${data.tasks.filter { it.taskStatus == "TASK_FINISH" || it.taskStatus == "TASK_REWARDED" }.size}/${data.tasks.size}"
                // Any other status gives 0, i.e. no drawable resource id.
                boxImageRes = when (data.taskBoxStatus) {
                    "CAN_UNBOXING" -> R.drawable.xue_stu_study_box_shaking
                    "NOT_UNBOXING" -> R.drawable.xue_stu_study_box_close
                    "REWARDED" -> R.drawable.xue_stu_study_box_open
                    else -> 0
                }
            }

            private fun showBoxRewardDialog(resp: RespBody<*, *>) {

            }

            fun onBoxClick(v: View) {
                // The view is passed along to the request coroutine.
                launchInViewModel { requestBoxReward(v) }
            }

            // Requests the box reward off the main thread, then shows the result on the main thread
            suspend fun requestBoxReward(v: View) {
                val resp = withContext(Dispatchers.IO) {
                    // Sends the box status that is current at bind time together with the lesson
                    // id.
                    StudyCourseRequests.requestBoxReward(
                            taskData.segmentLessonId,
                            taskData.taskBoxStatus
                    )
                }
                withContext(Dispatchers.Main) {
                    showBoxRewardDialog(resp)
                }
            }

            /**
             * Closes the given dialog and then reports the click to the Sensors Data auto-track
             * helper.
             */
            inner class DismissClickListener constructor(private val dialog: BaseBindingDialog<*>) : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }

        }
    }

    /**
     * Not inner, so it does not reach the view model's state; it serves banner ads through a
     * looping adapter.
     */
    class StudyCourseCalendarBannerItem {

        val isWideScreen: Boolean = TitleBarUtils.isTabletDevice(SybeNorApp.getInstance())

        /**
         * Exposes the same list object the adapter reads, so changes made through it show up on
         * the next bind.
         */
        val ads: ArrayList<StudyCalendarBannerData.Ad>
            get() = mDatas

        // Endless adapter: positions wrap around the banner list
        val mBannerAdapter by lazy {
            object : RecyclerView.Adapter<StudyCalendarBannerItemImageItem>() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCalendarBannerItemImageItem {
                    val itemHolder = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(parent.context), R.layout.xue_stu_calendar_banner_item_image_item,
                            parent, false)
                    return StudyCalendarBannerItemImageItem(itemHolder as XueStuCalendarBannerItemImageItemBinding)
                }

                override fun onBindViewHolder(holder: StudyCalendarBannerItemImageItem, position: Int) {
                    // With 3 ads, position 7 maps to 7 % 3 = 1, the second ad.
                    val data = mDatas[position % mDatas.size]
                    holder.bindAd(data)
                    holder.binding.setVariable(36, holder)
                    holder.binding.executePendingBindings()
                }

                override fun getItemCount(): Int {
                    // An item count this large lets the pager scroll on and on in either
                    // direction.
                    return Integer.MAX_VALUE
                }
            }
        }

        private val mDatas: ArrayList<StudyCalendarBannerData.Ad> by lazy {
            arrayListOf<StudyCalendarBannerData.Ad>()
        }

        inner class StudyCalendarBannerItemImageItem constructor(val binding: XueStuCalendarBannerItemImageItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
            var ad: StudyCalendarBannerData.Ad? = null

            fun bindAd(ad: StudyCalendarBannerData.Ad) {
                this.ad = ad
            }

            fun openJumpUrl(view: View) {
                val url = ad?.jumpUrl
                // Nothing opens when the ad has no jump url.
                if (!url.isNullOrEmpty()) {
                    RouterManager.getInstance().openUrl(ActivityUtils3.getActivity(view), url)
                }
            }
        }

    }

    /**
     * Like the banner item, but its rows report exposure and click events to StatsUtil.
     */
    class StudyCourseCalendarAdvertItem {

        val isLandscape: Boolean = TitleBarUtils.isTabletDevice(SybeNorApp.getInstance())

        val infoList: ArrayList<AdvertData.BeList.AdInfo>
            get() = mDatas

        // Endless adapter: positions wrap around the advert list
        val mAdvertAdapter by lazy {
            object : RecyclerView.Adapter<StudyCalendarAdvertItemImageItem>() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCalendarAdvertItemImageItem {
                    val itemHolder = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(parent.context), R.layout.xue_stu_calendar_advert_item_image_item,
                            parent, false)
                    return StudyCalendarAdvertItemImageItem(itemHolder as XueStuCalendarAdvertItemImageItemBinding)
                }

                override fun onBindViewHolder(holder: StudyCalendarAdvertItemImageItem, position: Int) {
                    // Positions wrap in the same way as the banner adapter: position % list size
                    // picks the entry.
                    val data = mDatas[position % mDatas.size]
                    holder.bindAd(data)
                    holder.binding.setVariable(35, holder)
                    holder.binding.executePendingBindings()
                }

                override fun getItemCount(): Int {
                    return Integer.MAX_VALUE
                }
            }
        }

        private val mDatas: ArrayList<AdvertData.BeList.AdInfo> by lazy {
            arrayListOf<AdvertData.BeList.AdInfo>()
        }

        inner class StudyCalendarAdvertItemImageItem constructor(val binding: XueStuCalendarAdvertItemImageItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
            var adInfo: AdvertData.BeList.AdInfo? = null

            fun bindAd(ad: AdvertData.BeList.AdInfo) {
                this.adInfo = ad
                // The reported position is 1-based; if the same entry appears twice, indexOf
                // returns the first match. The event fires on every bind, so an ad scrolled back
                // into view is reported again.
                StatsUtil.onLubBanExposeEvent(ad.buriedPointData, mDatas.indexOf(ad) + 1)
            }

            fun openJumpUrl(view: View) {
                val info = adInfo ?: return
                // Assumes the view's context is a FragmentActivity; the click event is sent only
                // after the page opens.
                view.context?.let { context ->
                    CommonWebViewActivity.openWithCustomTitle(
                            context as FragmentActivity, "", info.jumpUrl,
                            H5UrlUtils.buildWebViewParams(info.buriedPointData.yqdna)
                    )
                    StatsUtil.onLubBanClickEvent(info.buriedPointData, mDatas.indexOf(info) + 1)
                }
            }
        }
    }

    /**
     * Holder for the empty-day state; bindData chooses one of three cases and onClick sends a
     * matching event.
     */
    inner class StudyCourseCalendarEmptyItem(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        var title = ""
        var desc = ""

        // 0: no course, 1: unfinished tasks left, 2: next lesson scheduled
        var type = 0

        var data = StudyCourseCalendarEmptyData()

        fun bindData(data: StudyCourseCalendarEmptyData) {
            this.data = data
            // Unfinished tasks take precedence over a scheduled next lesson, and the no-course
            // case applies only when both counts are zero or less.
            if (data.studyTaskLeft > 0) {
                type = 1
                title = "还有未完成的任务哦，记得完成哦～"
                desc = ""
            } else if (data.nextLessonStartDate > 0) {
                type = 2
                title = "您的下一节课将于${DateCookieUtil.formatDate(data.nextLessonStartDate, "")}"
                desc = ""
            } else {
                type = 0
                title = "暂无课程，去挑选课程吧～"
                desc = ""
            }
        }

        fun onClick(view: View) {
            // Types 1 and 2 send the same event code with different payloads, and type 0 sends a
            // different code with no payload.
            when (type) {
                1 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5011, data.studyTaskLeft))
                }
                2 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5011, data.nextLessonStartDate))
                }
                0 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4033))
                }
            }
        }
    }

    inner class StudyCourseCalendarFooterItem(val binding: XueStuCourseCalendarFooterItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Must be set through bindData before anything reads it, or a lateinit access error is
         * thrown.
         */
        lateinit var footerData: StudyCourseCalendarFooterData

        fun bindData(data: StudyCourseCalendarFooterData) {
            this.footerData = data
        }
    }

}
