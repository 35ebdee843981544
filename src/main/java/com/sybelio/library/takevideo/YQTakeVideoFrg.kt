/*
 * Runs a camera recording screen that records an MP4 video and then opens a preview fragment for
 * it. Once camera and microphone permission is granted, initSurfaceHolder adds a SurfaceView, and
 * its surfaceCreated callback opens the camera and starts the preview. A tap on the record button
 * goes through recordCameraBegin, startRecording and initRecorder to start MediaRecorder. A second
 * tap, a recorder error or the maximum duration ends in recordCameraStop, which releases the
 * recorder and hands localPath to goPreView. The camera, the recorder, isRecording, frontCamera
 * and localPath are fields shared by these steps, and the open methods let subclasses change the
 * preview fragment and the start and stop steps.
 */
package com.sybelio.library.takevideo

import android.Manifest
import android.app.AlertDialog
import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cloud.permission.library.Action
import com.cloud.permission.library.MixPermission
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.bridge.TakeVideoScoreBridge
import com.sybelio.library.takevideo.constant.AspectRatio
import com.sybelio.library.takevideo.constant.Size
import com.sybelio.library.takevideo.constant.SizeMap
import com.sybelio.library.takevideo.view.TakeVideoAnticlockwise
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast

import java.io.IOException
import java.util.SortedSet

import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own recorder, surface and click listener, and is a coroutine scope through
 * MainScope, so the jobs it launches run on the main thread until onDestroyView cancels them.
 */
open class YQTakeVideoFrg : BaseFrg(), MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener,
    SurfaceHolder.Callback, View.OnClickListener,
    CoroutineScope by MainScope() {
    /**
     * Id of the container that goPreView adds the preview fragment to. It is read from "record_fr"
     * on first use, and the !! throws if the fragment has no arguments.
     */
    private val fragmentId: Int by lazy {
        arguments!!.getInt(
            "record_fr",
            0
        )
    }

    private var mSurfaceHolder: SurfaceHolder? = null
    private var mediaRecorder: MediaRecorder? = null
    var surfaceView: SurfaceView? = null
    private val retriever = MediaMetadataRetriever()
    /**
     * Replaced in initCamera by the size chosen by chooseOptimalSize and then set as the camera's
     * preview size.
     */
    private var previewWidth = 720
    private var previewHeight = 480
    /**
     * Replaced in initCamera by the size chosen by chooseVideoSize and passed to setVideoSize in
     * initRecorder.
     */
    private var videoWidth = 720
    private var videoHeight = 480
    private var defaultVideoFrameRate = -1
    /**
     * Set to true by startRecord and to false by recordCameraStop. onPause and closePage check it
     * to decide whether a recording must be ended.
     */
    protected var isRecording = false
    private var mAspectRatio: AspectRatio? = null
    private var mCamera: Camera? = null
    /**
     * Output file of the current recording, set in initRecorder and passed on by stopRecord to the
     * preview.
     */
    protected var localPath = ""
    /**
     * Limit in seconds, replaced in onCreate. initRecorder multiplies it by 1000 for
     * setMaxDuration, and setTotalTimeText uses it for the label.
     */
    var totalTime: Long = 300
    var preRightText = ""
    var isFirst: Boolean = false
    /**
     * When not empty, it is used instead of bucketName in the preview arguments. Set through
     * setBucketName.
     */
    private var customBucketName = ""
    private val mPreviewSizes = SizeMap()
    /**
     * When not empty, it is used instead of path in the preview arguments. Set through
     * setUplaodPath.
     */
    private var customUploadPath = ""

    /**
     * 0 selects the back camera and 1 the front camera. switchCamera toggles it, and it also
     * chooses the orientation hint and the size swap in chooseOptimalSize.
     */
    var frontCamera = 0

    var customTotalTime = 0

    /**
     * Falls back to "homework" when the key is missing, and is null when the fragment has no
     * arguments.
     */
    private val bucketName: String? by lazy {
        arguments?.getString(
            "video_oss_bucket",
            "homework"
        )
    }
    private val path: String? by lazy { arguments?.getString("video_oss_path", "video_oss_path") }
    /**
     * When true, initCamera and chooseAspectRatio look for a 1:1 ratio instead of 4:3.
     */
    private val rateAdjust: Boolean by lazy {
        arguments!!.getBoolean(
            "rate_adjust",
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on and makes the window fullscreen while recording.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity?.window?.setFormat(PixelFormat.TRANSLUCENT)
        // Reads the limit from the arguments. The !! throws if no arguments were set.
        totalTime = arguments!!.getLong("record_video_maxduration", 300)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.take_video_new_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The surface, and so the camera, is created only in the granted callback. Without the
        // permissions, surfaceCreated never runs.
        checkPermission()
    }

    private fun initView() {
        view!!.findViewById<ImageView>(R.id.takeVideoCameraSwitchImg).setOnClickListener(this)
        view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.takeVideoCloseBtn).setOnClickListener(this)
        // Needs the inflated view, which is why initView runs from onViewCreated and not from
        // onCreate.
        setTotalTimeText(totalTime)
        view!!.findViewById<TextView>(R.id.maxTimeTV).visibility = View.VISIBLE
    }


    /**
     * 重置state 同时拍摄完成后返回到上一页
     * @param videoUrl 线上视频url
     * @param videoLocalPath 本地视频路径
     * @param isFirst 是否是第一个问题
     * @param isLast 是否是最后一个问题
     * */
    fun setTakeVideoPageState(
        videoUrl: String? = "",
        videoLocalPath: String? = "",
        isFirst: Boolean = false,
        isLast: Boolean = true
    ) {
        // Stored so that goPreView can also decide whether to show the left button.
        this.isFirst = isFirst
        if (!isFirst) {
            view!!.findViewById<TextView>(R.id.takeVideoLeftBtn).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.takeVideoLeftBtn).setOnClickListener {
                TakeVideoScoreBridge.getITakeVideoClickListener()?.onLast()
            }
        } else {
            view!!.findViewById<TextView>(R.id.takeVideoLeftBtn).visibility = View.GONE
        }

        // Passed to the preview fragment as "pre_right_text": "提交" for the last question, "下一题"
        // otherwise.
        preRightText = if (isLast) {
            "提交"
        } else {
            "下一题"
        }
        // A local path wins when both values are given. In every branch, a preview already on the
        // back stack is popped when there is more than one entry, for example a count of 2 pops
        // once. A new preview then opens with checkTime false, so the short-duration check is
        // skipped, and with hasTakeVideo false.
        if (!videoUrl.isNullOrEmpty() || !videoLocalPath.isNullOrEmpty()) {
            if (!videoLocalPath.isNullOrEmpty()) {
                if ((fragmentManager?.backStackEntryCount ?: 0) > 1) {
                    fragmentManager?.popBackStackImmediate()
                }
                goPreView(videoLocalPath, false, false)
            } else if (!videoUrl.isNullOrEmpty()) {
                if ((fragmentManager?.backStackEntryCount ?: 0) > 1) {
                    fragmentManager?.popBackStackImmediate()
                }
                goPreView(videoUrl, false, false)
            }
        } else {
            if ((fragmentManager?.backStackEntryCount ?: 0) > 1) {
                fragmentManager?.popBackStackImmediate()
            }
        }
    }

    fun getLeftBtn(): TextView {
        return view!!.findViewById(R.id.takeVideoLeftBtn)
    }

    /**
     * Ends an active recording, which also opens the preview, and frees the camera. surfaceCreated
     * opens the camera again because mCamera is null by then.
     */
    override fun onPause() {
        super.onPause()
        if (isRecording) {
            recordCameraStop()
        }
        if (mCamera != null) {
            mCamera!!.release()
            mCamera = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown and frees the recorder and the retriever before the view is gone.
        view!!.findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).stop()
        releaseRecorder()
        retriever.release()
        // Cancels the MainScope's jobs so a pending delay job cannot touch the destroyed view.
        coroutineContext.cancelChildren()
    }


    /**
     * Asks for CAMERA and RECORD_AUDIO together. Denial goes to deniedPermission and a grant goes
     * to initSurfaceHolder.
     */
    private fun checkPermission() {
        MixPermission.with(this)
            .runtime()
            .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .onDenied(Action<List<String>> { deniedPermission(it) })
            .onGranted(Action<List<String>> { initSurfaceHolder() })
            .start()
    }

    /**
     * Does nothing for an empty list. Both dialog buttons finish the activity, and the settings
     * button first opens the permission settings with request code 11.
     */
    private fun deniedPermission(permissions: List<String>) {
        if (!permissions.isEmpty()) {
            AlertDialog.Builder(activity)
                .setMessage(resources.getString(R.string.take_video_no_permission))
                .setPositiveButton(R.string.take_video_cancel) { di, i ->
                    di.dismiss()
                    activity?.finish()
                }
                .setNegativeButton(R.string.take_video_setting_permission) { di, i ->
                    di.dismiss()
                    MixPermission.with(activity).runtime().setting().start(11)
                    activity?.finish()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Creating the SurfaceView and registering this fragment as its callback is what later starts
     * the camera in surfaceCreated.
     */
    private fun initSurfaceHolder() {
        surfaceView = SurfaceView(activity)
        mSurfaceHolder = surfaceView!!.holder
        mSurfaceHolder!!.addCallback(this)
        val width = activity!!.windowManager.defaultDisplay.width
        val height = activity!!.windowManager.defaultDisplay.height
        // Sizes the surface to 4:3 in portrait, for example a width of 1080 gives a height of
        // 1440.
        val layoutHeight = width * 4 / 3F
        view!!.findViewById<FrameLayout>(R.id.preViewGroup)?.addView(
            surfaceView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, layoutHeight.toInt()
            )
        )
        // Subclasses can add their own views to the preview group once the surface is in place.
        view!!.findViewById<FrameLayout>(R.id.preViewGroup).let { addViewInGroup(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.takeVideoCameraSwitchImg -> switchCamera()
            R.id.takeVideoBtn -> takeVideoStartOrStop()

            R.id.takeVideoCloseBtn -> closePage()
        }
    }

    /**
     * Disables the button while stopping so repeated taps cannot stop twice. goPreView enables it
     * again.
     */
    open fun takeVideoStartOrStop() {
        if (isRecording) {
            view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = false
            recordCameraStop()
        } else {
            recordCameraBegin()
        }
    }

    /**
     * Reads the duration from the countdown view. With checkTime, a duration of 1 or less shows a
     * toast, enables the button again and opens nothing. Otherwise it builds the preview arguments
     * on the main thread, multiplying the duration by 1000. It then adds the preview over this
     * fragment, hides this one and puts the change on the back stack as "prevideo".
     * commitAllowingStateLoss keeps the commit from throwing after the state was saved. A null
     * path opens nothing.
     */
    open fun goPreView(localPath: String?, hasTakeVideo: Boolean, checkTime: Boolean = true) {
        if (!isFirst) {
            view!!.findViewById<TextView>(R.id.takeVideoLeftBtn).visibility = View.VISIBLE
        }
        val duration =
            view!!.findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).getDuration()
        if (duration <= 1 && checkTime) {
            view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true
            YQZYToast.getCustomToast("拍摄时间过短!").show()
            return
        }
        launch(Dispatchers.Main) {
            if (localPath != null) {
                val preVideoFrg = getPreVideoFrg()
                val bundle = Bundle()
                bundle.putString(
                    "record_video_path",
                    localPath
                )
                bundle.putString("record_video_conver", "")
                bundle.putLong(
                    "record_video_duration",
                    duration!! * 1000
                )
                bundle.putString(
                    "video_oss_bucket",
                    if (Utils.isStringEmpty(customBucketName)) bucketName else customBucketName
                )
                bundle.putString(
                    "video_oss_path",
                    if (Utils.isStringEmpty(customUploadPath)) path else customUploadPath
                )
                bundle.putString("pre_right_text", preRightText)
                bundle.putBoolean("pre_from_take_video", hasTakeVideo)
                preVideoFrg.arguments = bundle
                fragmentManager?.beginTransaction()?.add(fragmentId, preVideoFrg)
                    ?.hide(this@YQTakeVideoFrg)
                    ?.show(preVideoFrg)?.addToBackStack("prevideo")?.commitAllowingStateLoss()

                view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true
            }
        }
    }

    /**
     * Hook for subclasses to supply their own preview fragment.
     */
    open fun getPreVideoFrg(): YQPreVideoFrg {
        return YQPreVideoFrg()
    }

    /**
     * Frees the recorder before finishing. If a recording was running, it also stops the progress
     * button.
     */
    open fun closePage() {
        releaseRecorder()
        if (isRecording) {
            view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).stop()
        }
        activity?.finish()
    }

    /**
     * If the start fails, a toast is shown and the bridge callback is told "end", and the UI stays
     * in its idle state. On success, startRecord disables the button, and this job enables it
     * again after one second.
     */
    open fun recordCameraBegin() {
        val b = startRecording()
        if (!b) {
            YQZYToast.getCustomToast("录像启动失败", true).show()
            if (TakeVideoScoreBridge.getAudioRecordBridgeCallback() != null) {
                TakeVideoScoreBridge.getAudioRecordBridgeCallback()?.onCallBackRecordStart("end")
            }
            return
        }
        startRecord()
        // 录制开始一秒后才允许再次点击按钮
        launch {
            delay(1000)
            view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true
        }
    }

    /**
     * Switches the UI into recording mode, hiding the left and switch buttons and starting the
     * progress ring and the countdown, then marks the state as recording.
     */
    open fun startRecord() {
        view!!.findViewById<TextView>(R.id.takeVideoLeftBtn).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.maxTimeTV).text = "点击结束"
        YQZYToast.getCustomToast(R.string.take_video_to_start, true).show()
        view!!.findViewById<ImageView>(R.id.takeVideoCameraSwitchImg).visibility = View.GONE
        view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).start()
        view!!.findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).start()
        view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = false
        isRecording = true
    }

    //录制开始
    private fun startRecording(): Boolean {
        if (mediaRecorder == null) {
            val b = initRecorder()
            if (!b) {
                return false
            }
            return try {
                mediaRecorder!!.start()
                true
            } catch (e: Throwable) {
                releaseRecorder()
                e.printStackTrace()
                false
            }
        }
        return try {
            mediaRecorder!!.start()
            true
        } catch (e: Throwable) {
            releaseRecorder()
            e.printStackTrace()
            false
        }
    }

    /**
     * The camera must be unlocked before MediaRecorder can use it. The setters follow the
     * recorder's required order: source, then output format, then encoder, size and file, and
     * prepare last. Any failure releases the recorder, locks the camera again and restarts the
     * preview, so the screen keeps working.
     */
    private fun initRecorder(): Boolean {
        try {
            mCamera!!.stopPreview()
            mCamera!!.unlock()
            mediaRecorder = MediaRecorder()
            mediaRecorder!!.setCamera(mCamera)
            mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)

            if (frontCamera == 1) {
                // Rotates the output for portrait: 270 degrees for the front camera and 90 for the
                // back camera.
                mediaRecorder!!.setOrientationHint(270)
            } else {
                mediaRecorder!!.setOrientationHint(90)
            }
            // 1 * 1024 * 1024 gives 1,048,576 bits per second.
            mediaRecorder!!.setVideoEncodingBitRate(1 * 1024 * 1024)
            // For example, 300 seconds gives 300000 ms. Reaching it calls onInfo with what 800.
            mediaRecorder!!.setMaxDuration(totalTime.toInt() * 1000)
            mediaRecorder!!.setPreviewDisplay(mSurfaceHolder!!.surface)
            mediaRecorder!!.setVideoSize(videoWidth, videoHeight)

            val cachedir = CacheManager.getInstance().cacheDirectory
            // The name is the current time in milliseconds, so each recording gets its own file in
            // the cache directory.
            localPath = cachedir.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
            mediaRecorder!!.setOutputFile(localPath)
            mediaRecorder!!.prepare()
            mediaRecorder!!.setOnInfoListener(this)
            mediaRecorder!!.setOnErrorListener(this)
            return true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        releaseRecorder()
        try {
            mCamera?.lock()
            mCamera?.startPreview()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Any recorder error ends the recording the same way as a user stop, which leads to the
     * preview.
     */
    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        recordCameraStop()
    }

    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        // 800 is MediaRecorder's MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, sent when the
        // setMaxDuration limit is hit.
        if (what == 800) {
            recordCameraStop()
        }
    }

    /**
     * Restarts the preview in portrait on every surface change. Exceptions are printed and
     * ignored, including the one when no camera is open.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mSurfaceHolder = holder
        try {
            mCamera!!.setDisplayOrientation(90)
            mCamera!!.setPreviewDisplay(mSurfaceHolder)
            mCamera!!.startPreview()
            autoFoucus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the camera only when none is held. If opening fails, handleSurfaceChanged finishes the
     * activity because mCamera stays null.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (mCamera == null) {
            val b = initCamera()
            if (!b) {
                handleSurfaceChanged()
                return
            }
        }
        try {
            mCamera!!.setPreviewDisplay(mSurfaceHolder)
            mCamera!!.startPreview()
            autoFoucus()
            handleSurfaceChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is done here; the camera is released in onPause.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    /**
     * Starts a single focus pass only in FOCUS_MODE_AUTO. A continuous-video mode focuses on its
     * own.
     */
    private fun autoFoucus() {
        if (mCamera == null) {
            return
        }
        val parameters = mCamera!!.parameters
        val mode = parameters.focusMode
        if (Camera.Parameters.FOCUS_MODE_AUTO == mode) {
            mCamera?.autoFocus(null)
        }
    }

    /**
     * Does nothing without an open camera or with fewer than two cameras. The switch icon is
     * disabled during the swap. If starting the new preview throws, that camera is released and
     * mCamera stays null.
     */
    private fun switchCamera() {
        if (mCamera == null) {
            return
        }
        if (android.hardware.Camera.getNumberOfCameras() >= 2) {
            view!!.findViewById<ImageView>(R.id.takeVideoCameraSwitchImg).isEnabled = false
            if (mCamera != null) {
                mCamera!!.stopPreview()
                mCamera!!.release()
                mCamera = null
            }
            when (frontCamera) {
                0 -> frontCamera = 1
                1 -> frontCamera = 0
            }
            initCamera()
            if (mCamera != null) {
                try {
                    mCamera!!.setDisplayOrientation(90)
                    mCamera!!.setPreviewDisplay(mSurfaceHolder)
                    mCamera!!.startPreview()
                    autoFoucus()
                } catch (e: Exception) {
                    mCamera!!.release()
                    mCamera = null
                }
            }
            view!!.findViewById<ImageView>(R.id.takeVideoCameraSwitchImg).isEnabled = true
        }
    }

    /**
     * With no camera the screen cannot work, so the activity is finished.
     */
    private fun handleSurfaceChanged() {
        if (mCamera == null) {
            activity?.finish()
            return
        }
    }

    /**
     * The !! throws if the camera reports no preview sizes. initCamera catches that and returns
     * false.
     */
    private fun getResolutionList(camera: Camera): List<Camera.Size> {
        var parameters = camera.parameters
        var pList = parameters.supportedPreviewSizes
        return pList!!
    }

    /**
     * Opens the back camera when frontCamera is 0 and the front camera otherwise. A
     * RuntimeException releases the camera and clears mCamera. Any other Throwable returns false
     * but leaves mCamera as it was.
     */
    private fun initCamera(): Boolean {
        var b: Boolean
        try {
            if (frontCamera == 0) {
                mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
            } else {
                mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)
            }
            val parameters = mCamera!!.parameters
            val list = parameters.supportedFocusModes
            for (mode in list) {
                // Picks continuous-video focus if any supported mode contains it. On the back
                // camera, any other result is replaced by FOCUS_MODE_AUTO.
                if (mode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                }
            }
            if (frontCamera == Camera.CameraInfo.CAMERA_FACING_BACK && Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO != parameters.focusMode) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            mPreviewSizes.clear()

            for (size in getResolutionList(mCamera!!)) {
                mPreviewSizes.add(Size(size.width, size.height))
            }
            // The ratio is chosen once and kept across camera switches. If the new camera has no
            // sizes for it, chooseAspectRatio picks another.
            if (mAspectRatio == null) {
                mAspectRatio =
                    if (!rateAdjust) AspectRatio.of(4, 3) else AspectRatio.of(1, 1)
            }
            var sizes = mPreviewSizes.sizes(mAspectRatio)
            if (sizes == null) {
                mAspectRatio = chooseAspectRatio()
                sizes = mPreviewSizes.sizes(mAspectRatio)
            }
            // Preview and video sizes both come from the same set of the chosen ratio, so they
            // keep the same shape.
            val size = chooseOptimalSize(sizes!!)

            previewWidth = size!!.width
            previewHeight = size.height
            val videoSize = chooseVideoSize(sizes)
            videoHeight = videoSize!!.height
            videoWidth = videoSize.width

            parameters.setPreviewSize(previewWidth, previewHeight)
            mCamera!!.parameters = parameters
            mCamera!!.lock()
            mCamera!!.setDisplayOrientation(90)
            b = true
        } catch (e: RuntimeException) {
            mCamera?.release()
            mCamera = null
            b = false
        } catch (e: Throwable) {
            e.printStackTrace()
            b = false
        }

        return b
    }

    /**
     * Empty hook called from initSurfaceHolder.
     */
    open fun addViewInGroup(parent: ViewGroup) {
    }

    /**
     * Returns 4:3, or 1:1 when rateAdjust is set, as soon as it is found. Otherwise it returns the
     * last ratio in the map's order, or null if the map is empty.
     */
    private fun chooseAspectRatio(): AspectRatio? {
        var r: AspectRatio? = null
        for (ratio in mPreviewSizes.ratios()) {
            if (!rateAdjust && ratio == AspectRatio.of(4, 3)) {
                return ratio
            }
            if (rateAdjust && ratio == AspectRatio.of(1, 1)) {
                return ratio
            }
            r = ratio
        }
        return r
    }

    /**
     * Uses the laid-out surface size, with width and height swapped for the front camera. It
     * returns the first size in the set's order that covers both. A surface that is still 0×0
     * therefore takes the first size, and when none covers it, the last size is returned.
     */
    private fun chooseOptimalSize(sizes: SortedSet<Size>): Size? {
        var previewWidth = surfaceView!!.width
        var previewHeight = surfaceView!!.height
        if (frontCamera == 1) {
            val previewW = previewWidth
            previewWidth = previewHeight
            previewHeight = previewW
        }
        var size: Size
        for (s in sizes) {
            size = s
            if (previewWidth <= size.width && previewHeight <= size.height) {
                return size
            }
        }
        return sizes.lastOrNull()
    }

    /**
     * Returns the first size in the set's order with a width of at least 720 or a height of at
     * least 480, for example 640×480 because of its height. If none qualifies, the last size is
     * returned, or null for an empty set.
     */
    private fun chooseVideoSize(sizes: SortedSet<Size>): Size? {
        var result: Size? = null
        for (size in sizes) {
            if (720 <= size.width || 480 <= size.height) {
                return size
            }
            result = size
        }
        return result
    }

    /**
     * Brings back the close and switch buttons hidden during recording.
     */
    private fun showStartView() {
        view!!.findViewById<ImageView>(R.id.takeVideoCloseBtn).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.takeVideoCameraSwitchImg).visibility = View.VISIBLE
        view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).stop()
    }

    /**
     * The progress button's isRecording guard makes a second stop do nothing, such as a tap
     * arriving after onInfo. The recorder is released before stopRecord so the file is finished
     * before the preview opens it.
     */
    private fun recordCameraStop() {
        if (!view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isRecording) {
            return
        }
        releaseRecorder()
        showStartView()
        view!!.findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).stop()
        view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).stop()
        setTotalTimeText(totalTime)
        isRecording = false
        stopRecord()
    }

    /**
     * The label shows whole minutes rounded up: 300 seconds shows 5, and 90 seconds shows 2.
     */
    private fun setTotalTimeText(totalTime: Long) {
        view!!.findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).totalTime = totalTime
        view!!.findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer)
            .initTime(totalTime.toLong())
        view!!.findViewById<TextView>(R.id.maxTimeTV).text =
            resources.getString(
                R.string.take_video_max_times,
                ceil(totalTime.toFloat() / 60).toInt()
            )
    }

    /**
     * Hook for subclasses. By default it opens the preview with the short-duration check applied.
     */
    open fun stopRecord() {
        goPreView(localPath, true)
    }

    /**
     * Listeners are removed first so no callback fires during stop. A failing stop is swallowed so
     * reset and release still run, and the finally block clears the field so the next start builds
     * a new recorder.
     */
    private fun releaseRecorder() {
        try {
            mediaRecorder?.setOnErrorListener(null)
            mediaRecorder?.setOnInfoListener(null)
            try {
                mediaRecorder?.stop()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            mediaRecorder?.reset()
            mediaRecorder?.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            mediaRecorder = null
        }
    }

    /**
     * Overrides the bucket passed to the preview when the value is not empty.
     */
    fun setBucketName(bucketName: String) {
        customBucketName = bucketName
    }

    /**
     * Overrides the upload path passed to the preview when the value is not empty.
     */
    fun setUplaodPath(uploadPath: String) {
        customUploadPath = uploadPath
    }

}
