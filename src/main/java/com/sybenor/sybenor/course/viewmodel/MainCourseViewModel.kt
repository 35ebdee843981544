/*
 * Backs the course home screen by fetching five sections (ads, a live-lesson reminder, zero-price
 * courses, one recommended course and student works) and exposing each as LiveData for data
 * binding. getData runs the five suspend loaders one after another in a single coroutine. Each
 * loader fetches on the IO dispatcher, binds on Main through its section's bindData, then clears
 * its busy flag and posts loading and refresh as false. The section inner classes share the outer
 * visitor/login LiveData to route clicks, and share the mReportedKeys set so most exposure events
 * fire only once per key for the life of this view model. onResume refreshes the login state and
 * reloads; onPause and onCleared stop the ad auto-scroll job.
 */
package com.sybenor.sybenor.course.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybelio.logger.YrLogger
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.course.home.MainCourseRepository
import com.sybenor.sybenor.course.model.MainCourseAdData
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData
import com.sybenor.sybenor.course.model.MainCourseRecommendData
import com.sybenor.sybenor.course.model.MainCourseTaskData
import com.sybenor.sybenor.course.model.MainCourseWorkData
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.StringUtil
import com.sybenor.sybenor.utils.TextHelper
import com.sybenor.sybenor.visitor.helper.VisitorHelper
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter
import com.sybenor.sybenor.widget.CommonViewPager2Adapter
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MainCourseViewModel : BaseViewModel() {

    // 加载状态
    var advertLoading = false
    /**
     * Like advertLoading, each flag is set true when its loader starts and cleared after binding.
     * A call that arrives while the flag is true is dropped, not queued, so overlapping resume and
     * refresh calls do not start duplicate requests.
     */
    var taskLoading = false
    var freeCourseLoading = false
    var recommendLoading = false
    var workLoading = false

    // 显示加载中
    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // 数据为空展示界面
    val mIsShowEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // 刷新
    var mIsRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    // 游客
    val mIsVisitor: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // 已经登陆
    val mIsLogin: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // 头部广告
    val mMainCourseTabAdItem: MainCourseTabAdItem by lazy { MainCourseTabAdItem() }

    // 直播课程
    val mMainCourseTabTaskItem: MainCourseTabTaskItem by lazy { MainCourseTabTaskItem() }

    // 0元课
    val mMainCourseTabFreeCourseItem: MainCourseTabFreeCourseItem by lazy { MainCourseTabFreeCourseItem() }

    // 好课推荐
    val mMainCourseTabRecommendItem: MainCourseTabRecommendItem by lazy { MainCourseTabRecommendItem() }

    // 作品展示
    val mMainCourseTabWorkItem: MainCourseTabWorkItem by lazy { MainCourseTabWorkItem() }

    /**
     * Loading starts out shown. Every loader posts false when it finishes, so the spinner hides
     * after the first section that actually runs returns, not after the last.
     */
    init {
        mIsShowLoading.value = true
    }

    // 已上报的曝光key
    val mReportedKeys:MutableSet<String> = mutableSetOf()

    /**
     * Auto-scrolling ad carousel. With more than one ad, the adapter reports Int.MAX_VALUE pages
     * and maps each page to an ad by modulo. Starting in the middle of that range lets the user
     * swipe both ways without reaching an end.
     */
    inner class MainCourseTabAdItem {
        // 广告滚动，触摸展示用
        var isDragging = false

        // 广告数据
        val mData: MutableLiveData<ArrayList<MainCourseAdData.Data>> by lazy { MutableLiveData<ArrayList<MainCourseAdData.Data>>() }

        // 广告当前位置
        val mCurPosition: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

        // 广告适配器
        val mAdapter: CommonViewPager2Adapter<MainCourseTabAdItemItem> by lazy {
            object : CommonViewPager2Adapter<MainCourseTabAdItemItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    MainCourseTabAdItemItem(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                        if (TitleBarUtils.isPad()) R.layout.main_course_tab_pad_fragment_ad_item_item else R.layout.main_course_tab_phone_fragment_ad_item_item,
                        parent, false))

                /**
                 * Example: with 3 ads, page 1073741823 (Int.MAX_VALUE / 2) binds ad 1073741823 % 3
                 * = 0, and the next page binds ad 1. With no data, nothing is bound but the holder
                 * variable is still set.
                 */
                override fun onBindViewHolder(holder: MainCourseTabAdItemItem, position: Int) {
                    mData.value?.let { holder.bindData(it[position % it.size]) }
                    holder.mBinding.setVariable(13, holder)
                    // Flushes the binding now rather than on the next frame, so a recycled page
                    // does not briefly show its previous ad.
                    holder.mBinding.executePendingBindings()
                }

                override fun getItemCount(): Int {
                    // 多于一个时循环展示
                    val size = mData.value?.size ?: 0
                    // One ad gives a single static page and no ads give zero pages. This means the
                    // modulo in onBindViewHolder only runs with a non-zero size.
                    return if (size > 1) Int.MAX_VALUE else size
                }
            }
        }

        // 写成变量，可以进行取消动作
        var countDownJob:Job? = null

        // Must run before bindData for the carousel to refresh. bindData posts its notify and
        // timer start through mAdapter.viewPager, which stays null until this sets it.
        fun bindPager(vp:ViewPager2) {
            mAdapter.viewPager = vp

            // 广告监听
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Uses the same modulo mapping as onBindViewHolder. The ?: 1 avoids a zero
                    // divisor when there is no data; getOrNull then yields null and an empty image
                    // URL is reported.
                    val data = mData.value?.getOrNull(position%(mData.value?.size?:1))

                    // 视图不展示，不上报
                    val ps = IntArray(2)
                    vp.getLocationOnScreen(ps)
                    // pb is the pager's bottom edge in screen coordinates. Zero or less means the
                    // pager is scrolled entirely above the top of the screen.
                    val pb = ps[1] + vp.height
                    if (pb <= 0) {
                        return
                    }
                    // Ad exposure is not deduplicated through mReportedKeys. It is sent on every
                    // page selection while the pager is on screen, including each auto-scroll
                    // step.
                    AnalyticsReporter.reportEvent(
                        " dundun_code",
                        "homepage_slideshow_sw",
                        true,
                        "",
                        data?.imgUrl ?: ""
                    )
                }
            })
        }

        fun isDataEmpty():Boolean {
            return mData.value?.isEmpty() ?: true
        }

        // Several ads start at the midpoint of the virtual range so the user can swipe back as
        // well as forward; a single ad or an empty list starts at 0. Null is stored as is, and
        // isDataEmpty treats it as empty.
        fun bindData(datas: ArrayList<MainCourseAdData.Data>?) {
            mData.value = datas
            if (datas != null && datas.size > 1) {
                mCurPosition.value = Int.MAX_VALUE / 2
            } else {
                mCurPosition.value = 0
            }
            // Posting defers the notify and timer start to the pager's message queue, after the
            // current binding pass. Each data load therefore restarts the 3-second timer.
            mAdapter.viewPager?.post {
                mAdapter.notifyDataSetChanged()
                startCountDown()
            }
        }

        // Does nothing while there is no data. Otherwise it cancels the previous job before
        // launching a new one, so repeated calls from bindData do not leave two timers advancing
        // the pager.
        fun startCountDown() {
            if (mData.value?.isNotEmpty() == true) {
                countDownJob?.cancel()
                countDownJob = launchInViewModel {
                    // 每3S滚动到下个广告
                    while (true) {
                        delay(3000)
                        if (!isDragging) {
                            mAdapter.viewPager?.let {
                                // Moves one page forward with animation. Wrapping across ads comes
                                // from the modulo mapping in onBindViewHolder, not from resetting
                                // currentItem.
                                it.setCurrentItem(it.currentItem + 1, true)
                            }
                        }
                    }
                }
            }
        }

        // Only cancels the job. The next bindData or startCountDown launches a fresh one.
        fun stopCountDown() {
            countDownJob?.cancel()
        }

        // Expected to be fed from the pager's scroll-state callback. isDragging is set when a
        // finger goes down and cleared only on the return to IDLE, so the SETTLING phase after a
        // drag still pauses the timer.
        fun onPageScrollStateChanged(v:ViewPager2, state:Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // IDLE reached after an auto-scroll, with no drag in progress, is ignored.
                    if (!isDragging) {
                        return
                    }
                    isDragging = false
                    YrLogger.d("MainCourseViewModel", "onAdPageScrollStateChanged $isDragging")
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    isDragging = true
                    YrLogger.d("MainCourseViewModel", "onAdPageScrollStateChanged $isDragging")
                }
            }
        }

        // 广告Item
        inner class MainCourseTabAdItemItem(val mBinding:ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {
            // 广告数据
            lateinit var mData: MainCourseAdData.Data

            /**
             * Stores the ad for onClick. The adapter calls this with the modulo-mapped entry for
             * the page.
             */
            fun bindData(data: MainCourseAdData.Data) {
                mData = data
            }

            /**
             * Reports the click first. It then opens jumpUrl in the in-app web view only for a
             * logged-in non-visitor; anyone else gets the licence/login flow. onResume must have
             * set mIsVisitor and mIsLogin before a click arrives, because both are read with !!.
             */
            fun onClick(v:View) {
                AnalyticsReporter.reportEvent(
                    " dundun_code",
                    "homepage_slideshow_ck",
                    true,
                    "",
                    mData.imgUrl ?: "",
                    mData.jumpUrl ?: ""
                )
                // 登陆
                if (!mIsVisitor.value!! && mIsLogin.value!!) {
                    CommonWebViewActivity.openUrl(v.context,mData.jumpUrl)
                    return
                }

                // If the view is not hosted in a FragmentActivity, the as? cast yields null and
                // the click does nothing beyond the report.
                val gifActivity = ActivityUtils3.findActivity(v) as? FragmentActivity
                gifActivity?.let { activity ->
                    // 提示登陆
                    VisitorHelper.checkLicencesAndLaunch(activity)
                }
            }
        }
    }

    /**
     * Card for a single lesson. bindTask turns the server status into display text, colours, a
     * button background and a live-animation flag. onClick uses the same status, plus the
     * enter-class window, to choose between a toast, the live room and playback.
     */
    inner class MainCourseTabTaskItem {
        // 课程数据
        val mData: MutableLiveData<MainCourseTaskData> by lazy { MutableLiveData<MainCourseTaskData>() }

        // 时间文字颜色
        val mLiveTimeColor: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

        // 写成变量，可以进行取消动作
        var countDownJob:Job? = null
        /**
         * liveJob and enterJob each hold the latest entry coroutine, so starting a new entry
         * cancels the one still running.
         */
        var liveJob:Job? = null
        var enterJob:Job? = null

        fun isDataEmpty():Boolean {
            return mData.value == null
        }

        /**
         * Mutates the task object in place (productLine and the underscore display fields) before
         * publishing it, so observers receive values that are ready to show.
         */
        fun bindTask(task:MainCourseTaskData?) {
            if (task != null) {
                task.productLine = TextHelper.capitalize(task.productLine ?: "")
            }

            // 根据状态设置时间文字和按钮样式
            when (task?.status) {
                "PLAY_BACK_OVERDUE",
                "LIVE_BACK_PREPARING" ->  {
                    // Reaching a named status means task is non-null, because a null task gives a
                    // null status and falls to else. The ended states show the end time.
                    task!!._timeStr = "${DateCookieUtil.formatDate(task.endTime,"yyyy-MM-dd HH:mm")} 已结束"
                    task._timeColor = Color.parseColor("#FF7E7E7E")
                    task._actionColor = Color.parseColor("#FFFFFFFF")
                    // The button background is set only when there is button text in statusDesc;
                    // with no text it is left null.
                    task._actionBg = if (!task.statusDesc.isNullOrEmpty()) {
                        // pad和手机效果有区别
                        if (TitleBarUtils.isPadDevice()) {
                            // Pad and phone use different drawables. If getInstance() or its
                            // resources is null, the background stays null.
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_pad_tab_task_action_grey_bg)
                        } else {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_phone_tab_task_action_grey_bg)
                        }
                    } else {
                        null
                    }
                    task._isShowLiveGif = false
                }
                "SOON_START_COURSE",
                "NOT_START" ->  {
                    // Not-started states show the start time with the start label, and the live
                    // animation stays off.
                    task!!._timeStr = "${DateCookieUtil.formatDate(task.startTime,"yyyy-MM-dd HH:mm")} 开播"
                    task._timeColor = Color.parseColor("#FF1E7DFF")
                    task._actionColor = Color.parseColor("#FFFFFFFF")
                    task._actionBg = if (!task.statusDesc.isNullOrEmpty()) {
                        // pad和手机效果有区别
                        if (TitleBarUtils.isPadDevice()) {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_pad_tab_task_action_grey_bg)
                        } else {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_phone_tab_task_action_grey_bg)
                        }
                    } else {
                        null
                    }
                    task._isShowLiveGif = false
                }
                "WATCH_LIVE" ->  {
                    // Only WATCH_LIVE turns on _isShowLiveGif. Like the not-started states, it
                    // formats the start time, but with the live label.
                    task!!._timeStr = "${DateCookieUtil.formatDate(task.startTime,"yyyy-MM-dd HH:mm")} 直播中"
                    task._timeColor = Color.parseColor("#FFFF9B3B")
                    task._actionColor = Color.parseColor("#FFE67B32")
                    task._actionBg = if (!task.statusDesc.isNullOrEmpty()) {
                        // pad和手机效果有区别
                        if (TitleBarUtils.isPadDevice()) {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_pad_tab_task_action_yellow_bg)
                        } else {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_phone_tab_task_action_yellow_bg)
                        }
                    } else {
                        null
                    }
                    task._isShowLiveGif = true
                }
                "VIEW_PLAY_BACK" ->  {
                    // VIEW_PLAY_BACK uses the same ended text and colours as the first branch but
                    // a different background drawable.
                    task!!._timeStr = "${DateCookieUtil.formatDate(task.endTime,"yyyy-MM-dd HH:mm")} 已结束"
                    task._timeColor = Color.parseColor("#FF7E7E7E")
                    task._actionColor = Color.parseColor("#FFFFFFFF")
                    task._actionBg = if (!task.statusDesc.isNullOrEmpty()) {
                        // pad和手机效果有区别
                        if (TitleBarUtils.isPadDevice()) {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_pad_tab_task_action_blue_bg)
                        } else {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_phone_tab_task_action_blue_bg)
                        }
                    } else {
                        null
                    }
                    task._isShowLiveGif = false
                }
                else ->  {
                    // Covers an unknown status or a null task. Every write uses ?. because task
                    // itself may be null here, and the time text is cleared.
                    task?._timeStr = ""
                    task?._timeColor = Color.parseColor("#FF0297FD")
                    task?._actionColor = Color.parseColor("#FFFFFFFF")
                    if (!task?.statusDesc.isNullOrEmpty()) {
                        task?._actionBg = if (TitleBarUtils.isPadDevice()) {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_pad_tab_task_action_grey_bg)
                        } else {
                            SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_phone_tab_task_action_grey_bg)
                        }
                    } else {
                        task?._actionBg = null
                    }
                    task?._isShowLiveGif = false
                }
            }
            // mLiveTimeColor mirrors the chosen colour separately; it is null when there is no
            // task.
            mData.value = task
            mLiveTimeColor.value = task?._timeColor
            // The key is a fixed string, so this exposure is sent once per view model no matter
            // which lesson arrives on a later refresh. With a null task,
            // segmentLessonId.toString() yields the text "null".
            if (!mReportedKeys.contains("homepage_course_remind_sw")) {
                mReportedKeys.add("homepage_course_remind_sw")
                AnalyticsReporter.reportEvent(
                    " dundun_code",
                    "homepage_course_remind_sw",
                    true,
                    "",
                    "",
                    "",
                    task?.segmentLessonId.toString(),
                    task?.status ?: ""
                )
            }
        }

        /**
         * Sets ClockTimerHelper to the server's systemTime, then polls once a second. When the
         * clock passes enterClazzEndTime, it hides the live animation and refetches the task,
         * which rebinds it with the new status. The window is read once here, so a later bindTask
         * does not change it for the running job.
         */
        fun startCountDown() {

            // 根据系统时间返回的时间，写入设备
            mData.value?.let {
                ClockTimerHelper.getInstance().startClockAt(it.systemTime)
            }

            val startTime = mData.value?.enterClazzStartTime ?: 0
            val endTime = mData.value?.enterClazzEndTime ?: 0

            countDownJob?.cancel()
            countDownJob = launchInViewModel {
                while (true) {
                    // 超过可进入时间后重新获取课程状态
                    if (startTime > 0 && endTime > 0 && ClockTimerHelper.getInstance().getClockTime() > endTime) {
                        mData.value?._isShowLiveGif = false
                        // Has no effect if a task fetch is already running, because of
                        // taskLoading.
                        getCourseTaskData()
                        break
                    }
                    delay(1000)
                }
            }
        }

        /**
         * Unlike the other sections, this click does not check visitor or login state. The click
         * event is reported whether or not anything opened.
         */
        fun onClick(v:View) {

            mData.value?.let {
                when (it.status) {
                    "PLAY_BACK_OVERDUE",
                    "SOON_START_COURSE",
                    "NOT_START" ->  {
                        // Lessons that cannot be entered only show the server's desc text as a
                        // toast.
                        ToastUtils.showNonEmpty(it.desc)
                    }
                    "LIVE_BACK_PREPARING",
                    "VIEW_PLAY_BACK" ->  {
                        v.context?.let { context ->
                            enterLive(context, it)
                        }
                    }
                    "WATCH_LIVE" ->  {
                        v.context?.let { context ->
                            val endTime = mData.value?.enterClazzEndTime ?: 0
                            // Example with an end of 500: a clock reading of 499 enters the live
                            // room, and 501 opens playback instead. An end of 0 or less always
                            // enters the live room.
                            mData.value?.let { data ->

                                if (endTime <= 0 || ClockTimerHelper.getInstance().getClockTime() <= endTime) {
                                    // 进入直播
                                    enterClazz(context, data)
                                } else {
                                    // 进入回放
                                    enterLive(context, data)
                                }
                            }
                        }
                    }
                    else -> {
                        if (!it.status.isNullOrEmpty()) {
                            // A non-empty unknown status means this build has no handler for it.
                            // An empty or null status does nothing.
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
                Unit
            }
            AnalyticsReporter.reportEvent(
                " dundun_code",
                "homepage_course_remind_ck",
                true,
                "",
                "",
                "",
                mData.value?.segmentLessonId.toString(),
                mData.value?.status ?: ""
            )
        }


        /**
         * A non-positive lesson id is rejected with a retry toast. Otherwise LiveHelper's loading
         * screen is shown for the lesson's start time, and its callback cancels any earlier entry
         * job before launching the room entry.
         */
        fun enterClazz(context:Context, data:MainCourseTaskData) {
            if (data.segmentLessonId <= 0) {
                ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                return
            }
            LiveHelper.showRandomLoading(context, data.enterClazzStartTime, false) {
                // 加载结束后进入直播间
                liveJob?.cancel()
                liveJob = launchInViewModel {
                    LiveHelper.enterLiveRoom(context, data)
                }
            }
        }

        /**
         * Same id check as enterClazz. The page loading indicator stays on while enterPlayBack
         * suspends and is hidden when the call returns.
         */
        fun enterLive(context:Context, data:MainCourseTaskData) {

            if (data.segmentLessonId <= 0) {
                ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                return
            }

            // 进入加载
            mIsShowLoading.value = true
            // If a previous playback entry is still running, it is cancelled here. Its hide step
            // is then skipped, but the new job clears the loading flag when it completes.
            enterJob?.cancel()
            enterJob = launchInViewModel {
                LiveHelper.enterPlayBack(context, data)
                mIsShowLoading.value = false
            }
        }

    }

    /**
     * Zero-price course section with layouts chosen by count. Layout 0 is empty, 1 to 4 fill the
     * fixed slots mData0 to mData3, and 5 means five or more courses shown in a pager with four
     * per page.
     */
    inner class MainCourseTabFreeCourseItem {
        // 多种布局
        val mLayoutType: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
        // 0元课数据
        val mData: MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> by lazy { MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>>() }
        // 1~4个时分别展示
        val mData0: MutableLiveData<MainCourseFreeCourseData.Data> by lazy { MutableLiveData<MainCourseFreeCourseData.Data>() }
        val mData1: MutableLiveData<MainCourseFreeCourseData.Data> by lazy { MutableLiveData<MainCourseFreeCourseData.Data>() }
        val mData2: MutableLiveData<MainCourseFreeCourseData.Data> by lazy { MutableLiveData<MainCourseFreeCourseData.Data>() }
        val mData3: MutableLiveData<MainCourseFreeCourseData.Data> by lazy { MutableLiveData<MainCourseFreeCourseData.Data>() }
        // 5个及以上，每4个一页
        val mSplitDatas: MutableLiveData<List<List<MainCourseFreeCourseData.Data>>> by lazy { MutableLiveData<List<List<MainCourseFreeCourseData.Data>>>() }

        var mTitle: MutableLiveData<String> = MutableLiveData()

        /**
         * Pages come only from mSplitDatas, which is filled only in layout 5. The pager therefore
         * has no pages in the other layouts.
         */
        val mAdapter: CommonViewPager2Adapter<MainCourseTabFreeCourseMoreItemItem> by lazy {
            object : CommonViewPager2Adapter<MainCourseTabFreeCourseMoreItemItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    MainCourseTabFreeCourseMoreItemItem(MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))

                override fun onBindViewHolder(holder: MainCourseTabFreeCourseMoreItemItem, position: Int) {
                    mSplitDatas.value?.getOrNull(position)?.let { holder.bindData(it) }
                    holder.mBinding.setVariable(15, holder)
                    holder.mBinding.executePendingBindings()
                }

                override fun getItemCount() = mSplitDatas.value?.size ?: 0
            }
        }

        /**
         * Only stores the pager on the adapter. Unlike the ad section, no page callback is
         * registered here.
         */
        fun bindPager(vp:ViewPager2) {
            mAdapter.viewPager = vp
        }

        fun isDataEmpty():Boolean {
            return mData.value?.isEmpty() ?: true
        }

        /**
         * Every branch writes all four slots and mSplitDatas, so courses from a previous load
         * never remain after the count changes. Example: 9 courses give chunked(4) pages of 4, 4
         * and 1, layout 5, and four null slots.
         */
        fun bindData(datas:ArrayList<MainCourseFreeCourseData.Data>?, title:String?) {
            // A blank or null title falls back to the default section title.
            mTitle.value = if (!StringUtil.isBlank(title)) title else "新用户0元课"
            if ((datas?.size ?: 0) == 1) {
                mData0.value = datas?.getOrNull(0)
                mData1.value = null
                mData2.value = null
                mData3.value = null
                // 清空
                mSplitDatas.value = null
                mLayoutType.value = 1
            } else if ((datas?.size ?: 0) == 2) {
                mData0.value = datas?.getOrNull(0)
                mData1.value = datas?.getOrNull(1)
                mData2.value = null
                mData3.value = null
                // 清空
                mSplitDatas.value = null
                mLayoutType.value = 2
            } else if ((datas?.size ?: 0) == 3) {
                mData0.value = datas?.getOrNull(0)
                mData1.value = datas?.getOrNull(1)
                mData2.value = datas?.getOrNull(2)
                mData3.value = null
                // 清空
                mSplitDatas.value = null
                mLayoutType.value = 3
            } else if ((datas?.size ?: 0) == 4) {
                mData0.value = datas?.getOrNull(0)
                mData1.value = datas?.getOrNull(1)
                mData2.value = datas?.getOrNull(2)
                mData3.value = datas?.getOrNull(3)
                // 清空
                mSplitDatas.value = null
                mLayoutType.value = 4
            } else if ((datas?.size ?: 0) >= 5) {
                mData0.value = null
                mData1.value = null
                mData2.value = null
                mData3.value = null
                // Only this branch notifies the adapter; the fixed-slot layouts are driven by the
                // slot LiveData instead.
                mSplitDatas.value = datas?.chunked(4)
                mAdapter.notifyDataSetChanged()
                mLayoutType.value = 5
            } else {
                // 清空
                mData0.value = null
                mData1.value = null
                mData2.value = null
                mData3.value = null
                mSplitDatas.value = null
                mLayoutType.value = 0
            }
            // mData keeps the full list for isDataEmpty. mLayoutType is already set at this point,
            // which matters because reportExposure reads it to pick the image.
            mData.value = datas
            // Only the fixed slots are reported. In layout 5 all slots are null, so no course
            // exposure is sent from here.
            reportExposure(mData0.value)
            reportExposure(mData1.value)
            reportExposure(mData2.value)
            reportExposure(mData3.value)
        }

        /**
         * Deduplicates by productId text in the shared set. The recommend section also keys by
         * productId, so a product exposed in one section is not reported again in the other.
         */
        fun reportExposure(data:MainCourseFreeCourseData.Data?) {
            data?.let {
                var productId = it.productId.toString()
                if (mReportedKeys.contains(productId)) {
                    return
                }
                mReportedKeys.add(productId)
                var imgUrl = it.imgSmallUrl.toString()
                // Image choice follows the layout: large for one course, mid for two or three, and
                // small otherwise.
                if (mLayoutType.value == 1) {
                    imgUrl = it.imgLargeUrl.toString()
                }
                if (mLayoutType.value == 2 || mLayoutType.value == 3) {
                    imgUrl = it.imgMidUrl.toString()
                }
                AnalyticsReporter.reportEvent(
                    " dundun_code",
                    "homepage_new_course_recommend_sw",
                    true,
                    "",
                    it.title.toString(),
                    imgUrl,
                    it.index.toString()
                )
            }
        }

        /**
         * Routes the click like the ad item does, then reports it with the same layout-based image
         * choice as reportExposure.
         */
        fun onItemClick(v:View, data:MainCourseFreeCourseData.Data) {
            if (!mIsVisitor.value!! && mIsLogin.value!!) {
                CommonWebViewActivity.openUrl(v.context,data.jumpUrl)
            } else {
                val gifActivity = ActivityUtils3.findActivity(v) as? FragmentActivity
                gifActivity?.let { activity ->
                    // 提示登陆
                    VisitorHelper.checkLicencesAndLaunch(activity)
                }
            }
            var imgUrl = data.imgSmallUrl.toString()
            if (mLayoutType.value == 1) {
                imgUrl = data.imgLargeUrl.toString()
            }
            if (mLayoutType.value == 2 || mLayoutType.value == 3) {
                imgUrl = data.imgMidUrl.toString()
            }
            AnalyticsReporter.reportEvent(
                " dundun_code",
                "homepage_new_course_recommend_ck",
                true,
                "",
                data.title.toString(),
                imgUrl,
                data.index.toString(),
                data.jumpUrl?:""
            )
        }

        /**
         * Holds one pager page of up to four courses.
         */
        inner class MainCourseTabFreeCourseMoreItemItem(val mBinding:MainCourseTabPhoneFragmentFreeCourseItemMoreItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

            lateinit var mData: List<MainCourseFreeCourseData.Data>

            var mData0: MainCourseFreeCourseData.Data? = null
            var mData1: MainCourseFreeCourseData.Data? = null
            var mData2: MainCourseFreeCourseData.Data? = null
            var mData3: MainCourseFreeCourseData.Data? = null

            /**
             * chunked(4) produces lists of 1 to 4 items, and the branches below cover each of
             * those sizes. Example: the last page of 9 courses has one course and clears slots 1
             * to 3.
             */
            fun bindData(data:List<MainCourseFreeCourseData.Data>) {

                if (data.size == 0) {
                    // 不展示
                    mData0 = null
                    mData1 = null
                    mData2 = null
                    mData3 = null
                }

                if (data.size == 1) {
                    mData0 = data.getOrNull(0)
                    mData1 = null
                    mData2 = null
                    mData3 = null
                } else if (data.size == 2) {
                    mData0 = data.getOrNull(0)
                    mData1 = data.getOrNull(1)
                    mData2 = null
                    mData3 = null
                } else if (data.size == 3) {
                    mData0 = data.getOrNull(0)
                    mData1 = data.getOrNull(1)
                    mData2 = data.getOrNull(2)
                    mData3 = null
                } else if (data.size == 4) {
                    mData0 = data.getOrNull(0)
                    mData1 = data.getOrNull(1)
                    mData2 = data.getOrNull(2)
                    mData3 = data.getOrNull(3)
                }
                mData = data
            }

            /**
             * Routes the click like the outer onItemClick but sends no click event.
             */
            fun onItemClick(v:View, data:MainCourseFreeCourseData.Data) {
                if (!mIsVisitor.value!! && mIsLogin.value!!) {
                    CommonWebViewActivity.openUrl(v.context,data.jumpUrl)
                    return
                }
                val gifActivity = ActivityUtils3.findActivity(v) as? FragmentActivity
                gifActivity?.let { activity ->
                    // 提示登陆
                    VisitorHelper.checkLicencesAndLaunch(activity)
                }
            }
        }
    }

    /**
     * Section for a single recommended course, with a title that falls back to a default.
     */
    inner class MainCourseTabRecommendItem {
        // 推荐课数据
        val mData: MutableLiveData<MainCourseRecommendData> by lazy { MutableLiveData<MainCourseRecommendData>() }

        var mTitle: MutableLiveData<String> = MutableLiveData()

        fun isDataEmpty():Boolean {
            return mData.value == null
        }

        /**
         * The exposure key is productId text. A null data records and reports the text "null"
         * once, and later null results are then skipped.
         */
        fun bindData(data:MainCourseRecommendData?, title:String?) {
            mData.value = data
            mTitle.value = if (!StringUtil.isBlank(title)) title else "好课推荐"
            var productId = data?.productId.toString()
            if (mReportedKeys.contains(productId)) {
                return
            }
            mReportedKeys.add(productId)
            AnalyticsReporter.reportEvent(
                " dundun_code",
                "homepage_system_course_recommend_sw",
                true,
                "",
                data?.productId.toString(),
                data?.productName ?: ""
            )
        }

        /**
         * Routes by login state like the other sections and reports the click even when data is
         * null.
         */
        fun onClick(v:View) {

            if (!mIsVisitor.value!! && mIsLogin.value!!) {
                CommonWebViewActivity.openUrl(v.context,mData.value?.jumpUrl)
            } else {
                val gifActivity = ActivityUtils3.findActivity(v) as? FragmentActivity
                gifActivity?.let { activity ->
                    // 提示登陆
                    VisitorHelper.checkLicencesAndLaunch(activity)
                }
            }
            AnalyticsReporter.reportEvent(
                " dundun_code",
                "homepage_system_course_recommend_ck",
                true,
                "",
                mData.value?.productId.toString(),
                mData.value?.productName ?: ""
            )
        }
    }

    /**
     * Works list shown in a RecyclerView. Each holder tags its product line, reports its exposure
     * once per productLine-fileUrl pair, and on click opens fileUrl with device parameters added
     * to the URL fragment.
     */
    inner class MainCourseTabWorkItem {
        // 作品展示集合
        val mData: MutableLiveData<ArrayList<MainCourseWorkData.Data>> by lazy { MutableLiveData<ArrayList<MainCourseWorkData.Data>>() }

        var mTitle: MutableLiveData<String> = MutableLiveData()

        val mAdapter: CommonRecyclerViewAdapter<MainCourseTabWorkItemItem> by lazy {
            object : CommonRecyclerViewAdapter<MainCourseTabWorkItemItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    MainCourseTabWorkItemItem(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                        if (TitleBarUtils.isPad()) R.layout.main_course_tab_pad_fragment_work_item_item else R.layout.main_course_tab_phone_fragment_work_item_item,
                        parent, false))

                override fun onBindViewHolder(holder: MainCourseTabWorkItemItem, position: Int) {
                    mData.value?.getOrNull(position)?.let { holder.bindData(it, position) }
                    holder.mBinding.setVariable(19, holder)
                    holder.mBinding.executePendingBindings()
                }

                override fun getItemCount() = mData.value?.size ?: 0
            }
        }

        fun bindRecyclerView(rv:RecyclerView) {
            mAdapter.recyclerView = rv
        }

        fun isDataEmpty():Boolean {
            return mData.value?.isEmpty() ?: true
        }

        /**
         * Replaces the list and refreshes the whole adapter. A null list gives zero items.
         */
        fun bindData(datas:ArrayList<MainCourseWorkData.Data>?, title:String?) {
            mData.value = datas
            mTitle.value = if (!StringUtil.isBlank(title)) title else "作品展示"
            mAdapter.notifyDataSetChanged()
        }

        inner class MainCourseTabWorkItemItem(val mBinding:ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {
            // 展示数据
            lateinit var mData:MainCourseWorkData.Data
            /**
             * Stays -1 until the holder is first bound; after that it holds the position from the
             * last bind, which the click event reports.
             */
            var mPosition = -1
            /**
             * productLine is rewritten in place on the model object through TextHelper.capitalize
             * on each bind. Any value other than exactly "Python" after that gets the scratch tag
             * background.
             */
            fun bindData(data: MainCourseWorkData.Data, position: Int) {
                this.mPosition = position
                data.productLine = TextHelper.capitalize(data.productLine?:"")
                if (data.productLine != "Python") {
                    data._tagBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_tab_tag_scratch_bg)
                } else {
                    data._tagBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.main_course_tab_tag_python_bg)
                }
                mData = data
                // The key pairs productLine with fileUrl. Rebinding a recycled holder to an item
                // that was already reported skips the event.
                val key = "${data.productLine}-${data.fileUrl}"
                if (mReportedKeys.contains(key)) {
                    return
                }
                mReportedKeys.add(key)
                // Phones report appImgUrl and pads report padImgUrl, for both exposure and click.
                var imgUrl = data.appImgUrl
                if (TitleBarUtils.isPadDevice()) {
                    // 平板使用pad图片
                    imgUrl = data.padImgUrl
                }
                AnalyticsReporter.reportEvent(
                    " dundun_code",
                    "homepage_program_work_sw",
                    true,
                    "",
                    data.title ?: "",
                    imgUrl ?: "",
                    position.toString()
                )
            }

            /**
             * Splits on & and then on =. Pairs without exactly one =, or with an empty side, are
             * dropped, so "a=1&b&c=&d=2=3" gives {a=1}. Values are kept as written, without
             * decoding.
             */
            fun parseQueryString(query: String): MutableMap<String, String> {
                val params = mutableMapOf<String, String>()
                query.split("&").forEach {
                    val keyValue = it.split("=")
                    if (keyValue.size == 2) {
                        val key = keyValue[0]
                        val value = keyValue[1]
                        if (key.isNotEmpty() && value.isNotEmpty()) {
                            params[key] = value
                        }
                    }
                }
                return params
            }

            /**
             * Joins pairs in map iteration order without encoding. mutableMapOf keeps insertion
             * order, so existing fragment keys stay first and new keys follow.
             */
            fun buildQueryString(params: Map<String, String>): String {
                return params.entries.joinToString("&") { "${it.key}=${it.value}" }
            }

            /**
             * Sets device_type and user_id in the fragment, overwriting any existing values in
             * place. Example: a fragment of "a=2" becomes "a=2&device_type=2&user_id=" followed by
             * the student id, while path and query are carried over.
             */
            fun appendDeviceParams(url:String?): String {
                // 解析URL
                val parsedUrl = URL(url)
                val scheme = parsedUrl.protocol
                // getAuthority keeps any port and user info, so they are not lost when the URL is
                // rebuilt.
                val host = parsedUrl.authority
                val path = parsedUrl.path
                val query = parsedUrl.query
                val fragment = parsedUrl.ref

                // 解析片段中的参数
                val fragmentParams = parseQueryString(fragment ?: "")

                // 添加新的参数到hash部分
                fragmentParams["device_type"] = "2"
                fragmentParams["user_id"] = "${LoginSessionManager.getStudentId()}"

                // 重新构造片段
                val newFragment = buildQueryString(fragmentParams)

                // 重新构造URL
                val modifiedUrl = "$scheme://$host$path${if (query != null) "?$query" else ""}#$newFragment"
                return modifiedUrl
            }

            /**
             * Logged-in non-visitors open the work URL with device parameters added; others get
             * the login prompt. The click is reported in both cases.
             */
            fun onClick(v:View) {
                if (!mIsVisitor.value!! && mIsLogin.value!!) {
                    // 登陆
                    val arUrl = appendDeviceParams(mData.fileUrl)
                    CommonWebViewActivity.openUrl(v.context, arUrl)
                } else {
                    // 游客
                    val gifActivity = ActivityUtils3.findActivity(v) as? FragmentActivity
                    gifActivity?.let { activity ->
                        // 提示登陆
                        VisitorHelper.checkLicencesAndLaunch(activity)
                    }
                }
                var imgUrl = mData.appImgUrl
                if (TitleBarUtils.isPadDevice()) {
                    // 平板使用pad图片
                    imgUrl = mData.padImgUrl
                }
                AnalyticsReporter.reportEvent(
                    " dundun_code",
                    "homepage_program_work_ck",
                    true,
                    "",
                    mData.title ?: "",
                    imgUrl ?: "",
                    mPosition.toString(),
                    mData.fileUrl ?: ""
                )
            }
        }
    }

    /**
     * A user counts as a visitor when neither licence flag is set. Both flags are set before the
     * reload, which gives the click handlers' !! reads their values. Every resume triggers a full
     * reload.
     */
    fun onResume() {
        YrLogger.d("MainCourseViewModel", "onResume ")
        mIsVisitor.value = !ConfigSharePreference.isShowLicence() && !ConfigSharePreference.isYoungLicence()
        mIsLogin.value = LoginSessionManager.isLoggedIn()
        getData()
    }

    /**
     * Only the ad timer is stopped here; the task section's countdown job is not touched.
     */
    fun onPause() {
        YrLogger.d("MainCourseViewModel", "onPause ")
        mMainCourseTabAdItem.stopCountDown()
    }

    // 刷新
    fun onRefresh(v: RefreshLayout) {
        // Each loader posts refreshing false when it finishes. The refresh indicator therefore
        // ends after the first loader that actually runs completes.
        mIsRefreshing.value = true
        getData()
    }

    fun onClickLogin(v: View) {
        // Shows the login prompt only when the view sits in a FragmentActivity.
        val gifActivity = ActivityUtils3.findActivity(v) as? FragmentActivity
        gifActivity?.let { activity ->

            // 提示登陆
            VisitorHelper.checkLicencesAndLaunch(activity)
        }
    }

    // 加载数据
    fun getData() {
        // The loaders run one after another in one coroutine, so a slow ad request delays every
        // later section. Each one returns immediately if its own fetch is already in flight.
        launchInViewModel {
            getAdvertData()
            getCourseTaskData()
            getCourseWorkData()
            getCourseFreeCourseData(false)
            getCourseRecommendData()
        }
    }

    /**
     * Only the ad result drives mIsShowEmpty. The empty view is shown whenever there are no ads,
     * regardless of the other sections.
     */
    suspend fun getAdvertData() {
        if (advertLoading) {
            return
        }
        advertLoading = true
        // 子线程请求
        val body = withContext(Dispatchers.IO) {
            MainCourseRepository.fetchAdList()
        }
        // 主线程更新界面
        withContext(Dispatchers.Main) {
            // A missing result or data list passes null, which the ad item treats as empty.
            val datas = body.result?.data
            mIsShowEmpty.value = datas.isNullOrEmpty()
            mMainCourseTabAdItem.bindData(datas)
        }
        // 加载完成
        withContext(Dispatchers.IO) {
            // postValue is used because this block runs on the IO dispatcher. The flag is cleared
            // only after binding on Main has finished.
            advertLoading = false
            mIsShowLoading.postValue(false)
            mIsRefreshing.postValue(false)
        }
    }

    suspend fun getCourseTaskData() {
        if (taskLoading) {
            return
        }
        taskLoading = true
        // 子线程请求
        val body = withContext(Dispatchers.IO) {
            MainCourseRepository.fetchTaskMsg()
        }
        // 主线程更新界面
        withContext(Dispatchers.Main) {
            // A null result reaches bindTask, which clears the card.
            mMainCourseTabTaskItem.bindTask(body.result)
        }
        // 加载完成
        withContext(Dispatchers.IO) {
            taskLoading = false
            mIsShowLoading.postValue(false)
            mIsRefreshing.postValue(false)
        }
    }

    /**
     * isGet is only passed through to fetchFreeCourseList; getData passes false.
     */
    suspend fun getCourseFreeCourseData(isGet:Boolean) {
        if (freeCourseLoading) {
            return
        }

        freeCourseLoading = true
        // 子线程请求
        val body = withContext(Dispatchers.IO) {
            MainCourseRepository.fetchFreeCourseList(isGet)
        }
        // 主线程更新界面
        withContext(Dispatchers.Main) {
            val data = body.result
            mMainCourseTabFreeCourseItem.bindData(data?.data, data?.title)
        }
        // 加载完成
        withContext(Dispatchers.IO) {
            freeCourseLoading = false
            mIsShowLoading.postValue(false)
            mIsRefreshing.postValue(false)
        }
    }

    suspend fun getCourseRecommendData() {
        if (recommendLoading) {
            return
        }
        recommendLoading = true
        // 子线程请求
        val body = withContext(Dispatchers.IO) {
            MainCourseRepository.fetchRecommendList()
        }
        // 主线程更新界面
        withContext(Dispatchers.Main) {
            val data = body.result
            // The title comes from the response body, not from result as in the free-course and
            // works sections.
            mMainCourseTabRecommendItem.bindData(data, body.title)
        }
        // 加载完成
        withContext(Dispatchers.IO) {
            recommendLoading = false
            mIsShowLoading.postValue(false)
            mIsRefreshing.postValue(false)
        }
    }

    suspend fun getCourseWorkData() {
        if (workLoading) {
            return
        }
        workLoading = true
        // 子线程请求
        val body = withContext(Dispatchers.IO) {
            MainCourseRepository.fetchWorkList()
        }
        // 主线程更新界面
        withContext(Dispatchers.Main) {
            val data = body.result
            // Null data or a null title passes through; the works item shows zero items and the
            // default title.
            mMainCourseTabWorkItem.bindData(data?.data, data?.title)
        }
        // 加载完成
        withContext(Dispatchers.IO) {
            workLoading = false
            mIsShowLoading.postValue(false)
            mIsRefreshing.postValue(false)
        }
    }

    /**
     * Cancels the ad timer before the base class cleanup.
     */
    override fun onCleared() {
        mMainCourseTabAdItem.stopCountDown()
        super.onCleared()
    }
}
