package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.photo.PhotoViewerActivity
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.study.view.StudyPreStudyListActivity
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.LayoutInflater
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
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTitleData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter
import com.sybenor.sybenor.widget.TickCountDownTimer
import kotlinx.coroutines.Job
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.YLogUtil

import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity
import android.graphics.Color
import kotlin.Lazy
import android.graphics.drawable.Drawable
import com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBinding
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.NetworkUtils
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData.Content
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData.Content.Task
import com.sybenor.sybenor.router.RouterManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemBoxBinding
import com.sybenor.sybenor.study.model.StudyCourseCalendarBoxRewardData
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.utils.VideoUtils
import org.json.JSONObject
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanCReqData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The view model is also a lifecycle observer: on resume it refreshes and on pause it stops the
 * tick timer, both only while isRefreshing is true (its initial value). The inner holder classes
 * reach the view model's members directly, so calls such as refreshTasks from a clicked item act
 * on the whole list.
 */
class StudyCourseTaskFragmentViewModel : BaseViewModel() , LifecycleObserver {
    /**
     * Holder for one lesson card. It owns nine lazily created task item objects, one per known
     * task type, and reuses them each time the holder is rebound. bindData rebuilds taskItems in
     * server order, so the nested task adapter always lists exactly the tasks of the lesson
     * currently bound.
     */
    inner class StudyCourseTaskLessonItem constructor(val binding: XueStuTaskLessonItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One row of a lesson card. Being an inner class of the holder, it reads the holder's
         * current data at click time, not at bind time. If the holder is recycled onto another
         * lesson while a request is running, data may have changed by the time the reply arrives;
         * EnterLessonAction checks for this by comparing lesson ids.
         */
        inner class StudyCourseTaskTaskItem {
            val lessonItem: StudyCourseTaskLessonItem
                get() = this@StudyCourseTaskLessonItem
            /**
             * Callback given to LiveHelper.showRandomLoading by openLiveRoom, so it runs after the
             * countdown that helper shows. screenLive receives openLiveRoom's checkAccompany flag
             * and is passed on to the enter-params request.
             */
            inner class EnterLessonAction(private val context:Context,private val screenLive:Boolean): ()->Unit{
                override fun invoke() {
                    // This dialog is closed in every branch of the Main block below.
                    LoadingDialogHelper.show(context)
                    // The lesson id is captured before the request so that it can be compared with
                    // the holder's lesson once the reply arrives on the main thread.
                    val lessonId = this@StudyCourseTaskLessonItem.data.segmentLessonId
                    launchInViewModel {
                        val response = withContext(Dispatchers.IO){
                            // The session key is refreshed first, on the same IO context, so that
                            // the enter-params request that follows runs after the refresh.
                            StudyRepository.refreshSessionKey()
                            StudyRepository.fetchEnterParams(lessonId, screenLive)
                        }
                        withContext(Dispatchers.Main){
                            // A reply carrying the enter params opens the live room.
                            val result = response.error
                            // The room is also entered when there is no error object at all. So
                            // the branches below run only when result is null and an error is
                            // present, which lets result be used as non-null from here on.
                            if (response.result != null || result == null) {
                                LoadingDialogHelper.dismiss()
                                LiveHelper.enterLiveRoom(context, response)
                                return@withContext
                            }
                            // The holder was rebound to another lesson while the request ran; the
                            // reply is dropped without any message.
                            if(lessonId != this@StudyCourseTaskLessonItem.data.segmentLessonId){
                                LoadingDialogHelper.dismiss()
                                return@withContext
                            }
                            run {
                                // Only a task that is still NOT_FINISHED reacts to the error. For
                                // any other state the dialog is closed and nothing else happens.
                                if(this@StudyCourseTaskTaskItem.mTaskData.state == "NOT_FINISHED"){
                                    LoadingDialogHelper.dismiss()
                                    val errorMsg = result.mErrorMessage
                                    // Error code 0 with no result starts a normal list refresh
                                    // instead of showing anything. A different code with a message
                                    // other than the one checked next just closes the dialog.
                                    if(result.mErrorCode == 0){
                                        refreshTasks()
                                    } else if("当前时间无法进入直播课" == errorMsg){
                                        // A fragment manager is needed for the tip dialog. With
                                        // any other context the action ends quietly; the loading
                                        // dialog was already closed above.
                                        val activity = context as? AppCompatActivity ?: return@withContext
                                        // The tip is shown only when the refresh brings no
                                        // new state; otherwise the refreshed state replaces it.
                                        launchInViewModel {
                                            // onRefreshTasks is awaited here directly rather than
                                            // through refreshTasks, so it skips the attached guard
                                            // and does not replace the stored refresh job.
                                            onRefreshTasks()
                                            if(mTaskData.state == "NOT_FINISHED"){
                                                CommonConfirmDialogFragment.newInstance("当前时间无法进入直播课").show(activity.supportFragmentManager, "tip")
                                            }
                                        }
                                    }
                                } else {
                                    LoadingDialogHelper.dismiss()
                                }
                            }
                        }
                    }
                }
            }
            /**
             * Wraps the playback-info request for the holder's lesson. segmentLessonId is read
             * when invoke runs, not when the block is created, so it follows any rebind of the
             * holder.
             */
            inner class FetchPlayBackInfoBlock{
                operator fun invoke() =
                    StudyRepository.fetchPlayBackInfo(this@StudyCourseTaskLessonItem.data.segmentLessonId)
            }
            /**
             * Suspending action launched by handlePreStudy after the loading dialog is shown. It
             * fetches the lesson's pre-study materials on IO, then on Main opens one material
             * directly or hands several to a list screen.
             */
            inner class LoadPreStudyAction(private val infoData:StudyCoursePlanCLessonData,private val view:View){
                suspend operator fun invoke(){
                    val response = withContext(Dispatchers.IO) {
                        // The request is keyed by the card's course segment and the holder's
                        // current lesson id; the result list carries each material's type, URL and
                        // name.
                        StudyCourseRequests.requestPreStudy(infoData.courseSegmentId,this@StudyCourseTaskLessonItem.data.segmentLessonId,true)
                    }
                    // A null result or list closes the dialog and returns here, before the Main
                    // block, so nothing is opened.
                    val list = response.result?.list ?: return withContext(Dispatchers.Main) { LoadingDialogHelper.dismiss() }
                    val context = view.context ?: return
                    withContext(Dispatchers.Main){
                        LoadingDialogHelper.dismiss()
                        // An empty list closes the dialog and opens nothing, with no message.
                        if (list.isNotEmpty()) {
                            // A single material is routed first by its declared materialType, then
                            // by the extension of its URL, and last to a web page. The order
                            // matters: a "picture" whose URL ends in .mp4 opens in the photo
                            // viewer, because the type checks come first.
                            if(list.size == 1){
                                if (list[0].materialUrl.isEmpty()) {
                                    ToastUtils.showNonEmpty("返回的链接为空!")
                                    return@withContext
                                }
                                // The type is compared case-insensitively, so "Video" and "VIDEO"
                                // also open the player. Each opener below is followed by
                                // handleNotFinished, which reports completion only while the task
                                // is NOT_FINISHED.
                                if ("video".equals(list[0].materialType, true)) {
                                    CommonPlayerActivity.startWithUrl(context,list[0].materialUrl)
                                    handleNotFinished()
                                    return@withContext
                                }
                                if ("picture".equals(list[0].materialType, true)) {
                                    PhotoViewerActivity.start(context, list[0].materialUrl, list[0].materialName)
                                    handleNotFinished()
                                    return@withContext
                                }

                                // The URL is trimmed only for the video and PDF checks. For
                                // example "notes.pdf " (with a trailing space) matches .pdf here,
                                // but the untrimmed URL is what gets passed to the PDF screen.
                                val url = list[0].materialUrl.trim()
                                if (url.endsWith(".mp4", true)) {
                                    CommonPlayerActivity.startWithUrl(context,list[0].materialUrl)
                                    handleNotFinished()
                                    return@withContext
                                }
                                if (url.endsWith(".pdf", true)) {
                                    CommonPdfActivity.start(context, "", list[0].materialUrl,true)
                                    handleNotFinished()
                                    return@withContext
                                }
                                // The office and image checks look at the untrimmed url
                                val rawUrl = list[0].materialUrl
                                if (rawUrl.endsWith(".doc", true) || rawUrl.endsWith(".docx", true)
                                    || rawUrl.endsWith(".ppt", true) || rawUrl.endsWith(".pptx", true)
                                    || rawUrl.endsWith(".xls", true) || rawUrl.endsWith(".xlsx", true)) {
                                    // Office documents are handed to CommonUtils.openUrl rather
                                    // than to an in-app viewer.
                                    CommonUtils.openUrl(context, list[0].materialUrl)
                                    handleNotFinished()
                                    return@withContext
                                }
                                if (rawUrl.endsWith(".jpg", true) || rawUrl.endsWith(".jpeg", true) || rawUrl.endsWith(".png", true)) {
                                    PhotoViewerActivity.start(context, list[0].materialUrl, list[0].materialName)
                                    handleNotFinished()
                                    return@withContext
                                }
                                // This is the fallback for any other URL. Unlike the branches
                                // above it does not call handleNotFinished, so opening an
                                // unrecognised material does not report the pre-study as finished.
                                CommonWebViewActivity.openWithTitleFlag(context, list[0].materialUrl, list[0].materialName, false)
                            } else {
                                // The whole list is passed to the list screen by a registry key
                                // instead of through the intent. isRequestFinish carries whether
                                // this task is still NOT_FINISHED at the moment of the tap.
                                val mapKey = ObjectRegistry.register(list)
                                StudyPreStudyListActivity.start(context = context,
                                    key = mapKey,
                                    courseSegmentId = infoData.courseSegmentId,
                                    segmentLessonId = this@StudyCourseTaskLessonItem.data.segmentLessonId,
                                    isRequestFinish = mTaskData.state == "NOT_FINISHED"
                                )
                            }
                        }
                    }
                }
            }
        
            /**
             * Starts as an empty task and is replaced by the server object on each bind. After
             * bind, the display fields written here live on that server object, which the tick
             * timer and later binds also change.
             */
            var mTaskData: StudyCoursePlanCTaskData.Content.SegmentLessonTask = StudyCoursePlanCTaskData.Content.SegmentLessonTask()
            /**
             * isFirst and isLast are reset by the holder's bindData and then set for the first and
             * last rows of taskItems; isEnabled is set by bind.
             */
            var isFirst = false
            var isLast = false
            var isEnabled = false
            /**
             * Evaluated once, when the task item is created, from the application instance.
             */
            val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())
            /**
             * Only a live-course task in the WATCH_LIVE state counts as watching live; the holder
             * copies this into isLiveWatching when it binds the live task.
             */
            fun isWatchingLive(): Boolean {
                return mTaskData.taskType == LIVE_COURSE && mTaskData.state == LIVE_COURSE_STATE_WATCH_LIVE
            }
        
            /**
             * Writes straight onto the passed-in object. After the next line mTaskData is
             * the same reference as data, so every display field set below stays on the caller's
             * data. A field a branch does not set keeps whatever it held before, so rebinding the
             * same object only overwrites the fields that branch lists.
             */
            fun bind(data: StudyCoursePlanCTaskData.Content.SegmentLessonTask, enabled: Boolean) {
                mTaskData = data
                this.isEnabled = enabled
                // There is no else branch, so a task of an unknown type gets none of its display
                // fields written and keeps whatever the server object already held.
                when (data.taskType) {
                    "PRE_STUDY" -> {
                        //课前练习
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_prepractice_selector)
                        mTaskData.taskStatusBg = null
                        mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                        mTaskData.taskTime = ""
                        // The state picks colour, arrow and whether the icon is active. In the
                        // else branch the arrow is hidden but taskArrow keeps its previous
                        // drawable; taskStatusSize is 14 converted to pixels for every state.
                        when (data.state) {
                            "FINISHED" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "NOT_FINISHED" -> {
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF0297FD") //未完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "OVERDUE" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = false
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "AFTER_CLASS_EXERCISES" -> {
                        //课后练习
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_afterpractice_selector)
                        mTaskData.taskStatusBg = null
                        mTaskData.taskTime = ""
                        mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                        // Four waiting-for-the-learner states share the active look. Any state not
                        // listed falls to else, which keeps the icon active and hides the arrow.
                        when (data.state) {
                            "REJECTED",
                            "TO_BE_CORRECTED",
                            "TO_BE_REVISION",
                            "TO_FINISH" -> {
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF0297FD")
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "FINISHED" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF0095FF") //已完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                            }
                            "OVERDUE", "NOT_OPEN" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = false
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "CLAZZ_NOTE" -> {
                        //课堂笔记
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_classnote_selector)
                        mTaskData.taskStatusBg = null
                        mTaskData.taskTime = ""
                        mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                        when (data.state) {
                            "NOT_OPEN" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FFCCCCCC") //预告状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "NOT_FINISHED", "REJECT", "TO_CORRECT" -> {
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF0297FD")//未完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "FINISHED" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF0095FF") //已完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                            }
                            else -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = false
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "LESSON_REPORT" -> {
                        //课程报告
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.xue_stu_canlendar_report_icon_selector)
                        mTaskData.taskStatusBg = null
                        mTaskData.taskTime = ""
                        mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                        when (data.state) {
                            "HIGHLIGHT" -> {
                                //是否可查看报告
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF0297FD")
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "GREY" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                        }
                    }
                    "AFTER_CLAZZ" -> {
                        //下课游戏
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_aftergame_selector)
                        mTaskData.taskStatusBg = null
                        mTaskData.taskTime = ""
                        mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                        when (data.state) {
                            "FINISHED" -> {
                                //已完成
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusIsShowSvga = false
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999") //已完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "TO_FINISH" -> {
                                //是否可进入游戏
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusIsShowSvga = true
                                mTaskData.taskArrowIsShow = false
                                mTaskData.taskStatusColor = Color.parseColor("#FF0297FD") //未完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                //预告状态
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusIsShowSvga = false
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FFCCCCCC") //预告状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                mTaskData.taskStatusIsShowSvga = false
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = false
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "LIVE_COURSE" -> {
                        //直播
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_live_selector)
                        mTaskData.taskArrowIsShow = false
                        // This must stay before the when on data.state below. After the assignment
                        // in bind, mTaskData and data are the same object, so clearing
                        // state here sends the when into its else branch and hides the status. For
                        // example, startTime 0 and endTime -1 give state "", so the status is
                        // hidden.
                        if (mTaskData.startTime <= 0 && mTaskData.endTime <= 0){
                            mTaskData.state = ""
                        }
                        // The live task shows its class date range as its time text, or an empty
                        // string when the range is null; all other task types clear the time text.
                        mTaskData.taskTime = mTaskData.clazzDateTimeRange ?: ""
                        when (data.state) {
                            "SOON_START_COURSE"-> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                                mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                            }
                            "WATCH_LIVE" -> {
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_live_bg)
                                mTaskData.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                            }
                            "VIEW_PLAY_BACK" -> {
                                // A playback-ready live task is forced enabled whatever value was
                                // passed in. bindData passes true in every case anyway.
                                this.isEnabled = true
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_playback_bg)
                                mTaskData.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                            }
                            "PLAY_BACK_OVERDUE", "PLAY_BACK_PREPARE" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                                mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                            }
                            else -> {
                                // This also covers the cleared state from above. Only the status
                                // visibility and icon are set here; taskStatusBg, taskStatusColor
                                // and taskStatusSize keep their previous values.
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = false
                            }
                        }
                    }
                    "LIVE_EXTEND" -> {
                        // The description depends on whether the lesson is a screen lesson with a
                        // non-empty accompany notice, and on where the synced clock sits relative
                        // to the accompany window. Example: with start 2000 and end 4000, a clock
                        // of 1000 gives the preview text, 5000 gives the ended text, and 3000
                        // gives the in-progress text. A clock exactly equal to start or end also
                        // gives the in-progress text, because both comparisons are strict.
                        mTaskData.taskName = "延伸内容"
                        mTaskData.taskDesc = if (this@StudyCourseTaskLessonItem.data.screenLesson
                                && mTaskData.accompany != null && mTaskData.accompany?.screenNotice?.isNotEmpty() == true) {
                            if (ClockTimerHelper.getInstance().clockTime < mTaskData.accompany?.enterClazzStartTime ?: 0L) {
                                "预告：${mTaskData.accompany?.screenNotice ?: ""}"
                            } else if (ClockTimerHelper.getInstance().clockTime > mTaskData.accompany?.enterClazzEndTime ?: 0L) {
                                "${mTaskData.accompany?.screenNotice
                                        ?: ""}  已结束"
                            } else {
                                "正在进行：${mTaskData.accompany?.screenNotice ?: ""}"
                            }
                        } else {
                            "点击视频直接播放"
                        }

                        // The colour follows the same screen-lesson and notice condition as the
                        // description, but not the clock. The avatar, name and duration below use
                        // a narrower test: the accompany state must be WATCH_LIVE and the clock
                        // strictly between its start and end. For example, with start 2000 and end
                        // 4000 a clock of 3000 shows the accompany caster and 4000 does not.
                        mTaskData.taskDescColor = if (this@StudyCourseTaskLessonItem.data.screenLesson
                                && mTaskData.accompany != null && mTaskData.accompany?.screenNotice?.isNotEmpty() == true) {
                            Color.parseColor("#FF0297FD")
                        } else {
                            Color.parseColor("#FF999999")
                        }

                        //accompany 直播进行中时显示其主播头像和昵称，并隐藏时长
                        mTaskData.customizeCasterImage = if (this@StudyCourseTaskLessonItem.data.screenLesson && mTaskData.accompany?.state == "WATCH_LIVE"
                                && ClockTimerHelper.getInstance().clockTime < mTaskData.accompany?.enterClazzEndTime ?: 0L
                                && ClockTimerHelper.getInstance().clockTime > mTaskData.accompany?.enterClazzStartTime ?: 0L) {
                            mTaskData.accompany?.casterImage ?: ""
                        } else {
                            mTaskData.casterImage ?: ""
                        }
                        // Same window as the avatar, so the name and the image always switch
                        // together.
                        mTaskData.customizeCasterName = if (this@StudyCourseTaskLessonItem.data.screenLesson && mTaskData.accompany?.state == "WATCH_LIVE"
                                && ClockTimerHelper.getInstance().clockTime < mTaskData.accompany?.enterClazzEndTime ?: 0L
                                && ClockTimerHelper.getInstance().clockTime > mTaskData.accompany?.enterClazzStartTime ?: 0L) {
                            mTaskData.accompany?.casterName ?: ""
                        } else {
                            mTaskData.casterName ?: ""
                        }

                        // Inside the window, accompany is non-null (its state was read as
                        // WATCH_LIVE), so the inner check gives false and the duration is hidden.
                        // Outside the window, the duration shows when it is positive; for example
                        // a duration of 0 hides it.
                        mTaskData.isShowDuration = if (this@StudyCourseTaskLessonItem.data.screenLesson && mTaskData.accompany?.state == "WATCH_LIVE"
                                && ClockTimerHelper.getInstance().clockTime < mTaskData.accompany?.enterClazzEndTime ?: 0L
                                && ClockTimerHelper.getInstance().clockTime > mTaskData.accompany?.enterClazzStartTime ?: 0L) {
                            if (mTaskData.accompany == null) {
                                mTaskData.duration > 0L
                            } else {
                                false
                            }
                        } else {
                            mTaskData.duration > 0L
                        }

                        // An extension task always has an active icon, with no status, no arrow
                        // and no status background, whatever its state.
                        mTaskData.taskIconIsActived = true
                        mTaskData.taskStatusIsShow = false
                        mTaskData.taskArrowIsShow = false
                        mTaskData.taskArrow = null
                        mTaskData.taskStatusBg = null
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_extend_selector)
                    }
                    "BEFORE_CLAZZ" -> {
                        //课前游戏
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_beforegame_selector)
                        mTaskData.taskStatusBg = null
                        mTaskData.taskTime = ""
                        mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                        when (data.state) {
                            "FINISHED" -> {
                                //已完成
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusIsShowSvga = false
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999") //已完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "TO_FINISH" -> {
                                //是否可进入游戏
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusIsShowSvga = true
                                mTaskData.taskArrowIsShow = false
                                mTaskData.taskStatusColor = Color.parseColor("#FF0297FD") //未完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                //预告状态
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskStatusIsShowSvga = false
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FFCCCCCC") //预告状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = false
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "ENGLISH_FOLLOW_UP" -> {
                        //英语跟读
                        mTaskData.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_english_selector)
                        mTaskData.taskStatusBg = null
                        mTaskData.taskTime = ""
                        mTaskData.taskStatusSize = TitleBarUtils.toPixel(14f)
                        when (data.state) {
                            "TO_FINISH"
                                -> {
                                mTaskData.taskIconIsActived = true
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF0297FD") //未完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "FINISHED"
                                -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999") //已完成状态
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "NOT_OPEN", "OVERDUE" -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = true
                                mTaskData.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                mTaskData.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                mTaskData.taskIconIsActived = false
                                mTaskData.taskStatusIsShow = true
                                mTaskData.taskArrowIsShow = false
                                mTaskData.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                }

            }
        
            /**
             * data is lateinit on the enclosing holder and is read by every branch here, so
             * it must be assigned before any click. Unknown task types do nothing.
             */
            fun onClick(v: View){
                // The handler runs first and the analytics event is sent after it, each with the
                // task's stateDesc, the student id and the lesson id. Note-taking and extension
                // tasks send no event here. The two game types check the network first and, when
                // offline, skip both the handler and the event.
                when (mTaskData.taskType) {
                    //课前预习
                    "PRE_STUDY" -> {
                        handlePreStudy(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_aNbffk5LpP",true,"",*arrayOf(this.mTaskData.stateDesc ?: "",LoginSessionManager.getStudentId().toString(),data.segmentLessonId.toString()))
                    }
                    //课堂笔记
                    "CLAZZ_NOTE" -> {
                        handleClassNote(v)
                    }
                    //课后练习
                    "AFTER_CLASS_EXERCISES" -> {
                        handleAfterClassExercises(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_yXS49kYQpA",true,"",*arrayOf(this.mTaskData.stateDesc ?: "",LoginSessionManager.getStudentId().toString(),data.segmentLessonId.toString()))
                    }
                    //直播上课
                    "LIVE_COURSE" -> {
                        handleLiveCourse(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_LaKh9BkCGA",true,"",*arrayOf(this.mTaskData.stateDesc ?: "",LoginSessionManager.getStudentId().toString(),data.segmentLessonId.toString()))
                    }
                    //答疑辅导
                    "LIVE_EXTEND" -> {
                        handleLiveExtend(v)
                    }
                    //听课反馈
                    "AFTER_CLAZZ" -> {
                        if (!NetUtils.netIsConnected()) {
                            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                            return
                        }
                        handleAfterClazz(v)
                        AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_OL4WpVd5uw",true,"",*arrayOf(this.mTaskData.stateDesc ?: "",LoginSessionManager.getStudentId().toString(),data.segmentLessonId.toString(),"index"))
                    }
                    //听课前反馈
                    "BEFORE_CLAZZ" -> {
                        if (!NetUtils.netIsConnected()) {
                            ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                            return
                        }
                        handleBeforeClazz(v)
                        AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_HF6y6eKBEU",true,"",*arrayOf(this.mTaskData.stateDesc ?: "",LoginSessionManager.getStudentId().toString(),data.segmentLessonId.toString(),"index"))
                    }
                    //课程报告
                    "LESSON_REPORT" -> {
                        handleLessonReport(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_qTjONJG0xC",true,"",*arrayOf(this.mTaskData.stateDesc ?: "",LoginSessionManager.getStudentId().toString(),data.segmentLessonId.toString()))
                    }
                    //跟读英语
                    "ENGLISH_FOLLOW_UP" -> {
                        handleEnglishFollowUp(v)
                        AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_YA6DnPB7IY",true,"",*arrayOf(this.mTaskData.stateDesc ?: "",LoginSessionManager.getStudentId().toString(),data.segmentLessonId.toString()))
                    }

                }
            }
            /**
             * Each state handler below follows the same pattern: a known closed state shows the
             * task's desc, open states start an action, and any other non-empty state shows a
             * fixed toast. A null or empty state does nothing.
             */
            private fun handleEnglishFollowUp(view: View) {

                when (mTaskData.state) {
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(mTaskData.desc)
                        return
                    }
                    "TO_FINISH",
                    "OVERDUE",
                    "FINISHED" -> {
                        // The holder's data is captured before the coroutine is launched. The
                        // loading dialog is shown here and is left for the launched action to
                        // handle.
                        val data = this@StudyCourseTaskLessonItem.data
                        LoadingDialogHelper.show(view.context)
                        launchInViewModel { LessonReportClickCoroutine(view, data, this@StudyCourseTaskLessonItem).invoke() }
                        return
                    }
                }
                val state = mTaskData.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }
            }
            private fun handleClassNote(view: View) {
                // This handler checks reachability with NetworkUtils, while the game handlers are
                // guarded by NetUtils in onClick. Offline, neither the page nor the desc toast is
                // shown.
                if (NetworkUtils.isNetworkAvailable()) {
                    when (mTaskData.state) {
                        "NOT_OPEN" -> {
                            ToastUtils.showNonEmpty(mTaskData.desc)
                            return
                        }
                        "REJECT", "TO_CORRECT", "FINISHED", "NOT_FINISHED" -> {
                            view.context?.let {
                                StudyWebViewActivity.start(it, mTaskData.url)
                            }
                            return
                        }
                    }
                    val state = mTaskData.state
                    if (!state.isNullOrEmpty()) {
                        ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                    }
                } else {
                    ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                }


            }
            private fun handleLessonReport(view: View) {
                // Only two states are handled. Any other state does nothing, with no fallback
                // toast.
                when (mTaskData.state) {
                    "GREY" -> {
                        ToastUtils.showNonEmpty(mTaskData.desc)
                    }
                    "HIGHLIGHT" -> {
                        val data = this@StudyCourseTaskLessonItem.data
                        LoadingDialogHelper.show(view.context)
                        launchInViewModel { LessonResourceClickCoroutine(view, data, this@StudyCourseTaskLessonItem).invoke() }
                    }
                }
            }
            private fun handleAfterClassExercises(view: View) {
                when (mTaskData.state) {
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(mTaskData.desc)
                        return
                    }
                    "TO_FINISH",
                    "TO_BE_CORRECTED",
                    "OVERDUE",
                    "TO_BE_REVISION",
                    "FINISHED",
                    "REJECTED" -> {
                        view.context?.let {
                            // A lesson id of 0 or below does nothing, not even a toast, and no
                            // dialog is shown. Otherwise requestHomework closes the dialog on both
                            // success and failure.
                            if (data.segmentLessonId > 0) {
                                LoadingDialogHelper.show(it)
                                launchInViewModel { requestHomework(it) }
                            }
                        }
                        return
                    }
                }
                val state = mTaskData.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }
            }
            /**
             * Both game handlers open the task URL titled with the lesson name, whether or not the
             * task has already been submitted.
             */
            private fun handleBeforeClazz(view: View) {
                when (mTaskData.state) {
                    "TO_FINISH",
                    "FINISHED" -> { //已打开，提交前也可以看，提交后也可以看
                        view.context?.let { StudyWebViewActivity.startWithTitle(it, mTaskData.url, data.segmentLessonName) }
                        return
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(mTaskData.desc)
                        return
                    }
                }
                val state = mTaskData.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }
            }
            private fun handleAfterClazz(view: View) {

                when (mTaskData.state) {
                    "TO_FINISH",
                    "FINISHED" -> { //已打开，提交前也可以看，提交后也可以看
                        view.context?.let { StudyWebViewActivity.startWithTitle(it, mTaskData.url, data.segmentLessonName) }
                        return
                    }
                    "NOT_OPEN" -> {
                        ToastUtils.showNonEmpty(mTaskData.desc)
                        return
                    }
                }
                val state = mTaskData.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }
            }
            /**
             * There is no state check: every pre-study state loads its materials.
             * LoadPreStudyAction closes the dialog, and it reports completion only when the task
             * is NOT_FINISHED.
             */
            private fun handlePreStudy(view: View) {
                val data = this@StudyCourseTaskLessonItem.data
                LoadingDialogHelper.show(view.context)
                launchInViewModel { LoadPreStudyAction(data, view)() }
            }
            /**
             * Called after a single material is opened. Only a NOT_FINISHED task sends the finish
             * request, and its reply is not read.
             */
            fun handleNotFinished() {
                when (mTaskData.state) {
                    "NOT_FINISHED" -> {
                        val data = this@StudyCourseTaskLessonItem.data
                        launchInViewModel { finishPreStudy(data) }
                    }
                }
            }
            fun handleLiveCourse(v: View) {

                when (mTaskData.state) {
                    "SOON_START_COURSE" -> {
                        ToastUtils.showNonEmpty(mTaskData.desc)
                        return
                    }
                    "VIEW_PLAY_BACK",
                    "PLAY_BACK_PREPARE" -> {
                        v.context?.let { openPlayback(it) }
                        return
                    }
                    "PLAY_BACK_OVERDUE" -> {
                        ToastUtils.showNonEmpty(mTaskData.desc)
                        return
                    }
                    "WATCH_LIVE" -> {
                        v.context?.let {
                            // The clock is compared directly, so a live task whose enter window
                            // has already passed opens the playback even before the tick timer has
                            // moved its state on. Example: enterClazzEndTime 5000 and clock 5001
                            // opens the playback.
                            if (ClockTimerHelper.getInstance().clockTime > mTaskData.enterClazzEndTime) {
                                openPlayback(it)
                            } else {
                                openLiveRoom(it)
                            }
                        }
                        return
                    }
                }
                val state = mTaskData.state
                if (!state.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                }

            }
            /**
             * A lesson id of 0 or below shows a retry toast. Lesson types "platach" and "platack"
             * (any case) play the lesson's resourceUrl directly; every other type sets
             * StringStore.text and fetches the playback through OpenPlaybackCoroutine behind a
             * loading dialog.
             */
            fun openPlayback(context: Context) {
                if (data.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                if (!"platach".equals(data.lessonType, ignoreCase = true) && !"platack".equals(data.lessonType, ignoreCase = true)) {
                    StringStore.text = "XuebaCourseDetail"
                    LoadingDialogHelper.show(context)
                    launchInViewModel { OpenPlaybackCoroutine(this, context)() }
                } else {
                    CommonPlayerActivity.startWithName(context, data.resourceName, data.resourceUrl)
                }
            }
            fun handleLiveExtend(v: View) {
                v.context?.let {
                    // The accompany room is entered only inside its strict time window. Outside
                    // the window the lesson's own playback is opened, not the accompany's.
                    if (data.screenLesson && mTaskData.accompany?.state == "WATCH_LIVE" && (ClockTimerHelper.getInstance().clockTime < (mTaskData.accompany?.enterClazzEndTime ?: 0L)) && ClockTimerHelper.getInstance().clockTime > (mTaskData.accompany?.enterClazzStartTime ?: 0L)) {
                        //进入直播回放分支的时间：截止时间 > 加时课的时间>开始时间，表示当前地加时课还在缓冲期
                        openLiveRoom(it,true)
                    } else {
                        openPlayback(it)
                    }
                }
            }
            /**
             * 直播上课
             * @param checkAccompany 是否检查伴随任务
             */
            fun openLiveRoom(context: Context, checkAccompany: Boolean = false) {
                if (data.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                StringStore.text = "XuebaCourseDetail"
                // The countdown starts from the accompany's enter time when checkAccompany is
                // true, otherwise from the task's. Either way EnterLessonAction runs when the
                // countdown ends.
                LiveHelper.showRandomLoading(context, if (checkAccompany) mTaskData.accompany?.enterClazzStartTime ?: 0L else mTaskData.enterClazzStartTime, true,EnterLessonAction(context,checkAccompany))
                StatsUtil.onEventWithParams("Study_MyScheduleTab_WatchLive_Click",data.courseId.toString(), data.lessonId.toString(), data.gradeSubjectLabel ?: "")
            }
            /**
             * Sends the finish report for the card's course segment and the holder's current
             * lesson; the reply is not inspected.
             */
            suspend fun finishPreStudy(infoData: StudyCoursePlanCLessonData) {
                withContext(Dispatchers.IO) {
                    StudyCourseRequests.finishPreStudy(
                        infoData.courseSegmentId,
                        this@StudyCourseTaskLessonItem.data.segmentLessonId
                    )
                }
            }
            suspend fun requestHomework(
                context: Context
            ) {
                val homeworkInfo = withContext(Dispatchers.IO) {
                    // The session key is refreshed before the homework request, on the same IO
                    // context. The request uses the task's groupId and the holder's lesson id,
                    // both read when this runs.
                    StudyRepository.refreshSessionKey()
                    StudyCourseRequests.requestHomeworkInfo(
                        mTaskData.groupId,
                        this@StudyCourseTaskLessonItem.data.segmentLessonId
                    )
                }

                val homework = homeworkInfo.result
                // On a null result this function closes the loading dialog and shows the error instead of opening a page.
                if (homework != null) {
                    withContext(Dispatchers.Main) {
                        LoadingDialogHelper.dismiss()
                        StudyWebViewActivity.startWithTitle(
                            context,
                            homework.url,
                            this@StudyCourseTaskLessonItem.data.segmentLessonName
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        LoadingDialogHelper.dismiss()
                        ToastUtils.showNonEmpty(homeworkInfo.error?.mErrorMessage ?: "暂时无法查看，请稍后重试")
                    }
                }
            }

        
        }
        /**
         * Set during bindData from the live task's state; the layout can read it from the holder.
         */
        var isLiveWatching: Boolean = false
        /**
         * Each task item is created once per holder on first use and then rebound with new task
         * data each time the holder is bound to a lesson.
         */
        val beforeClazzGameTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val prepracticeTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val liveTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val liveExtendItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val afterpracticeTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val lessonNoteTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val followEnglishTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val afterClazzGameTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        val lessonReportTaskItem: StudyCourseTaskTaskItem by lazy { StudyCourseTaskTaskItem() }
        /**
         * Rows in server order. It is cleared and refilled by bindData and read by
         * itemTaskItemAdapter, which is built lazily from CreateTaskAdapter(this).
         */
        val taskItems: ArrayList<StudyCourseTaskTaskItem> by lazy { ArrayList<StudyCourseTaskTaskItem>() }
        val itemTaskItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy(CreateTaskAdapter(this))
        /**
         * Assigned by bindData and read by every click path, so the holder must be bound before
         * any click reaches it.
         */
        lateinit var data: StudyCoursePlanCLessonData
        /**
         * Resets all nine items' flags first, so an item left out of this lesson does not keep its
         * first, last or enabled flag from a previous lesson. Tasks with a null type and types not
         * listed are skipped. If the server sends two tasks of the same type, the same item object
         * is bound twice and added twice, so both rows show the second task. With no task data,
         * taskItems stays empty.
         */
        fun bindData(data: StudyCoursePlanCLessonData) {
            this.data = data

            taskItems.clear()
            beforeClazzGameTaskItem.isFirst = false
            beforeClazzGameTaskItem.isLast = false
            beforeClazzGameTaskItem.isEnabled = false
            prepracticeTaskItem.isFirst = false
            prepracticeTaskItem.isLast = false
            prepracticeTaskItem.isEnabled = false
            liveTaskItem.isFirst = false
            liveTaskItem.isLast = false
            liveTaskItem.isEnabled = false
            liveExtendItem.isFirst = false
            liveExtendItem.isLast = false
            liveExtendItem.isEnabled = false
            afterpracticeTaskItem.isFirst = false
            afterpracticeTaskItem.isLast = false
            afterpracticeTaskItem.isEnabled = false
            lessonNoteTaskItem.isFirst = false
            lessonNoteTaskItem.isLast = false
            lessonNoteTaskItem.isEnabled = false
            followEnglishTaskItem.isFirst = false
            followEnglishTaskItem.isLast = false
            followEnglishTaskItem.isEnabled = false
            afterClazzGameTaskItem.isFirst = false
            afterClazzGameTaskItem.isLast = false
            afterClazzGameTaskItem.isEnabled = false
            lessonReportTaskItem.isFirst = false
            lessonReportTaskItem.isLast = false
            lessonReportTaskItem.isEnabled = false
            run i@{
                // _taskData is filled in by fetchLessonTaskData; until that reply arrives the card
                // binds with no tasks.
                data._taskData?.segmentLessonTasks?.forEach { task ->
                    when (task.taskType ?: return@forEach) {
                        PRE_STUDY -> {
                            prepracticeTaskItem.bind(task, true)
                            taskItems.add(prepracticeTaskItem)
                        }
                        CLAZZ_NOTE -> {
                            lessonNoteTaskItem.bind(task, true)
                            taskItems.add(lessonNoteTaskItem)
                        }
                        AFTER_CLASS_EXERCISES -> {
                            afterpracticeTaskItem.bind(task, true)
                            taskItems.add(afterpracticeTaskItem)
                        }
                        LIVE_COURSE -> {
                            liveTaskItem.bind(task, true)
                            isLiveWatching = liveTaskItem.isWatchingLive()
                            taskItems.add(liveTaskItem)
                        }
                        LIVE_EXTEND -> {
                            liveExtendItem.bind(task, true)
                            taskItems.add(liveExtendItem)
                        }
                        AFTER_CLAZZ -> {
                            afterClazzGameTaskItem.bind(task, true)
                            taskItems.add(afterClazzGameTaskItem)
                            // These exposure events are sent on every bind of the holder, so
                            // scrolling a card back into view sends them again.
                            AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_1Nz9cHcjIf", true,
                                    params = *arrayOf(
                                            task.stateDesc ?: "",
                                            LoginSessionManager.getStudentId().toString(),
                                            data.segmentLessonId.toString(),
                                            "index"))
                        }
                        BEFORE_CLAZZ -> {
                            beforeClazzGameTaskItem.bind(task, true)
                            taskItems.add(beforeClazzGameTaskItem)
                            AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_sdg1e3glgr", true,
                                    params = *arrayOf(
                                            task.stateDesc ?: "",
                                            LoginSessionManager.getStudentId().toString(),
                                            data.segmentLessonId.toString(),
                                            "index"))
                        }
                        LESSON_REPORT -> {
                            lessonReportTaskItem.bind(task, true)
                            taskItems.add(lessonReportTaskItem)
                        }
                        ENGLISH_FOLLOW_UP -> {
                            followEnglishTaskItem.bind(task, true)
                            taskItems.add(followEnglishTaskItem)
                        }
                        else -> {

                        }
                    }
                }
            }

            // Mark the first and the last task of the lesson
            if (taskItems.isNotEmpty()) {
                taskItems.first().isFirst = true
                taskItems.last().isLast = true
            }
        }
        /**
         * Opens the detail screen with the product and course segment ids converted to strings.
         */
        fun onDetailClick(v: View) {
            StudyCourseDetailActivity.start(v.context, data.productId.toString(), data.courseSegmentId.toString())
        }
        fun onAddTeacherWechatClick(v: View) {
            launchInViewModel {
            }
        }
        /**
         * When NetUtils reports no connection a toast is shown and nothing opens. The feedback
         * page opens only when masterFeedbackUrl is non-empty and an activity can be found from
         * the view.
         */
        fun onFeedbackClick(v: View) {
            if (!NetUtils.netIsConnected()) {
                ToastUtils.showNonEmpty("\u7f51\u7edc\u65e0\u6cd5\u8fde\u63a5,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc")
                return
            }

            data._taskData?.masterFeedbackUrl?.let { url ->
                if (url.isNotEmpty()) {
                    ActivityUtils3.findActivity(v)?.run {
                        StudyWebViewActivity.start(this, data._taskData?.masterFeedbackUrl)
                    }
                }
            }

        }
    
        /**
         * Holder for one bubble task inside a task box. bind picks the icon and sends an exposure
         * event; onTaskClick routes first by taskStatus, then by taskType and the synced clock.
         */
        inner class StudyTaskTaskItemTask(mItemItemBinding: XueStuStudyTaskTaskItemTaskBinding) : RecyclerView.ViewHolder(mItemItemBinding.root) {
            lateinit var mTaskData: StudyCoursePlanCBubbleData.Content.Task
            private var icon: Drawable? = null
            lateinit var mLessonData: StudyCoursePlanCBubbleData.Content
            val binding: XueStuStudyTaskTaskItemTaskBinding = mItemItemBinding

        
            fun setIcon(icon: Drawable?) {
                this.icon = icon

            }
            fun getIcon(): Drawable? {
                return icon
            }
            /**
             * Both lateinit fields are set here, so onTaskClick and reward must only run after
             * bind.
             */
            fun bind(lessonData: Content, taskData: Task){
                this.mLessonData = lessonData
                this.mTaskData = taskData
                // Any task type not listed gets the time icon.
                icon = when (taskData.taskType){
                    "ClAZZ_TIME" -> getAppDrawable(R.drawable.study_icon_task_time)
                    "AFTER_CLAZZ_HOMEWORK" -> getAppDrawable(R.drawable.study_icon_task_practice)
                    "QUESTION_RIGHT_COUNT" -> getAppDrawable(R.drawable.study_icon_task_answer_correctly)
                    "ATTENDANCE_CLASS" -> getAppDrawable(R.drawable.study_icon_task_preparate)
                    else -> getAppDrawable(R.drawable.study_icon_task_time)
                }
                // The event id is chosen by task type; types not listed send an empty id. The
                // lesson's course, segment and lesson ids go as parameters, with null values sent
                // as empty strings.
                AnalyticsReporter.reportEvent("m_bHE3QiYcNi", when(taskData.taskType){
                    "LISTEN_CAREFULLY" -> "o_H3l2kVi9p2"
                    "SCORE_IN_CLASS_PRACTICE_60" -> "o_SuC5vEX0JY"
                    "SCORE_IN_CLASS_PRACTICE_90" -> "o_WACK4rR5lG"
                    "WATCH_THE_REPLAY_CAREFULLY" -> "o_QawtNT4irM"
                    "ANSWER_QUESTIONS_CAREFULLY" -> "o_KkYQVRDQYO"
                    else -> ""

                }, true, params = *arrayOf(lessonData.courseId.orEmpty(), lessonData.segmentId.orEmpty(), lessonData.segmentLessonId.orEmpty()))
            }



        
            fun onTaskClick(v: View) {
                // A null status or a null type ends the click with no feedback. The TASK_OVER_TIME
                // changes below are made only on the local task object, which later taps then read
                // through the TASK_OVER_TIME branch.
                when (mTaskData.taskStatus ?: return) {
                    "TASK_UN_FINISH" -> {
                        // 任务未完成
                        val clockTimerHelper = ClockTimerHelper.getInstance()
                        val systemNowUtcTime = clockTimerHelper.clockTime
                        when (mTaskData.taskType ?: return) {

                            "LISTEN_CAREFULLY", "ANSWER_QUESTIONS_CAREFULLY" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , if (mTaskData.taskType == "LISTEN_CAREFULLY") "" else ""
                                    , true
                                    , params = *arrayOf(mLessonData.courseId.orEmpty(), mLessonData.segmentId.orEmpty(),
                                    mLessonData.segmentLessonId.orEmpty())
                                )
                                // Before the enter window opens, the task's desc is shown. Without
                                // taskJumMap, the start time is taken as 0, so this gate never
                                // blocks. For answering: with end 100 and settlement end 200, a
                                // clock of 150 shows the desc, 250 marks the task over time, and
                                // 50 (already past the start) goes on to the live room.
                                if ((mTaskData.taskJumMap?.enterClazzStartTime
                                        ?: 0L) > systemNowUtcTime) {
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                } else if (mTaskData.taskType == "ANSWER_QUESTIONS_CAREFULLY") {
//                                判断开始结束时间，处于中间值不能做
                                    if ((mTaskData.taskJumMap?.enterClazzEndTime
                                            ?: 0L) <= systemNowUtcTime &&
                                            (mTaskData.taskJumMap?.settlementEndTime
                                                ?: 0L) >= systemNowUtcTime
                                    ) {
                                        ToastUtils.showTitled("", mTaskData.taskDesc)
                                        return@onTaskClick
                                    } else if (systemNowUtcTime > (mTaskData.taskJumMap?.settlementEndTime
                                                ?: 0L)
                                    ) {
                                        mTaskData.taskStatus = "TASK_OVER_TIME";
                                        ToastUtils.showTitled("", mTaskData.taskDesc)
                                        return
                                    }
                                } else {
                                    // For listening, any time past the enter window's end marks
                                    // the task over time. With no taskJumMap the end is 0, so any
                                    // positive clock marks it over time.
                                    if (systemNowUtcTime > (mTaskData.taskJumMap?.enterClazzEndTime
                                                ?: 0L)
                                    ) {
                                        mTaskData.taskStatus = "TASK_OVER_TIME";
                                        ToastUtils.showTitled("", mTaskData.taskDesc)
                                        return
                                    }
                                }
                                // Only a "live" room type (any case) opens anything; for other
                                // room types the click ends after the analytics call below.
                                if ("live"
                                        .equals(
                                            mTaskData.taskJumMap?.clazzRoomType,
                                            ignoreCase = true
                                        )
                                ) {
                                    watchLive()
                                }
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , ""
                                    , true
                                    , "Coursetask_Subtask_Click"
                                    , mTaskData.taskType.orEmpty()
                                )
                            }

                            "ClAZZ_TIME", "QUESTION_RIGHT_COUNT", "ATTENDANCE_CLASS" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , ""
                                    , true
                                    , "Coursetask_Subtask_Click"
                                    , mTaskData.taskType.orEmpty()
                                )
                                // The window is checked on both sides. Without taskJumMap both
                                // bounds are 0, so any positive clock marks the task over time and
                                // returns.
                                if (systemNowUtcTime < (mTaskData.taskJumMap?.enterClazzStartTime ?: 0L)) {
                                    ToastUtils.showNonEmpty("任务还未开始")
                                    return
                                } else if (systemNowUtcTime > (mTaskData.taskJumMap?.enterClazzEndTime ?: 0L)) {
                                    mTaskData.taskStatus = "TASK_OVER_TIME"
                                    ToastUtils.showNonEmpty("")
                                    return
                                }
                                if ("live".equals(mTaskData.taskJumMap?.clazzRoomType, ignoreCase = true)) {
                                    watchLive()
                                }
                            }

                            "AFTER_CLAZZ_HOMEWORK" -> {
                                // Homework can only be opened once the lesson's end time has
                                // passed. After that, the task URL is opened through the router
                                // when it is non-empty; an empty URL does nothing.
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , ""
                                    , true
                                    , "Coursetask_Subtask_Click"
                                    , mTaskData.taskType.orEmpty()
                                )
                                // 课程结束前不能做课后作业
                                if (mLessonData.lessonEndTime > systemNowUtcTime) {
                                    ToastUtils.showNonEmpty("请上完课后再来完成这个任务吧")
                                    return
                                } else if (!mTaskData.taskUrl.isNullOrEmpty()) {
                                    RouterManager.getInstance()
                                        .openUrl(ActivityUtils3.findActivity(v), mTaskData.taskUrl)
                                }
                            }

                            "SCORE_IN_CLASS_PRACTICE_60", "SCORE_IN_CLASS_PRACTICE_90" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , if (mTaskData.taskType == "SCORE_IN_CLASS_PRACTICE_60") "" else ""
                                    , true
                                    , params = *arrayOf(mLessonData.courseId.orEmpty(), mLessonData.segmentId.orEmpty(),
                                    mLessonData.segmentLessonId.orEmpty())
                                )
                                // limitDate is the only gate for the practice-score tasks; until
                                // it passes, the desc is shown.
                                if (systemNowUtcTime < mTaskData.limitDate) {
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                } else if (!mTaskData.taskUrl.isNullOrEmpty()) {
                                    RouterManager.getInstance()
                                        .openUrl(ActivityUtils3.findActivity(v), mTaskData.taskUrl)
                                }
                            }
                            "WATCH_THE_REPLAY_CAREFULLY" -> {
                                AnalyticsReporter.reportEvent(
                                    ""
                                    , ""
                                    , true
                                )
                                // The clock is read again here. The replay task waits until the
                                // enter window has ended, then opens through watchPlayback.
                                val systemNowUtcTime2 = ClockTimerHelper.getInstance().clockTime
                                if (systemNowUtcTime2 < (mTaskData.taskJumMap?.enterClazzEndTime ?: 0L)) {
                                    ToastUtils.showTitled("", mTaskData.taskDesc)
                                    return
                                }
                                watchPlayback()
                            }
                            else -> {
                            }
                        }
                    }
                    "TASK_FINISH" -> {
                        // A finished task is claimed on tap; the reward request and the list
                        // refresh happen in reward.
                        reward()
                    }
                    "TASK_REWARDED" -> {
                        ToastUtils.showTitled("", mTaskData.taskDesc)
                    }
                    "TASK_OVER_TIME" -> {
                        ToastUtils.showTitled("", mTaskData.taskDesc)
                    }
                    else -> {

                    }
                }

            }
            /**
             * Sends the claim for this lesson and task id. On success the status becomes
             * TASK_REWARDED locally before the refresh, so a rebind in the meantime already shows
             * it as rewarded. refreshTasks returns at once without loading if a load is already
             * running.
             */
            private fun reward() {
                AnalyticsReporter.reportEvent(
                    ""
                    , ""
                    , true
                    , "Coursetask_Recieve_Starfish_Click"
                    , mLessonData.segmentLessonId.orEmpty(),
                    "",
                    mTaskData.taskType.orEmpty()
                )
                launchInViewModel {
                    val respBody = withContext(Dispatchers.IO) {
                        StudyCourseRequests.requestTaskReward(mLessonData.segmentLessonId.orEmpty(), mTaskData.id.orEmpty())
                    }
                    if (respBody.success == true) {
                        mTaskData.taskStatus = "TASK_REWARDED"
                        refreshTasks()
                    } else {
                        ToastUtils.showNonEmpty(respBody.error?.mErrorMessage)
                    }
                }
            }
        
            /**
             * The countdown starts from taskJumMap's enter time, or 0 without it. When it ends,
             * the enter params are fetched on IO and handed to LiveHelper as they are, including a
             * failed reply.
             */
            private fun watchLive() {
                StringStore.text = ""
                LiveHelper.showRandomLoading(
                    binding.root.context,
                    mTaskData.taskJumMap?.enterClazzStartTime ?: 0L,
                    true
                ) {
                    launchInViewModel {
                        val respBody = withContext(Dispatchers.IO) { watchLiveParams() }
                        LiveHelper.enterLiveRoom(binding.root.context, respBody)
                    }
                }
            }
            private fun watchPlayback() {
                // Without a class room there is no playback to show
                if ((mTaskData.taskJumMap?.clazzRoomId ?: 0L) <= 0L) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                // Only a positive room id gets this far. "platach" and "platack" schedules (any
                // case) play the lesson's resourceUrl directly; other schedules fetch the playback
                // info by room id.
                if (!"platach".equals(mLessonData.clazzScheduleType, ignoreCase = true)
                    && !"platack".equals(mLessonData.clazzScheduleType, ignoreCase = true)
                ) {
                    StringStore.text = ""
                    LoadingDialogHelper.show(binding.root.context)
                    launchInViewModel {
                        val respBody = withContext(Dispatchers.IO) {
                            StudyRepository.fetchPlayBackInfo(mTaskData.taskJumMap?.clazzRoomId ?: 0)
                        }
                        // The dialog is closed before the reply is looked at, so it is closed on
                        // both success and failure.
                        LoadingDialogHelper.dismiss()
                        openPlayback(respBody)
                    }
                    return
                }
                CommonPlayerActivity.startWithName(
                    binding.root.context,
                    mLessonData.resourceName,
                    mLessonData.resourceUrl
                )
            }
            private fun goPlayback() {
                launchInViewModel {
                    val respBody = withContext(Dispatchers.IO) {
                        StudyRepository.fetchPlayBackInfo(mTaskData.taskJumMap?.clazzRoomId ?: 0)
                    }
                    withContext(Dispatchers.Main) {
                        openPlayback(respBody)
                    }
                }
            }
            // Opens the playback from its info; a failed request shows its message.
            private fun openPlayback(respBody: RespBody<XueError, JSONObject>) {
                val json = respBody.result
                if (json == null) {
                    ToastUtils.showNonEmpty(respBody.error?.mErrorMessage ?: "暂时无法查看，请稍后重试")
                    return
                }
                // The lesson id is stored as a string; a null or non-numeric id is passed as 0.
                VideoUtils.openPlayback(binding.root.context, json, mLessonData.segmentLessonId?.toLongOrNull() ?: 0L)
            }

        
        }
        /* --- box item --- */
        inner class StudyTaskTaskItemBox(mItemItemBinding: XueStuStudyTaskTaskItemBoxBinding) :
            RecyclerView.ViewHolder(mItemItemBinding.root) {
            /**
             * iconRes and progressText are computed by bindData and read by the box layout.
             */
            val binding = mItemItemBinding
            var iconRes = 0
            var progressText = ""
            var content = StudyCoursePlanCBubbleData.Content()

            /**
             * Tasks that are finished or already rewarded both count as done. Example: statuses
             * TASK_FINISH, TASK_REWARDED and TASK_UN_FINISH give "2/3"; a null task list gives
             * "0/0".
             */
            fun bindData(data: StudyCoursePlanCBubbleData.Content) {
                this.content = data
                var count = 0
                var total = 0
                for (task in data.tasks ?: emptyList<StudyCoursePlanCBubbleData.Content.Task>()) {
                    total += 1
                    if (task.taskStatus == "TASK_FINISH"
                        || task.taskStatus == "TASK_REWARDED"
                    ) {
                        count += 1
                    }
                }
                progressText = "$count/$total"

                // An unknown box status gives icon resource 0.
                iconRes = when (data.taskBoxStatus) {
                    "CAN_UNBOXING" -> R.drawable.xue_stu_study_box_shaking
                    "REWARDED" -> com.sybenor.sybenor.R.drawable.xue_stu_study_box_open
                    "NOT_UNBOXING" -> com.sybenor.sybenor.R.drawable.xue_stu_study_box_close
                    else -> 0
                }

            }

            /**
             * There is no status check before the request: the current taskBoxStatus is sent as it
             * is, and the reply decides the outcome.
             */
            fun onBoxClick(view: View) {
                LoadingDialogHelper.show(binding.root.context)
                launchInViewModel {
                    val respBody = withContext(Dispatchers.IO) {
                        StudyCourseRequests.requestBoxReward(content.segmentLessonId.orEmpty(), content.taskBoxStatus.orEmpty())
                    }
                    LoadingDialogHelper.dismiss()
                    // Success needs both the success flag and a non-null result. The box is then
                    // marked REWARDED locally and the list refreshed; any other outcome shows the
                    // error message, which may be null.
                    if (respBody.success == true && respBody.result != null) {
                        ToastUtils.showNonEmpty("领取成功")
                        content.taskBoxStatus = "REWARDED"
                        refreshTasks()
                    } else {
                        ToastUtils.showNonEmpty(respBody.error?.mErrorMessage)
                    }
                }
            }

            private fun renderReward(container: View, reward: StudyCourseCalendarBoxRewardData.BoxReward) {

                container.visibility = View.VISIBLE

                container.findViewById<ImageView>(R.id.rewardIcon)?.let {
                    com.sybenor.sybenor.common.image.ImageHelper.loadImage(
                        it,
                        reward.imageUrl
                    )
                }
                container.findViewById<TextView>(R.id.rewardName)?.let {
                    it.text = reward.name
                }
                container.findViewById<TextView>(R.id.rewardCount)?.let {
                    it.text = "+${reward.count}"
                }
            }
        }
    
    }
    var mTag = "StudyCourseTaskFragmentViewModel"
    var mIsFirstLoad = true
    var mIsNeedRefresh = true
    /**
     * Set to false at the end of every onRefreshTasks, so a pull-to-refresh indicator bound to it
     * stops once the load has finished.
     */
    var mIsRefreshing = MutableLiveData<Boolean>(false)
    var mIsEnableRefresh = MutableLiveData<Boolean>(true)
    var mIsLoadComplete = MutableLiveData<Boolean>()
    val mIsShowLoading by lazy {
        MutableLiveData<Boolean>()
    }
    val mScrollToPosition by lazy {
        MutableLiveData<Int>()
    }
    /**
     * A mixed list of title, lesson-card, empty and footer objects, rebuilt by notifyList.
     * mAdapter picks each row's layout from the object's class.
     */
    val mItems by lazy {
        ArrayList<Any?>()
    }
    val mTodoTasksData by lazy {
        MutableLiveData<StudyCoursePlanTodoTaskData>()
    }
    var mTaskLessonData: StudyCoursePlanCTaskLessonData? = null
    var mSelectedPosition = 0
    var mLoadJob: Job? = null
    private var mIsTimerRunning = false
    var mTimerJob: Job? = null
    // Refreshes the state of the live and exercise card tasks every second
    private val mCountDownTimer by lazy {
        // A total duration of Long.MAX_VALUE with a 1000 ms interval keeps it ticking until it is
        // stopped in onPause or cancelled in onCleared. recordTimestamp starts it again on each
        // load that brings a positive timestamp.
        object : TickCountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                super.onTick(millisUntilFinished)
                // lessonData is read again on each tick, so a replaced value takes effect on
                // the next tick. A null value makes the tick do nothing.
                lessonData?.content?.liveCourseCards?.let { liveCourseCards ->
                    for (lessonData in liveCourseCards) {
                        // Cards without task data are skipped. Both card lists are walked on every
                        // tick whatever the selected tab, so task states stay current for either
                        // tab.
                        val segmentLessonTasks = lessonData._taskData?.segmentLessonTasks ?: continue
                        for (task in segmentLessonTasks) {
                            when (task.taskType) {
                                "LIVE_COURSE" -> updateLiveTaskState(task, lessonData)
                                "LIVE_EXTEND" -> updateAccompanyState(task, lessonData)
                                "LESSON_REPORT" -> updateGreyTaskState(task, lessonData)
                            }
                        }
                    }
                }
                lessonData?.content?.exerciseCards?.let { exerciseCards ->
                    for (lessonData in exerciseCards) {
                        val segmentLessonTasks = lessonData._taskData?.segmentLessonTasks ?: continue
                        for (task in segmentLessonTasks) {
                            when (task.taskType) {
                                "LIVE_COURSE" -> updateLiveTaskState(task, lessonData)
                                "LIVE_EXTEND" -> updateAccompanyState(task, lessonData)
                                "LESSON_REPORT" -> updateGreyTaskState(task, lessonData)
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
                mTodoTasksData.value?.todoList?.get(position)?.let {
                    holder.bindData(it)
                    // The binding variable receives the holder itself, so the row layout reads
                    // mData and calls onClick through it.
                    holder.mBinding.setVariable(85, holder)
                    holder.mBinding.executePendingBindings()
                }
            }
        }
    }
    /**
     * The main list adapter. Row view types are the layout resource ids themselves, and any object
     * that is not one of the four known classes, including null, is shown with the footer layout.
     */
    val mAdapter: CommonRecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        object : CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return mItems.size
            }

            override fun getItemViewType(position: Int): Int {
                return when (mItems[position]) {
                    is StudyCoursePlanCTitleData -> R.layout.xue_stu_task_title_item
                    is StudyCoursePlanCLessonData -> R.layout.xue_stu_task_lesson_item
                    is StudyCourseCalendarEmptyData -> R.layout.xue_stu_task_empty_item
                    is StudyCourseCalendarFooterData -> R.layout.xue_stu_task_footer_item
                    else -> R.layout.xue_stu_task_footer_item
                }
            }

            /**
             * Each layout id maps to its own holder type; the footer holder is the fallback, to
             * match getItemViewType.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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

            /**
             * Each branch casts the item with as?, so an item that does not match its holder type
             * leaves the holder unbound rather than failing.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (holder) {
                    is StudyCourseTaskTitleItem -> (mItems[position] as? StudyCoursePlanCTitleData)?.let {
                        holder.bindData(it)
                        holder.binding.setVariable(84, holder)
                        holder.binding.executePendingBindings()
                    }
                    is StudyCourseTaskLessonItem -> (mItems[position] as? StudyCoursePlanCLessonData)?.let {
                        holder.bindData(it)
                        holder.binding.setVariable(82, holder)
                        holder.binding.executePendingBindings()
                    }
                    is StudyCourseTaskEmptyItem -> (mItems[position] as? StudyCourseCalendarEmptyData)?.let {
                        holder.bindData(it)
                        holder.binding.setVariable(79, holder)
                        holder.binding.executePendingBindings()
                    }
                    is StudyCourseTaskFooterItem -> (mItems[position] as? StudyCourseCalendarFooterData)?.let {
                        holder.bindData(it)
                        holder.binding.setVariable(80, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
    }
    fun onBackClick(v: View) {
        ActivityUtils3.getActivity(v)?.onBackPressed()
    }
    var tag : String = "StudyCourseTaskFragmentViewModel"
    var enabled = MutableLiveData(false)
    /**
     * Gates both lifecycle callbacks. It starts as true.
     */
    var isRefreshing = true
    /**
     * Set to true when a pull-to-refresh starts and back to false in onRefresh's coroutine.
     */
    var scrollState = MutableLiveData<Boolean>()
    /**
     * The single-load flag behind setLoadingTasks and isLoadingTasks. refreshTasks sets it and
     * onRefreshTasks clears it on Main after the list is rebuilt.
     */
    private var attached = false
    /**
     * The current refresh coroutine, replaced by each refreshTasks call and cancelled in
     * onCleared.
     */
    var job: Job? = null
    //做一个任务的未开课时钟实况
    fun updateLiveTaskState(taskData: StudyCoursePlanCTaskData.Content.SegmentLessonTask, lessonData: StudyCoursePlanCLessonData) {
        when(taskData?.state){
            "WATCH_LIVE" -> { //观看实况

                if (taskData.enterClazzEndTime>0) {

                    val currentTime = ClockTimerHelper.getInstance().getClockTime()
                    // A WATCH_LIVE task with a positive enter-end time becomes PLAY_BACK_PREPARE
                    // once the clock passes that end; an end time of 0 or below never changes it.
                    if (currentTime > taskData.enterClazzEndTime) {
                        taskData.state = "PLAY_BACK_PREPARE"
                        taskData.stateDesc = "回放生成中"
                        val itemCount = commonAdapter.itemCount
                        if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                            commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                        }

                    }
                }
            }

            "SOON_START_COURSE" -> {

                // The lead time before start defaults to 30 minutes (1,800,000 ms), unless the
                // task has its own enter time. Example: startTime 10,000,000 and
                // enterClazzStartTime 9,400,000 give a lead of 600,000, so the task switches to
                // WATCH_LIVE once the clock passes 9,400,000.
                var enterClazzBetweenTime = 30*60*1000L
                if (taskData.enterClazzStartTime != 0L){
                    enterClazzBetweenTime = taskData.startTime - taskData.enterClazzStartTime
                }

                if (taskData.startTime>0) {

                    val currentTime = ClockTimerHelper.getInstance().getClockTime()
                    if (currentTime > taskData.startTime - enterClazzBetweenTime) {
                        taskData.state = "WATCH_LIVE"
                        taskData.stateDesc = "去上课"
                        val itemCount = commonAdapter.itemCount
                        if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                            commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                        }

                    }
                }
            }
        }
    }
    //做一个任务的置灰时钟实况
    fun updateGreyTaskState(taskData: StudyCoursePlanCTaskData.Content.SegmentLessonTask, lessonData: StudyCoursePlanCLessonData) {
        // A GREY report becomes HIGHLIGHT once the clock passes the task's positive endTime; it
        // then binds through the HIGHLIGHT branch of bind.
        when(taskData?.state){
           "GREY" -> {
                if (taskData.endTime > 0) {
                    val currentTime = ClockTimerHelper.getInstance().getClockTime()
                    if (currentTime > taskData.endTime) {
                        taskData.state = "HIGHLIGHT"
                        val itemCount = commonAdapter.itemCount
                        if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                            commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                        }

                    }
                }
            }
        }
    }
    //做一个任务的未开课时钟实况
    fun updateAccompanyState(taskData: StudyCoursePlanCTaskData.Content.SegmentLessonTask, lessonData: StudyCoursePlanCLessonData) {
        // Moves a task's accompany object, not the task itself, along the same steps as
        // updateLiveTaskState. WATCH_LIVE becomes VIEW_PLAY_BACK after the enter window ends.
        // Tasks without an accompany object are left alone.
        taskData?.accompany?.let {
            when(it?.state){

                "WATCH_LIVE" -> { //观看实况

                    if (it.enterClazzEndTime>0) {

                        val currentTime = ClockTimerHelper.getInstance().getClockTime()
                        if (currentTime > it.enterClazzEndTime) {
                            it.state = "VIEW_PLAY_BACK"
                            val itemCount = commonAdapter.itemCount
                            if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                                commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                            }

                        }
                    }
                }

                "SOON_START_COURSE" -> {
                    // The default lead here is 15 minutes (900,000 ms). Example: startTime
                    // 2,000,000 with no enterClazzStartTime switches to WATCH_LIVE once the clock
                    // passes 1,100,000.
                    var enterClazzBetweenTime = 15*60*1000L
                    if (it.enterClazzStartTime!= 0L){
                        enterClazzBetweenTime = it.startTime - it.enterClazzStartTime
                    }

                    if (it.startTime>0) {
                        val currentTime = ClockTimerHelper.getInstance().getClockTime()
                        if (currentTime > it.startTime-enterClazzBetweenTime) {
                            it.state = "WATCH_LIVE"
                            val itemCount = commonAdapter.itemCount
                            if (lessonData.adapterPosition>=0 && (itemCount > lessonData.adapterPosition)) {
                                commonAdapter.notifyItemChanged(lessonData.adapterPosition)
                            }

                        }
                    }
                }
            }
        }
    }
    /**
     * A refresh on resume restarts the tick timer through recordTimestamp, provided the reply
     * carries a positive timestamp. If a load is already running, the call is dropped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        YLogUtil.logError("$tag onResume mIsVisible " + isRefreshing + " mIsFirstVisible " + enabled)
        if (isRefreshing){
            refreshTasks()
        }
    }
    /**
     * The timer is only stopped here; the next load that reaches recordTimestamp starts it again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        YLogUtil.logError("$tag onPause mIsVisible " + isRefreshing + " mIsFirstVisible " + enabled)
        if (isRefreshing) {
            mCountDownTimer.stop()
        }
    }
    /**
     * refreshTasks only launches its own job and returns, so scrollState goes back to false right
     * away rather than when the load ends; mIsRefreshing is what changes after the load.
     */
    fun onRefresh(v: RefreshLayout) {
        scrollState.value = true

        launchInViewModel {
            refreshTasks()
            scrollState.value = false
        }
    }
    fun setLoadingTasks(loading:Boolean){
        this.attached = loading
    }
    fun isLoadingTasks() = attached
    fun setRefreshJob(job: Job?){
        this.job = job
    }
    fun getRefreshJob() = job
    /**
     * The flag is cleared only at the end of onRefreshTasks, so calls made while a load runs are
     * dropped, not queued. The previous job is cancelled before the new one is stored.
     */
    fun refreshTasks() {
        if (isLoadingTasks()){
            return
        }

        //防止重复，任何时候只允许一个任务存在
        setLoadingTasks(true)
        job?.cancel()
        setRefreshJob(launchInViewModel {
            onRefreshTasks()
        })
    }
    /**
     * The list is built twice per load. getTaskLessonsData draws the bare cards first, through
     * refreshLessons, and this Main block draws them again after the task and master data have
     * been written into them.
     */
    internal suspend fun onRefreshTasks() {
        YLogUtil.logError("${tag} onRefresh start")
        withContext(Dispatchers.IO) {
            getTaskLessonsData()
        }
        withContext(Dispatchers.Main) {
            notifyList()
            setLoadingTasks(false)
            mIsRefreshing.value = false
            mIsFirstLoad = false
            YLogUtil.logError("${tag} onRefresh finish")
        }
    }
    //请求任务条
    suspend fun getTaskLessonsData() {
        // If the card request fails, lessonData keeps its old value and only the final
        // notifyDataSetChanged runs. On success, lessonData is replaced before anything else runs,
        // and every later step reads the new object.
        withContext(Dispatchers.IO){
            // 加载任务课程数据
            val lessonResult = StudyCourseRequests.requestUnfinishedLessonCards()
            YLogUtil.logError("$tag getTaskLessonsData lessonResult")
            if(lessonResult.result != null && lessonResult.success) {
                lessonData = lessonResult.result
                // Cards are drawn on Main here, before their tasks and master info are requested,
                // so the first draw shows cards without task rows.
                withContext(Dispatchers.Main) {
                    refreshLessons()
                }

                // One request entry per card, live-course cards first and then exercise cards. A
                // null card id or course type is sent as an empty string; for example a card with
                // cardId null and courseType "live" is sent as ("", "live", its lesson id).
                val reqCardData = ArrayList<StudyCoursePlanCReqData>()
                // Both live-course and exercise cards are requested, so either tab has its tasks.
                // Missing card ids or course types are sent as empty strings.
                run {
                    lessonData?.content?.liveCourseCards?.forEach { card ->
                        reqCardData.add(StudyCoursePlanCReqData(card.cardId ?: "", card.courseType ?: "", card.segmentLessonId))
                    }
                }
                run {
                    lessonData?.content?.exerciseCards?.forEach { card ->
                        reqCardData.add(StudyCoursePlanCReqData(card.cardId ?: "", card.courseType ?: "", card.segmentLessonId))
                    }
                }

                // The two requests run in parallel inside coroutineScope, so an exception in
                // either one cancels the other and leaves this function with that exception. Both
                // write into the same card objects.
                coroutineScope {
                    val lessonTaskDefer = async {
                        fetchLessonTaskData(reqCardData)
                    }

                    val masterInfoDefer = async {
                        val gson = GsonUtils.getGsson()
                        // Both card lists' segments are asked, so either tab's cards get their master.
                        val courseSegmentIds = (lessonData?.content?.liveCourseCards.orEmpty() + lessonData?.content?.exerciseCards.orEmpty()).map { (it.courseSegmentId) }
                        // The segment ids of both lists are sent as a JSON array, live-course
                        // cards first.
                        val ids = gson.toJson(courseSegmentIds)
                        val masterResult = StudyCourseRequests.requestMasterInfo(ids, false)
                        if(masterResult.result != null && masterResult.success) {
                            val masterData = masterResult.result?.content
                            lessonData?.content?.liveCourseCards?.forEach {
                                // Master data is looked up by cardId; a card missing from the
                                // reply gets null, which replaces any master data it had before.
                                it._masterData = masterData?.get(it.cardId)
                            }
                            lessonData?.content?.exerciseCards?.forEach {
                                it._masterData = masterData?.get(it.cardId)
                            }
                            YLogUtil.logError("$tag getTaskLessonsData masterResult")
                        }
                    }

                    awaitAll(lessonTaskDefer, masterInfoDefer)
                }
                YLogUtil.logError("$tag getTaskLessonsData finish")
            }
        }

        // Runs whether or not the card request succeeded, so the adapter is notified even when
        // nothing changed.
        withContext(Dispatchers.Main){
            commonAdapter.notifyDataSetChanged()
        }

    }
    /**
     * 请求课程的任务数据，并按cardId填充到视频课程和随堂巩固卡片
     */
    internal suspend fun fetchLessonTaskData(reqDatas: ArrayList<*>) {
        // The request list is sent as JSON and the reply maps cardId to task data. It is applied
        // only when both a result and the success flag are present; a card missing from the reply
        // then has its _taskData set to null.
        val jsonStr = GsonUtils.getGsson().toJson(reqDatas)
        val body = StudyCourseRequests.requestLessonTaskExtra(jsonStr)
        // On failure the cards keep the task data they already had.
        body.result?.let { result ->
            if (body.success) {
                lessonData?.content?.liveCourseCards?.forEach { card ->
                    card._taskData = result.content?.get(card.cardId)
                }
                lessonData?.content?.exerciseCards?.forEach { card ->
                    card._taskData = result.content?.get(card.cardId)
                }
                YLogUtil.logError("$tag getTaskLessonsData taskResult")
            }
        }
    }
    /**
     * Written on the IO context in getTaskLessonsData and read on Main by notifyList,
     * buildTodoTasks and every timer tick.
     */
    var lessonData: StudyCoursePlanCTaskLessonData? = null
    // 0 shows the live course cards, any other value the exercise cards
    var cardType = 0
    var itemClickJob: Job? = null
    var mIsDataReady = MutableLiveData<Boolean>(false)
    // Cards appear as soon as they arrive: the clock starts, the todo counts and the list are rebuilt.
    private suspend fun refreshLessons() {
        // The clock is synced and the timer started before the list is built, so the first draw
        // already uses the server time.
        recordTimestamp()
        buildTodoTasks()
        notifyList()
    }
    /**
     * 生成视频课程与随堂巩固两项待办任务
     */
    internal fun buildTodoTasks() {
        mTodoTasksData.value = StudyCoursePlanTodoTaskData(
            arrayListOf(
                StudyCoursePlanTodoTaskData.Todo().apply {
                    // The count is the card list's size followed by a unit suffix; for example 3
                    // live cards give "3" plus that suffix, and a null list gives 0.
                    count =
                        (lessonData?.content?.liveCourseCards?.size
                            ?: 0).toString() + "个"
                    desc = "视频课程"
                    _iconRes = R.drawable.study_course_icon_task_live
                    // Index 0 is the video item and 1 the exercise item; any other cardType
                    // selects neither.
                    _isSelected = cardType == 0
                },
                StudyCoursePlanTodoTaskData.Todo().apply {
                    count =
                        (lessonData?.content?.exerciseCards?.size
                            ?: 0).toString() + "个"
                    desc = "随堂巩固"
                    _iconRes = R.drawable.study_course_icon_task_exer
                    _isSelected = cardType == 1
                }
            )
        )
    }
    /**
     * Only a positive server timestamp syncs the clock and starts the timer; with 0 the clock and
     * the timer are left as they were.
     */
    private fun recordTimestamp() {
        lessonData?.apply {
            if (this.timestamp > 0L) {
                ClockTimerHelper.getInstance().startClockAt(this.timestamp)
                mCountDownTimer.start()
            }
        }
    }
    /**
     * Builds mItems for the selected tab only: cardType 0 uses the live-course cards and any other
     * value uses the exercise cards. An empty list gives a single empty row and no footer;
     * otherwise a footer ends the list.
     */
    private suspend fun notifyList() {
        if(cardType == 0){
            withContext(Dispatchers.Main) {
                mItems.clear()
                if(lessonData?.content?.liveCourseCards.isNullOrEmpty()){
                    val emptyData = StudyCourseCalendarEmptyData()
                    mItems.add(emptyData)
                } else {
                    var num = 1
                    // A title row is added only where cardLabel changes from the previous card,
                    // and num restarts at 1 after each title. Example: labels A, A, B give title A
                    // (isTop), card 1, card 2, title B, card 1, then the footer.
                    lessonData?.content?.liveCourseCards?.forEachIndexed { index, lessonCardData ->
                        val titleData = StudyCoursePlanCTitleData()
                        titleData.timeStr = lessonCardData.cardLabel
                        lessonCardData._titleData = titleData
                        if (index > 0) {
                            // Each card gets a new title object even when no title row is added
                            // for it, so _titleData is never stale from an earlier build.
                            if (lessonCardData._titleData?.timeStr != lessonData?.content?.liveCourseCards?.get(
                                    index - 1
                                )?.cardLabel
                            ) {
                                mItems.add(lessonCardData._titleData)
                                num = 1
                            }
                        } else {
                            titleData.isTop = true
                            mItems.add(lessonCardData._titleData)
                            num = 1
                        }
                        lessonCardData.num = num
                        mItems.add(lessonCardData)
                        num++
                    }
                }
                if(!lessonData?.content?.liveCourseCards.isNullOrEmpty()){
                    val footData = StudyCourseCalendarFooterData()
                    mItems.add(footData)
                }
                mItems
            }
        } else {
            withContext(Dispatchers.Main) {
                mItems.clear()
                if(lessonData?.content?.exerciseCards.isNullOrEmpty()){
                    val emptyData = StudyCourseCalendarEmptyData()
                    mItems.add(emptyData)
                } else {
                    var num = 1
                    lessonData?.content?.exerciseCards?.forEachIndexed { index, lessonCardData ->
                        val titleData = StudyCoursePlanCTitleData()
                        titleData.timeStr = lessonCardData.cardLabel
                        lessonCardData._titleData = titleData
                        if (index > 0) {
                            if (lessonCardData._titleData?.timeStr != lessonData?.content?.exerciseCards?.get(
                                    index - 1
                                )?.cardLabel
                            ) {
                                mItems.add(lessonCardData._titleData)
                                num = 1
                            }
                        } else {
                            titleData.isTop = true
                            mItems.add(lessonCardData._titleData)
                            num = 1
                        }
                        lessonCardData.num = num
                        mItems.add(lessonCardData)
                        num++
                    }
                }
                if(!lessonData?.content?.exerciseCards.isNullOrEmpty()){
                    val footData = StudyCourseCalendarFooterData()
                    mItems.add(footData)
                }
                mItems
            }
        }
        // Stores each card's row index for the tick timer's notifyItemChanged calls. Cards of the
        // tab that is not shown keep whatever index they got the last time they were shown.
        mItems.forEachIndexed { index, data ->
            if (data is StudyCoursePlanCLessonData) {
                data.adapterPosition = index
            }
        }
        withContext(Dispatchers.Main) {
            mAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Cancels the timer, the refresh job and the tab-switch job together when the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mCountDownTimer.cancel()
        job?.cancel()
        itemClickJob?.cancel()
    }
    inner class StudyCourseTaskTodoTaskItem(val mBinding:StudyCourseTaskTodotaskItemBinding):RecyclerView.ViewHolder(mBinding.root){
        lateinit var mData:StudyCoursePlanTodoTaskData.Todo
        fun bindData(data: StudyCoursePlanTodoTaskData.Todo){
            this.mData = data
        }

        /**
         * Tapping the tab that is already selected does nothing; otherwise any unfinished earlier
         * switch is cancelled before the new one starts.
         */
        fun onClick(v:View){
            if(cardType == adapterPosition){
                return
            }
            itemClickJob?.cancel()
            // Switching tabs makes no request. The strip and the list are rebuilt from the
            // lessonData already held; for example tapping row 1 sets cardType to 1, marks the
            // exercise entry selected and lists the exercise cards.
            itemClickJob = launchInViewModel({
                cardType = adapterPosition
                buildTodoTasks()
                mTodoTaskAdapter.notifyDataSetChanged()
                notifyList()
            })
        }
    }
    /**
     * Task type names used by bindData's routing and by isWatchingLive; bind and onClick compare
     * against the same strings written out.
     */
    companion object {
        private const val PRE_STUDY = "PRE_STUDY"
        private const val CLAZZ_NOTE = "CLAZZ_NOTE"
        private const val AFTER_CLASS_EXERCISES = "AFTER_CLASS_EXERCISES"
        private const val LIVE_COURSE = "LIVE_COURSE"
        private const val LIVE_EXTEND = "LIVE_EXTEND"
        private const val AFTER_CLAZZ = "AFTER_CLAZZ"
        private const val BEFORE_CLAZZ = "BEFORE_CLAZZ"
        private const val LESSON_REPORT = "LESSON_REPORT"
        private const val ENGLISH_FOLLOW_UP = "ENGLISH_FOLLOW_UP"

        private const val LIVE_COURSE_STATE_WATCH_LIVE = "WATCH_LIVE"
    }
    private var taskLessonData: StudyCoursePlanCTaskLessonData? = null//课程列表的数据
    /**
     * Public aliases over the m-prefixed members, for the layouts and the fragment to read.
     */
    val adapter
        get() = mTodoTaskAdapter
    val commonAdapter
        get() = mAdapter
    val todoTasksData
        get() = mTodoTasksData
    private var stateLiveData = MutableLiveData<Boolean>(false)
    private var changeLiveData = MutableLiveData<Boolean>()
    /**
     * The getter is given the JVM name getIsShowLoading, so Java and binding code call it by that
     * name.
     */
    @get:JvmName("getIsShowLoading")
    val isShowLoading
        get() = mIsShowLoading
    val scrollToPosition
        get() = mScrollToPosition
    val items
        get() = mItems
    /**
     * Holds the title object for the layout; whether the title is drawn as the top one comes from
     * its isTop flag, set in notifyList.
     */
    inner class StudyCourseTaskTitleItem(val binding: XueStuTaskTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var mData: StudyCoursePlanCTitleData

        fun bindData(data: StudyCoursePlanCTitleData) {
            this.mData = data
        }
    }
    var loadingState = true
    /* --- empty / footer items --- */
    inner class StudyCourseTaskEmptyItem(mBinding: XueStuTaskEmptyItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
        lateinit var mData: StudyCourseCalendarEmptyData

        /**
         * status, message and subMessage are computed by bindData and read by the empty layout and
         * by onActionClick.
         */
        var status = 0
        var message = ""
        var subMessage = ""

        fun bindData(data: StudyCourseCalendarEmptyData) {
            mData = data
            // Remaining tasks take priority over the next lesson date. For example, with
            // studyTaskLeft 2 and a positive nextLessonStartDate, the result is still status 1.
            when {
                data.studyTaskLeft > 0L -> {
                    status = 1
                    message = "还有未完成的任务哦，记得完成哦～"
                    subMessage = ""
                }

                data.nextLessonStartDate > 0L -> {
                    status = 2
                    message = "您的下一节课将于${
                        DateCookieUtil.formatDate(
                            data.nextLessonStartDate,
                            ""
                        )
                    }"
                    subMessage = ""
                }

                else -> {
                    status = 0
                    message = "暂无课程，去挑选课程吧～"
                    subMessage = ""
                }
            }
        }

        /**
         * Status 0 and status 1 each send an event and then go back through the view's activity.
         * Status 2 sends event 5011 with the next lesson date and stays on the screen.
         */
        fun onActionClick(view: View) {
            when (status) {
                0 -> {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4033))
                    ActivityUtils3.findActivity(view)?.onBackPressed()
                }

                1 -> {
                    EventCenterManager.asynSendEvent(
                        EventCenterManager.EventMessage(
                            5011,
                            mData.studyTaskLeft
                        )
                    )
                    ActivityUtils3.findActivity(view)?.onBackPressed()
                }

                2 -> {
                    EventCenterManager.asynSendEvent(
                        EventCenterManager.EventMessage(
                            5011,
                            mData.nextLessonStartDate
                        )
                    )
                }
            }
        }
    }
    /**
     * Holds only the footer object for its layout; it has no behaviour of its own.
     */
    inner class StudyCourseTaskFooterItem(mBinding: XueStuTaskFooterItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
        lateinit var footerData: StudyCourseCalendarFooterData

        fun bindData(data: StudyCourseCalendarFooterData) {
            footerData = data
        }
    }
}
