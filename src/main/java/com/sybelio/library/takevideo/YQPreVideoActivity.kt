/*
 * Previews a recorded or chosen video in a looping-free player and, on confirm, returns its path,
 * cover extra and duration to the caller through setResult. Input arrives as intent extras read
 * lazily; the confirm handler picks between returning the file as is, rejecting it for size, or
 * running VideoSlimmer and returning the compressed copy. The compressTag flag, set while
 * compression runs, is shared with the lifecycle callbacks so playback is neither resumed nor
 * paused during it, and onDestroy cancels the running task.
 */
package com.sybelio.library.takevideo

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import android.graphics.PixelFormat
import android.content.Intent
import android.os.Build
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.videoslimmer.FileUtil
import com.sybelio.library.takevideo.videoslimmer.VideoSlimTask
import com.sybelio.library.takevideo.videoslimmer.VideoSlimmer
import com.sybelio.library.takevideo.view.TakeVideoLoadingDialog
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import android.widget.VideoView
import java.io.File

class YQPreVideoActivity : Activity() {
    /**
     * True only between the slimmer's onStart and its onFinish or a non-empty onError; onResume
     * and onPause read it to leave playback stopped.
     */
    private var compressTag = false
    private var task: VideoSlimTask? = null


    /**
     * Lower bound in MB: files at or below it are never compressed.
     */
    private var minSize = 10L
    /**
     * Extras are read on first access, so each value is fixed for the activity's life; missing
     * ones fall back to null, 0 duration, 150 MB limit and origin 0.
     */
    private val localPath: String? by lazy { intent.getStringExtra("record_video_path") }
    private val duration: Long by lazy { intent.getLongExtra("record_video_duration", 0) }
    private val conver: String? by lazy { intent.getStringExtra("record_video_conver") }
    private val from: String? by lazy { intent.getStringExtra("record_video_from") }
    private val maxSize: Long by lazy { intent.getLongExtra("record_video_maxsize", 150) }
    private val fromWhere :Int by lazy { intent.getIntExtra("video_from_where",0) }
    /**
     * Each getter calls findViewById on every access, so they only return the views after
     * setContentView in initView has run.
     */
    private val previewVideo: VideoView get() = findViewById(R.id.previewVideo)
    private val preViewClose: View get() = findViewById(R.id.preViewClose)
    private val tryAaginVideo: View get() = findViewById(R.id.tryAaginVideo)
    private val confirmVideo: View get() = findViewById(R.id.confirmVideo)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFormat(PixelFormat.TRANSLUCENT)
        // With no path the activity finishes before setContentView, so the view getters are never
        // reached from here.
        if (localPath.isNullOrEmpty()) {
            YQZYToast.getCustomToast("视频地址为空!").show()
            finish()
            return
        }
        initView()


    }

    fun initView() {
        setContentView(R.layout.preview_video_layout)
        // Playback starts once the player has prepared the file; completion or an error only
        // releases the player, so the video plays a single time.
        previewVideo.setOnPreparedListener{previewVideo.start()}
        previewVideo.setOnCompletionListener {
            stopPlaybackVideo()
        }

        // Returning true marks the error as handled, so the player shows no dialog of its own.
        previewVideo.setOnErrorListener { _, _, _ ->
            stopPlaybackVideo()
            true
        }
        try {
            previewVideo.setVideoPath(localPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Origin 1 hides the retry button; otherwise retry, like close, finishes without a result,
        // which the caller receives as cancelled.
        if (1 == fromWhere){
            tryAaginVideo.setVisibility(View.GONE)
        }
        preViewClose.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tryAaginVideo.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        confirmVideo.setOnClickListener {

            // Only picked files on API 20 or later go through the size check and compression;
            // recorded videos and older devices return the original path at once.
            if (Utils.isStringEquals(from, "select") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                // size in MB
                val size = FileUtil.getFileOrFilesSize(localPath, 3)
                    // If the limit is not above the 10 MB threshold, a selection over the limit is
                    // rejected outright.
                    if (maxSize > minSize || size <= maxSize){
                        // With the defaults (limit 150, threshold 10) a 40 MB file is compressed,
                        // while an 8 MB file skips to the else branch and is returned unchanged.
                        if (size > minSize) {
                            // The dialog is built on first use, which is the slimmer's onStart.
                            val mDialog  by lazy{ TakeVideoLoadingDialog(this, "文件压缩中...")}
                            // Playback is released before the slimmer reads the same file.
                            stopPlaybackVideo()
                                    val path = CacheManager.getInstance().cacheDirectory.absolutePath
                                    // Name is a millisecond timestamp plus a random number from
                                    // 1000 to 9999, so two confirms in the same millisecond are
                                    // unlikely to collide.
                                    val name = "/" + System.currentTimeMillis() + "-" + (1000..9999).shuffled().last() + ".mp4"
                                    val file = File(path)

                                    if (!file.exists()) {
                                        file.mkdir()
                                    }

                                    // The returned task is kept so onDestroy can cancel it.
                                    task = VideoSlimmer.autoConvertVideo(localPath, path, name, object : VideoSlimmer.ProgressListener {
                                        override fun onStart() {
                                            compressTag = true
                                            mDialog.show()
                                        }
                                        override fun onFinish(result: Boolean) {
                                            compressTag = false
                                            // A closing screen takes no result, so the result
                                            // steps are skipped.
                                            mDialog.dismiss()
                                            if (isFinishing) {
                                                return
                                            }
                                            // The compressed copy is measured again in MB; a copy
                                            // still above the limit is refused and the user stays
                                            // on this screen.
                                            if (FileUtil.getFileOrFilesSize(path+name, 3) > maxSize){
                                                YQZYToast.getCustomToast("不能添加超过" + maxSize + "M的视频").show()
                                            }else{
                                                // A false result leaves the screen open with a
                                                // failure toast and no result set.
                                                if (result) {
                                                    val intent = Intent()
                                                    intent.putExtra("record_video_path", path+name)
                                                    intent.putExtra("record_video_conver", conver)
                                                    intent.putExtra("record_video_duration", duration)
                                                    setResult(Activity.RESULT_OK, intent)
                                                    finish()
                                                } else {
                                                    YQZYToast.getCustomToast("压缩失败...").show()
                                                }
                                            }


                                        }

                                        override fun onProgress(progress: Float) {
                                            mDialog.setLoadingText("文件压缩 " + progress.toInt() + "%")
                                        }

                                        // An empty or null message is ignored, leaving the flag
                                        // and dialog as they were.
                                        override fun onError(message: String?) {
                                            if (!message.isNullOrEmpty()){
                                                compressTag = false
                                                mDialog.dismiss()
                                                // After an error the original size decides: above
                                                // the limit it is refused, otherwise the
                                                // uncompressed file is returned in place of a
                                                // compressed one.
                                                if (size>maxSize){
                                                    YQZYToast.getCustomToast("不能添加超过" + maxSize + "M的视频").show()
                                                }else{
                                                    compressTag = false
                                                    val intent = Intent()
                                                    intent.putExtra("record_video_path", localPath)
                                                    intent.putExtra("record_video_conver", conver)
                                                    intent.putExtra("record_video_duration", duration)
                                                    setResult(Activity.RESULT_OK, intent)
                                                    finish()
                                                }
                                            }
                                        }

                                    })

                            }else{
                            compressTag = false
                            val intent = Intent()
                            intent.putExtra("record_video_path", localPath)
                            intent.putExtra("record_video_conver", conver)
                            intent.putExtra("record_video_duration", duration)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                            }
                    }else{
                        // Reached only when the limit is at most 10 MB and the file exceeds it,
                        // for example a 5 MB limit and an 8 MB file.
                        YQZYToast.getCustomToast("不能添加超过" + maxSize + "M的视频").show()
                    }
            } else {
                compressTag = false
                val intent = Intent()
                intent.putExtra("record_video_path", localPath)
                intent.putExtra("record_video_conver", conver)
                intent.putExtra("record_video_duration", duration)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Tracking runs after the branch, including when finish was already called inside it.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (previewVideo != null) {
            // Playback resumes only if it is not already running and no compression is in
            // progress.
            if (!previewVideo.isPlaying && !compressTag) {
                previewVideo.resume()
            }
        }
        // Returning to the screen mid-compression releases the player so the file stays free for
        // the slimmer.
        if (compressTag) {
            stopPlaybackVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        if (previewVideo != null) {
            // While compressing the player was already stopped, so pausing is skipped.
            if (previewVideo.canPause() && !compressTag) {
                previewVideo.pause()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops compression before the player is released below.
        task?.cancel(true)
        super.onDestroy()
        stopPlaybackVideo()
    }

    /**
     * 停止播放未压缩的视频资源
     */

    protected fun stopPlaybackVideo() {
        try {
            // Errors are printed and swallowed so the completion, error and lifecycle paths that
            // call this never crash here.
            previewVideo.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
