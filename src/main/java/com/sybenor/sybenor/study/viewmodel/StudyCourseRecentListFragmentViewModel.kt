/*
 * Loads the user's recent courses and presents them as a list with refresh, loading and empty
 * states. Construction starts a request on the IO dispatcher, and the result is then applied on
 * the main thread. That step clears both loading flags, replaces courseList and rebinds mAdapter.
 * Each row holder keeps its course in mData, which bindData must set before the row's teacher and
 * label adapters or click handlers read it. A play click chooses between recorded playback and
 * entering a live room by comparing the course's class end time with ClockTimerHelper's clock.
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
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.StudyCourseFragmentLabelItemBinding
import com.sybenor.sybenor.databinding.StudyCourseFragmentRecentCourseItemBinding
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
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
* 最近的课程列表
* */
class StudyCourseRecentListFragmentViewModel : BaseViewModel() {
    /**
     * Set true by onRefresh and back to false when a recent-course response is applied in
     * getCourseList.
     */
    var loading = MutableLiveData<Boolean>()//下拉刷新中的状态

    /**
     * Starts true, so the page shows loading until the first response arrives; nothing in this
     * class sets it true again.
     */
    val mIsShowLoading by lazy { MutableLiveData<Boolean>().apply { value = true } } //界面上显示loading的状态

    val mIsShowEmpty by lazy { MutableLiveData<Boolean>().apply { value = false } } //界面上显示空状态（无数据）

    /**
     * Stays null until the first response and is replaced whole on each load; while it is null the
     * adapter reports zero rows.
     */
    var courseList: ArrayList<StudyCourseListData.StudyCourseData>? = null//数据项

    val mAdapter by lazy {
        object : RecyclerView.Adapter<StudyRecentCourseItem>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): StudyRecentCourseItem {
                val binding = DataBindingUtil.inflate<StudyCourseFragmentRecentCourseItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.study_course_fragment_recent_course_item,
                    parent,
                    false
                )
                return StudyRecentCourseItem(binding)
            }

            override fun getItemCount(): Int {
                return courseList?.size ?: 0
            }

            override fun onBindViewHolder(holder: StudyRecentCourseItem, position: Int) {
                courseList?.get(position)?.apply {
                    // Writes the row index onto the data item itself before binding, so each item
                    // carries the position it was last shown at.
                    adapterPosition = position
                    // bindData must run before the pending bindings execute, because the layout
                    // and both child adapters read mData through this holder.
                    holder.bindData(this)
                    //数据绑定变量id
                    holder.mBinding.setVariable(93, holder)
                    holder.mBinding.executePendingBindings()
                }
            }
        }
    }

    init {
        loadCourses()//开始加载数据
    }

    /**
     * Declared inner so it can start coroutines through the enclosing ViewModel's
     * launchInViewModel; one instance serves one course row at a time.
     */
    inner class StudyRecentCourseItem(val mBinding: StudyCourseFragmentRecentCourseItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Reading this before bindData throws UninitializedPropertyAccessException, so the click
         * handlers and child adapters depend on the row having been bound.
         */
        lateinit var mData: StudyCourseListData.StudyCourseData//此项的数据
        /**
         * Created once per holder and reused across rebinds; it looks up mData.teacherList on
         * every count or bind call, so it always reads the holder's current course.
         */
        val mTeacherAdapter by lazy {
            object : RecyclerView.Adapter<StudyCourseTeacherItem>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): StudyCourseTeacherItem {
                    val binding = DataBindingUtil.inflate<StudyCourseFragmentTeacherItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.study_course_fragment_teacher_item,
                        parent,
                        false
                    )
                    return StudyCourseTeacherItem(binding)
                }

                override fun getItemCount(): Int {
                    return mData.teacherList?.size ?: 0
                }

                override fun onBindViewHolder(holder: StudyCourseTeacherItem, position: Int) {
                    mData.teacherList?.get(position)?.apply {
                        holder.bindTeacher(this)
                        //数据绑定变量id
                        holder.mBinding.setVariable(86, holder)
                        holder.mBinding.executePendingBindings()
                    }
                }
            }
        }

        //标签适配器
        val mLabelAdapter by lazy {
            object : RecyclerView.Adapter<StudyCourseLabelItem>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): StudyCourseLabelItem {
                    val binding = DataBindingUtil.inflate<StudyCourseFragmentLabelItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.study_course_fragment_label_item,
                        parent,
                        false
                    )
                    return StudyCourseLabelItem(binding)
                }

                override fun getItemCount(): Int {
                    val labels = mData.taskLabel?.labels ?: return 0
                    // Caps the row at four cells. With 5 labels the count is 4; with 2 labels it
                    // is 2; with no label data it is 0.
                    return if (labels.size > 3) 4 else labels.size
                }

                override fun onBindViewHolder(holder: StudyCourseLabelItem, position: Int) {
                    // Position 3 always becomes the ellipsis cell with an empty Label. With
                    // exactly 4 labels, the fourth label is therefore replaced by the ellipsis.
                    if (position > 2) {
                        //省略号显示
                        holder.setDataAndFlag(StudyCourseListData.StudyCourseData.TaskLabel.Label(), true)
                    } else {
                        mData.taskLabel?.labels?.get(position)?.apply {
                            holder.setDataAndFlag(this, false)
                        }
                    }
                    //数据绑定变量id
                    holder.mBinding.setVariable(61, holder)
                    holder.mBinding.executePendingBindings()
                }
            }
        }

        /*
        * 绑定数据
        * */
        fun bindData(itemData: StudyCourseListData.StudyCourseData) {
            // Every other member of the holder reads the course from this field.
            mData = itemData
            if (mData.livingSegmentLessonId > 0 || mData.livingEnglishSegmentLessonId > 0) {
            }
        }
        //条目点击
        fun onItemClick(view: View) {
            val context = view.context ?: return
            // An empty businessUnit opens the course's url in the web view; any other value opens
            // the detail screen with the product and segment ids as strings.
            when (mData.businessUnit) {
                "" -> CommonWebViewActivity.openUrl(context, mData.url)
                else -> StudyCourseDetailActivity.start(context, mData.productId.toString(), mData.segmentId.toString())
            }
        }

        /*
        * 有播放按钮的点击
        * */
        fun onPlayClick(view: View) {
            val context = view.context ?: return
            if (mData.isEnglishCourse) {
                //英语课
                watchPlayback(context)
            } else {
                val nowTime = ClockTimerHelper.getInstance().clockTime
                // With an end time of 1000, a clock of 1000 or later goes to playback and 999 goes
                // to live.
                if (nowTime >= mData.enterClazzEndTime) {
                    //回看
                    watchPlayback(context)
                } else {
                    //直播
                    watchLive(context)
                }
            }
            // The event is reported after either branch, even when the chosen watch method
            // returned early with a toast.
            AnalyticsReporter.reportEvent("", "", true, "", LoginSessionManager.getStudentId().toString(), mData.segmentId.toString())
        }

        fun onWechatClick(view: View) {
            // The dialog is shown if at least one of the WeChat id or the QR code is present.
            if (mData.masterWechatId.isNullOrEmpty() && mData.masterWecomQrCode.isNullOrEmpty()) {
                return
            }
            val activity = ActivityUtils3.findActivity(view) ?: return
            AddTeacherWechatDialog(activity, mData.masterWechatId, mData.masterWecomQrCode).show()
        }

        //打开回播
        private fun watchPlayback(context: Context) {
            // Playback needs at least one positive lesson id; otherwise only a toast is shown.
            if (mData.livingSegmentLessonId <= 0 && mData.livingEnglishSegmentLessonId <= 0) {
                ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                return
            }
            // The lesson type is matched case-insensitively against two literals, and a match
            // plays resourceUrl directly without any network request.
            if ("platach".equals(mData.lessonType, true) || "platack".equals(mData.lessonType, true)) {
                CommonPlayerActivity.startWithName(context, mData.resourceName, mData.resourceUrl)
            } else {
                // The loading dialog stays up until the playback body has been fetched inside the
                // coroutine below.
                LoadingDialogHelper.show(context)
                StringStore.text = ""
                launchInViewModel({
                    withContext(Dispatchers.IO) {
                        StudyRepository.fetchPlaybackInfo(
                            if (mData.isEnglishCourse) mData.livingEnglishSegmentLessonId else mData.livingSegmentLessonId
                        )
                    }.let {
                        withContext(Dispatchers.Main) {
                            // English courses use livingEnglishSegmentLessonId and others use
                            // livingSegmentLessonId, both here and when opening the player.
                            val body = withContext(Dispatchers.IO) {
                                StudyRepository.fetchPlayBackInfo(
                                    if (mData.isEnglishCourse) mData.livingEnglishSegmentLessonId else mData.livingSegmentLessonId
                                )
                            }
                            LoadingDialogHelper.dismiss()
                            val json = body.result
                            // A missing result, a missing token (optString gives an empty string)
                            // or a literal "null" token all count as no playback. In that case the
                            // server's error message is shown if present, or the default text
                            // otherwise.
                            if (json == null || json.optString("token").let { it.isEmpty() || it == "null" }) {
                                ToastUtils.showNonEmpty(body.error?.mErrorMessage ?: "此节课程暂无回放")
                            } else {
                                VideoUtils.openPlayback(context, json,
                                    if (mData.isEnglishCourse) mData.livingEnglishSegmentLessonId else mData.livingSegmentLessonId)
                            }
                        }
                    }
                })
            }

        }

        private fun watchLive(context: Context) {
            // Only the non-English lesson id is checked, because onPlayClick sends English courses
            // to playback and never here.
            if (mData.livingSegmentLessonId <= 0) {
                ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                return
            }

            //直播
            StringStore.text = ""
            // The loading dialog and the request run only inside the callback that LiveHelper
            // invokes, with the class start time passed in.
            LiveHelper.showRandomLoading(context, mData.enterClazzStartTime, true) {
                LoadingDialogHelper.show(context)
                launchInViewModel({
                    withContext(Dispatchers.IO) {
                        // Both calls run in order in one IO block, so the session key is refreshed
                        // before the enter parameters are fetched; the result of fetchEnterParams
                        // is what enterLiveRoom receives.
                        StudyRepository.refreshSessionKey()
                        StudyRepository.fetchEnterParams(mData.livingSegmentLessonId)
                    }.let {
                        withContext(Dispatchers.Main) {
                            LiveHelper.enterLiveRoom(context, it)
                        }
                    }
                })
            }
        }
    }

    fun onBackClick(view: View) {
        ActivityUtils3.findActivity(view)?.onBackPressed()
    }

    /**
     * The pull-to-refresh flag set here is cleared in getCourseList when the reloaded response is
     * applied.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        loading.value = true
        loadCourses()
    }

    fun loadCourses() {
        getCourseList()
    }

    //获取最近课程列表的数据
    private fun getCourseList() {
        // The request runs on IO, and all LiveData and adapter updates switch to Main because
        // LiveData.value must be set on the main thread.
        launchInViewModel({
            withContext(Dispatchers.IO) {
                StudyCourseRequests.requestRecentCourse()
            }.let {
                withContext(Dispatchers.Main){
                    loading.value = false
                    mIsShowLoading.value = false
                    courseList = it.result?.courseList
                    // A null result or an empty list shows the empty state; for example, a
                    // response with no result sets courseList to null and the flag to true.
                    mIsShowEmpty.value = courseList.isNullOrEmpty()
                    notifyAdapter()
                }

            }
        })
    }

    private fun notifyAdapter() {
        // A full rebind is used because courseList is replaced whole rather than edited item by
        // item.
        mAdapter.notifyDataSetChanged()
    }
}
