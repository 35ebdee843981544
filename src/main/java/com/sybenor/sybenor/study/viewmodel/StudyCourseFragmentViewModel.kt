/*
 * Backs a course-list tab: it loads courses for the current courseStatus and searchKeyword off the
 * main thread, then publishes loading, empty and refreshing state through LiveData and redraws a
 * single RecyclerView adapter. After each load, the first course's serverTime seeds the shared
 * ClockTimerHelper clock and starts a repeating timer whose ticks reload the list once a LIVING
 * course's class-entry deadline has passed. The inner view holder turns row clicks into
 * navigation, live-room entry or playback, chosen by comparing that clock with the course's entry
 * deadline. It also drives nested teacher and label adapters that read the holder's currently
 * bound course. bindData must run on a holder before any of its click handlers or nested adapters,
 * because they all read its lateinit mData.
 */
package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.StudyCourseFragmentCourseItemBinding
import com.sybenor.sybenor.databinding.StudyCourseFragmentLabelItemBinding
import com.sybenor.sybenor.databinding.StudyCourseFragmentTeacherItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCourseListData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.utils.VideoUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.TickCountDownTimer
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyCourseFragmentViewModel : BaseViewModel() {
    /**
     * Read on every load as the second argument of getCourses, so a new value only takes effect on
     * the next fetch.
     */
    var searchKeyword: String = ""

    // 顶部 Tab 的课程状态，默认未结束 UNFINISHED
    var courseStatus: String = "UNFINISHED"
    /**
     * Has no initial value; it is set true by onRefresh and set false on the main thread when a
     * load finishes.
     */
    var refreshing = MutableLiveData<Boolean>()

    /**
     * Starts true so the loading indicator is shown before the first load completes; later updates
     * use postValue.
     */
    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = true } }
    val mIsShowEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = false } }

    //课程列表
    var courseList: ArrayList<StudyCourseListData.StudyCourseData>? = null

    /**
     * Stops the per-second checks so no tick runs after the view model is gone; touching the lazy
     * timer here creates it if it was never started.
     */
    override fun onCleared() {
        super.onCleared()
        mCountDownTimer.stopTimer()
    }

    /**
     * The flag is passed on as getCourseList's refresh argument, which ends up as the second
     * argument of StudyCourseRequests.refreshCourses.
     */
    fun fetchCourses(useCache: Boolean = true) {
        getCourseList(useCache)
    }

    /**
     * Marks the pull-to-refresh as active, then reloads with the default flag of true; refreshing
     * returns to false when the load completes.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing.value = true
        // 查询课程列表
        fetchCourses()
    }

    // 课时正在上课状态，检测时、分的改变，如果过了截止进教时间，则刷新课程列表
    fun checkLivingCourses() {
        // Every LIVING course past its deadline calls fetchCourses; the timer is stopped here and
        // only restarts when a reload returns a positive serverTime.
        courseList?.forEach { courseData ->
            val status = courseData.taskLabel?.status ?: ""
            // Only the LIVING status is acted on; every other status is ignored on each tick.
            when (status) {
                "LIVING" -> {
                    // One second of grace after the deadline: with enterClazzEndTime = 10_000, the
                    // reload fires once clockTime exceeds 11_000; an end time of zero or less
                    // never triggers.
                    if (ClockTimerHelper.getInstance().clockTime > courseData.enterClazzEndTime + 1000L
                            && courseData.enterClazzEndTime > 0) { // 如果当前时间大于进教截止时间，刷新列表
                        fetchCourses()
                        mCountDownTimer.stopTimer()
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Loading here is what indirectly restarts the timer, through syncServerTime once the response
     * arrives.
     */
    fun onTabVisible() {
        println("TabVisible StudyCourseFragment onVisible")
        loadCourses()
        AnalyticsReporter.reportEvent(
            "",
            if (courseStatus == "UNFINISHED") "" else "",
            true,
            "",
            LoginSessionManager.getStudentId().toString()
        )
    }

    /**
     * Halts deadline checks while the tab is hidden; they resume only after the next load.
     */
    fun onTabInvisible() {
        println("TabVisible StudyCourseFragment onInVisible")
        mCountDownTimer.stopTimer()
    }

    /**
     * Differs from refreshCourses only in passing false instead of true; both show the loading
     * indicator first.
     */
    fun loadCourses() {
        mIsShowLoading.postValue(true)
        fetchCourses(false)
    }

    fun refreshCourses() {
        mIsShowLoading.postValue(true)
        fetchCourses(true)
    }

    // 请求课程列表
    private fun getCourseList(refresh: Boolean) {
        // The IO block's result is the value returned by getCourses; refreshCourses runs first and
        // its result is not used.
        launchInViewModel({
            withContext(Dispatchers.IO) {
                StudyCourseRequests.refreshCourses(courseStatus, refresh)
                StudyCourseRequests.getCourses(courseStatus, searchKeyword)
            }.let { data ->

                // 加入多线程等待后，在主线程 ui 中重新绘制
                withContext(Dispatchers.Main) {
                    // A null response clears the list, so getItemCount reports zero and the empty
                    // state is shown.
                    if (data != null) {
                        for (item in data) {
                            // Items whose businessUnit matches this literal have their subject
                            // overwritten with a localized label string before display.
                            if("" == item.businessUnit) {
                                item.subject = SybeNorApp.getApplication().getString(R.string.peiu_course_label)
                            }
                        }
                        courseList = data
                    } else
                        courseList = null
                    // courseList is already assigned, so the adapter redraw and the server-time
                    // sync both see the new data.
                    refreshAdapter()
                    syncServerTime()

                    refreshing.value = false
                    mIsShowLoading.postValue(false)
                    // True for both a null list and an empty one.
                    mIsShowEmpty.postValue(courseList.isNullOrEmpty())
                }
            }
        })
    }

    private fun refreshAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    // 每秒检查一次正在上课的课程
    private val mCountDownTimer by lazy {
        // Built with Long.MAX_VALUE and 1000, so it does not finish on its own; each onTick runs
        // checkLivingCourses until stopTimer is called.
        object : TickCountDownTimer(Long.MAX_VALUE,  1000) {
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                checkLivingCourses()
            }
        }
    }

    /**
     * Only the first course's serverTime is used. A missing or zero value leaves both the clock
     * and the timer untouched, so deadline checks do not run for that load.
     */
    private fun syncServerTime() {
        courseList?.let {
            if (it.isNotEmpty()) {
                val serverTime = it[0]?.serverTime ?: 0L
                if (serverTime > 0L) {
                    val instance = ClockTimerHelper.getInstance()
                    // Restarting the clock from server time means clockTime and enterClazzEndTime
                    // are compared on the server's timeline, not the device's.
                    instance.startClockAt(serverTime)
                    mCountDownTimer.startTimer()
                }
            }
        }
    }

    // 课节列表适配器
    val mAdapter: RecyclerView.Adapter<StudyCourseItem> by lazy {
        // Reads courseList directly at bind time, so any reassignment of the list needs
        // refreshAdapter to keep positions in step.
        object : RecyclerView.Adapter<StudyCourseItem>() {
            override fun onBindViewHolder(holder: StudyCourseItem, position: Int) {
                courseList?.let {
                    // A null element is skipped, leaving the recycled holder showing whatever it
                    // was bound to before.
                    it[position]?.let { data ->
                        data.adapterPosition = position
                        holder.bindData(data)
                        // 把 holder 绑定到布局变量
                        holder.mBinding.setVariable(60, holder)
                        // Applies the bindings immediately so a recycled row does not show the
                        // previous course's values for a frame.
                        holder.mBinding.executePendingBindings()
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseItem {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = DataBindingUtil.inflate<StudyCourseFragmentCourseItemBinding>(LayoutInflater.from(parent.context),
                        R.layout.study_course_fragment_course_item,
                        parent,
                        false)
                return StudyCourseItem(binding)
            }

            override fun getItemCount(): Int = courseList?.size ?: 0
        }
    }

    // 课节 ViewHolder
    inner class StudyCourseItem(val mBinding: StudyCourseFragmentCourseItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Set only by bindData; any handler or nested adapter used before binding throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mData: StudyCourseListData.StudyCourseData

        /**
         * Rows whose businessUnit matches the literal open their url in a web view; all others
         * open the detail page and report an event.
         */
        fun onItemClick(view: View) {
            // 跳转到详情页，根据 data 中的信息来跳转
            view.context?.let { context ->
                when (mData.businessUnit) {
                    "" -> {
                        CommonWebViewActivity.openUrl(context, mData.url)
                    }
                    else -> {
                        StudyCourseDetailActivity.start(context, mData.productId.toString(), mData.segmentId.toString())
                        val courseType = if (courseStatus == "UNFINISHED") {
                            ""
                        } else {
                            ""
                        }
                        AnalyticsReporter.reportEvent(
                            "",
                            courseType,
                            true,
                            "",
                            LoginSessionManager.getStudentId().toString(),
                            mData.segmentId.toString()
                        )
                    }
                }
            }
        }

        fun bindData(itemData: StudyCourseListData.StudyCourseData) {
            mData = itemData
            // 如果有正在直播的课，上报埋点
            if((itemData.livingSegmentLessonId > 0 || mData.livingEnglishSegmentLessonId > 0)) {
                // 上报：直播课程展示
                AnalyticsReporter.reportEvent(
                    "",
                    "",
                    true,
                    "",
                    LoginSessionManager.getStudentId().toString(),
                    mData.segmentId.toString()
                )
            }
        }

        /**
         * English courses always go to playback. Other courses compare the clock with the entry
         * deadline: with enterClazzEndTime = 4_000, a clock of 5_000 picks playback and 3_000
         * picks live.
         */
        fun onWatchClick(view: View) {
            view.context?.let {
                if(mData.isEnglishCourse) {
                    watchPlayback(it)
                } else {
                    // The event below is reported after either branch, even when that branch only
                    // shows a toast and returns.
                    val now = ClockTimerHelper.getInstance().clockTime
                    if (now >= mData.enterClazzEndTime)  {// 进教截止时间已过，观看回放
                        watchPlayback(it)
                    }else {
                        watchLive(it)
                    }
                }
                // 点击观看后，上报事件
                AnalyticsReporter.reportEvent(
                    "",
                    "",
                    true,
                    "",
                    LoginSessionManager.getStudentId().toString(),
                    mData.segmentId.toString()
                )
            }
        }

        // 点击：观看回放
        private fun watchPlayback(context: Context) {
            // 没有课节 id 时提示稍后重试
            if((mData.livingSegmentLessonId <= 0 && mData.livingEnglishSegmentLessonId <= 0)) {
                // The guard passes if either lesson id is positive, although the request below
                // uses only the id that matches isEnglishCourse.
                ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                return;
            }
            // These two lesson types are matched case-insensitively and play resourceUrl directly,
            // with no network request or loading dialog.
            if (mData.lessonType.equals("platach", true) || mData.lessonType.equals("platack", true)) {
                // 直接用资源地址播放
                CommonPlayerActivity.startWithName(
                    context,
                    mData.resourceName,
                    mData.resourceUrl
                )
            } else {
                // The dialog stays up until the playback response arrives on the main thread
                // below.
                LoadingDialogHelper.show( context )
                StringStore.text = ""
                launchInViewModel({
                    withContext(Dispatchers.IO) {
                        StudyRepository.fetchPlaybackInfo(if(mData.isEnglishCourse) mData.livingEnglishSegmentLessonId else mData.livingSegmentLessonId )
                    }.let {
                        withContext(Dispatchers.Main) {
                            // The body used to decide between playback and the error toast comes
                            // from this fetchPlayBackInfo call.
                            val body = withContext(Dispatchers.IO) {
                                StudyRepository.fetchPlayBackInfo(if(mData.isEnglishCourse) mData.livingEnglishSegmentLessonId else mData.livingSegmentLessonId)
                            }
                            LoadingDialogHelper.dismiss()
                            val json = body.result
                            // optString gives an empty string for a missing key and "null" for a
                            // JSON null, so both count as having no playback token.
                            if (json == null || json.optString("token").let { it.isEmpty() || it == "null" }) {
                                // The server's error message is preferred; the fixed text is shown
                                // only when there is none.
                                ToastUtils.showNonEmpty(body.error?.mErrorMessage ?: "此节课程暂无回放")
                            } else {
                                VideoUtils.openPlayback(context, json, if(mData.isEnglishCourse) mData.livingEnglishSegmentLessonId else mData.livingSegmentLessonId)
                            }
                        }
                    }
                })
            }
        }

        // 直播前等待界面，观看直播
        private fun watchLive(context: Context) {
            // Only the regular lesson id is checked here; English courses never reach this method
            // from onWatchClick.
            if(mData.livingSegmentLessonId <= 0 ) {
                ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                return
            }
            StringStore.text = ""
            // Room entry happens in the lambda passed here, which is given to LiveHelper along
            // with enterClazzStartTime.
            LiveHelper.showRandomLoading(
                context,
                mData.enterClazzStartTime,
                true,
                {
                    LoadingDialogHelper.show(context)

                    launchInViewModel({
                        withContext(Dispatchers.IO) {
                            // The session key is refreshed before the entry parameters are
                            // fetched, and both calls run in that order on the IO thread.
                            StudyRepository.refreshSessionKey()
                            StudyRepository.fetchEnterParams(
                                mData.livingSegmentLessonId)
                        }.let {
                            withContext(Dispatchers.Main) {
                                // The entry parameters are handed to LiveHelper on the main thread
                                // to open the live room.
                                LiveHelper.enterLiveRoom(context, it)
                            }
                        }
                    })
                }
            )
        }

        // 老师人微点击
        fun onMasterWechatClick(view: View) {
            // Returns without any feedback when neither a WeChat id nor a WeCom QR code is
            // present.
            if (mData.masterWechatId.isNullOrEmpty() && mData.masterWecomQrCode.isNullOrEmpty()) {
                return
            }
            // If no activity can be found from the view, no dialog is shown.
            ActivityUtils3.findActivity(view)?.let { activity ->
                AddTeacherWechatDialog(activity, mData.masterWechatId, mData.masterWecomQrCode).show()
            }
        }

        /**
         * Created once per holder, but it reads mData on every call, so it reflects whichever
         * course was last bound to this recycled holder.
         */
        val mTeacherAdapter: RecyclerView.Adapter<StudyCourseTeacherItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseTeacherItem>() {
                override fun onBindViewHolder(holder: StudyCourseTeacherItem, position: Int) {
                    mData.teacherList?.let {
                        it[position]?.let { data ->
                            holder.bindTeacher(data)
                            // 把 holder 绑定到布局变量
                            holder.mBinding.setVariable(86, holder)
                            // Forces the teacher row's bindings now, matching the course rows.
                            holder.mBinding.executePendingBindings()
                        }
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseTeacherItem {
                    val binding = DataBindingUtil.inflate<StudyCourseFragmentTeacherItemBinding>(LayoutInflater.from(parent.context),
                            R.layout.study_course_fragment_teacher_item,
                            parent,
                            false)
                    return StudyCourseTeacherItem(binding)
                }

                override fun getItemCount(): Int = mData.teacherList?.size ?: 0
            }
        }

        /**
         * Shows at most four rows: real labels at positions 0 to 2 and, when there are more than
         * three, a blank Label flagged true at position 3.
         */
        val mLabelAdapter: RecyclerView.Adapter<StudyCourseLabelItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseLabelItem>() {
                override fun onBindViewHolder(holder: StudyCourseLabelItem, position: Int) {
                    if (position > 2) {
                        // A new empty Label stands in for the overflow row, and the true flag sets
                        // it apart from real labels.
                        val data = StudyCourseListData.StudyCourseData.TaskLabel.Label()
                        holder.setDataAndFlag(data, true)
                    } else {
                        // Positions 0 to 2 read labels directly; a null label leaves the row with
                        // its previous data.
                        mData.taskLabel?.let {
                            it.labels?.let { labels ->
                                labels[position]?.let { data ->
                                    holder.setDataAndFlag(data, false)
                                }
                            }
                        }
                    }
                    // 把 holder 绑定到布局变量
                    holder.mBinding.setVariable(61, holder)
                    // Bindings are applied for both the placeholder row and real label rows.
                    holder.mBinding.executePendingBindings()
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseLabelItem {
                    val binding = DataBindingUtil.inflate<StudyCourseFragmentLabelItemBinding>(LayoutInflater.from(parent.context),
                            R.layout.study_course_fragment_label_item,
                            parent,
                            false)
                    return StudyCourseLabelItem(binding)
                }

                /**
                 * The returns inside the lambdas exit getItemCount itself. Five labels give 4 and
                 * two labels give 2; a missing taskLabel or label list gives 0.
                 */
                override fun getItemCount(): Int {
                    return mData.taskLabel?.let {
                        it.labels?.let {
                            it.size?.let {
                                if (it > 3) {
                                    return 4
                                } else {
                                    return it
                                }
                            }
                        }
                    } ?: 0
                }
            }
        }
    }
}
