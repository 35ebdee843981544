/*
 * Drives the coding-course study page. It loads the current course and its lessons from
 * CodeStudyApi on the IO dispatcher and publishes them through LiveData and the shared
 * mCourseList. A RecyclerView adapter reads that list and its item holders lay the lessons out as
 * a winding path: in order on the Hd layout, reversed with the newest lesson on top otherwise.
 * Tapping a bought lesson fetches its detail and opens a CodeLessonPopupWindow, which the scroll
 * listener, the pause callbacks and every reload dismiss again. The tab and lifecycle callbacks
 * reload the course when the page comes back into view, except on first display and when isMarkGo
 * records that the user left through one of this page's own links. Several geometry helpers read
 * positions from the laid-out rows so the popup can be placed, and a bottom decoration adds room
 * at the end of the list while a popup is open.
 */
package com.sybenor.sybenor.code.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.code.CodeStudyCourseFragment
import com.sybenor.sybenor.code.model.CodeApCourse
import com.sybenor.sybenor.code.model.CodeCourseDetail
import com.sybenor.sybenor.code.model.CodeLesson
import com.sybenor.sybenor.code.model.CodeLessonDetail
import com.sybenor.sybenor.code.model.CodeLessonTask
import com.sybenor.sybenor.code.model.CodeSaiKao
import com.sybenor.sybenor.code.model.CodeTeacher
import com.sybenor.sybenor.code.model.LessonPosition
import com.sybenor.sybenor.code.model.MasterTeacherInfo
import com.sybenor.sybenor.code.model.ViewUrlInfo
import com.sybenor.sybenor.code.view.CodeLessonPopupWindow
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBinding
import com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBinding
import com.sybenor.sybenor.databinding.CodeStudyLivingRoomDialogBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.message.helper.MessageAction
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.YLogUtil
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.BaseBindingDialog
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog
import com.sybenor.sybenor.code.model.CodeStudyApi
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.study.model.StudyPlaybackInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Both inner item holders read lessonIndex, mCourseList and mCourseDetail directly. The ON_RESUME
 * and ON_PAUSE handlers below only run once this object is registered as an observer of its
 * owner's lifecycle.
 */
class CodeStudyFragmentViewModel : BaseViewModel(), LifecycleObserver {

    var tag = "CodeStudyFragmentViewModel"

    /**
     * Starts true and is cleared by the first resume or tab callback of either kind, so that first
     * callback does not start a reload of its own.
     */
    var firstVisible = true
    /**
     * Written only by onResume and onPause; in this class it is read only in their log lines and
     * those of the tab callbacks.
     */
    var visible = true
    /**
     * onResume reloads only while this is true, so a lifecycle resume while the tab is hidden does
     * not fetch anything.
     */
    var tabVisible = true
    var resumed = true

    var liveGifRes: Int = R.drawable.code_course_live_gif

    /**
     * Adapter position of the current lesson in display order. On the Hd layout it equals the
     * lesson's index; otherwise it is counted from the reversed end. It is -1 when the course has
     * no lessons, which mockCourseClick treats as nothing to open.
     */
    var lessonIndex = 0
    var isActive = true

    /**
     * Set true by onRefresh and back to false as soon as the course request returns, on success
     * and on failure alike, so an observer can end the pull-to-refresh.
     */
    var refreshEvent = MutableLiveData<Boolean>()
    /**
     * Sent with every course-detail request. It stays set after reloadForSegment, so later reloads
     * from resume, tab resume or refresh fetch the same segment.
     */
    var targetSegmentId = ""
    /**
     * Row count cached by getMaxVisibleCount. Only the starting value -1 triggers a computation,
     * so the first result is kept for the life of the view model.
     */
    var cachedLastVisible = -1

    val courseState: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val mIsShowLoading by lazy { MutableLiveData(false) }
    val showTip by lazy { MutableLiveData(false) }
    val isShowXZK by lazy { MutableLiveData(false) }
    val isShowGuide by lazy { MutableLiveData(false) }
    val courseProgress by lazy { MutableLiveData(0) }
    /**
     * Starts at NO_POSITION and receives lessonIndex after each successful course load.
     */
    val mScrollToPosition by lazy {
        MutableLiveData(
            RecyclerView.NO_POSITION
        )
    }
    //课程列表集合
    val mCourseList by lazy { ArrayList<CodeLesson>() }
    /**
     * First and second entries of the detail's teacherList; each is null when the list is shorter
     * or missing.
     */
    val teacher by lazy { MutableLiveData<CodeTeacher>() }
    val teacherTwo by lazy { MutableLiveData<CodeTeacher>() }
    //课程信息详情
    val mCourseDetail by lazy { MutableLiveData<CodeCourseDetail>() }
    //AP课程信息
    val mApCourse by lazy { MutableLiveData<CodeApCourse?>() }
    //比赛信息
    val mCodeSaiKao by lazy { MutableLiveData<CodeSaiKao?>() }
    val mMasterTeacherInfo by lazy { MutableLiveData<MasterTeacherInfo?>() }
    //页面链接的相关信息
    val mViewUrlInfo by lazy { MutableLiveData<ViewUrlInfo?>() }

    /**
     * Set just before this page opens another screen (web pages, popup links, live and playback).
     * The next pause then keeps the popup and the next onResume skips the reload, after which
     * onResume clears it. The phone row's tap also sets it before its request; the Hd row's tap
     * does not.
     */
    var isMarkGo = false
    /**
     * True from the start of a drag or settle until the list goes idle.
     */
    var isScrolling = false

    /**
     * Dismisses the popup only for scrolls the user started: a drag, or a fling that follows one.
     * Scrolls made in code, such as smoothScrollBy in onDismiss, settle without a drag, so
     * wasDragging stays false and the popup stays.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        // Keeps the drag remembered through the settle phase; it is reset once the list is idle.
        private var wasDragging = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (wasDragging) {
                        lessonPopup?.dismiss(true)
                    }
                    wasDragging = false
                    isScrolling = false
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    wasDragging = true
                    isScrolling = true
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    isScrolling = true
                    if (wasDragging) {
                        Log.d("Scroll", "")
                        lessonPopup?.dismiss(true)
                    } else {
                        Log.d("Scroll", "")
                    }
                }

            }
        }
    }

    /**
     * Counts and binds straight from mCourseList, so every change to that list must be followed by
     * a notify call, as loadCourseDetailBlock does with notifyDataSetChanged.
     */
    val mAdapter: CommonRecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        object : CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return mCourseList.size
            }

            /**
             * The layout id doubles as the view type, chosen for every row by
             * TitleBarUtils.isHd().
             */
            override fun getItemViewType(position: Int): Int {
                return if (TitleBarUtils.isHd()) {
                    R.layout.code_stu_course_lesson_item_hd
                } else {
                    R.layout.code_stu_course_lesson_item
                }
            }

            /**
             * Only the Hd layout id builds the Hd holder; any other view type inflates the phone
             * layout.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return if (viewType == R.layout.code_stu_course_lesson_item_hd) {
                    val binding: CodeStuCourseLessonItemHdBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), viewType, parent, false
                    )
                    CodeStudyCourseLessonItemHD(binding)
                } else {
                    val binding: CodeStuCourseLessonItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), viewType, parent, false
                    )
                    CodeStudyCourseLessonItem(binding)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // binding variable ids of the holder in each item layout
                if (holder is CodeStudyCourseLessonItem) {
                    val item = mCourseList[position]
                    // Holders read lessonIndex during bind, so a new current lesson shows only
                    // after the rows are bound again.
                    holder.bind(item, position, itemCount)
                    holder.mBinding.setVariable(3, holder)
                    holder.mBinding.executePendingBindings()
                } else if (holder is CodeStudyCourseLessonItemHD){
                    val item = mCourseList[position]
                    holder.bind(item, position, itemCount)
                    holder.mBinding.setVariable(4, holder)
                    holder.mBinding.executePendingBindings()
                }
            }
        }
    }

    var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Attaches the scroll listener, then starts the course-detail fetch and the contest-tip fetch
     * as separate coroutines. When mAdapter.recyclerView is still null, the listener is not added.
     */
    fun loadData() {
        addScrollListener()
        loadCourseDetail()
        hasSaiKaoTips()
    }

    private fun addScrollListener() {
        mAdapter.recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * Marks the refresh as running before reloading; loadCourseDetailBlock clears the mark when
     * its request returns.
     */
    fun onRefresh(v: RefreshLayout) {
        refreshEvent.value = true
        loadData()
    }

    /**
     * Unlike loadData, it does not add the scroll listener. The new segment id stays for all later
     * reloads.
     */
    fun reloadForSegment(targetSegmentId: String) {
        this.targetSegmentId = targetSegmentId
        loadCourseDetail()
        hasSaiKaoTips()
    }

    /**
     * Reloads on every tab return after the first, whatever isMarkGo holds. The old popup is
     * dropped first so it cannot stay anchored to rows that the reload replaces.
     */
    fun onTabResume() {
        YLogUtil.logInfo(tag + " onTabResume mIsVisible " + this.visible + " mIsFirstVisible "+this.firstVisible + "  markGo "+isMarkGo)
        if (!firstVisible) {
            lessonPopup?.dismiss(true)
            lessonPopup = null
            loadCourseDetail()
            hasSaiKaoTips()
        }
        firstVisible = false
        tabVisible = true
    }

    /**
     * Keeps the popup when the user left through a marked link, so it is still open on return.
     */
    fun onTabPause() {
        YLogUtil.logInfo(tag + " onTabPause mIsVisible " + this.visible + " mIsFirstVisible "+this.firstVisible +"  markGo "+isMarkGo)
        firstVisible = false
        tabVisible = false
        if (!isMarkGo) {
            lessonPopup?.dismiss(true)
        }
    }

    /**
     * A reload needs all three: not the first display, not a return from a marked link, and the
     * tab in view. Example: opening the course material page sets isMarkGo, so coming back does
     * not reload and the flag is cleared; leaving to another app and returning then does reload.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        YLogUtil.logInfo(tag + " onResume mIsVisible " + this.visible + " mIsTabVisible "+tabVisible+ " mIsFirstVisible " + this.firstVisible+" markGo "+isMarkGo)
        if (!firstVisible && !isMarkGo && tabVisible) {
            lessonPopup?.dismiss(true)
            lessonPopup = null
            loadCourseDetail()
            hasSaiKaoTips()
        }
        isMarkGo = false
        firstVisible = false
        visible = true
    }

    /**
     * With isMarkGo false the popup is dismissed, because the following onResume will reload the
     * list under it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        YLogUtil.logInfo(tag + " onPause mIsVisible " + visible + " mIsFirstVisible "+this.firstVisible +"  markGo "+isMarkGo)
        firstVisible = false
        visible = false
        if (!isMarkGo) {
            lessonPopup?.dismiss(true)
        }
    }

    /**
     * Reports the tap, then opens the course-material page only when the page links have loaded
     * and hold that link; otherwise the tap is only reported.
     */
    fun onClickCourse(v: View) {
        AnalyticsReporter.reportEvent(
            " dundun_code",
            "studypage_course_information_ck",
            true,
            "",
            mCourseDetail.value?.courseId.toString(),
            mCourseDetail.value?.segmentId.toString()
        )
        v.context?.let {
            mViewUrlInfo.value?.courseMaterial?.let { url ->
                isMarkGo = true
                CommonWebViewActivity.open(it, url, "")
            }
        }
    }

    /**
     * Same flow as onClickCourse, using the apList link.
     */
    fun onClickSpecialClass(v: View) {
        AnalyticsReporter.reportEvent(
            " dundun_code",
            "studypage_special_class_ck",
            true,
            "",
            mCourseDetail.value?.courseId.toString(),
            mCourseDetail.value?.segmentId.toString()
        )
        v.context?.let {
            mViewUrlInfo.value?.apList?.let { url ->
                isMarkGo = true
                CommonWebViewActivity.open(it, url, "")
            }
        }
    }

    /**
     * Needs both the master id and the contact id from getTeacherInfo; if either is missing, a
     * toast is shown instead. When no Activity can be found from the view, it shows a toast and
     * fetches the teacher info again for the next tap.
     */
    fun onClickContactTeacher(v: View) {
        AnalyticsReporter.reportEvent(
            " dundun_code",
            "studypage_contact_teather_ck",
            true,
            "",
            mCourseDetail.value?.courseId.toString(),
            mCourseDetail.value?.segmentId.toString()
        )
        if (mMasterTeacherInfo.value?.masterId == null || mMasterTeacherInfo.value?.masterWechatId == null) {
            ToastUtils.showNonEmpty("当前课程暂无辅导老师微信")
            return
        } else {
            val wechatId = mMasterTeacherInfo.value?.masterWechatId
            ActivityUtils3.ActivityFinder.findActivity(v)?.let {
                AddTeacherWechatDialog(it, wechatId, mMasterTeacherInfo.value?.masterWecomQrCode).show()
            } ?: run {
                ToastUtils.showNonEmpty("")
                getTeacherInfo()
            }
        }
    }

    /**
     * Opens the change-course link directly, without the server check that onClickExchangeCourse
     * runs first.
     */
    fun onClickChangeCourse(v: View) {
        v.context?.let {
            mViewUrlInfo.value?.changeCourse?.let { url ->
                isMarkGo = true
                CommonWebViewActivity.open(it, url, "")
            }
        }
    }

    /**
     * Reports the tap, then runs the server check of exchangeCourse in a coroutine.
     */
    fun onClickExchangeCourse(v: View) {
        AnalyticsReporter.reportEvent(
            " dundun_code",
            "studypage_exchange_course_ck",
            true,
            "",
            mCourseDetail.value?.courseId.toString(),
            mCourseDetail.value?.segmentId.toString()
        )
        launchInViewModel {
            exchangeCourse(v)
        }
    }

    /**
     * Opens the course-list link once the page links have loaded; this event is reported without
     * course ids.
     */
    fun onClickSwitchCourse(v: View) {
        AnalyticsReporter.reportEvent(" dundun_code", "studypage_switchcourse_ck", true, "")
        v.context?.let {
            mViewUrlInfo.value?.courseList?.let { url ->
                isMarkGo = true
                CommonWebViewActivity.open(it, url, "")
            }
        }
    }

    /**
     * Searches only the activity's top-level fragments and returns the first of that type. It
     * returns null when the context is not a FragmentActivity or no such fragment is attached.
     */
    fun findStudyFragment(v: View): CodeStudyCourseFragment? {
        return (v.context as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is CodeStudyCourseFragment } as? CodeStudyCourseFragment
    }

    fun onClickCloseTip(v: View) {
        showTip.value = false
    }

    fun onClickCloseXzk(v: View) {
        isShowXZK.value = false
    }

    /**
     * Adds space after the last row so that row can be scrolled clear of the popup: dp(380) to the
     * right on the Hd layout, or, on the phone layout, dp(300) below when the list is longer than
     * what fits and none when it all fits. onDismiss removes it again.
     */
    private val bottomOffsetDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // For an empty list, last is -1, so no row gets an offset.
            val last = state.itemCount - 1
            val position = parent.getChildAdapterPosition(view)
            if (last >= 0 && position == last) {
                if (TitleBarUtils.isHd()) {
                    outRect.right = TitleBarUtils.dp(380f)
                    return
                }
                if (mCourseList.size <= getMaxVisibleCount()) {
                    outRect.bottom = TitleBarUtils.dp(0f)
                } else {
                    outRect.bottom = TitleBarUtils.dp(300f)
                }
            }
        }
    }

    /**
     * Estimates how many rows fit: the parent's height minus dp(200), divided by dp(100) per row.
     * When the list or its parent is missing, the height counts as 0.
     */
    fun getMaxVisibleCount(): Int {
        if (cachedLastVisible == -1) {
            val h = mAdapter.recyclerView?.parent?.let{
                (it as? ViewGroup)?.height
            } ?: 0
            // Example: if the parent were 2100 px high and dp(200), dp(100) were 600 and 300 px,
            // then (2100 - 600) / 300 = 5 rows. Integer division drops any partial row.
            cachedLastVisible = (h - TitleBarUtils.dp(200f)) / TitleBarUtils.dp(100f)
        }
        return cachedLastVisible
    }

    fun dismissPopup() {
        lessonPopup?.dismiss()
    }

    /**
     * True only when a popup exists and its parent is non-null.
     */
    fun hasPopupAttached(): Boolean {
        return lessonPopup?.parent != null
    }

    /**
     * Drops any open popup and hides the list (keeping its layout space) before fetching, so old
     * rows are not shown while the request runs. The failure path of loadCourseDetailBlock makes
     * the list visible again.
     */
    fun loadCourseDetail() {
        lessonPopup?.dismiss(true)
        mAdapter.recyclerView?.visibility = View.INVISIBLE
        launchInViewModel {
            loadCourseDetailBlock()
        }
    }

    /**
     * Like the wrappers that follow, it starts its suspend block through launchInViewModel and
     * returns at once. The LiveData writes after withContext rely on the coroutine resuming on the
     * main thread, because LiveData.setValue must be called there.
     */
    fun loadLessonDetail(mContext: Activity, segmentId: String, segmentLessonId: String, view: View) {
        launchInViewModel {
            loadLessonDetailBlock(segmentId, segmentLessonId, mContext, view)
        }
    }

    fun hasApCourseDetail(activity: Activity) {
        launchInViewModel {
            hasApCourseDetailBlock(activity)
        }
    }

    fun hasSaiKaoTips() {
        launchInViewModel {
            hasSaiKaoTipsBlock()
        }
    }

    fun getTeacherInfo() {
        launchInViewModel {
            getTeacherInfoBlock()
        }
    }

    /**
     * Does nothing while there is no current lesson (lessonIndex -1).
     */
    fun mockCourseClick(mContext: Activity, view: View?) {
        if (lessonIndex < 0) {
            return
        }
        launchInViewModel {
            mockCourseClickBlock()
        }
    }

    fun getViewUrlInfo() {
        launchInViewModel {
            getViewUrlInfoBlock()
        }
    }

    /**
     * Loads the current course: its lessons (newest on top on a phone, in order on a pad), the
     * current lesson (the first one not finished), the teachers and the progress, then the
     * master teacher and the page links of that course.
     */
    private suspend fun loadCourseDetailBlock() {
        // The loading flag is cleared as soon as the request returns, before the result is
        // checked.
        mIsShowLoading.value = true
        val body = withContext(Dispatchers.IO) { CodeStudyApi.fetchCourseDetail(targetSegmentId) }
        mIsShowLoading.value = false
        refreshEvent.value = false
        val detail = body.result
        // On failure the old list and detail stay as they were; the list is made visible again and
        // the server's error text, if any, is shown.
        if (detail == null) {
            mAdapter.recyclerView?.visibility = View.VISIBLE
            body.error?.mErrorMessage?.let { ToastUtils.showNonEmpty(it) }
            return
        }
        mCourseDetail.value = detail
        // A missing lesson list is handled as an empty one.
        val lessons = detail.lessonList ?: arrayListOf()
        // The current lesson is the first unfinished one. Example: finish flags [true, false,
        // false, false, false] give current 1.
        var current = lessons.indexOfFirst { !it.finish }
        // When every lesson is finished, the last one becomes current. An empty list gives 0 - 1 =
        // -1.
        if (current < 0) {
            current = lessons.size - 1
        }
        mCourseList.clear()
        // The Hd layout shows lessons in order, so the index can be used as is. The phone layout
        // reverses the list so the newest lesson is on top.
        if (TitleBarUtils.isHd()) {
            mCourseList.addAll(lessons)
            lessonIndex = current
        } else {
            mCourseList.addAll(lessons.reversed())
            // Mirrors the index into the reversed list. Example: 5 lessons with current 1 give 5 -
            // 1 - 1 = 3; all five finished give current 4 and lessonIndex 0, the top row. The
            // current < 0 branch is reached only for an empty list.
            lessonIndex = if (current < 0) -1 else lessons.size - 1 - current
        }
        teacher.value = detail.teacherList?.getOrNull(0)
        teacherTwo.value = detail.teacherList?.getOrNull(1)
        // Percent of finished lessons against the server's lessonCount, using integer division: 3
        // finished of 8 gives 300 / 8 = 37. A count of 0 or less gives 0 instead of dividing by
        // zero.
        courseProgress.value = if (detail.lessonCount > 0) lessons.count { it.finish } * 100 / detail.lessonCount else 0
        mAdapter.notifyDataSetChanged()
        mScrollToPosition.value = lessonIndex
        // Posted so it runs after the list has laid out the new rows.
        mAdapter.recyclerView?.post(CourseScrollRunnable(this))
        // Both requests read ids from mCourseDetail.value, so they start only after the new detail
        // has been stored above.
        getTeacherInfo()
        getViewUrlInfo()
    }

    /**
     * Opens the lesson pop-up of a bought lesson at the lesson's view.
     */
    private suspend fun loadLessonDetailBlock(segmentId: String, segmentLessonId: String, mContext: Activity, view: View) {
        val body = withContext(Dispatchers.IO) { CodeStudyApi.fetchLessonDetail(segmentId, segmentLessonId) }
        val detail = body.result
        if (detail == null) {
            ToastUtils.showNonEmpty(body.error?.mErrorMessage ?: "")
            return
        }
        // Compares as text because the caller passes the id as a string. When no row matches, the
        // current lesson's position is used as the popup index.
        val index = mCourseList.indexOfFirst { it.segmentLessonId?.toString() == segmentLessonId }
        showLessonPopup(mContext, view, detail, if (index < 0) lessonIndex else index)
    }

    private suspend fun hasApCourseDetailBlock(activity: Activity) {
        val body = withContext(Dispatchers.IO) { CodeStudyApi.fetchApCourse() }
        mApCourse.value = body.result
        // The hint flag follows whether the request returned a course; a failed request hides it.
        isShowXZK.value = body.result != null
    }

    private suspend fun hasSaiKaoTipsBlock() {
        val body = withContext(Dispatchers.IO) { CodeStudyApi.fetchSaiKao() }
        mCodeSaiKao.value = body.result
        // The tip shows only when the server reports exist as true; a failed request hides it.
        showTip.value = body.result?.exist == true
    }

    private suspend fun getTeacherInfoBlock() {
        val body = withContext(Dispatchers.IO) {
            CodeStudyApi.fetchMasterInfo(mCourseDetail.value?.segmentId.toString())
        }
        mMasterTeacherInfo.value = body.result
    }

    /**
     * Opens the pop-up of the current lesson, as a tap on it would.
     */
    private fun mockCourseClickBlock() {
        // Works only when the current row is laid out; otherwise nothing opens. The row's rl_cur
        // child, when present, is used as the popup anchor instead of the whole row.
        val itemView = mAdapter.recyclerView?.layoutManager?.findViewByPosition(lessonIndex) ?: return
        val view = itemView.findViewById<View>(R.id.rl_cur) ?: itemView
        val lesson = mCourseList.getOrNull(lessonIndex) ?: return
        val activity = ActivityUtils3.ActivityFinder.findActivity(view) ?: return
        // Takes the same route as a tap, without the tap's buy check and without setting isMarkGo.
        loadLessonDetail(activity, mCourseDetail.value?.segmentId.toString(), lesson.segmentLessonId.toString(), view)
    }

    private suspend fun getViewUrlInfoBlock() {
        val body = withContext(Dispatchers.IO) {
            // Both ids come from the loaded course, so this runs after loadCourseDetailBlock has
            // stored it.
            CodeStudyApi.fetchViewUrl(mCourseDetail.value?.segmentId.toString(), mCourseDetail.value?.productId.toString())
        }
        mViewUrlInfo.value = body.result
    }

    /**
     * Opens the course exchange page when the server allows an exchange, else shows its reason.
     */
    private suspend fun exchangeCourse(v: View) {
        val body = withContext(Dispatchers.IO) {
            CodeStudyApi.checkChangeCourse(mCourseDetail.value?.segmentId.toString(), mCourseDetail.value?.productId.toString())
        }
        val check = body.result
        // On success, the page opens only if the change-course link has already loaded. On
        // refusal, the server's info text is shown, falling back to the request error message.
        if (check?.success == true) {
            mViewUrlInfo.value?.changeCourse?.let { url ->
                isMarkGo = true
                CommonWebViewActivity.open(v.context, url, "")
            }
        } else {
            ToastUtils.showNonEmpty(check?.info ?: body.error?.mErrorMessage ?: "")
        }
    }

    fun onClickLiveRoom(v: View) {
    }

    private fun showLivingRoomDialog(context: Context) {
        val dialog = BaseBindingDialog<CodeStudyLivingRoomDialogBinding>(context, R.style.DialogCenterStyle)
        dialog.inflateBinding(R.layout.code_study_living_room_dialog)
        dialog.setWidthRatioValue(1.0)
        dialog.setHeightRatioValue(1.0)
        dialog.setCancelableFlag(true)
        Glide.with(context).load(liveGifRes).into(dialog.binding.gifImage)
        dialog.binding.nameText.text = mApCourse.value?.name
        dialog.binding.closeText.setOnClickListener(DismissOnClickListener(dialog))
        dialog.binding.inText.setOnClickListener(CloseOnClickListener(dialog))
        dialog.show()
    }

    /**
     * Both helpers return an adapter position. The Hd path takes the first fully visible row; the
     * phone path walks back from the last fully visible row.
     */
    fun getPageOffset(): Int {
        return if (TitleBarUtils.isHd()) firstCompletelyVisiblePositionHd() else firstCompletelyVisiblePosition()
    }

    private fun firstCompletelyVisiblePositionHd(): Int {
        // This helper and the geometry helpers below need the list attached with a
        // LinearLayoutManager; the cast throws otherwise.
        val layoutManager = mAdapter.recyclerView?.layoutManager as LinearLayoutManager
        return layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    private fun firstCompletelyVisiblePosition(): Int {
        val layoutManager = mAdapter.recyclerView?.layoutManager as LinearLayoutManager
        // When no row is fully visible, this is -1, the lookup finds no view and the method
        // returns -1.
        var position = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemView = layoutManager.findViewByPosition(position) ?: return -1
        // The position of the v_center child in the window stands in for where the popup would
        // open.
        var view = itemView.findViewById<View>(R.id.v_center)
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        val h = mAdapter.recyclerView?.context?.resources?.displayMetrics?.heightPixels ?: 0
        val w = mAdapter.recyclerView?.context?.resources?.displayMetrics?.widthPixels ?: 0
        // Popup size tested against the display, which is dp(250) high and dp(285) wide.
        val popHeight = TitleBarUtils.dp(250f)
        val popWidth = TitleBarUtils.dp(285f)
        // Steps back at most four rows while a popup at the row's v_center would run off the
        // display. It gives up with -1 when an earlier row is not laid out.
        for (i in 0..3) {
            if (isOverlapping(loc[0], loc[1], popHeight, popWidth, h, w)) {
                position--
                view = (layoutManager.findViewByPosition(position) ?: return -1)
                    .findViewById<View>(R.id.v_center)
                view.getLocationInWindow(loc)
            } else {
                break
            }
        }
        // The last row is never returned; the row above it is used instead.
        if (position == mCourseList.size - 1) {
            position--
        }
        // Negative positions are clamped to the first row.
        return if (position < 0) 0 else position
    }

    /**
     * A popup starting at (x, y) overlaps when its bottom passes the display height; otherwise
     * only the horizontal test below decides.
     */
    private fun isOverlapping(x: Int, y: Int, popHeight: Int, popWidth: Int, h: Int, w: Int): Boolean {
        if (y + popHeight > h) {
            return true
        }
        if (TitleBarUtils.isHd()) {
            // On the Hd layout, the popup overlaps when its right edge comes within dp(50) of the
            // display's right edge.
            return x + popWidth > w - TitleBarUtils.dp(50f)
        } else {
            // All three tests must hold; each subtracts more from the right edge. Example: if w
            // were 1080 and dp(50), dp(150), dp(285) were 150, 450 and 855 px, the third test
            // needs x + 405 > 930, that is x > 525.
            return x + popWidth > w - TitleBarUtils.dp(50f)
                    && x + popWidth - TitleBarUtils.dp(100f) > w - TitleBarUtils.dp(50f)
                    && x + popWidth - TitleBarUtils.dp(150f) > w - TitleBarUtils.dp(50f)
        }
    }

    /**
     * Returns the value the phone holder's bind stored on that lesson. Hd binding does not set it.
     * An index outside the list throws.
     */
    fun getLessonPosition(index: Int): LessonPosition? {
        return mCourseList[index].lessonPosition
    }

    /**
     * Estimates how far the list has scrolled, assuming every row is dp(100) high. When the first
     * visible row is the current lesson, the last visible row is measured instead. It returns 0
     * when that row is not laid out.
     */
    fun getScrollOffset(): Int {
        val layoutManager = mAdapter.recyclerView?.layoutManager as LinearLayoutManager
        var position = layoutManager.findFirstVisibleItemPosition()
        if (position == lessonIndex) {
            position = layoutManager.findLastVisibleItemPosition()
        }
        val view = layoutManager.findViewByPosition(position) ?: return 0
        val itemHeight = TitleBarUtils.dp(100f)
        // Example: if position 3 had top -40 and dp(100) were 300 px, dxn = 40 + 900 = 940. Any
        // row other than the first then adds dp(200).
        val dxn = -view.top + itemHeight * position
        if (position != 0) {
            return dxn + TitleBarUtils.dp(200f)
        }
        return dxn
    }

    /**
     * Window y of a row's top, or 0 when the row is not laid out. The current lesson's row adds
     * dp(41).
     */
    fun getItemTopOnScreen(index: Int):Int {
        val layoutManager = mAdapter.recyclerView?.layoutManager as LinearLayoutManager
        val view = layoutManager.findViewByPosition(index) ?: return 0
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        if (index == lessonIndex) {
            return loc[1] + TitleBarUtils.dp(41f)
        }
        return loc[1]
    }

    /**
     * Same window y without the current-row shift, but -1 when the row is not laid out.
     */
    fun getItemTop(index: Int):Int {
        val layoutManager = mAdapter.recyclerView?.layoutManager as LinearLayoutManager
        val view = layoutManager.findViewByPosition(index) ?: return -1
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        return loc[1]
    }

    /**
     * Changing the last row makes RecyclerView ask the decoration for its offsets again, so the
     * space shows at once.
     */
    fun addBottomDecoration() {
        mAdapter.recyclerView?.addItemDecoration(bottomOffsetDecoration)
        mAdapter.notifyItemChanged(mCourseList.size - 1)
    }

    private fun removeBottomDecoration() {
        mAdapter.recyclerView?.removeItemDecoration(bottomOffsetDecoration)
        mAdapter.notifyItemChanged(mCourseList.size - 1)
    }

    /**
     * Horizontal counterpart of getScrollOffset for the last visible row, assuming every row is
     * dp(145) wide.
     */
    fun getLastVisibleOffset(): Int {
        val layoutManager = mAdapter.recyclerView?.layoutManager as LinearLayoutManager
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        val view = layoutManager.findViewByPosition(lastPosition) ?: return 0
        val itemHeight = TitleBarUtils.dp(145f)
        return -view.left + itemHeight * lastPosition
    }

    /**
     * Holds at most one popup: showLessonPopup dismisses the previous one before replacing it, and
     * the reloading resume callbacks set it to null after dismissing.
     */
    var lessonPopup: CodeLessonPopupWindow? = null

    /**
     * Same lookup as findStudyFragment, starting from an Activity.
     */
    fun findStudyFragmentOf(mContext: Activity): CodeStudyCourseFragment? {
        return (mContext as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is CodeStudyCourseFragment } as? CodeStudyCourseFragment
    }
    
    /**
     * Its fields are read by the item layout through data binding. bind resets the flags because
     * holders are reused for other positions.
     */
    inner class CodeStudyCourseLessonItemHD(val mBinding: CodeStuCourseLessonItemHdBinding) : RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mLessonDetail: CodeLesson

        var lineType = 0
        var rightEnd = false
        var rightLink = false
        var leftLink = false
        var leftEnd = false
        var isCurrent = false
        var isLearned = false
        var isPending = false
        val isHd = TitleBarUtils.isHdScreen(SybeNorApp.getInstance())
        var lessonName = ""
        var progressText = ""

        fun bind(lessonDetail: CodeLesson, position: Int, count: Int) {
            this.mLessonDetail = lessonDetail
            // The default name is the 1-based position; a lesson that has a name uses that name
            // instead.
            lessonName = "" + (position + 1) + ""
            rightEnd = false
            rightLink = false
            leftLink = false
            leftEnd = false
            isCurrent = false
            isLearned = false
            isPending = false
            lineType = 0

            // isOdd holds for positions 0, 2, 4, … and isEven for positions 0, 4, 8, ….
            val isOdd = position % 2 == 0
            val isEven = position % 4 == 0
            // Learned means before the current lesson and bought. Anything else that is not
            // current, including an unbought earlier lesson, is pending.
            isCurrent = position == lessonIndex
            isLearned = !isCurrent && position < lessonIndex && lessonDetail.buy
            isPending = !isCurrent && !isLearned
            if (isLearned) {
                // A finished lesson shows an empty text; otherwise its percent is shown.
                progressText = if (lessonDetail.finish) "" else (lessonDetail.percent.toString())
            }

            // The path repeats every four rows. Example: rows 0 and 2 link on both sides, row 1
            // links and ends on the left, row 3 links and ends on the right.
            if (isOdd) {
                rightLink = true
                leftLink = true
            } else if ((position - 1) % 4 == 0) {
                leftLink = true
                leftEnd = true
            } else {
                rightEnd = true
                rightLink = true
            }

            // Example: row 4 gets 2 when reached and 1 when pending; row 6 gets 7 or 6; rows at
            // odd positions get 0; row 0 gets 5 or 4.
            lineType = 4
            if (position == 0) {
                lineType = if (!isPending) 5 else 4
            } else if (isEven) {
                lineType = if (!isPending) 2 else 1
            } else if (isOdd) {
                lineType = if (!isPending) 7 else 6
            } else {
                lineType = 0
            }
            // The last row takes an end variant: 12 or 11 at positions 0, 4, 8 …, 17 or 16 at
            // other even positions. An odd last position keeps its earlier value.
            if (position == count - 1) {
                if (isEven) {
                    lineType =
                        if (!isPending) 12 else 11
                } else if (isOdd) {
                    lineType =
                        if (!isPending) 17 else 16
                }
            }
            if (lessonDetail.name != null) {
                lessonName = lessonDetail.name
            }

            // Only the current lesson gets the animated image, loaded by Glide with the static
            // image as fallback.
            if (isCurrent) {
                Glide.with(mBinding.root.context)
                    .load(R.drawable.code_study_course_lesson_dd_gif)
                    .error(R.drawable.code_study_course_lesson_dd)
                    .into(mBinding.ivStatus)
            } else {
                mBinding.ivStatus.setImageDrawable(null)
                mBinding.ivStatus.setImageResource(R.drawable.code_study_course_lesson_dd)
            }
        }

        /**
         * An unbought lesson only gets a toast. A bought one fetches its detail and opens the
         * popup at the tapped view.
         */
        fun onItemClick(v: View) {
            fun loadLessonDetail(v: View) {
                if (mLessonDetail.buy) {
                    val activity = ActivityUtils3.ActivityFinder.findActivity(v)
                    activity?.let {
                        loadLessonDetail(activity, mCourseDetail.value?.segmentId.toString(), mLessonDetail.segmentLessonId.toString(),v)
                    }
                } else {
                    ToastUtils.showNonEmpty("当前课节未付费")
                }

            }

            loadLessonDetail(v)
        }

    }

    /**
     * The same path as the Hd holder, but computed on rp, the lesson's index in course order,
     * because the phone list is reversed.
     */
    inner class CodeStudyCourseLessonItem(val mBinding: CodeStuCourseLessonItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mLessonDetail: CodeLesson

        var lineType = 0
        var rightEnd = false
        var rightLink = false
        var leftLink = false
        var leftEnd = false
        var isCurrent = false
        var isLearned = false
        var isPending = false
        val isHd = TitleBarUtils.isHdScreen(SybeNorApp.getInstance())
        var lessonName = ""
        var progressText = ""

        fun bind(lessonDetail: CodeLesson, position: Int, countRaw: Int) {
            val count = countRaw - 1
            // Example: with 5 rows, count is 4, so position 0 gives rp 4 (the last lesson) and
            // position 4 gives rp 0 (the first lesson).
            val rp = count - position
            this.mLessonDetail = lessonDetail
            lessonName = "" + (rp + 1) + ""
            rightEnd = false
            rightLink = false
            leftLink = false
            leftEnd = false
            isCurrent = false
            isLearned = false
            isPending = false
            lineType = 0
            val isOdd = rp % 2 == 0
            val isEven = rp % 4 == 0
            isCurrent = position == lessonIndex
            // Earlier lessons sit below the current one in the reversed list, so learned rows have
            // a larger position.
            isLearned = !isCurrent && position > lessonIndex && lessonDetail.buy
            isPending = !isCurrent && !isLearned
            if (isLearned) {
                progressText = if (lessonDetail.finish) "" else (lessonDetail.percent.toString())
            }
            // Also stores the path side on the lesson, which getLessonPosition reads later.
            if (isOdd) {
                rightLink = true
                leftLink = true
                lessonDetail.lessonPosition = LessonPosition.MIDDLE
            } else if ((rp - 1) % 4 == 0) {
                leftLink = true
                leftEnd = true
                lessonDetail.lessonPosition = LessonPosition.LEFT
            } else {
                rightEnd = true
                rightLink = true
                lessonDetail.lessonPosition = LessonPosition.RIGHT
            }
            // The starting value is always replaced by one of the branches below.
            lineType = 1
            if (rp == 0) {
                lineType = if (isPending) 4 else 5
            } else if (isEven) {
                lineType = if (!isPending) 2 else 1
            } else if (isOdd) {
                lineType = if (isPending) 6 else 7
            } else {
                lineType = 0
            }
            // rp equals count only on the top row. When that is also rp 0, the course has a single
            // lesson and the row gets -1.
            if (rp == count) {
                if (rp == 0) {
                    lineType = -1
                } else if (isEven) {
                    lineType =
                        if (!isPending) 12 else 11
                } else if (isOdd) {
                    lineType =
                        if (!isPending) 17 else 16
                }
            }
            if (lessonDetail.name != null) lessonName = lessonDetail.name
            (mBinding.secondLinearLayout.layoutParams as LinearLayout.LayoutParams).run {
                // The top row gets a 200 dp top margin. The bottom row (the first lesson) gets 250
                // dp below when every row fits on screen, 30 dp otherwise. Every other row gets no
                // margins, which clears values left by a recycled row.
                if (position == 0) {
                    topMargin = com.app.hubert.guide.util.ScreenUtils.dp2px(mBinding.root.context, 200)
                    bottomMargin = 0
                } else if (position == count) {
                    topMargin = 0
                    bottomMargin = if (mCourseList.size <= getMaxVisibleCount()) {
                        com.app.hubert.guide.util.ScreenUtils.dp2px(mBinding.root.context, 250)
                    } else {
                        com.app.hubert.guide.util.ScreenUtils.dp2px(mBinding.root.context, 30)
                    }
                } else {
                    topMargin = 0
                    bottomMargin = 0
                }
                mBinding.secondLinearLayout.layoutParams = this
            }
            if (isCurrent) {
                Glide.with(mBinding.root.context)
                    .load(R.drawable.code_study_course_lesson_dd_gif)
                    .error(R.drawable.code_study_course_lesson_dd)
                    .into(mBinding.thirdImage)
            } else {
                mBinding.thirdImage.setImageDrawable(null)
                mBinding.thirdImage.setImageResource(R.drawable.code_study_course_lesson_dd)
            }
        }

        /**
         * Unlike the Hd holder, it sets isMarkGo before the request, so a pause that follows keeps
         * the popup and the next onResume skips the reload.
         */
        fun onItemClick(v: View) {
            fun loadLessonDetail(v: View) {
                if (mLessonDetail.buy) {
                    isMarkGo = true
                    val activity = ActivityUtils3.ActivityFinder.findActivity(v)
                    activity?.let {
                        loadLessonDetail(activity, mCourseDetail.value?.segmentId.toString(), mLessonDetail.segmentLessonId.toString(),v)
                    }
                } else {
                    ToastUtils.showNonEmpty("当前课节未付费")
                }

            }

            loadLessonDetail(v)
        }

    }

    /**
     * Replaces any open popup with a new one for this lesson, wires its actions to this view model
     * and posts the positioning for after layout. index is the adapter row the popup belongs to.
     */
    private fun showLessonPopup(activity: Activity, anchorView: View, detail: CodeLessonDetail, index: Int) {
        lessonPopup?.dismiss(true)
        lessonPopup = CodeLessonPopupWindow(activity)
        lessonPopup!!.setActionListener(
            detail,
            object : CodeLessonPopupWindow.ActionListener {
                // Reports the tap with the lesson id, then opens the note page and marks the exit.
                override fun onNoteClick(url: String) {
                    AnalyticsReporter.reportEvent(
                        " dundun_code",
                        "studypage_lesson_note_ck",
                        true,
                        "",
                        mCourseDetail.value?.courseId.toString(),
                        mCourseDetail.value?.segmentId.toString(),
                        detail.segmentLessonId.toString()
                    )
                    anchorView.context?.let {
                        isMarkGo = true
                        CommonWebViewActivity.open(it, url, "")
                    }
                }

                // Routes on taskType after reporting the tap with the task's stateDesc; other task
                // types are ignored.
                override fun onTaskClick(task: CodeLessonTask) {
                    when (task.taskType) {
                        "LIVE_COURSE" -> {
                            AnalyticsReporter.reportEvent(
                                " dundun_code",
                                "studypage_lesson_live_button_ck",
                                true,
                                "",
                                mCourseDetail.value?.courseId.toString(),
                                mCourseDetail.value?.segmentId.toString(),
                                detail.segmentLessonId.toString(),
                                task.stateDesc.toString()
                            )
                            liveTask(task)
                        }
                        "LESSON_REPORT" -> {
                            AnalyticsReporter.reportEvent(
                                " dundun_code",
                                "studypage_lesson_report_ck",
                                true,
                                "",
                                mCourseDetail.value?.courseId.toString(),
                                mCourseDetail.value?.segmentId.toString(),
                                detail.segmentLessonId.toString(),
                                task.stateDesc.toString()
                            )
                            reportTask(task)
                        }
                        "AFTER_CLASS_EXERCISES" -> {
                            AnalyticsReporter.reportEvent(
                                " dundun_code",
                                "studypage_lesson_homework_ck",
                                true,
                                "",
                                mCourseDetail.value?.courseId.toString(),
                                mCourseDetail.value?.segmentId.toString(),
                                detail.segmentLessonId.toString(),
                                task.stateDesc.toString()
                            )
                            homeworkTask(task)
                        }
                    }
                }

                // An immediate dismiss drops the extra bottom space at once. Otherwise the list
                // scrolls back by the amount the popup had moved it (horizontally on the Hd
                // layout, vertically otherwise), and the space is removed 300 ms later so it does
                // not cut into that scroll.
                override fun onDismiss(immediate: Boolean, scrollXAmount: Int, scrollYAmount: Int) {
                    if (immediate) {
                        removeBottomDecoration()
                        return
                    }
                    if (TitleBarUtils.isHd()) {
                        if (scrollXAmount == 0) {
                            removeBottomDecoration()
                        } else {
                            mAdapter.recyclerView?.smoothScrollBy(-scrollXAmount, 0)
                            mAdapter.recyclerView?.postDelayed({ removeBottomDecoration() }, 300)
                        }
                    } else {
                        if (scrollYAmount == 0) {
                            removeBottomDecoration()
                        } else {
                            mAdapter.recyclerView
                                ?.smoothScrollBy(0, -scrollYAmount)
                            mAdapter.recyclerView?.postDelayed({ removeBottomDecoration() }, 300)
                        }
                    }
                }

                // Only the watch and playback states leave the page and set isMarkGo; the waiting
                // states show a toast.
                private fun liveTask(task: CodeLessonTask) {
                    when (task.state) {
                        "WATCH_LIVE" -> {
                            isMarkGo = true
                            // A missing lesson id becomes 0, which watchLive rejects with a toast.
                            watchLive(
                                activity,
                                detail.segmentLessonId?.toLong() ?: 0,
                                task.enterClazzStartTime ?: 0
                            )
                        }
                        "LIVE_BACK_PREPARING", "VIEW_PLAY_BACK" -> {
                            isMarkGo = true
                            openPlayback(activity, detail.segmentLessonId ?: 0)
                        }
                        "SOON_START_COURSE" -> {
                            ToastUtils.showNonEmpty(task.desc ?: "直播即将开始")
                        }
                        "PLAY_BACK_OVERDUE" -> {

                        }
                        "NOT_START" -> {
                            ToastUtils.showNonEmpty(task.desc ?: "")
                        }
                    }
                }

                // A report that is not open yet gets a toast; every other state opens its jump
                // link.
                private fun reportTask(task: CodeLessonTask) {
                    when (task.state) {
                        "NOT_OPEN" -> ToastUtils.showNonEmpty(task.desc ?: "完成课程内容后可解锁报告")
                        else -> {
                            isMarkGo = true
                            CommonWebViewActivity.open(activity, task.jumpUrl, "")
                        }
                    }
                }

                // Same rule as reportTask, for the after-class exercises.
                private fun homeworkTask(task: CodeLessonTask) {
                    when (task.state) {
                        "NOT_OPEN" -> ToastUtils.showNonEmpty(task.desc ?: "完成直播课后可解锁作业")
                        else -> {
                            isMarkGo = true
                            CommonWebViewActivity.open(activity, task.jumpUrl, "")
                        }
                    }
                }
            })
        lessonPopup?.isFocusable = true
        val fragment = findStudyFragmentOf(activity)
        // The popup is positioned and shown after the next layout only when the study fragment is
        // found. Without that fragment, it is created but not posted here.
        if (fragment != null) {
            lessonPopup?.viewModel = this
            mAdapter.recyclerView?.post(
                PopupPositionRunnable(
                    fragment,
                    this,
                    anchorView,
                    index,
                    detail
                )
            )
        }
    }

    /**
     * Sends one schedule event per task, from inside the loop, and each event carries the states
     * collected so far. Example: tasks in the order live, report, homework give three events, and
     * only the last one has all three states.
     */
    fun applyDetail(detail: CodeLessonDetail) {
        var liveState = ""
        var homeworkState = ""
        var reportState = ""
        // The text "true" when noteUrl is null or empty, "false" otherwise.
        val isNoNote = (detail.noteUrl?.isEmpty() ?: true).toString()
        for (it in detail.segmentLessonTasks) {
            when (it.taskType) {
                "LIVE_COURSE" -> liveState = it.state ?: ""
                "LESSON_REPORT" -> reportState = it.state ?: ""
                "AFTER_CLASS_EXERCISES" -> homeworkState = it.state ?: ""
            }
            AnalyticsReporter
                .reportEvent(
                    " dundun_code",
                    "studypage_lesson_schedule_sw",
                    true,
                    "",
                    mCourseDetail.value?.courseId.toString(),
                    mCourseDetail.value?.segmentId.toString(),
                    detail.segmentLessonId.toString(),
                    isNoNote,
                    liveState,
                    homeworkState,
                    reportState
                )
        }
    }

    var loadJob: Job? = null

    /**
     * The one playback request allowed to run; openPlayback cancels the previous one before
     * starting the next.
     */
    var timerJob: Job? = null
    /**
     * A non-positive lesson id is rejected with a toast. Otherwise LiveHelper shows its loading
     * and then starts watching the lesson by its id.
     */
    fun watchLive(context: Context, segmentLessonId: Long, enterClassStartTime: Long) {
        if (segmentLessonId <= 0) {
            ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
            return
        }
        LiveHelper
            .showRandomLoading(context, enterClassStartTime, false) {
                val cacheLesson = segmentLessonId
                val client: Any? = null
                LiveHelper.startWatching(context, cacheLesson.toString(), 4, null, client)
            }
    }

    /**
     * A non-positive id is rejected with a toast. Otherwise the loading flag is raised and the
     * previous playback job is cancelled, so only the newest request can reach
     * handlePlaybackResponse.
     */
    fun openPlayback(context: Context, lessonId: Long) {
        if (lessonId <= 0) {
            ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
            return
        }
        mIsShowLoading.value = true
        timerJob?.cancel()
        timerJob = launchInViewModel {
            watchPlayback(this@CodeStudyFragmentViewModel, lessonId, context)
        }
    }

    /** Ends the loading state and opens the fetched playback as a message's replay is opened (MessageAction), unless there is none. */
    fun handlePlaybackResponse(context: Context, response: RespBody<XueError, StudyPlaybackInfo>?, lessonId: Long) {
        // The loading flag is cleared before the check, so both paths end it. A missing response
        // or result gives a toast.
        mIsShowLoading.value = false
        val info = response?.result
        if (info == null) {
            ToastUtils.showNonEmpty("此节课程暂无回放")
            return
        }
        MessageAction.openPlayback(context, info.roomType, lessonId, info.playbackUrl, "")
    }

    override fun onCleared() {
        super.onCleared()
    }
}
