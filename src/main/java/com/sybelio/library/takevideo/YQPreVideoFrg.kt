/*
 * Shows a recorded video, taken from the fragment arguments, in a PreVideoView paired with a
 * TakeVideoControlView. The right button then either uploads the file through
 * CommonAliUploadNewManager or calls the bridge's onNext. A finished upload passes the local bean
 * and the upload result to the TakeVideoScoreBridge callback and is cached in uploadSuccessMap, so
 * a later tap on the same path reuses it. The coroutine scope only carries the IO request for
 * upload parameters, and upload callbacks are moved back onto the UI thread. onDestroyView tears
 * this down in order: it dismisses the dialog, stops playback, drops the upload listener and
 * cancels pending jobs.
 */
package com.sybelio.library.takevideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean
import com.sybelio.library.takevideo.bean.VideoUploadCallBackBean
import com.sybelio.library.takevideo.bridge.TakeVideoScoreBridge
import com.sybelio.library.takevideo.view.PreVideoView
import com.sybelio.library.takevideo.view.TakeVideoControlView
import com.sybelio.library.takevideo.view.TakeVideoLoadingDialog
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Open so that subclasses can change closePage, leftClick and callUploadError.
 */
open class YQPreVideoFrg : BaseFrg(), CoroutineScope {
    /**
     * MainScope runs on the main dispatcher, so only launches that name another dispatcher, such
     * as the one in submit, leave the UI thread.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Each argument is read lazily on first use, and arguments!! throws if the fragment was
     * created without a bundle.
     */
    private val localPath: String? by lazy {
        arguments!!.getString("record_video_path")
    }
    /**
     * Defaults to 0 when the caller passed no duration.
     */
    private val duration: Long by lazy {
        arguments!!.getLong("record_video_duration", 0L)
    }
    private val conver: String? by lazy {
        arguments!!.getString("record_video_conver")
    }
    /**
     * An empty value makes the button show the default label, as set in onViewCreated.
     */
    private val rightText: String? by lazy {
        arguments!!.getString("pre_right_text", "")
    }
    /**
     * The default bucket and OSS path apply only when the key is absent from the arguments.
     */
    private val bucketName: String? by lazy {
        arguments!!.getString("video_oss_bucket", "homework")
    }
    private val ossPath: String? by lazy {
        arguments!!.getString("video_oss_path", "video")
    }
    /**
     * When false, the right button calls the bridge's onNext and nothing is uploaded.
     */
    private val fromTakeVideo: Boolean by lazy {
        arguments!!.getBoolean("pre_from_take_video", true)
    }

    /**
     * Stays null until the end of onViewCreated, so submit and onDestroyView reach it only through
     * safe calls.
     */
    var mDialog: TakeVideoLoadingDialog? = null
    // Upload results keyed by local video path, so the same video is not uploaded twice
    val uploadSuccessMap : MutableMap<String , VideoUploadCallBackBean> = LinkedHashMap()
    /**
     * Delegating to scope ties launch in submit to the job that onDestroyView cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only warns; the page still opens and setVideoPath later gets the empty or null path.
        if(localPath.isNullOrEmpty()){
            YQZYToast.getCustomToast("视频地址为空!").show()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.preview_video_new_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<PreVideoView>(R.id.previewVideo).setZOrderMediaOverlay(true)
        requireView().findViewById<TakeVideoControlView>(R.id.videoControlView).setVideoView(requireView().findViewById<PreVideoView>(R.id.previewVideo))
        requireView().findViewById<PreVideoView>(R.id.previewVideo).apply {
            // Playback starts by itself as soon as the path set below has been prepared.
            setOnPreparedListener {
                requireView().findViewById<PreVideoView>(R.id.previewVideo).start()
            }
            // Tells the control view that playback has finished.
            setOnCompletionListener{
                requireView().findViewById<TakeVideoControlView>(R.id.videoControlView).setPlayComplete()
            }
            // Returning true reports the error as handled after playback is stopped.
            setOnErrorListener { _, _, _ ->
                stopPlaybackVideo()
                true
            }
        }
        // setVideoPath is guarded because localPath may be null or unreadable.
        try {
            requireView().findViewById<PreVideoView>(R.id.previewVideo).setVideoPath(localPath)
        }catch (e:Exception){
            e.printStackTrace()
        }
        requireView().findViewById<ImageView>(R.id.preViewClose).setOnClickListener(){
            closePage()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<TextView>(R.id.previewControlLeft).setOnClickListener(){
            leftClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Only an exact "提交" selects the submit icon; null, empty and other labels get the next
        // icon.
        val drawableResource = if (Utils.isStringEquals(rightText, "提交")
        ) R.drawable.preview_video_right_submit else R.drawable.preview_video_right_next

        requireView().findViewById<TextView>(R.id.previewControlRight).apply {
            text = if (rightText.isNullOrEmpty()) "提交" else rightText
            val drawable = this@YQPreVideoFrg.resources.getDrawable(drawableResource);
            // setCompoundDrawables uses the bounds as given, so they must be set to 52dp square
            // first.
            drawable.setBounds(0, 0, Utils.dip2px(52F), Utils.dip2px(52F));
            requireView().findViewById<TextView>(R.id.previewControlRight).setCompoundDrawables(null, drawable, null, null)
        }
        requireView().findViewById<TextView>(R.id.previewControlRight).setOnClickListener(){
            // Disabled until an outcome is known so repeated taps don't start parallel uploads; it
            // is re-enabled by the cached-result branch, after onNext, by upload success and by
            // upload error.
            requireView().findViewById<TextView>(R.id.previewControlRight).isEnabled = false
            if(fromTakeVideo){
                val bean = VideoLocalCallBackBean(
                    localPath ?: "",
                    conver ?: "",
                    duration
                )
                // Example: the first tap uploads and caches the result under the path. A second
                // tap finds the entry and calls the bridge at once, without the dialog.
                if (uploadSuccessMap.get(localPath) == null) {
                    submit(localPath ?: "", bean)
                } else {
                    TakeVideoScoreBridge.getTakeVideoBridgeCallback()?.videoBridgeCallback(
                        bean,
                        uploadSuccessMap.get(localPath)
                    )
                    requireView().findViewById<TextView>(R.id.previewControlRight).isEnabled = true
                }
            }else{
                TakeVideoScoreBridge.getITakeVideoClickListener()?.onNext()
                it.isEnabled = true
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mDialog = TakeVideoLoadingDialog(requireActivity(), "文件上传中...")

    }

    fun getTakeVideoControlView(): TakeVideoControlView {
        return requireView().findViewById<TakeVideoControlView>(R.id.videoControlView)
    }

    fun getVideoView() : PreVideoView {
        return requireView().findViewById(R.id.previewVideo)
    }

    /**
     * Shows the dialog, names the upload after the MD5 of the path, and sets up the upload
     * parameters and listener. Only then does it launch the parameter request, so the listener is
     * in place before any callback can fire.
     */
    fun submit(videoPath : String ,localCallBackBean : VideoLocalCallBackBean? ){
        mDialog?.show()
        CommonAliUploadNewManager.getInstance().currentId = Utils.md5(videoPath)
        CommonAliUploadNewManager.getInstance().initUploadParams(videoPath, ossPath)
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(object : CommonAliUploadNewManager.AliCallbackListener {
            override fun requestSuccess(s: String, url: String) {
                // Each callback posts its work to the UI thread. It returns early when the
                // fragment has no activity or the activity is finishing.
                activity?.runOnUiThread(java.lang.Runnable {
                    activity?: return@Runnable
                    if (activity!!.isFinishing) {
                        return@Runnable
                    }
                    mDialog?.dismiss()
                    // Resetting the text stops the next show from opening with the last
                    // percentage, such as "文件上传 100%".
                    mDialog?.setLoadingText("文件上传中...")
                    val callBackBean =
                        VideoUploadCallBackBean(2, url, "上传成功", url)
                    TakeVideoScoreBridge.getTakeVideoBridgeCallback()?.videoBridgeCallback(localCallBackBean, callBackBean)
                    requireView().findViewById<TextView>(R.id.previewControlRight).isEnabled = true
                    // The result is cached only after the bridge has been told, and it is keyed by
                    // the submitted path.
                    uploadSuccessMap.put(videoPath, callBackBean)
                })
            }
            override fun requestOnProgress(progress: Int) {
                activity?.runOnUiThread(java.lang.Runnable {
                    activity?: return@Runnable
                    if (activity!!.isFinishing) {
                        return@Runnable
                    }
                    // A progress value of 45 is shown as "文件上传 45%".
                    mDialog?.setLoadingText("文件上传 " + progress + "%")
                })
            }
            override fun requestError(code: Int, s: String) {
                activity?.runOnUiThread(java.lang.Runnable {
                    activity?: return@Runnable
                    if (activity!!.isFinishing) {
                        return@Runnable
                    }
                    mDialog?.dismiss()
                    mDialog?.setLoadingText("文件上传中...")
                    // Empty by default; subclasses react to the failure here before the button is
                    // re-enabled.
                    callUploadError()
                    requireView().findViewById<TextView>(R.id.previewControlRight).isEnabled = true
                })
            }
        })
        // The parameter request runs on IO so it stays off the main thread, and cancelChildren in
        // onDestroyView stops it.
        launch(Dispatchers.IO){
            CommonAliUploadNewManager.getInstance().requestAliUploadParams(bucketName)
        }
    }

    /**
     * The close icon and the left button both go back unless a subclass overrides them.
     */
    open fun closePage(){
        onBackPressed()
    }

    open fun leftClick(){
        onBackPressed()
    }

    open fun callUploadError(){

    }

    /**
     * Resumes only when the video is not already playing.
     */
    override fun onResume() {
        super.onResume()
        if(null != requireView().findViewById<PreVideoView>(R.id.previewVideo) && !requireView().findViewById<PreVideoView>(R.id.previewVideo).isPlaying){
            requireView().findViewById<PreVideoView>(R.id.previewVideo).resume()
        }
    }

    /**
     * Pauses only when the player reports that it can pause.
     */
    override fun onPause() {
        super.onPause()
        if(null != requireView().findViewById<PreVideoView>(R.id.previewVideo) && requireView().findViewById<PreVideoView>(R.id.previewVideo).canPause()){
            requireView().findViewById<PreVideoView>(R.id.previewVideo).pause()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        mDialog?.dismiss()
        stopPlaybackVideo()
        // Clearing the listener keeps late upload callbacks from reaching this fragment's released
        // view.
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(null)
        // Cancels the jobs of the MainScope backing coroutineContext, stopping any pending parameter request.
        coroutineContext.cancelChildren()
    }

    /**
     * Called from the error listener and onDestroyView. The try keeps a failure in requireView or
     * stopPlayback from propagating.
     */
    private fun stopPlaybackVideo() {
        try {
            requireView().findViewById<PreVideoView>(R.id.previewVideo).stopPlayback()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
