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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.room.advert.AdFrequencyHelper
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.YLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.sybenor.sybenor.ext.nullIfEmpty
import android.view.View
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItemTimelineBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog
import android.graphics.Color
import com.sybenor.sybenor.common.titlebar.dpToPx
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData.Lesson
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemTaskBinding
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData.Task
import com.sybenor.sybenor.utils.NetworkUtils
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.utils.VideoUtils
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.router.RouterManager
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.databinding.XueStuPlanAdvertItemImageItemBinding
import com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemBoxBinding
import com.sybenor.sybenor.study.model.StudyCourseCalendarBoxRewardData
import com.sybenor.sybenor.utils.H5UrlUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil

/**
 * The ON_RESUME and ON_PAUSE handlers run only after this object is added as an observer to a
 * Lifecycle. onResume is what starts the first data load, so without that registration the list
 * stays empty.
 */
class StudyCoursePlanFragmentViewModel : BaseViewModel(), LifecycleObserver {
    /**
     * Backs the pull-to-refresh spinner. onRefresh(Boolean) sets it to true only when checkRefresh
     * is false, and its finally block sets it back to false, so the spinner clears even if a
     * request throws or the job is cancelled.
     */
    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Receives pendingPosition after notifyList has rebuilt mItems. It is written after that
     * rebuild, so observers get the index that matches the new list.
     */
    val mScrollToPosition: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val mTodoTasksData: MutableLiveData<StudyCoursePlanTodoTaskData> by lazy {
        MutableLiveData<StudyCoursePlanTodoTaskData>()
    }
    /**
     * Starts as true, so pull-to-refresh is enabled as soon as it is observed.
     */
    val mIsEnableRefresh: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(true) }
    /**
     * The total duration is Long.MAX_VALUE and the interval is one second, so the timer keeps
     * ticking until stop() or cancel() is called. Each tick re-checks the time-driven task states
     * against ClockTimerHelper's clock, which rebuildItems sets from the server timestamp before
     * it starts this timer.
     */
    private val mCountDownTimer by lazy {
        object : TickCountDownTimer(Long.MAX_VALUE, DateUtils.SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                // The advert carousel moves on only on ticks where the remaining milliseconds,
                // converted to a Double, divide evenly by 5. The task-state checks below run on
                // every tick whatever this test gives.
                if (millisUntilFinished % 5.0 == 0.0) {
                    refreshAdvertItem()
                }
                // Walks every lesson from today onward. Only three task types have timed
                // transitions; tasks of any other type are left unchanged.
                todayAfterData?.page?.content?.let { lessons ->
                    for (lesson in lessons) {
                        lesson?.segmentLessonTasks?.let { tasks ->
                            for (task in tasks) {

                                // LIVE_EXTEND tasks are advanced through their accompany object,
                                // while LIVE_COURSE and LESSON_REPORT tasks change their own
                                // state.
                                when (task.taskType) {
                                    "LIVE_COURSE" -> {
                                        refreshLiveTaskState(task, lesson)
                                    }
                                    "LIVE_EXTEND" -> {
                                        refreshAccompanyTaskState(task, lesson)
                                    }
                                    "LESSON_REPORT" -> {
                                        refreshGreyTaskState(task, lesson)
                                    }
                                }
                            }
                        }
                    }
                }

                // Same walk over the lessons before today, so a lesson in either section moves
                // from one state to the next without a new request.
                beforeData?.content?.let { lessons ->
                    for (lesson in lessons) {
                        lesson?.segmentLessonTasks?.let { tasks ->
                            for (task in tasks) {
                                when (task.taskType) {
                                    "LIVE_COURSE" -> {
                                        refreshLiveTaskState(task, lesson)
                                    }
                                    "LIVE_EXTEND" -> {
                                        refreshAccompanyTaskState(task, lesson)
                                    }
                                    "LESSON_REPORT" -> {
                                        refreshGreyTaskState(task, lesson)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val mTodoTaskAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                group: ViewGroup,
                i: Int
            ): RecyclerView.ViewHolder {
                return createTodoTaskItem(group, i)
            }

            override fun getItemCount(): Int {
                return mTodoTasksData.value?.todoList?.let { todoList -> todoList.size } ?: 0
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                i: Int
            ) {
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
                // Reads the list again at bind time. A null entry at index i leaves the holder
                // showing whatever it held before.
                mTodoTasksData.value?.todoList?.let { todoList ->
                    val todoItem: StudyCoursePlanTodoTaskData.Todo? = todoList[i]
                    holder.run {
                        todoItem?.let {
                            setTodoData(it)
                            binding.setVariable(77, this)
                            binding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }
    /**
     * Main list adapter over mItems. Each element's runtime type picks a layout, and each layout
     * has its own inner view-holder class.
     */
    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return mItems.size
            }

            /**
             * The layout resource id is used as the view type. That lets onCreateViewHolder pass
             * viewType straight to DataBindingUtil.inflate.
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
                // Any other element type gives view type 0.
                return 0
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Each branch inflates the layout named by viewType and wraps it in the matching
                // holder. The cast to the generated binding is correct only for that layout.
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
                    // The advert holder is also stored in mAdvertItem so that refreshAdvertItem
                    // can find its adapter position later. Each newly created advert holder
                    // replaces the one stored before.
                    val advertItem = StudyCoursePlanAdvertItem(
                        binding as XueStuPlanAdvertItemBinding
                    )
                    mAdvertItem = advertItem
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
                // Every view type not matched above ends here and is inflated as a footer row.
                return StudyCoursePlanFooterItem(
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ) as XueStuPlanFooterItemBinding
                )
            }

            /**
             * This overload receives the payloads from notifyItemChanged(position, payload).
             */
            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int,
                payloads: List<Any>
            ) {
                // With no payloads it falls back to the full bind. With payloads, only the advert
                // holder reacts, by moving to its next page; other holders ignore the partial
                // update.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    if (holder is StudyCoursePlanAdvertItem) {
                        holder.scrollToNextPage(payloads)
                    }
                }
            }

            /**
             * Full bind. Each branch checks the holder type, safe-casts the element at the same
             * position, stores it in the holder, sets the holder as the layout's binding variable
             * and flushes the binding at once.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is StudyCoursePlanTitleItem) {
                    // The safe cast means a mismatch between holder and element leaves the row
                    // unbound and does not throw.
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
                            // bind rebuilds the lesson's task timeline from scratch; see
                            // StudyCoursePlanLessonItem.bind.
                            bind(lessons!!)
                            mBinding.setVariable(74, this)
                            mBinding.executePendingBindings()
                        }
                    }
                } else if (holder is StudyCoursePlanAdvertItem) {
                    // The element type cannot be checked at runtime, so the cast trusts notifyList
                    // to add only AdInfo lists here.
                    val advertList = mItems.get(position) as? ArrayList<AdvertData.BeList.AdInfo>
                    if (null != advertList) {
                        holder.run {
                            updateDatas(advertList!!)
                            mBinding.setVariable(62, this)
                            mBinding.executePendingBindings()
                        }
                    }
                } else if (holder is StudyCoursePlanEmptyItem) {
                    val emtpyData = mItems.get(position) as? StudyCourseCalendarEmptyData
                    if (null != emtpyData) {
                        holder.run {
                            bindData(emtpyData!!)
                            mBinding.setVariable(71, this)
                            mBinding.executePendingBindings()
                        }
                    }
                } else if (holder is StudyCoursePlanFooterItem) {
                    val footerData = mItems.get(position) as? StudyCourseCalendarFooterData
                    if (null != footerData) {
                        holder.run {
                            bindData(footerData!!)
                            mBinding.setVariable(72, this)
                            mBinding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }
    /**
     * Set only by the RefreshLayout overload of onRefresh. Its content becomes the section of
     * earlier lessons at the top of the list.
     */
    var beforeData: StudyCoursePlanBeforeData? = null
    /**
     * Set by getPlanLessonsTodayAfterData. Its page content becomes the main lesson section, and
     * its timestamp seeds the clock in rebuildItems.
     */
    var todayAfterData: StudyCoursePlanTodayAfterData? = null
    private var dataLoaded: Boolean = false
    /**
     * True until the first full refresh completes. onResume passes !firstLoad, so the loading
     * spinner shows only on that first load.
     */
    var firstLoad = true
    var expanded = true
    // 数据加载中
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    var refreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    private var advertList: AdvertData.BeList? = null
    private var advertItem: StudyCoursePlanAdvertItem? = null
    /**
     * The scroll target that notifyList works out. The no-argument onRefresh resets it to 0, and
     * onRefresh(Boolean) publishes it through mScrollToPosition.
     */
    var pendingPosition = 0
    var active = false
    /**
     * The coroutine of the latest full refresh. It is cancelled before a new one starts.
     */
    var job: Job? = null
    /** 变化的item列表 */
    val mItems: ArrayList<Any> by lazy { ArrayList<Any>() }
    /**
     * Writes firstLoad, not a separate flag, so it also decides whether the next onResume shows
     * the spinner.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        firstLoad = enabled
    }
    fun getRefreshEnabled(): Boolean = firstLoad
    /**
     * Writes the expanded flag.
     */
    fun setLoadingEnabled(enabled: Boolean) {
        expanded = enabled
    }
    fun getLoadingEnabled(): Boolean = expanded
    fun getLoadingState(): MutableLiveData<Boolean> = loading
    /**
     * Replaces the LiveData instance itself. Observers attached to the old instance do not receive
     * values set afterwards.
     */
    fun setRefreshState(state: MutableLiveData<Boolean>) {
        refreshing = state
    }
    /**
     * Same as setRefreshState: it swaps the loading LiveData object, so observers must be attached
     * after this call.
     */
    fun setLoadingState(initialState: MutableLiveData<Boolean>) {
        loading = initialState
    }
    fun getRefreshState(): MutableLiveData<Boolean> = refreshing
    /**
     * Returns mLoadingBefore. The RefreshLayout overload of onRefresh sets it to true, and
     * getPlanLessonsTodayBefore posts false once its request returns.
     */
    fun getIsRefreshing(): MutableLiveData<Boolean> = mLoadingBefore
    /**
     * True when the most recent request for earlier lessons returned a non-null result.
     */
    var isTodayBeforeLoaded = false
    private var mAdvertList: AdvertData.BeList? = null
    var mAdvertItem: StudyCoursePlanAdvertItem? = null
    /**
     * Advert position field; only written here.
     */
    var mAdvertPosition = 0
    /**
     * Re-entry guard for onRefresh(Boolean). It is set before the job launches and cleared in its
     * finally block.
     */
    var isRefreshing = false
    /**
     * Visibility gate that setUserVisible writes. Both lifecycle handlers do nothing while it is
     * false.
     */
    var onResumed = true
    /**
     * Lets the host mark the page hidden, so that resume does not reload it and pause does not
     * stop the timer.
     */
    fun setUserVisible(visible: Boolean) {
        onResumed = visible
    }
    var mLoading = MutableLiveData(false)
    /**
     * Loading flag for the section of earlier lessons. It has no initial value.
     */
    var mLoadingBefore = MutableLiveData<Boolean>()
    // Moves a live task to playback preparation once the entry window has closed,
    // or an upcoming course to live once its entry time has been reached.
    fun refreshLiveTaskState(
        taskData: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask,
        lessonData: StudyCourseCalendarLessonsData.Lesson
    ) {
        // The states are plain strings from the server. Any state other than the two handled here
        // is left untouched.
        when (taskData.state) {
            "WATCH_LIVE" -> {
                // A zero enterClazzEndTime turns the check off. The task switches only when that
                // time is set and the server-anchored clock has passed it.
                if (taskData.enterClazzEndTime > 0L
                    && ClockTimerHelper.getInstance().clockTime > taskData.enterClazzEndTime
                ) {
                    taskData.state = "PLAY_BACK_PREPARE"
                    // The status label is replaced together with the state, so the rebound row
                    // shows text that matches the new state.
                    taskData.stateDesc = "\u56de\u653e\u751f\u6210\u4e2d"
                    // adapterPosition is the index that notifyList stored. The range check skips
                    // the notify when the stored index is outside the current list, for example
                    // after the list has shrunk.
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
            "SOON_START_COURSE" -> {
                // The lead time is how early entry opens before start. Example: startTime 5000000
                // and enterClazzStartTime 4000000 give a lead of 1000000, so the state flips once
                // the clock is past 4000000. With enterClazzStartTime 0 the default lead of
                // 1800000 applies, and the flip happens after 3200000.
                val enterAhead = if (taskData.enterClazzStartTime == 0L) 1800000L
                else taskData.startTime - taskData.enterClazzStartTime
                // A startTime of 0 blocks the switch, even when the lead time would allow it.
                if (taskData.startTime > 0L
                    && ClockTimerHelper.getInstance().clockTime > taskData.startTime - enterAhead
                ) {
                    // After this change the next tick takes the WATCH_LIVE branch, so the same
                    // task can later move on to playback preparation.
                    taskData.state = "WATCH_LIVE"
                    taskData.stateDesc = "\u53bb\u4e0a\u8bfe"
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }
    // Highlights a greyed task once its end time has passed.
    fun refreshGreyTaskState(
        taskData: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask,
        lessonData: StudyCourseCalendarLessonsData.Lesson
    ) {
        // Only GREY report tasks change. The change is one-way, because HIGHLIGHT has no branch
        // here.
        when (taskData.state) {
            "GREY" -> {
                // An endTime of 0 keeps the task grey. Otherwise it turns to HIGHLIGHT on the
                // first tick after the clock passes endTime.
                if (taskData.endTime > 0L
                    && ClockTimerHelper.getInstance().clockTime > taskData.endTime
                ) {
                    taskData.state = "HIGHLIGHT"
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }
    // Same state transitions as refreshLiveTaskState, applied to the accompanying lesson.
    fun refreshAccompanyTaskState(
        taskData: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask,
        lessonData: StudyCourseCalendarLessonsData.Lesson
    ) {
        // When the task has no accompany object, no branch matches and the task is left alone.
        when (taskData.accompany?.state) {
            "WATCH_LIVE" -> {
                if (taskData.accompany!!.enterClazzEndTime > 0L
                    && ClockTimerHelper.getInstance().clockTime > taskData.accompany!!.enterClazzEndTime
                ) {
                    // Unlike the live course, the accompanying lesson goes straight to
                    // VIEW_PLAY_BACK with no preparing step, and its label is not changed here.
                    taskData.accompany!!.state = "VIEW_PLAY_BACK"
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
            "SOON_START_COURSE" -> {
                // Same lead rule as the live course, but with a default of 900000. Example:
                // startTime 2000000 and enterClazzStartTime 0 make it switch once the clock is
                // past 1100000.
                val enterAhead = if (taskData.accompany!!.enterClazzStartTime == 0L) 900000L
                else taskData.accompany!!.startTime - taskData.accompany!!.enterClazzStartTime
                if (taskData.accompany!!.startTime > 0L
                    && ClockTimerHelper.getInstance().clockTime > taskData.accompany!!.startTime - enterAhead
                ) {
                    taskData.accompany!!.state = "WATCH_LIVE"
                    if (lessonData.adapterPosition in 0 until listAdapter.itemCount) {
                        listAdapter.notifyItemChanged(lessonData.adapterPosition)
                    }
                }
            }
        }
    }
    // Rotates the advert item only when more than one advert is available.
    fun refreshAdvertItem() {
        // The number of recalled adverts decides whether rotation makes sense. With one or no
        // advert the carousel is never poked.
        val recallResp = mAdvertList?.getRecallResp()
        if (recallResp != null && recallResp.size > 1) {
            mAdvertItem?.let {
                if (it.adapterPosition in 0 until listAdapter.itemCount) {
                    // The payload value 1 sends the call to the partial-bind path, so only the
                    // advert holder's scrollToNextPage runs and the row is not rebound.
                    listAdapter.notifyItemChanged(it.adapterPosition, 1)
                }
            }
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        YLogUtil.logError("onresume1 onResume onHiddenChanged$onResumed")
        if (onResumed) {
            // On the first resume firstLoad is true, so checkRefresh is false and the spinner
            // shows. Later resumes pass true and reload without it.
            onRefresh(!firstLoad)
            // The tab-click event is counted on each visible resume, not only on the first one.
            StatsUtil.onEvent("Study_MyScheduleTab_Click")
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        YLogUtil.logError("onresume1 onPause onHiddenChanged$onResumed")
        if (onResumed) {
            // stop() is used here, while onCleared uses cancel(). A later refresh starts the timer
            // again through rebuildItems.
            mCountDownTimer.stop()
        }
    }
    /**
     * Refreshes only the section of earlier lessons. It sets mLoadingBefore so the caller can show
     * progress, and the request posts false when it returns.
     */
    fun onRefresh(load: com.scwang.smartrefresh.layout.api.RefreshLayout?) {
        mLoadingBefore.value = true
        launchInViewModel(block = {
            val body = getPlanLessonsTodayBefore()
            withContext(Dispatchers.Main) {
                // A failed request gives a null result, which clears beforeData, so the
                // earlier-lessons section and its top marker disappear on the rebuild.
                beforeData = body.result
                notifyList()
            }
        })
    }
    fun onRefresh(checkRefresh: Boolean) {
        // A refresh already running makes this call return at once, so overlapping triggers such
        // as resume plus a reward callback cause a single load.
        if (isRefreshing) return
        isRefreshing = true
        job?.cancel()
        job = launchInViewModel(block = {
            try {
                // The spinner is shown only when checkRefresh is false.
                mIsShowLoading.value = !checkRefresh
                // The three requests run one after another, each awaited before the next. A thrown
                // exception skips the rest, including the list rebuild, and the finally block
                // still clears the flags.
                getCoursePlanTodoTaskData()
                getPlanLessonsTodayAfterData()
                getAdvertData()
                notifyList()
                // Set after notifyList, because pendingPosition is computed inside it.
                mScrollToPosition.value = pendingPosition
                // Starts the clock and the timer only once the new data and adapter positions are
                // in place, so the first tick sees current positions.
                rebuildItems()
                // Clearing this makes later resumes reload without the spinner.
                firstLoad = false
            } finally {
                mIsShowLoading.value = false
                isRefreshing = false
            }
        })
    }
    /**
     * Fetches the earlier lessons on IO and returns the raw response. The caller stores the result
     * and rebuilds the list.
     */
    suspend fun getPlanLessonsTodayBefore(): RespBody<XueError, StudyCoursePlanBeforeData> {
        val result = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestTodoLessons()
        }
        withContext(Dispatchers.IO) {
            // postValue is used because this block runs on the IO dispatcher, and LiveData allows
            // postValue from any thread.
            isTodayBeforeLoaded = result.result != null
            mLoadingBefore.postValue(false)
        }
        return result
    }
    private suspend fun getCoursePlanTodoTaskData() {
        val result = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestTodoTasks()
        }
        return withContext(Dispatchers.Main) {
            mTodoTasksData.value = result.result
        }
    }
    private suspend fun getPlanLessonsTodayAfterData() {
        val result = withContext(Dispatchers.IO) {
            StudyCourseRequests.requestTodayLessons()
        }
        return withContext(Dispatchers.Main) {
            // A null result clears the today section, so notifyList adds an empty placeholder in
            // its place.
            todayAfterData = result.result
        }
    }
    private suspend fun getAdvertData() {
        // When the frequency check refuses, the method returns before touching mAdvertList, so
        // adverts loaded earlier stay in the list.
        if (!AdFrequencyHelper.isAdPermitted(AppConstants.TITLE_BAR_LEFT_CODE)) {
            return
        }
        withContext(Dispatchers.IO) {
            // Keeps only the entry whose id equals the advert code as a string. No match, or a
            // null result, sets mAdvertList to null and removes the advert row on the next
            // rebuild.
            mAdvertList = StudyRepository.fetchAdvertData(GradeUtils.readDefaultGrade(), "${AppConstants.TITLE_BAR_LEFT_CODE}")
                .result?.getBeList()?.find { it.getId() == AppConstants.TITLE_BAR_LEFT_CODE.toString() }
        }
    }
    // 待办任务
    val todoTasksData: MutableLiveData<StudyCoursePlanTodoTaskData>
        get() = mTodoTasksData
    // 待办任务 Adapter
    val todoTaskAdapter
        get() = mTodoTaskAdapter
    // swipeRefreshLayout 是否显示动画
    @get:JvmName("getIsShowLoading")
    val isShowLoading: MutableLiveData<Boolean>
        get() = mIsShowLoading
    // 是否可下拉刷新
    @get:JvmName("getIsEnableRefresh")
    val isEnableRefresh: MutableLiveData<Boolean>
        get() = mIsEnableRefresh
    // 设置 listView 定位, 定位当前的进度
    val scrollToPosition: MutableLiveData<Int>
        get() = mScrollToPosition
    val items: ArrayList<Any>
        get() = mItems
    /**
     * listAdapter and planAdapter both expose the same mAdapter instance, so notifying either one
     * updates the same list.
     */
    val listAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
        get() = mAdapter
    val planAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
        get() = mAdapter
    /**
     * Rebuilds mItems in a fixed order: top marker, earlier lessons, today's lessons or an empty
     * placeholder, the advert list, then the footer. It also works out the scroll target and each
     * lesson's adapter position, and runs entirely on Main because the adapter reads mItems.
     */
    private suspend fun notifyList() {
        withContext(Dispatchers.Main){
            this@StudyCoursePlanFragmentViewModel.items.clear()
            // When there are earlier lessons, a footer-type element marked isTop is placed first.
            // Its type makes it render through the footer layout.
            if(beforeData != null && beforeData?.content != null && beforeData?.content?.isNotEmpty()!!){
                val titleData: StudyCourseCalendarFooterData = StudyCourseCalendarFooterData()
                // 表示为 ListView 的第一项
                titleData.isTop = true
                this@StudyCoursePlanFragmentViewModel.items += titleData
            }
            // 同一日期分组内的序号, 每出现一个新标题就从 1 重新开始
            var lessonNum = 1
            // Each lesson gets a new Title built from its cardLabel. The title is added to the
            // list only when the label differs from the previous lesson's label, and the lesson
            // number counts up inside each label group.
            beforeData?.content?.forEachIndexed { index, content ->
                if(content != null){
                    // Every lesson gets its own Title object, even one whose title is not shown
                    // because it shares a label with the lesson before it.
                    content.titleData = StudyCourseCalendarLessonsData.Title()
                    content.titleData?.timeStr = content?.cardLabel
                }
                if(index > 0) {
                    // 前一个跟当前日期一样, 就不加上
                    if(content?.titleData?.timeStr != beforeData?.content?.get(index - 1)?.cardLabel){
                        this@StudyCoursePlanFragmentViewModel.items += content?.titleData!!
                        lessonNum = 1
                    }
                }else{
                    // 第一个 item
                    content?.titleData?.isTop = true
                    this@StudyCoursePlanFragmentViewModel.items += content?.titleData!!
                    lessonNum = 1
                }
                // Example: labels A, A, B give lessons numbered 1, 2, 1, with headings before the
                // first and third.
                content?.num = lessonNum
                this@StudyCoursePlanFragmentViewModel.items += content
                lessonNum++
            }
            // The today section is built only when the page content exists and is not empty;
            // otherwise one empty placeholder goes in its place.
            if(todayAfterData != null && todayAfterData?.page != null && todayAfterData?.page?.content != null && todayAfterData?.page?.content?.isNotEmpty()!!){
                // Same grouping as above. The first lesson here also gets a top-marked heading,
                // which resets lessonNum, so numbering does not carry over from the earlier
                // section.
                todayAfterData?.page?.content?.forEachIndexed { index, content ->
                    if(content != null){
                        content.titleData = StudyCourseCalendarLessonsData.Title()
                        content.titleData?.timeStr = content?.cardLabel
                    }
                    if(index > 0) {
                        // 前一个跟当前日期一样, 就不加上
                        if(content?.titleData?.timeStr != todayAfterData?.page?.content?.get(index - 1)?.cardLabel){
                            this@StudyCoursePlanFragmentViewModel.items += content?.titleData!!
                            lessonNum = 1
                        }
                    }else{
                        // 第一个 item
                        content?.titleData?.isTop = true
                        this@StudyCoursePlanFragmentViewModel.items += content?.titleData!!
                        lessonNum = 1
                    }
                    content?.num = lessonNum
                    this@StudyCoursePlanFragmentViewModel.items += content
                    lessonNum++
                }
            }else{
                // Both a null response and an empty page lead to one StudyCourseCalendarEmptyData
                // element.
                if(todayAfterData != null){
                    val data: StudyCourseCalendarEmptyData = StudyCourseCalendarEmptyData()
                    this@StudyCoursePlanFragmentViewModel.items += data
                }else{
                    val data: StudyCourseCalendarEmptyData = StudyCourseCalendarEmptyData()
                    this@StudyCoursePlanFragmentViewModel.items += data
                }
            }
            // The whole non-empty advert list is added as a single element, which the adapter
            // shows as one carousel row.
            if(mAdvertList?.getRecallResp()?.nullIfEmpty() != null){
                // 广告列表整体作为一项加入
                this@StudyCoursePlanFragmentViewModel.items.add(mAdvertList?.getRecallResp()?.nullIfEmpty()!!)
            }

            // The footer appears only after a non-empty today section, so the empty state has no
            // footer.
            if(todayAfterData != null && todayAfterData?.page != null && todayAfterData?.page?.content != null && todayAfterData?.page?.content?.isNotEmpty()!!) {
                val footerData = StudyCourseCalendarFooterData()
                this@StudyCoursePlanFragmentViewModel.items += footerData
            }
            // A last pass over the finished list. It stores each lesson's index for the timer's
            // row notifies and picks the scroll target. Later matches overwrite earlier ones, so
            // the target comes from the last top heading or empty placeholder.
            this@StudyCoursePlanFragmentViewModel.items.forEachIndexed { index, _item ->
                when(_item){
                    is StudyCourseCalendarLessonsData.Title -> {
                        // Example: [top marker, heading A(top), lesson, lesson, heading B(top),
                        // lesson, footer]. Heading A gives 2, then heading B gives 5, so the list
                        // scrolls to the first of today's lessons.
                        if(_item.isTop){
                            // 取顶部标题的下一项位置, 标题在列表尾部时用标题自身的位置
                            var position: Int = index
                            // Points one past the heading to the first lesson under it. A heading
                            // in the last position keeps its own index so the target stays in
                            // range.
                            if(index != items.size - 1){
                                position ++
                            }
                            pendingPosition = position
                        }
                    }
                    is StudyCourseCalendarEmptyData -> {
                        // With no today lessons, the scroll target is the empty placeholder
                        // itself.
                        pendingPosition = index
                    }
                    is StudyCourseCalendarLessonsData.Lesson -> {
                        // The timer's refresh methods rely on this index. It stays valid only
                        // until the next rebuild.
                        _item.adapterPosition = index
                    }
                }
            }
        }
        withContext(Dispatchers.Main){
            // A full notify, because the list was cleared and refilled and single-item changes
            // cannot describe that.
            listAdapter.notifyDataSetChanged()
        }
    }
    // swipeRefreshLayout 下拉出现动画
    fun onRefresh(){
        // Resets the scroll target, which stays 0 if the next rebuild finds no top heading or
        // empty placeholder.
        pendingPosition = 0
    }
    private fun rebuildItems() {
        // The timer runs when there is a positive server timestamp to anchor the clock or when
        // there are adverts to rotate.
        if ((todayAfterData != null && todayAfterData?.timestamp!! > 0) ||
            (mAdvertList != null && mAdvertList?.getRecallResp()?.isNotEmpty() == true)) {
            // The clock is anchored only when today's data exists. With adverts alone, the timer
            // starts without re-anchoring the clock.
            todayAfterData?.let { ClockTimerHelper.getInstance().startClockAt(it.timestamp) }
            mCountDownTimer.start()
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Cancels the timer when the ViewModel is cleared, so ticks stop touching adapters whose
        // screen is gone.
        mCountDownTimer.cancel()
    }
    inner class StudyCoursePlanTodoTaskItem(mBinding: StudyCoursePlanTodotaskItemBinding): RecyclerView.ViewHolder(mBinding.root){
        lateinit var todo: StudyCoursePlanTodoTaskData.Todo

        val binding: StudyCoursePlanTodotaskItemBinding = mBinding
        fun setTodoData(data: StudyCoursePlanTodoTaskData.Todo){
            this@StudyCoursePlanTodoTaskItem.todo = data
        }
    }
    /**
     * Holder for a date heading row. It stores the Title that notifyList created for the lesson.
     */
    inner class StudyCoursePlanTitleItem(mBinding: XueStuPlanTitleItemBinding): RecyclerView.ViewHolder(mBinding.root){
        lateinit var title: StudyCourseCalendarLessonsData.Title
        val binding: XueStuPlanTitleItemBinding = mBinding
        fun setTitleData(data: StudyCourseCalendarLessonsData.Title){
            this@StudyCoursePlanTitleItem.title = data
        }
    }
    private var isFirstLoad = true
    private var isNeedRefresh = true
    private var showEmpty = MutableLiveData<Boolean>()
    /**
     * Holder for one lesson card. It keeps one reusable row object and one action handler for each
     * task type and rebuilds the timeline every time it is bound.
     */
    inner class StudyCoursePlanLessonItem(val mBinding: XueStuPlanLessonItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        lateinit var lesson: Lesson
        // One row object per known task type. They are created lazily and reused when the holder
        // is recycled, which is why bind resets their flags.
        val beforeClazzGameTaskItem by lazy { StudyCoursePlanTaskItem() }
        val prepracticeTaskItem by lazy { StudyCoursePlanTaskItem() }
        val liveTaskItem by lazy { StudyCoursePlanTaskItem() }
        val liveExtendItem by lazy { StudyCoursePlanTaskItem() }
        val afterpracticeTaskItem by lazy { StudyCoursePlanTaskItem() }
        val lessonNoteTaskItem by lazy { StudyCoursePlanTaskItem() }
        val followEnglishTaskItem by lazy { StudyCoursePlanTaskItem() }
        val afterClazzGameTaskItem by lazy { StudyCoursePlanTaskItem() }
        val lessonReportTaskItem by lazy { StudyCoursePlanTaskItem() }
        // The rows shown in the nested timeline, in the order the lesson lists its tasks.
        val taskItems by lazy { ArrayList<StudyCoursePlanTaskItem>() }
        // One handler per task type, bound to the same task objects as the rows. Each handler
        // applies display styling and handles clicks for its type.
        val beforeClazzGameAction by lazy { LessonActionHandler() }
        val task1Action by lazy { LessonActionHandler() }
        val task2Action by lazy { LessonActionHandler() }
        val task3Action by lazy { LessonActionHandler() }
        val task4Action by lazy { LessonActionHandler() }
        val noteAction by lazy { LessonActionHandler() }
        val task5Action by lazy { LessonActionHandler() }
        val task6Action by lazy { LessonActionHandler() }
        val afterClazzGameAction by lazy { LessonActionHandler() }
        /**
         * The fixed task rows in layout order, used to reset them and to mark the first and last
         * shown row.
         */
        val lessonActions by lazy {
            // The order of this list is the order used for first and last marking, which may
            // differ from the task order in taskItems.
            arrayListOf(
                beforeClazzGameAction, task1Action, task2Action, task3Action, task4Action,
                noteAction, task5Action, task6Action, afterClazzGameAction
            )
        }
        // Nested adapter over taskItems. It has a single layout and reads the bound row through
        // the binding stored on the item view.
        val taskAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
            object :
                RecyclerView.Adapter<RecyclerView.ViewHolder>() {

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val itemBinding = XueStuPlanLessonTaskItemTimelineBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                    // An anonymous holder is enough, because onBindViewHolder gets the binding
                    // back from the itemView.
                    return object : RecyclerView.ViewHolder(itemBinding.root) {}
                }

                override fun getItemCount(): Int {
                    return taskItems.size
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // getBinding finds the binding because the generated inflate registered it for
                    // the root. A null result leaves the row unbound.
                    DataBindingUtil.getBinding<XueStuPlanLessonTaskItemTimelineBinding>(holder.itemView)
                        ?.apply {
                            item = taskItems[position]
                            executePendingBindings()
                        }
                }

            }
        }
        // Replaces everything shown for the previous lesson on this recycled holder, then binds
        // each task and marks the ends of the timeline.
        fun bind(data: StudyCourseCalendarLessonsData.Lesson) {
            lesson = data

            // Cleared so rows from the previous lesson do not stay in the nested list.
            taskItems.clear()

            // Flag resets for every row, because a recycled holder keeps the values from the last
            // lesson it showed.
            beforeClazzGameTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            prepracticeTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            liveTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            liveExtendItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            afterpracticeTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            lessonNoteTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            followEnglishTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            afterClazzGameTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            lessonReportTaskItem.apply {
                isFirst = false
                isLast = false
                highlighted = false
            }
            // Each handler gets a new empty task, so a type missing from this lesson makes its
            // handler invisible through isVisible.
            lessonActions.forEach {
                it.task = SegmentLessonTask()
                it.highlight = false
                it.isFirst = false
                it.isLast = false
            }
            // Adds the fight-boss games to the lesson's own task list. The identity check leaves
            // out games already present, so binding the same lesson again does not add them twice.
            lesson.fightBossGameList?.let { bosses ->
                lesson.segmentLessonTasks?.let { tasks -> tasks.addAll(bosses.filter { b -> tasks.none { it === b } }) }
            }
            // Each known task type binds its row, adds it to the timeline and binds its handler.
            // Task types not listed fall into the empty else and are not shown.
            lesson.segmentLessonTasks?.forEach { task ->
                when (task.taskType) {
                    "PRE_STUDY" -> {
                        prepracticeTaskItem.apply {
                            // The row only keeps a reference to the task. The styling fields it
                            // shows are filled in by the handler bound just after it.
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        task1Action.bind(task, true)
                    }

                    "CLAZZ_NOTE" -> {
                        lessonNoteTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        noteAction.bind(task, true)
                    }

                    "AFTER_CLASS_EXERCISES" -> {
                        afterpracticeTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        task4Action.bind(task, true)
                    }

                    "LIVE_COURSE" -> {
                        liveTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        task2Action.bind(task, true)
                    }

                    "LIVE_EXTEND" -> {
                        liveExtendItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        task3Action.bind(task, true)
                    }

                    "AFTER_CLAZZ" -> {
                        afterClazzGameTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        afterClazzGameAction.bind(task, true)

                        // This event is reported on every bind, so scrolling the card back into
                        // view or refreshing the list reports it again.
                        AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_1Nz9cHcjIf", true,
                            params = *arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                lesson.segmentLessonId.toString(),
                                "index"
                            )
                        )
                    }

                    "BEFORE_CLAZZ" -> {
                        beforeClazzGameTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        beforeClazzGameAction.bind(task, true)

                        // Like the after-class event, this is reported on every bind of a lesson
                        // that has this task.
                        AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_sdg1e3glgr", true,
                            params = *arrayOf(
                                task.stateDesc,
                                LoginSessionManager.getStudentId().toString(),
                                lesson.segmentLessonId.toString(),
                                "index"
                            )
                        )
                    }

                    "LESSON_REPORT" -> {
                        lessonReportTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        task6Action.bind(task, true)
                    }

                    "ENGLISH_FOLLOW_UP" -> {
                        followEnglishTaskItem.apply {
                            this.bind(task, true)
                            taskItems.add(this)
                        }
                        task5Action.bind(task, true)
                    }

                    else -> {
                    }
                }
            }

            // First and last are taken from the tasks' own order.
            if (taskItems.isNotEmpty()) {
                taskItems.first().isFirst = true
                taskItems.last().isLast = true
            }
            // Handlers are marked in the fixed layout order, using only the visible ones. Example:
            // when only the live and note handlers are visible, the live handler is first and the
            // note handler is last.
            lessonActions.filter { it.isVisible }.let { shown ->
                if (shown.isNotEmpty()) {
                    shown.first().isFirst = true
                    shown.last().isLast = true
                }
            }
        }
        fun openCourseDetail(view: View) {
            // The product and segment ids are turned into strings before they are passed.
            StudyCourseDetailActivity.start(
                view.context,
                lesson.productId.toString(),
                lesson.courseSegmentId.toString()
            )
        }
        fun showMasterWechatDialog(view: View) {
            // Returns when neither a WeChat id nor a WeCom QR code is present, so the dialog never
            // opens empty.
            if (lesson.masterWechatId.isNullOrEmpty() && lesson.masterWecomQrCode.isNullOrEmpty()) {
                return
            }
            // The dialog needs an Activity. If none can be found from the view, nothing happens.
            ActivityUtils3.findActivity(
                view
            )
                ?.let {
                    AddTeacherWechatDialog(
                        it,
                        lesson.masterWechatId,
                        lesson.masterWecomQrCode
                    ).show()
                }
        }
        fun openMasterFeedback(view: View) {
            // Without a network connection only a toast is shown and the feedback page is not
            // opened.
            if (!NetUtils.netIsConnected()) {
                ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                return
            }

            // An empty or null feedback URL leaves the click with no effect.
            if (!lesson.masterFeedbackUrl.isNullOrEmpty()) {
                ActivityUtils3.findActivity(
                    view
                )?.let {
                    StudyWebViewActivity.start(
                        it,
                        lesson.masterFeedbackUrl
                    )
                }
            }
        }
        // Row model for the nested timeline. It holds the task and the timeline flags; the styling
        // itself sits on the task object.
        inner class StudyCoursePlanTaskItem() {
            var task = StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask()
            /**
             * Worked out once when the row is created, through the application instance.
             */
            val isTablet: Boolean = TitleBarUtils.isTablet(SybeNorApp.getInstance())

            var isFirst = false
            var isLast = false
            var highlighted = false

            /**
             * Stores only the task reference. The second parameter is not read here.
             */
            fun bind(
                task: StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask,
                firstLoad: Boolean
            ) {
                this.task = task
            }
        }


    
        // Styles and handles clicks for one task type in the lesson card. Its isVisible, isFirst
        // and isLast drive how the row is drawn in layout order.
        inner class LessonActionHandler {
            var task: SegmentLessonTask = SegmentLessonTask()
            var highlight: Boolean = false
            /**
             * bind writes display fields such as icon, colours and arrow straight onto the task
             * object. That object is also in the lesson's task list, so the timer's state changes
             * show up when the card is rebound.
             */
            fun bind(data: Lesson.SegmentLessonTask, highlight: Boolean) {
                this.task = data
                this.highlight = highlight

                when (data.taskType) {
                    "PRE_STUDY" -> {
                        task.apply {
                            // Drawables are loaded through the application's resources. A null
                            // application instance leaves the icon null.
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_prepractice_selector)
                            this.taskStatusBg = null
                            // The status text size is the pixel value of 14dp, the same value
                            // every type that sets a size uses.
                            taskStatusSize = dpToPx(14f)
                            this.taskTime = ""

                            // NOT_FINISHED is the only PRE_STUDY state drawn as active, with a red
                            // status and pink arrow; overdue is grey and finished is dark.
                            when (state) {
                                "NOT_FINISHED" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "OVERDUE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                else -> {
                                    // An unknown state still shows its status text but hides the
                                    // arrow, so the row looks non-clickable.
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")

                                }
                            }
                        }
                    }
                    "CLAZZ_NOTE" -> {
                        task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_classnote_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "NOT_OPEN" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "REJECT", "TO_CORRECT", "NOT_FINISHED" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF0095FF")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                                }
                                else -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }
                    "AFTER_CLASS_EXERCISES" -> {
                        task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_afterpractice_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "NOT_OPEN", "OVERDUE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "TO_FINISH", "TO_BE_CORRECTED", "TO_BE_REVISION", "REJECTED" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF0095FF")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                                }
                                else -> {
                                    // Unlike pre-study and notes, an unknown exercise state keeps
                                    // the icon active.
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }
                    "LIVE_COURSE" -> {
                        task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_live_selector)
                            // Live rows never show an arrow; their status badge shows the state
                            // instead.
                            this.taskArrowIsShow = false
                            //没有开始和结束时间时清空状态
                            if (startTime <= 0 && endTime <= 0) {
                                // The cleared state falls into the else branch below, which hides
                                // the status.
                                state = ""
                            }

                            // Live rows show the lesson's time range where other types get an
                            // empty time.
                            taskTime = this.clazzDateTimeRange

                            when (state) {
                                "VIEW_PLAY_BACK" -> {
                                    // Playback forces this handler's highlight to true, whatever
                                    // value bind was given.
                                    this@LessonActionHandler.highlight = true
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_playback_bg)
                                    this.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                "SOON_START_COURSE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                "WATCH_LIVE" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_live_bg)
                                    this.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                "PLAY_BACK_PREPARE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                "PLAY_BACK_OVERDUE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                else -> {
                                    // An unknown or cleared state hides the status badge and greys
                                    // the icon.
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = false
                                }
                            }
                        }
                    }
                    // 延伸内容
                    "LIVE_EXTEND" -> {

                        task.apply {
                            // The task name is replaced with a fixed label every time this handler
                            // binds.
                            taskName = "延伸内容"
                            this.taskDesc = when {
                                // The notice text is used only for a screen lesson whose accompany
                                // has a non-empty notice; otherwise a fixed hint is shown.
                                lesson.screenLesson && task?.accompany != null && !task?.accompany?.screenNotice.isNullOrEmpty() -> {
                                    when {
                                        // Example with an entry window of 100 to 200: a clock of
                                        // 50 gives the preview form, 250 gives the ended form, and
                                        // 150 gives the in-progress form. Missing accompany times
                                        // count as 0.
                                        ClockTimerHelper.getInstance().clockTime < task.accompany?.enterClazzStartTime ?: 0 -> {
                                            "预告：${task.accompany?.screenNotice ?: ""}"
                                        }

                                        ClockTimerHelper.getInstance().clockTime > task.accompany?.enterClazzEndTime ?: 0 -> {
                                            "${task.accompany?.screenNotice ?: ""}  已结束"
                                        }

                                        else -> {
                                            "正在进行：${task.accompany?.screenNotice ?: ""}"
                                        }
                                    }
                                }
                                else -> {
                                    "点击视频直接播放"
                                }
                            }

                            this.taskDescColor = when {
                                // The red colour depends on the notice alone and not on the time
                                // window, so a finished notice is still red.
                                lesson.screenLesson && !task?.accompany?.screenNotice.isNullOrEmpty() -> {
                                    Color.parseColor("#FF342F")
                                }
                                else -> {
                                    Color.parseColor("#FF999999")
                                }
                            }

                            this.customizeCasterImage = when {
                                // The accompany's caster image is used only when it is live and
                                // the clock is strictly inside its entry window.
                                lesson.screenLesson && task?.accompany?.state == "WATCH_LIVE" -> {
                                    when {
                                        //当前时间在 accompany 的进入时间范围内时用 accompany 的图片，否则用任务自己的
                                        ClockTimerHelper.getInstance().clockTime < task.accompany?.enterClazzEndTime ?: 0
                                                &&
                                                ClockTimerHelper.getInstance().clockTime > task.accompany?.enterClazzStartTime ?: 0 -> {
                                            // A missing accompany image gives an empty string
                                            // rather than falling back to the task's own image.
                                            task?.accompany?.casterImage ?: ""
                                        }
                                        else -> {
                                            this.casterImage
                                        }
                                    }
                                }
                                else -> {
                                    this.casterImage
                                }
                            }

                            this.customizeCasterName = when {
                                // Same window rule as the image, applied to the caster name.
                                lesson.screenLesson && task?.accompany?.state == "WATCH_LIVE" -> {
                                    when {
                                        //当前时间在 accompany 的进入时间范围内时用 accompany 的名字，否则用任务自己的
                                        ClockTimerHelper.getInstance().clockTime < task.accompany?.enterClazzEndTime ?: 0
                                                &&
                                                ClockTimerHelper.getInstance().clockTime > task.accompany?.enterClazzStartTime ?: 0 -> {
                                            task?.accompany?.casterName ?: ""
                                        }
                                        else -> {
                                            this.casterName
                                        }
                                    }
                                }
                                else -> {
                                    this.casterName
                                }
                            }

                            // Inside a live accompany window the duration is hidden; otherwise it
                            // shows whenever the task has a positive duration.
                            this.isShowDuration = when {
                                lesson.screenLesson && task?.accompany?.state == "WATCH_LIVE" -> {
                                    when {
                                        //当前时间在 accompany 的进入时间范围内时不显示时长
                                        ClockTimerHelper.getInstance().clockTime < task.accompany?.enterClazzEndTime ?: 0
                                                &&
                                                ClockTimerHelper.getInstance().clockTime > task.accompany?.enterClazzStartTime ?: 0
                                                &&
                                                task?.accompany != null -> {
                                            false
                                        }
                                        else -> {
                                            this.duration > 0
                                        }
                                    }
                                }
                                else -> {
                                    this.duration > 0
                                }
                            }
                        }.run {
                            // These fixed values are applied after the computed fields, so
                            // extension rows always have an active icon and no status, arrow or
                            // badge.
                            this.apply {
                                this.taskIconIsActived = true
                                this.taskStatusIsShow = false
                                this.taskArrowIsShow = false
                                this.taskArrow = null
                                this.taskStatusBg = null
                                this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_extend_selector)
                            }
                        }
                    }
                    "AFTER_CLAZZ" -> {
                        // AFTER_CLAZZ and BEFORE_CLAZZ use the same state table. TO_FINISH is the
                        // only state that turns on the SVGA status animation and hides the arrow.
                        this.task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_aftergame_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "NOT_OPEN" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusIsShowSvga = false
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "TO_FINISH" -> {
                                    // The animation takes the arrow's place, which is why the
                                    // arrow is hidden even though the pink arrow drawable is set.
                                    this.taskStatusIsShowSvga = true
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusIsShowSvga = false
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                else -> {
                                    // The else branch turns the animation off here. The
                                    // BEFORE_CLAZZ else branch does not touch that flag.
                                    this.taskStatusIsShowSvga = false
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }
                    "BEFORE_CLAZZ" -> {
                        this.task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_beforegame_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "NOT_OPEN" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusIsShowSvga = false
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "TO_FINISH" -> {
                                    this.taskStatusIsShowSvga = true
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusIsShowSvga = false
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                else -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }
                    "LESSON_REPORT" -> {
                        // Only GREY and HIGHLIGHT change the styling. Other states keep whatever
                        // flags the task object already carries.
                        this.task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.xue_stu_canlendar_report_icon_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "GREY" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                "HIGHLIGHT" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    "ENGLISH_FOLLOW_UP" -> {
                        this.task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_english_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            // Follow-up reading: TO_FINISH is active, NOT_OPEN and OVERDUE are
                            // grey, and an unknown state hides the arrow.
                            when (state) {
                                "TO_FINISH" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "NOT_OPEN", "OVERDUE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                else -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }


                }
            }
        
            /**
             * Worked out once for each handler from the application instance.
             */
            val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())
            // The row shows once a task has been bound to it.
            val isVisible: Boolean
                get() = !task.taskType.isNullOrEmpty()
            /**
             * The row hides its top divider when first and its bottom divider when last.
             */
            var isFirst: Boolean = false
            /**
             * Set by the lesson bind after filtering visible handlers in layout order.
             */
            var isLast: Boolean = false
            /**
             * Sends a click to the handler for the bound task's type. An empty task type matches
             * no branch, so a hidden row does nothing.
             */
            fun handleClick(v: View) {
                when (task.taskType) {
                    "AFTER_CLAZZ" -> {
                        // The network is checked before opening the page. The event is reported
                        // only when the page is actually opened.
                        if (NetUtils.netIsConnected()) {
                            handleAfterClazz(v)
                            //课后课？
                            AnalyticsReporter.reportEvent(
                                "m_z1G3je3DBq"
                                , "o_OL4WpVd5uw"
                                , true
                                , params = *arrayOf(
                                    task.stateDesc
                                    , LoginSessionManager.getStudentId().toString()
                                    , lesson.segmentLessonId.toString()
                                    , "index"
                                )
                            )
                        } else ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                    }
                    "BEFORE_CLAZZ" -> {
                        if (NetUtils.netIsConnected()) {
                            handleBeforeClazz(v)
                            //课前课？
                            AnalyticsReporter.reportEvent(
                                "m_z1G3je3DBq"
                                , "o_HF6y6eKBEU"
                                , true
                                , params = *arrayOf(
                                    task.stateDesc
                                    , LoginSessionManager.getStudentId().toString()
                                    , lesson.segmentLessonId.toString()
                                    , "index"
                                )
                            )
                        } else ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                    }
                    "CLAZZ_NOTE" -> {
                        // The note handler checks the network itself, and no event is reported for
                        // notes.
                        handleClazzNote(v)
                    }
                    "AFTER_CLASS_EXERCISES" -> {
                        // The event is reported after the handler returns, whatever the handler
                        // did for the current state.
                        handleAfterClassExercises(v)
                        //课后练
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_yXS49kYQpA"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.getStudentId().toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                    "PRE_STUDY" -> {
                        handlePreStudy(v)
                        //预习
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_aNbffk5LpP"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.getStudentId().toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                    "LESSON_REPORT" -> {
                        handleLessonReport(v)
                        //课堂报告
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_qTjONJG0xC"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.getStudentId().toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                    "LIVE_COURSE" -> {
                        handleLiveCourse(v)
                        //直播课
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_LaKh9BkCGA"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.getStudentId().toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                    "LIVE_EXTEND" -> onWatchLiveClick(v)
                    "ENGLISH_FOLLOW_UP"//英语跟读
                    -> {
                        handleFollowUp(v)
                        //英语跟读
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_YA6DnPB7IY"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.getStudentId().toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                }
            }
            private fun handleFollowUp(itemView: View) {
                // A null state does nothing. An empty state falls to the else branch, which stays
                // silent.
                task.state?.also {
                    when (it) {
                        "NOT_OPEN" -> ToastUtils.showNonEmpty(task.desc)
                        "TO_FINISH", "OVERDUE", "FINISHED" -> {
                            val lesson = lesson
                            LoadingDialogHelper.show(itemView.context)
                            launchInViewModel({ })
                        }
                        else -> {
                            // Only a non-empty unknown state prompts the upgrade message; an empty
                            // string is ignored.
                            if (it.isNotEmpty()) {
                                ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                            }
                        }
                    }
                }
            }
            private fun handleClazzNote(itemView: View) {
                // Checked before the state, so offline clicks show the network message whatever
                // the state is.
                if (NetworkUtils.isNetworkAvailable()) {
                    task.state?.also {
                        when (it) {
                            "NOT_OPEN" -> {
                                val msg = task.desc
                                ToastUtils.showNonEmpty(msg)
                            }
                            "REJECT", "TO_CORRECT",
                            "FINISHED", "NOT_FINISHED" -> {
                                itemView.context?.apply {
                                    // All four handled states open the same task URL; the page
                                    // itself decides what to show.
                                    StudyWebViewActivity.start(this, task.url)
                                }
                            }
                            else -> {
                                if (it.isNotEmpty()) {
                                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                                }
                            }
                        }
                    }
                } else ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
            }
            private fun handleLessonReport(itemView: View) {
                // A grey report shows its description. A highlighted one shows the loading dialog
                // and launches a coroutine through launchInViewModel.
                when (task.state) {
                    "GREY" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    "HIGHLIGHT" -> {
                        val lesson = lesson
                        LoadingDialogHelper.show(itemView.context)
                        launchInViewModel({ })
                    }
                }
            }
            private fun handleAfterClassExercises(itemView: View) {
                task.state?.also {
                    when (it) {
                        "NOT_OPEN" -> {
                            val msg = task.desc
                            ToastUtils.showNonEmpty(msg)
                        }
                        "TO_FINISH", "TO_BE_CORRECTED",
                        "OVERDUE", "TO_BE_REVISION",
                        "FINISHED", "REJECTED" -> {
                            val context = itemView.context
                            // Needs a context and a positive segment lesson id; otherwise the
                            // click does nothing.
                            if (context != null && lesson.segmentLessonId > 0) {
                                val lesson = lesson
                                LoadingDialogHelper.show(context)
                                launchInViewModel(
                                    { }
                                )
                            }
                        }
                        else -> {
                            if (it.isNotEmpty()) {
                                ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                            }
                        }
                    }
                }
            }
            private fun handleBeforeClazz(view: View) {
                // Both TO_FINISH and FINISHED open the task URL with the lesson name as the page
                // title.
                when (task.state) {
                    "TO_FINISH", "FINISHED" -> {
                        view.context?.let {
                            StudyWebViewActivity.startWithTitle(
                                it,
                                task.url,
                                lesson.segmentLessonName
                            )
                        }
                    }
                    "NOT_OPEN" -> {
                        val msg = task.desc
                        ToastUtils.showNonEmpty(msg)
                    }
                    else -> {
                        // A null or empty state stays silent, as in the other handlers.
                        if (task.state?.isNotEmpty() == true) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
            private fun handleAfterClazz(itemView: View) {
                when (task.state) {
                    "TO_FINISH", "FINISHED" -> {
                        itemView.context?.let {
                            StudyWebViewActivity.startWithTitle(
                                it,
                                task.url,
                                lesson.segmentLessonName
                            )
                        }
                    }
                    "NOT_OPEN" -> {
                        val msg = task.desc
                        ToastUtils.showNonEmpty(msg)
                    }
                    else -> {
                        if (task.state?.isNotEmpty() == true) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }
            private fun handlePreStudy(itemView: View) {
                val lesson = lesson
                LoadingDialogHelper.show(itemView.context)
                launchInViewModel({ })
            }
            fun handleUnfinished() {
                // Acts only on NOT_FINISHED tasks; any other state does nothing.
                if (task.state == "NOT_FINISHED") {
                    val lesson = lesson
                    launchInViewModel({ })
                }
            }
            fun handleLiveCourse(v: View) {
                task.state?.also {
                    when (it) {
                        "WATCH_LIVE" -> {
                            v.context?.apply {
                                // A task can still read WATCH_LIVE for up to a second after entry
                                // closes, because the timer ticks once a second. Comparing the
                                // clock here sends such a click to openLesson instead of the live
                                // room.
                                if (ClockTimerHelper.getInstance().clockTime > task.enterClazzEndTime) {
                                    openLesson(this)
                                } else enterLiveClass(this)
                            }
                        }
                        "VIEW_PLAY_BACK", "PLAY_BACK_PREPARE" -> {
                            v.context?.apply { openLesson(this) }
                        }
                        "PLAY_BACK_OVERDUE" -> {
                            ToastUtils.showNonEmpty(task.desc)
                        }
                        "SOON_START_COURSE" -> {
                            ToastUtils.showNonEmpty(task.desc)
                        }
                        else -> {
                            if (it.isNotEmpty()) {
                                ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                            }
                        }
                    }
                }
            }
            fun openLesson(context: Context) {
                val lesson = lesson
                // A non-positive id cannot identify the lesson, so a retry-later toast is shown
                // instead.
                if (lesson.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                // These two lesson types, compared case-insensitively, play their resource
                // directly in the common player and skip the loading step.
                if ("platach".equals((lesson.lessonType), true) ||
                    "platack".equals((lesson.lessonType), true)
                ) {
                    CommonPlayerActivity.startWithName(
                        context,
                        lesson.resourceName,
                        lesson.resourceUrl
                    )
                    return
                } else {
                    // The source tag goes into StringStore before loading starts.
                    StringStore.text = ("XuebaCourseDetail")
                    LoadingDialogHelper.show(context)
                    launchInViewModel({ })
                }
            }
            //点击观看直播
            fun onWatchLiveClick(v: View) {
                v.context?.apply {
                    // Only screen lessons can forward to the accompany's live room, and only while
                    // it is live and the clock is strictly inside its entry window. Every other
                    // case opens the lesson.
                    if (lesson.screenLesson) {
                        if (task.accompany?.state == "WATCH_LIVE" &&
                            ClockTimerHelper.getInstance().clockTime <
                            (task.accompany?.enterClazzEndTime ?: 0L) &&
                            ClockTimerHelper.getInstance().clockTime >
                            (task.accompany?.enterClazzStartTime ?: 0L)
                        ) {
                            // Passing true makes enterLiveClass use the accompany's entry start
                            // time instead of the task's own.
                            enterLiveClass(this, true)
                            return
                        }
                    }
                    openLesson(this)
                }
            }
            fun enterLiveClass(context: Context, forward: Boolean = false) {
                // Same id guard as openLesson.
                if (lesson.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                StringStore.text = ("XuebaCourseDetail")
                // The start time passed in is the accompany's when forwarding, and 0 when the
                // accompany is null.
                LiveHelper.showRandomLoading(
                    context,
                    if (forward)
                        task.accompany?.enterClazzStartTime ?: 0L else task.enterClazzStartTime,
                    true,
                    { }
                )
                // Reports the live-watch click with course id, lesson id and subject label.
                StatsUtil.onEventWithParams(
                    "Study_MyScheduleTab_WatchLive_Click",
                    lesson.courseId.toString(),
                    lesson.lessonId.toString(),
                    lesson.gradeSubjectLabel
                )
            }
        
        }
        /**
         * Its lateinit fields must be set before they are read.
         */
        inner class StudyPlanTaskItemTask(val mItemItemBinding: XueStuStudyPlanTaskItemTaskBinding) :
            RecyclerView.ViewHolder(mItemItemBinding.root) {
            /**
             * Set by bind. handleClick reads it, so bind must run before any click.
             */
            lateinit var mTaskData: StudyCourseCalendarTaskData.Task
            lateinit var mLessonData: StudyCourseCalendarTaskData
            var icon: Drawable? = null
        
            fun bind(
                lessonData: StudyCourseCalendarTaskData,
                taskData: StudyCourseCalendarTaskData.Task
            ) {
                // Both lateinit fields are set first, because the event report below reads
                // mLessonData.
                this.mLessonData = lessonData
                this.mTaskData = taskData

                // An unknown task type falls back to the time icon.
                icon = when (taskData.taskType) {
                    "ClAZZ_TIME" -> {
                        getAppDrawable(R.drawable.study_icon_task_time)
                    }
                    "AFTER_CLAZZ_HOMEWORK" -> {
                        getAppDrawable(R.drawable.study_icon_task_practice)
                    }
                    "QUESTION_RIGHT_COUNT" -> {
                        getAppDrawable(R.drawable.study_icon_task_answer_correctly)
                    }
                    "ATTENDANCE_CLASS" -> {
                        getAppDrawable(R.drawable.study_icon_task_preparate)
                    }
                    else -> {
                        getAppDrawable(R.drawable.study_icon_task_time)
                    }
                }

                val trackId = when (mTaskData.taskType) {
                    "LISTEN_CAREFULLY" -> ""
                    "SCORE_IN_CLASS_PRACTICE_60" -> ""
                    "SCORE_IN_CLASS_PRACTICE_90" -> ""
                    "WATCH_THE_REPLAY_CAREFULLY" -> ""
                    "ANSWER_QUESTIONS_CAREFULLY" -> ""
                    else -> ""
                }

                // Reports an event with the lesson's course, segment and segment-lesson ids each
                // time this holder binds.
                AnalyticsReporter
                    .reportEvent(
                        kibanaModuleId = "",
                        kibanaOpId = trackId,
                        uploadDaily = true,
                        params = *arrayOf(
                            mLessonData.courseId,
                            mLessonData.segmentId,
                            mLessonData.segmentLessonId
                        )
                    )
            }
        fun handleClick(view : View) {
            // Status comes first: rewarded and overtime tasks only show their description, a
            // finished task requests its reward, and only an unfinished task looks at its type and
            // time window.
            when (mTaskData.taskStatus) {
                "TASK_REWARDED" -> {
                    ToastUtils.showTitled("", mTaskData.taskDesc)
                }
                "TASK_UN_FINISH" -> {
                    // The clock is read once, so every window check in this branch compares
                    // against the same instant.
                    val clockTime = ClockTimerHelper.getInstance().clockTime
                    when (mTaskData.taskType){
                        "LISTEN_CAREFULLY", "ANSWER_QUESTIONS_CAREFULLY" -> {
                           // 听讲
                           // 答题

                            val trackId = if (mTaskData.taskType == "LISTEN_CAREFULLY") "" else ""

                            AnalyticsReporter
                                .reportEvent(
                                    kibanaModuleId = "",
                                    kibanaOpId = trackId,
                                    uploadDaily = true,
                                    params = *arrayOf(
                                        mLessonData.courseId,
                                        mLessonData.segmentId,
                                        mLessonData.segmentLessonId
                                    )
                                )

                            // Before the entry window opens, only the description is shown.
                            if ( clockTime < mTaskData.taskJumMap.enterClazzStartTime){
                                ToastUtils.showTitled("", mTaskData.taskDesc)
                                return
                            }

                            if (mTaskData.taskType == "ANSWER_QUESTIONS_CAREFULLY"){

                                // ANSWER_QUESTIONS_CAREFULLY has a settlement period after entry
                                // closes. Example with entry end 200 and settlement end 300: a
                                // clock of 250 shows the description, 350 marks the task overtime,
                                // and 150 goes on toward the live room.
                                val enterClazzEndTime = mTaskData.taskJumMap.enterClazzEndTime
                                val settlementEndTime = mTaskData.taskJumMap.settlementEndTime

                                if (enterClazzEndTime <= clockTime && settlementEndTime >= clockTime){
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                }
                                if (clockTime > mTaskData.taskJumMap.settlementEndTime){
                                    // The overtime status is changed only in memory. Nothing here
                                    // notifies the adapter, so the row keeps its look until it is
                                    // rebound.
                                    mTaskData.taskStatus = "TASK_OVER_TIME"
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                }

                            } else {

                                // For LISTEN_CAREFULLY, passing the entry end marks the task
                                // overtime at once. Example: entry end 200 and clock 250.
                                if (clockTime > mTaskData.taskJumMap.enterClazzEndTime){
                                    mTaskData.taskStatus = "TASK_OVER_TIME"
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                }

                            }

                            // Only a room type of live, compared case-insensitively, goes to the
                            // live room. Other room types fall through to the event report alone.
                            if ("live".equals(mTaskData.taskJumMap.clazzRoomType, ignoreCase = true)){
                              watchLive()
                            }

                            // Reached only when no time check returned early, so this click event
                            // counts only attempts that got past the window checks.
                            AnalyticsReporter
                                .reportEvent(
                                    kibanaModuleId = "",
                                    kibanaOpId = "",
                                    uploadDaily = true,
                                    umengId = "Coursetask_Subtask_Click",
                                    params = *arrayOf(
                                        mTaskData.taskType
                                    )
                                )
                        }
                        "ClAZZ_TIME",
                        "QUESTION_RIGHT_COUNT",
                        "ATTENDANCE_CLASS"
                        -> {
                            // 时间
                            // 正确题目
                            // 出勤课程


                            // Coursetask_Subtask_Click
                            AnalyticsReporter
                                .reportEvent(
                                    kibanaModuleId = "",
                                    kibanaOpId = "",
                                    uploadDaily = true,
                                    umengId = "Coursetask_Subtask_Click",
                                    params = *arrayOf(
                                        mTaskData.taskType
                                    )
                                )

                            // These types report the click before their window checks, so the
                            // event is counted even for a task that has not started.
                            if ( clockTime < mTaskData.taskJumMap.enterClazzStartTime){
                                ToastUtils.showNonEmpty("任务还未开始")
                                return
                            }

                            // Passing entry end marks the task overtime in memory and shows an
                            // empty toast text.
                            if (clockTime > mTaskData.taskJumMap.enterClazzEndTime){
                                mTaskData.taskStatus = "TASK_OVER_TIME"
                                ToastUtils.showNonEmpty("")
                                return
                            }

                            if ("live".equals(mTaskData.taskJumMap.clazzRoomType, ignoreCase = true)){
                              // 进直播
                              watchLive()
                            }
                        }
                        "SCORE_IN_CLASS_PRACTICE_60",
                        "SCORE_IN_CLASS_PRACTICE_90"
                        -> {
                            // 课中练习-正确率达90%
                            // 课中练习-正确率达60%

                            val trackId = if (mTaskData.taskType == "SCORE_IN_CLASS_PRACTICE_60") "" else ""

                            AnalyticsReporter
                                .reportEvent(
                                    kibanaModuleId = "",
                                    kibanaOpId = trackId,
                                    uploadDaily = true,
                                    params = *arrayOf(
                                        mLessonData.courseId,
                                        mLessonData.segmentId,
                                        mLessonData.segmentLessonId
                                    )
                                )

                            // Practice tasks are gated by limitDate rather than by the entry
                            // window.
                            if (clockTime < mTaskData.limitDate){
                                ToastUtils.showTitled("", mTaskData.taskDesc)
                                return
                            }
                            // The URL goes through the router with the host Activity; an empty URL
                            // does nothing.
                            if (mTaskData.taskUrl.isNotEmpty()){
                                RouterManager.getInstance()
                                    .openUrl(
                                        ActivityUtils3.getActivity(view),
                                        mTaskData.taskUrl
                                    )
                            }
                        }
                        "AFTER_CLAZZ_HOMEWORK" -> {

                            AnalyticsReporter
                                .reportEvent(
                                    kibanaModuleId = "",
                                    kibanaOpId = "",
                                    uploadDaily = true,
                                    umengId = "Coursetask_Subtask_Click",
                                    params = *arrayOf(
                                        mTaskData.taskType
                                    )
                                )
                            // 课后作业

                            if (mLessonData.lessonEndTime > clockTime){
                                // Homework stays locked until the lesson's end time has passed on
                                // the server-anchored clock.
                                ToastUtils.showNonEmpty("请上完课后再来完成这个任务吧")
                                return
                            }

                            if (mTaskData.taskUrl.isNotEmpty()){
                                RouterManager.getInstance()
                                        .openUrl(
                                                ActivityUtils3.getActivity(view),
                                                mTaskData.taskUrl
                                        )
                            }
                            return
                        }
                        "WATCH_THE_REPLAY_CAREFULLY" -> {
                            // 看回放


                            AnalyticsReporter
                                    .reportEvent(
                                            kibanaModuleId = "",
                                            kibanaOpId = "",
                                            uploadDaily = true,
                                            params = *arrayOf<String>()
                                    )

                            // The clock is read again here, not taken from the value read at the
                            // start of the branch.
                            val nowClazzTime = ClockTimerHelper.getInstance().clockTime

                            // Replay opens only after entry has closed, so the live session is
                            // over before playback is offered.
                            if (nowClazzTime < mTaskData.taskJumMap.enterClazzEndTime){
                                ToastUtils.showTitled("", mTaskData.taskDesc)
                                return
                            }

                            watchPlayback()
                            return
                        }
                        else -> {
                            return
                        }
                    }
                }
                "TASK_OVER_TIME" -> {
                    ToastUtils.showTitled("", mTaskData.taskDesc)
                }
                "TASK_FINISH" -> {
                    reward()
                }
            }
        }
            /**
             * Reports the claim click, then requests the reward and refreshes the whole plan when
             * the request succeeds.
             */
            private fun reward() {

                AnalyticsReporter
                        .reportEvent(
                                kibanaModuleId = "",
                                kibanaOpId = "",
                                uploadDaily = true,
                                umengId = "Coursetask_Recieve_Starfish_Click",
                                params = *arrayOf(mLessonData.segmentLessonId,
                                        "",
                                        mTaskData.taskType)
                        )

                launchInViewModel({
                    // 领取任务奖励: the lesson's segment id plus the task id, fetched on IO.
                    val result = withContext(Dispatchers.IO) {
                        StudyCourseRequests.requestTaskReward(mLessonData.segmentLessonId, mTaskData.id)
                    }
                    // success is compared with true, so a null success counts as failure and shows
                    // the error message.
                    if (result.success == true) {
                        // The status is set locally before the refresh, so this object shows
                        // rewarded even if the refresh is skipped.
                        mTaskData.taskStatus = "TASK_REWARDED"
                        // Calls the ViewModel's onRefresh with checkRefresh true, so no spinner
                        // shows. If a refresh is already running, the call is dropped by the
                        // isRefreshing guard.
                        onRefresh(true)
                    } else {
                        ToastUtils.showNonEmpty(result.error?.mErrorMessage)
                    }
                })
            }
        
            /**
             * The room is entered from the callback of the loading animation, so the request
             * starts only after that animation calls back.
             */
            private fun watchLive() {
                StringStore.text = ""
                LiveHelper.showRandomLoading(
                    mItemItemBinding.root.context,
                    mTaskData.taskJumMap.enterClazzStartTime,
                    true
                ) {
                    launchInViewModel {
                        val result = withContext(Dispatchers.IO) {
                            // The session key is refreshed before the enter parameters are
                            // fetched, all inside the same IO block.
                            StudyRepository.refreshSessionKey()
                            StudyRepository.fetchEnterParams(mTaskData.taskJumMap.clazzRoomId)
                        }
                        LiveHelper.enterLiveRoom(mItemItemBinding.root.context, result)
                    }
                }
            }
            private fun watchPlayback() {
                // A non-positive classroom id cannot be played back, so only a retry-later toast
                // is shown.
                if (mTaskData.taskJumMap.clazzRoomId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                } else {
                    // These schedule types, compared case-insensitively, play the lesson's
                    // resource directly; others fetch playback info for the classroom.
                    if ("platach".equals(
                            mLessonData.clazzScheduleType,
                            true
                        ) || "platack".equals(
                            mLessonData.clazzScheduleType,
                            true
                        )
                    ) {
                        CommonPlayerActivity.startWithName(
                            mItemItemBinding.root.context,
                            mLessonData.resourceName,
                            mLessonData.resourceUrl
                        )
                    } else {
                        // The loading dialog shown here is dismissed in goPlayback once the
                        // request returns.
                        StringStore.text = ""
                        LoadingDialogHelper.show(mItemItemBinding.root.context)
                        goPlayback()
                    }
                }
            }
            // 进入课堂回顾: playback info for the classroom id is fetched on IO, then opened on Main.
            private fun goPlayback() {
                // The classroom id is copied before the IO switch, so the request and the player
                // use the same value.
                launchInViewModel {
                    val clazzRoomId = mTaskData.taskJumMap.clazzRoomId
                    val result = withContext(Dispatchers.IO) {
                        StudyRepository.fetchPlayBackInfo(clazzRoomId)
                    }
                    // The dialog is dismissed before the result is checked, so it closes on both
                    // the success and the failure path.
                    LoadingDialogHelper.dismiss()
                    val json = result.result
                    // JSONObject.optString returns an empty string for a missing key and the text
                    // "null" for a JSON null, so both count as no playback. The server's error
                    // message is shown if present, otherwise a default message.
                    if (json == null || json.optString("token").let { it.isEmpty() || it == "null" }) {
                        ToastUtils.showNonEmpty(result.error?.mErrorMessage ?: "此节课程暂无回放")
                    } else {
                        VideoUtils.openPlayback(mItemItemBinding.root.context, json, clazzRoomId)
                    }
                }
            }
        
        }
        // Holder for the task reward box. It shows progress and the box state and claims the box
        // reward.
        inner class StudyPlanTaskItemBox(val mItemItemBinding: XueStuStudyPlanTaskItemBoxBinding) :
            RecyclerView.ViewHolder(mItemItemBinding.root) {

            var taskData = StudyCourseCalendarTaskData()
            var iconRes: Int = 0

            var progress = ""

            fun bindData(data: StudyCourseCalendarTaskData) {
                taskData = data
                // Finished and rewarded tasks both count as done. Example: five tasks, two
                // finished and one rewarded, give "3/5".
                progress =
                    "${taskData.tasks.filter { it.taskStatus == "TASK_FINISH" || it.taskStatus == "TASK_REWARDED" }.size}/${taskData.tasks.size}"
                // An unknown box status gives icon resource 0.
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
                // The dialog opens before the request starts and is dismissed once it returns,
                // whatever the outcome.
                LoadingDialogHelper.show(mItemItemBinding.root.context)
                launchInViewModel {
                    // 宝箱领取奖励: the box reward is requested on IO, then handled on Main.
                    val result = withContext(Dispatchers.IO) {
                        StudyCourseRequests.requestBoxReward(
                            taskData.segmentLessonId, taskData.taskBoxStatus
                        )
                    }
                    LoadingDialogHelper.dismiss()
                    // Success needs both a true success flag and a non-null result; anything else
                    // shows the server's error message.
                    if (result.success == true && result.result != null) {
                        ToastUtils.showNonEmpty("领取成功")
                        taskData.taskBoxStatus = "REWARDED"
                        // The status changes locally first. The full refresh that follows is
                        // dropped if another refresh is running.
                        onRefresh(true)
                    } else {
                        ToastUtils.showNonEmpty(result.error?.mErrorMessage)
                    }
                }
            }

            /**
             * Fills one reward view and makes it visible. Missing child views are skipped one by
             * one through the null-safe lookups.
             */
            private fun fillReward(
                item: View,
                reward: StudyCourseCalendarBoxRewardData.BoxReward
            ) {
                item.visibility = View.VISIBLE
                val rewardIcon = item.findViewById<ImageView>(R.id.rewardIcon)
                rewardIcon?.let { icon -> ImageHelper.loadImage(icon, reward.imageUrl) }
                item.findViewById<TextView>(R.id.rewardName)?.text = reward.name
                // The count is shown with a leading plus, for example 3 becomes "+3".
                item.findViewById<TextView>(R.id.rewardCount)?.text = "+${reward.count}"
            }
        }
    
    }
    /**
     * Callback with a single string argument.
     */
    interface DynamicCallbackListener {
        fun callback(target: String)
    }
    /**
     * Carousel row for the advert list. The ViewPager shows each AdInfo, and the timer's payload
     * updates move it forward one page.
     */
    inner class StudyCoursePlanAdvertItem(val mBinding: XueStuPlanAdvertItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        val isShowTablet = TitleBarUtils.isTabletDevice(SybeNorApp.getInstance())
        lateinit var bannerInfo: ArrayList<AdvertData.BeList.AdInfo>

        /**
         * Reads bannerInfo each time it is called, so updateDatas must run before the pager asks
         * for its count.
         */
        val adapter: RecyclerView.Adapter<StudyPlanAdvertItemImageItem> by lazy {
            object : RecyclerView.Adapter<StudyPlanAdvertItemImageItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyPlanAdvertItemImageItem =
                    StudyPlanAdvertItemImageItem(
                        XueStuPlanAdvertItemImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )

                override fun onBindViewHolder(holder: StudyPlanAdvertItemImageItem, position: Int) {
                    holder.bindAdInfo(bannerInfo[position])
                }

                /**
                 * bannerInfo is lateinit, so asking for the count before updateDatas throws.
                 */
                override fun getItemCount(): Int = bannerInfo.size
            }
        }

        fun updateDatas(datas: ArrayList<AdvertData.BeList.AdInfo>) {
            // Replaces the reference only. The full bind of the outer adapter calls this just
            // before executing the pending bindings.
            this.bannerInfo = datas
        }

        fun scrollToNextPage(payloads: List<Any>) {
            // Wraps to the first page with the modulo. Example: three banners on page 2 move to (2
            // + 1) % 3 = 0. notifyList adds the advert row only for a non-empty list, so the size
            // is at least 1 here.
            mBinding.viewPager.setCurrentItem((mBinding.viewPager.currentItem + 1) % bannerInfo.size, true)
        }

        inner class StudyPlanAdvertItemImageItem(var mItemBinding: XueStuPlanAdvertItemImageItemBinding) :
            RecyclerView.ViewHolder(mItemBinding.root) {

            val isTablet = TitleBarUtils.isTabletDevice(SybeNorApp.getInstance())

            lateinit var adInfo: AdvertData.BeList.AdInfo

            fun bindAdInfo(adInfo: AdvertData.BeList.AdInfo) {
                this.adInfo = adInfo
                // Reports exposure with a 1-based position, so the first banner reports 1.
                StatsUtil.onLubBanExposeEvent(adInfo.buriedPointData, adapterPosition + 1)
            }

            fun onItemClick(view: View) {
                // The context is cast to FragmentActivity, so this view must be inside one.
                view.context?.let { context ->
                    CommonWebViewActivity.openWithCustomTitle(
                        context as FragmentActivity, "", adInfo.jumpUrl,
                        H5UrlUtils.buildWebViewParams(adInfo.buriedPointData.yqdna)
                    )
                    // The click event is reported after the page opens, again with the 1-based
                    // position.
                    StatsUtil.onLubBanClickEvent(adInfo.buriedPointData, adapterPosition + 1)
                }
            }
        }
    }
    /**
     * Holder for the placeholder shown when there are no lessons from today on. It picks one of
     * three messages and click actions from the data.
     */
    inner class StudyCoursePlanEmptyItem(val mBinding: XueStuPlanEmptyItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        var text = ""
        var subText = ""

        // 0: no course, 1: unfinished tasks left, 2: next lesson scheduled
        var type = 0

        lateinit var mData: StudyCourseCalendarEmptyData

        /**
         * The cases are checked in order: remaining tasks first, then a next lesson date, then
         * nothing. Example: studyTaskLeft 2 with a future lesson date still gives type 1.
         */
        fun bindData(data: StudyCourseCalendarEmptyData) {
            this.mData = data
            if (data.studyTaskLeft > 0) {
                type = 1
                text = "还有未完成的任务哦，记得完成哦～"
                subText = ""
            } else if (data.nextLessonStartDate > 0) {
                type = 2
                // The next lesson's start date is formatted into the message with DateCookieUtil.
                text = "您的下一节课将于${DateCookieUtil.formatDate(data.nextLessonStartDate, "")}"
                subText = ""
            } else {
                type = 0
                text = "暂无课程，去挑选课程吧～"
                subText = ""
            }
        }

        fun onClick(view: View) {
            // Each type sends a different event through EventCenterManager. Types 1 and 2 attach
            // the count or the date that chose them.
            when (type) {
                1 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5011, mData.studyTaskLeft))
                }
                2 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5011, mData.nextLessonStartDate))
                }
                0 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4033))
                }
            }
        }
    }
    /**
     * Holder for the footer layout. notifyList also uses it for the top marker that comes before
     * the earlier lessons.
     */
    inner class StudyCoursePlanFooterItem(val mBinding: XueStuPlanFooterItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        lateinit var footerData: StudyCourseCalendarFooterData

        fun bindData(data: StudyCourseCalendarFooterData) {
            this.footerData = data
        }
    }
}
