/*
 * Gates entry into a lesson's live room or playback by showing a timed loading dialog, a
 * courseware download progress dialog or a holiday notice, and fetches enter and playback data.
 * Requests run on Dispatchers.IO inside a new MainScope coroutine, and their results come back on
 * Main to small private handlers that invoke the caller's callback. The two loading dialogs share
 * one layout and SVGA icon, and draw progress by changing a view's percent width through a
 * ConstraintSet. They call onEnd only while the dialog is still showing. In the loading methods a
 * thrown error is reported to AnalyticsReporter and onEnd still runs, so the caller can proceed.
 * The only mutable state here is the time of the last accepted random loading.
 */
package com.sybenor.sybenor.helper

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.library.liveroom.manager.webcache.CourseWebCacheDownloadLoader
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybenor.sybenor.R
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.common.data.HolidayData
import com.sybenor.sybenor.course.model.MainCourseTaskData
import com.sybenor.sybenor.utils.VideoUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.study.model.StudyPlaybackInfo
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.DialogEnterLiveLoadingBinding
import com.sybenor.sybenor.splashad.PreLoadManager
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.widget.BaseBindingDialog
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object LiveHelper {
    /**
     * Start of the last accepted showRandomLoading call in System.currentTimeMillis()
     * milliseconds, used to drop calls that come less than 1000 ms apart.
     */
    private var lastLoadingTime = 0L
    /**
     * 随机加载
     */
    fun showRandomLoading(
        context: Context?,
        time: Long?,
        judgeTime: Boolean,
        onEnd: () -> Unit
    ) {
        val nowTime = System.currentTimeMillis()
        // Debounce: a call within 1000 ms of the previous accepted one returns here without
        // calling onEnd. For example, of calls at 5000 and 5600 only the first goes on.
        if (nowTime - lastLoadingTime < 1000) {
            return
        }
        // Stamped before the context check, so a call with a null context still starts a new
        // one-second window.
        lastLoadingTime = nowTime
        if (context == null) {
            AnalyticsReporter.reportEvent(
                "LiveHelper",
                "randomLoading",
                true,
                params = *arrayOf(" context == null")
            )
            return
        }
        try {
            val currentTime = ClockTimerHelper.getInstance().clockTime
            val enterTime = time ?: 0L
            // Both config values are multiplied by 1000, and a missing config or field counts as
            // 0, which leads to the onEnd shortcut below.
            val continuedTime =
                (PreLoadManager.getInstance()?.dicConfigResponse?.config?.roomEntranceShunt?.continuedTime
                    ?: 0).toLong() * 1000L
            val delayTime =
                (PreLoadManager.getInstance()?.dicConfigResponse?.config?.roomEntranceShunt?.drawingTime
                    ?: 0).toLong() * 1000L
            // The animation length is drawn uniformly from 1000 up to delayTime and never goes
            // below 1000. drawingTime 3 gives delayTime 3000 and a length in 1000..3000, while
            // drawingTime 0 or 1 collapses the range to exactly 1000.
            val random = (1000L..(if (delayTime <= 1000L) 1000L else delayTime)).random()
            // Test builds only: the drawn values, and whether enterTime lies in the entry window,
            // are toasted and printed.
            if (EnvironmentConfig.isTestEnvironment()) {
                val log =
                    " 随机时长  $random 持续时长  $continuedTime 当前时间  $currentTime 是否在范围内 ${enterTime <= currentTime && enterTime + continuedTime >= currentTime} 服务器可进入时间    $enterTime"
                ToastUtils.showNonEmpty(log)
                println(log)
            }
            // If any of the three values is 0, no loading is shown and onEnd runs at once,
            // whatever judgeTime is.
            if (currentTime == 0L || continuedTime == 0L || delayTime == 0L) {
                onEnd.invoke()
                return
            }
            if (judgeTime) {
                if (enterTime == 0L) {
                    onEnd.invoke()
                    return
                }
                // The entry window is enterTime..enterTime+continuedTime inclusive. With enterTime
                // 10000 and continuedTime 60000, a currentTime of 5000 or 70001 skips the dialog,
                // and 10000 through 70000 shows it.
                if (enterTime > currentTime || enterTime + continuedTime < currentTime) {
                    onEnd.invoke()
                    return
                }
            }
            val dialog =
                BaseBindingDialog<DialogEnterLiveLoadingBinding>(context, R.style.DialogCenterStyle)
            dialog.inflateBinding(R.layout.dialog_enter_live_loading)
            dialog.setWidthRatioValue(1.0)
            dialog.setHeightRatioValue(1.0)
            // The user may cancel the dialog; the check at the animation's end then finds it not
            // showing, and onEnd is not invoked.
            dialog.setCancelableFlag(true)
            dialog.mBinding.hint.setText("正在进入课堂...")
            dialog.mBinding.subHint.visibility = View.GONE
            dialog.mBinding.enterLiveLayout.visibility = View.GONE
            val binding = dialog.mBinding
            // The icon animation starts only once the SVGA file has been loaded; the progress bar
            // below does not wait for it.
            SvgaHelper
                .play("dialog_enter_live_icon.svga", object : VideoCallback() {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.icon.setImageDrawable(SVGADrawable(videoItem))
                        binding.icon.startAnimation()
                    }
                })
            val progressView = dialog.mBinding.progressView
            // Fills the bar from 0 to 1 over the drawn duration by setting progressView's width as
            // a percentage of progressLayout on every frame.
            ValueAnimator.ofFloat(0.0f, 1.0f)
                .setDuration(random)
                .apply {
                    addUpdateListener { valueAnimator ->
                        val value = (valueAnimator.animatedValue as Float)
                        // A fresh ConstraintSet is cloned from the layout on each frame so that
                        // only the width percent changes; coercion keeps the percent within 0..1.
                        val clonedConstraints = ConstraintSet()
                        clonedConstraints.clone(dialog.mBinding.progressLayout)
                        clonedConstraints.constrainPercentWidth(
                            progressView.id,
                            value.coerceAtLeast(0.0f)
                                .coerceAtMost(1.0f)
                        )
                        clonedConstraints.applyTo(dialog.mBinding.progressLayout)
                        // Only the final frame reports exactly 1.0. onEnd runs before the dismiss,
                        // and only if the dialog is still showing.
                        if (value.toDouble() == 1.0) {
                            if (dialog.isShowing) {
                                onEnd.invoke()
                                dialog.dismiss()
                            }
                        }
                    }
                }
                .start()
            dialog.show()
        } catch (e: Throwable) {
            // Any failure in setting up the dialog or the animation is reported, and then onEnd is
            // invoked so the caller still proceeds.
            e.printStackTrace()
            AnalyticsReporter.reportEvent(
                "LiveHelper",
                "randomLoading",
                true,
                params = *arrayOf(e.toString())
            )
            onEnd.invoke()
        }
    }
    /**
     * 课件仍在加载时显示下载进度弹窗，否则启动课件下载后直接进入
     */
    fun showCoursewareLoading(context: Context?, json: String?, onEnd: () -> Unit) {
        // A null json or context is reported and returns without invoking onEnd.
        if (json == null || context == null) {
            AnalyticsReporter.reportEvent(
                "LiveHelper",
                "coursewareLoading",
                true,
                params = *arrayOf("json == null || context == null")
            )
            return
        }
        try {
            // When json's courseware is not loading, the download is started and onEnd runs
            // immediately with no dialog. The rest of this method only handles a download that is
            // already in progress.
            if (!LiveRoomService.isCoursewareLoading(json)) {
                LiveRoomService.checkAndStartCourseWareList(context, json)
                onEnd.invoke()
                return
            }
            // Used to post progress and finish updates to the UI thread. It may be null, in which
            // case progress updates are skipped.
            val activity = ActivityUtils3.findActivity(context)
            val dialog =
                BaseBindingDialog<DialogEnterLiveLoadingBinding>(context, R.style.DialogCenterStyle)
            dialog.inflateBinding(R.layout.dialog_enter_live_loading)
            dialog.setCancelableFlag(true)
            dialog.setWidthRatioValue(1.0)
            dialog.setHeightRatioValue(1.0)
            // Every dismissal path calls stopLoaderMonitor: finishing, the enter button, or the
            // user cancelling.
            dialog.setDismissListener(object : BaseBindingDialog.DismissCallback {
                override fun onDismiss2() {
                    LiveRoomService.stopLoaderMonitor()
                }
            })
            dialog.mBinding.hint.setText("敦敦正在为你全力下载本节课所有课件资源")
            dialog.mBinding.subHint.setText("为保证学习流畅，达到最佳学习效果，请耐心等待哦")
            dialog.mBinding.subHint.visibility = View.VISIBLE
            val binding = dialog.mBinding
            SvgaHelper
                .play("dialog_enter_live_icon.svga", object : VideoCallback() {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.icon.setImageDrawable(SVGADrawable(videoItem))
                        binding.icon.startAnimation()
                    }
                })
            // Watches the running download of json's courseware and drives the dialog through the
            // callbacks below.
            LiveRoomService.startLoaderMonitor(
                json,
                object : CourseWebCacheDownloadLoader.LoaderCallback {
                    override fun onProgress(total: Long, currentLoaded: Long) {
                        // A non-positive total or a negative loaded count is handled as finished
                        // instead of drawing a bar.
                        if (total <= 0 || currentLoaded < 0) {
                            onFinished()
                        } else {
                            // Ratio of loaded to total. For example, 30 of 120 gives 0.25, so the
                            // bar fills a quarter of progressLayout.
                            val progress = currentLoaded.toFloat() / total
                            activity?.runOnUiThread(object : Runnable {
                                override fun run() {
                                    val progressView = dialog.mBinding.progressView
                                    val clonedConstraints = ConstraintSet()
                                    clonedConstraints.clone(dialog.mBinding.progressLayout)
                                    clonedConstraints.constrainPercentWidth(
                                        progressView.id,
                                        progress.coerceAtLeast(0.0f)
                                            .coerceAtMost(1.0f)
                                    )
                                    clonedConstraints.applyTo(dialog.mBinding.progressLayout)

                                }
                            })
                        }
                    }

                    override fun onFinished() {
                        // Runs on the UI thread when an activity was found, and otherwise directly
                        // on the calling thread. Either way onEnd runs only if the dialog is still
                        // showing, so a cancelled dialog never calls onEnd.
                        if (activity != null) {
                            activity.runOnUiThread(object : Runnable {
                                override fun run() {
                                    if (dialog.isShowing) {
                                        onEnd.invoke()
                                        dialog.dismiss()
                                    }
                                }
                            })
                        } else {
                            if (dialog.isShowing) {
                                onEnd.invoke()
                                dialog.dismiss()
                            }
                        }
                    }

                    override fun onTimeout() {
                        // The enter button appears, so the user may go in before the download
                        // ends. A click records the event, calls onEnd and dismisses the dialog.
                        dialog.mBinding.enterLiveLayout.visibility = View.VISIBLE
                        dialog.mBinding.enterLiveLayout.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                LiveRoomService.onRecoursewareClickEnterRoomEvent(json)
                                onEnd.invoke()
                                dialog.dismiss()
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        })
                    }

                    override fun onImmediately() {
                        // Shows the enter button with the same click handling as onTimeout.
                        dialog.mBinding.enterLiveLayout.visibility = View.VISIBLE
                        dialog.mBinding.enterLiveLayout.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                LiveRoomService.onRecoursewareClickEnterRoomEvent(json)
                                onEnd.invoke()
                                dialog.dismiss()
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        })
                    }
                })
            dialog.show()
            // Reported only after the dialog is shown; it is not reached when setup or show
            // throws.
            LiveRoomService.onRecoursewareShowLoadingEvent(json)
        } catch (e: Throwable) {
            // Failures are reported under a different event name than the null check, and onEnd is
            // still called.
            e.printStackTrace()
            AnalyticsReporter.reportEvent(
                "LiveHelper",
                "resoureLoading",
                true,
                params = *arrayOf(e.toString())
            )
            onEnd.invoke()
        }
    }
    /**
     * 课件未在加载时启动课件下载，不显示弹窗
     */
    fun showCoursewareLoadingOrSkip(context: Context?, json: String?, onEnd: () -> Unit) {
        // Null inputs are handled as in showCoursewareLoading: they are reported and onEnd is not
        // invoked.
        if (json == null || context == null) {
            AnalyticsReporter.reportEvent(
                "LiveHelper",
                "coursewareLoading",
                true,
                params = *arrayOf("json == null || context == null")
            )
            return
        }
        try {
            // No dialog is ever shown here. The download is started only if it is not already
            // running, and onEnd is invoked on both paths.
            if (!LiveRoomService.isCoursewareLoading(json)) {
                LiveRoomService.checkAndStartCourseWareList(context, json)
                onEnd.invoke()
                return
            }
            onEnd.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
            AnalyticsReporter.reportEvent(
                "LiveHelper",
                "resoureLoading",
                true,
                params = *arrayOf(e.toString())
            )
            onEnd.invoke()
        }
    }
    /**
     * 检查小节课可不可播放，
     */
    @JvmStatic
    fun checkPlaybackAllowed(context: Context?, segmentLessonId: Long, onAllow: () -> Unit) {
        // Without a context nothing happens and onAllow is never called.
        if (context == null) {
            return
        }
        // Each call launches on a new MainScope. The holiday fetch runs on IO, and the decision
        // and any dialog run on Main.
        MainScope()
            .launch {
                val body = withContext(Dispatchers.IO) {
                    StudyRepository.fetchHolidayInfo(segmentLessonId)
                }
                withContext(Dispatchers.Main) {
                    showAllowDialog(context, onAllow, body)
                }
            }
    }
    /**
     * 根据小节课id请求数据，结果以字符串回调
     */
    @JvmStatic
    fun fetchLessonSegment(segmentLessonId: String?, onFinish: (String) -> Unit) {
        // A null or empty id answers "" synchronously, without any request.
        if (segmentLessonId.isNullOrEmpty()) {
            onFinish.invoke("")
            return
        }
        try {
            // The next-lesson request runs on IO, and its result reaches onFinish on Main through
            // loadSegmentBody.
            MainScope()
                .launch {
                    withContext(Dispatchers.IO) {
                        StudyRepository.fetchNextLessonId(segmentLessonId ?: "")
                    }.also {
                        withContext(Dispatchers.Main) {
                            loadSegmentBody(it, segmentLessonId, onFinish)
                        }
                    }
                }
        } catch (e: Throwable) {
            e.printStackTrace()
            onFinish.invoke("")
        }
    }
    /**
     * 根据小节课id请求数据，结果以JSONObject回调
     */
    @JvmStatic
    fun fetchLessonJson(segmentLessonId: String?, onFinish: (JSONObject?) -> Unit) {
        // The id must parse as a Long: "abc" or "" answers null at once.
        if (segmentLessonId.isNullOrEmpty() || segmentLessonId?.toLongOrNull() == null) {
            onFinish.invoke(null)
            return
        }
        try {
            MainScope()
                .launch {
                    StringStore.text = "XuebaNextPlayback"
                    withContext(Dispatchers.IO) {
                        // The 0L fallback is not reached, since the id was checked above to parse.
                        StudyRepository.fetchPlaybackInfo(segmentLessonId?.toLong() ?: 0L)
                    }.also {
                        withContext(Dispatchers.Main) {
                            loadLessonBody(it, segmentLessonId, onFinish)
                        }
                    }

                }
        } catch (e: Throwable) {
            e.printStackTrace()
            onFinish.invoke(null)
        }
    }

    /**
     * Playback is refused only on a holiday that closes it; the holiday message is then shown in a
     * dialog. Any other answer, a failed request included, lets playback go on.
     */
    private fun showAllowDialog(context: Context, onAllow: () -> Unit, body: RespBody<XueError, HolidayData>?) {
        val holiday = body?.result
        if (holiday != null && holiday.isHoliday && holiday.closeBackVideo) {
            AlertDialog.Builder(context)
                .setMessage(holiday.msg)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            return
        }
        onAllow.invoke()
    }

    /** Hands on the id of the lesson after segmentLessonId; "" when there is none or the request failed. */
    private fun loadSegmentBody(body: RespBody<XueError, String>?, segmentLessonId: String?, onFinish: (String) -> Unit) {
        onFinish.invoke(body?.result ?: "")
    }

    /**
     * Opens the live room from the enter params fetched for it; a failed request shows its message.
     */
    @JvmStatic
    fun enterLiveRoom(context: Context, body: RespBody<XueError, Any>?) {
        // A result that is null or not a JSONObject takes the toast path, which shows the error
        // message or a fallback text.
        val json = body?.result as? JSONObject
        if (json == null) {
            ToastUtils.showNonEmpty(body?.error?.mErrorMessage ?: "暂时无法查看，请稍后重试")
            return
        }
        // The enter params are passed to the player as a JSON string.
        VideoUtils.openNativeLiveStream(context, json.toString())
    }

    /** Refreshes the session key, fetches the lesson's enter params off Main and opens the room. */
    suspend fun enterLiveRoom(context: Context, data: MainCourseTaskData) {
        val body = withContext(Dispatchers.IO) {
            // The session key refresh finishes before the enter params are fetched; both run in
            // the same IO block.
            StudyRepository.refreshSessionKey()
            StudyRepository.fetchEnterParams(data.segmentLessonId)
        }
        withContext(Dispatchers.Main) { enterLiveRoom(context, body) }
    }

    /** Fetches the lesson's playback off Main and opens it, unless a holiday closes playback. */
    suspend fun enterPlayBack(context: Context, data: MainCourseTaskData) {
        val lessonId = data.segmentLessonId
        val body = withContext(Dispatchers.IO) { StudyRepository.fetchPlayBackInfo(lessonId) }
        withContext(Dispatchers.Main) {
            val json = body.result
            // optString gives "" for a missing token, and the literal text "null" is treated the
            // same way, so either case shows the no-playback toast.
            if (json == null || json.optString("token").let { it.isEmpty() || it == "null" }) {
                ToastUtils.showNonEmpty("此节课程暂无回放")
                return@withContext
            }
            // The holiday check launches its own coroutine, so the player opens after this
            // function returns, or not at all when a holiday closes playback.
            checkPlaybackAllowed(context, lessonId) { VideoUtils.openPlayback(context, json, lessonId) }
        }
    }

    /** Enters the live room of a lesson by its id; the room type and client are not used here. */
    @JvmStatic
    fun startWatching(context: Context, segmentLessonId: String, roomType: Int, name: String?, client: Any?) {
        // A non-numeric id such as "12a" returns silently. roomType, name and client are not used.
        val lessonId = segmentLessonId.toLongOrNull() ?: return
        MainScope().launch {
            enterLiveRoom(context, MainCourseTaskData(segmentLessonId = lessonId))
        }
    }

    /** Hands on the lesson's playback (playbackUrl, roomType) as JSON; null when the request failed. */
    private fun loadLessonBody(body: RespBody<XueError, StudyPlaybackInfo>?, segmentLessonId: String?, onFinish: (JSONObject?) -> Unit) {
        val info = body?.result
        if (info == null) {
            onFinish.invoke(null)
            return
        }
        // Gson serializes the info and the string is parsed back into a JSONObject, so the keys
        // follow Gson's field names for StudyPlaybackInfo.
        onFinish.invoke(JSONObject(GsonUtils.getGsson().toJson(info)))
    }
}
