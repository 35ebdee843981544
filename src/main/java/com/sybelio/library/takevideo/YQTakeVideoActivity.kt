/*
 * Records a portrait MP4 clip with the legacy Camera and MediaRecorder APIs, then hands the clip
 * to a preview screen and passes that screen's OK result back to the caller. Once camera and audio
 * permission are granted, a SurfaceView is added, and its surfaceCreated callback opens the camera
 * and starts the preview. A record tap stops the preview, unlocks the camera and gives it to a
 * fresh MediaRecorder. A stop tap, or the recorder reaching its maximum duration, releases the
 * recorder, saves a cover frame off the main thread and opens YQPreVideoActivity. mCamera,
 * mediaRecorder, isRecording and localPath are shared by all of these paths, and onPause and
 * onResume release and reopen the camera.
 */
package com.sybelio.library.takevideo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Bundle
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cloud.permission.library.MixPermission
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.constant.AspectRatio
import com.sybelio.library.takevideo.constant.Size
import com.sybelio.library.takevideo.constant.SizeMap
import com.sybelio.library.takevideo.view.TakeVideoAnticlockwise
import com.sybelio.utils.FileUtils
import com.sybelio.view.toast.YQZYToast
import java.io.IOException
import java.util.Comparator
import java.util.SortedSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the main-thread MainScope as its CoroutineScope, so launch without a dispatcher runs on
 * the UI thread, and onDestroy ends every such job through cancel().
 */
class YQTakeVideoActivity : Activity(), MediaRecorder.OnErrorListener,
    MediaRecorder.OnInfoListener,
    SurfaceHolder.Callback, View.OnClickListener, CoroutineScope by MainScope() {

    /**
     * Read from the intent on first use, in seconds with a default of 300. It is multiplied by
     * 1000 for the recorder's millisecond limit, so 300 becomes 300000 ms.
     */
    private val totalTime by lazy {
        intent.getLongExtra(
            "record_video_maxduration",
            300
        )
    }

    /**
     * Holds a camera id (BACK = 0 or FRONT = 1) that is passed straight to Camera.open;
     * switchCamera flips it before reopening the camera.
     */
    private var frontCamera = CAMERA_POST_POSITION
    private var isRecording = false

    /**
     * Stays set across initCamera calls, so once a ratio is chosen it is tried first again after a
     * camera switch or a resume.
     */
    private var mAspectRatio: AspectRatio? = null
    private var mCamera: Camera? = null
    private var mSurfaceHolder: SurfaceHolder? = null
    private var mediaRecorder: MediaRecorder? = null


    var surfaceView: SurfaceView? = null

    /**
     * One retriever is reused for every cover frame and is released only in onDestroy.
     */
    private val retriever = MediaMetadataRetriever()

    private var previewWidth = 720
    private var previewHeight = 480

    /**
     * The size given to MediaRecorder.setVideoSize; chooseVideoSize overwrites it on each
     * successful initCamera.
     */
    private var videoWidth = 720
    private var videoHeight = 480

    /**
     * Set by initRecorder to the output file of the current take, then read when the preview
     * screen is opened.
     */
    private var localPath: String = ""
    /**
     * Stays true until surfaceCreated has run once, which lets onResume skip the camera setup that
     * surfaceCreated already does.
     */
    private var isFirst = true

    /**
     * Rebuilt from the open camera's supported preview sizes on every initCamera call.
     */
    private val mPreviewSizes = SizeMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFormat(android.graphics.PixelFormat.TRANSLUCENT)
        initView()
        // The views are wired before the permission request, so the buttons and timer are already
        // set up when the grant callback adds the preview surface.
        checkPermission()

    }

    protected fun initView() {
        setContentView(R.layout.take_video_layout)
        findViewById<Button>(R.id.takeVideoCameraSwitchBtn).setOnClickListener(this)
        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).setOnClickListener(this)
        findViewById<ImageView>(R.id.takeVideoCloseBtn).setOnClickListener(this)
        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).totalTime = totalTime
        findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).initTime(totalTime)

    }

    private fun checkPermission() {
        MixPermission.with(this).runtime().permission(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ).onDenied {
            deniedPermission(it)
        }.onGranted {
            // Camera setup only starts from here, through the new surface's surfaceCreated
            // callback, so without a grant the camera is never opened.
            initSurfaceHolder()
        }.start()

    }

    /**
     * SURFACE_TYPE_PUSH_BUFFERS is the type older Android versions need for camera preview
     * surfaces. If the preGroup layout is missing, the surface is never attached, and
     * surfaceCreated never fires.
     */
    private fun initSurfaceHolder() {
        surfaceView = SurfaceView(this)
        mSurfaceHolder = surfaceView!!.holder
        mSurfaceHolder!!.addCallback(this)
        mSurfaceHolder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        val preViewGroup =
            findViewById<RelativeLayout>(R.id.preViewGroup) ?: return
        preViewGroup.addView(surfaceView)
    }

    /**
     * An empty list shows nothing. Otherwise the dialog cannot be dismissed by touching outside
     * it, and both buttons finish the activity; one of them first opens the permission settings
     * screen with request code GO_SETTING.
     */
    protected fun deniedPermission(permissions: List<String>) {
        if (permissions.isEmpty()) {
            return
        }
        AlertDialog.Builder(this)
            .setMessage(resources.getString(R.string.take_video_no_permission))
            .setPositiveButton(R.string.take_video_cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    finish()
                })
            .setNegativeButton(R.string.take_video_setting_permission,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    MixPermission.with(this@YQTakeVideoActivity).runtime().setting().start(GO_SETTING)
                    finish()
                })
            .setCancelable(false)
            .show()
    }

    /**
     * Only one focus is triggered, and only in FOCUS_MODE_AUTO. Continuous-video mode keeps
     * focusing by itself, so no call is made then.
     */
    private fun autoFoucus() {
        if (mCamera == null) return
        val params = mCamera!!.parameters
        if (Camera.Parameters.FOCUS_MODE_AUTO == params.focusMode) {
            mCamera?.autoFocus(null)
        }
    }

    /**
     * With no open camera, the screen cannot preview, so the activity is closed. The orientation
     * of 90 degrees shows the sensor image upright in portrait.
     */
    private fun handleSurfaceChanged() {
        if (mCamera == null) {
            finish()
            return
        }
        try {
            mCamera!!.setDisplayOrientation(90)
            mCamera!!.setPreviewDisplay(mSurfaceHolder)
            mCamera!!.startPreview()
            autoFoucus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getResolutionList(camera: Camera): List<Camera.Size> {
        val parameters = camera.parameters
        val previewSizes = parameters.supportedPreviewSizes
        return previewSizes
    }

    /**
     * Opens the camera chosen by frontCamera, then sets its focus mode, preview size and recording
     * size. Returns true only if every step succeeds. A RuntimeException, such as the camera being
     * busy, releases the camera and leaves mCamera null, so callers can check for null.
     */
    private fun initCamera(): Boolean {
        try {
            mCamera = if (frontCamera == CAMERA_POST_POSITION) {
                Camera.open(CAMERA_POST_POSITION)
            } else {
                Camera.open(CAMERA_FRONT_POSITION)
            }
            val params = mCamera?.parameters
            // Continuous-video focus is picked if any supported mode name contains it.
            for (mode in params!!.supportedFocusModes) {
                if (mode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                }
            }
            // The back camera falls back to single auto focus. The front camera keeps whatever
            // mode the loop left.
            if (frontCamera == CAMERA_POST_POSITION && Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO != params.focusMode) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            mPreviewSizes.clear()
            for (size in getResolutionList(mCamera!!)) {
                mPreviewSizes.add(Size(size.width, size.height))
            }

            // AspectRatio
            if (mAspectRatio == null) {
                mAspectRatio = AspectRatio.of(4, 3)
            }
            // The default ratio is 4:3. If the camera lists no preview size with that ratio,
            // chooseAspectRatio picks another ratio that does have sizes.
            var sizes = mPreviewSizes.sizes(mAspectRatio)
            if (sizes == null) { // Not supported
                mAspectRatio = chooseAspectRatio()
                sizes = mPreviewSizes.sizes(mAspectRatio)
            }
            // The preview size follows the on-screen surface, while the video size is picked
            // separately against the 720x480 threshold in chooseVideoSize. Both are taken from the
            // same ratio's list.
            val size = chooseOptimalSize(sizes!!)
            previewWidth = size!!.width
            previewHeight = size.height
            params.setPreviewSize(previewWidth, previewHeight)
            val videoSize = chooseVideoSize(sizes)
            videoHeight = videoSize!!.height
            videoWidth = videoSize.width
            // Always re-apply camera parameters
            mCamera!!.setParameters(params)
            // Keeps the camera locked to this process until initRecorder unlocks it for
            // MediaRecorder.
            mCamera!!.lock()
            mCamera!!.setDisplayOrientation(90)
            return true
        } catch (e: RuntimeException) {
            e.printStackTrace()
            mCamera?.release()
            mCamera = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns 4:3 as soon as the loop meets it. Otherwise it returns the last ratio the loop
     * visited, or null when the camera listed no sizes.
     */
    private fun chooseAspectRatio(): AspectRatio? {
        var r: AspectRatio? = null
        for (ratio in mPreviewSizes.ratios()) {
            r = ratio
            if (ratio == AspectRatio.of(4, 3)) {
                return ratio
            }
        }
        return r
    }

    /**
     * Returns the first size that covers the surface in both dimensions. If none does, it returns
     * the last size visited. Example: a 1080x1920 surface on the back camera returns the first
     * size with width of at least 1080 and height of at least 1920.
     */
    private fun chooseOptimalSize(sizes: SortedSet<Size>): Size? {
        var w: Int = surfaceView!!.width
        var h: Int = surfaceView!!.height
        // For the front camera the surface's width and height are swapped before the comparison.
        if (frontCamera == CAMERA_FRONT_POSITION) {
            w = surfaceView!!.height
            h = surfaceView!!.width
        }
        var size: Size? = null
        for (currentSize in sizes) { // Iterate from small to large
            if (w <= currentSize.width && h <= currentSize.height) {
                return currentSize
            } else {
                size = currentSize
            }
        }
        return size
    }


    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.takeVideoCameraSwitchBtn -> switchCamera()
            R.id.takeVideoBtn -> takeVideoStartOrStop()
            R.id.takeVideoCloseBtn -> closePage()
        }
    }

    /**
     * The record button is turned back on for every result, so a cancelled preview can record
     * again. Only an OK from the preview screen is forwarded, with its data, and closes this
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true
        if (REQUEST_CODE_PRE_VIDEO_PATH == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * The button is disabled before stopping. goPreView turns it back on when the take is too
     * short; otherwise onActivityResult does so when the preview screen returns.
     */
    private fun takeVideoStartOrStop() {
        if (isRecording) {
            var takeVideoBtn = findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)
            takeVideoBtn.isEnabled = false
            recordCameraStop()
            goPreView(localPath)
        } else {
            recordCameraBegin()
        }
    }

    /**
     * The recorder is released before finishing, so the output file is closed even when the user
     * leaves mid-take.
     */
    private fun closePage() {
        releaseRecorder()
        if (isRecording) {
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).stop()
        }
        finish()
    }

    /**
     * On failure only a toast is shown, and the UI stays in its idle state. On success the switch
     * and close buttons are hidden, so the camera cannot change during a take.
     */
    private fun recordCameraBegin() {
        if (!startRecording()) {
            YQZYToast.getCustomToast("录像启动失败", true).show()
            return
        }
        YQZYToast.getCustomToast(R.string.take_video_to_start, true).show()

        findViewById<Button>(R.id.takeVideoCameraSwitchBtn).visibility = View.GONE
        findViewById<ImageView>(R.id.takeVideoCloseBtn).visibility = View.GONE
        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).start()
        findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).start()
        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = false
        isRecording = true
        // Runs on the main scope, and re-enables the button after one second. A stop tap that
        // quickly would otherwise end a take with almost no data.
        launch {
            delay(1000)
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true
        }
    }

    /**
     * Returns the first size, in the set's order, where the width reaches 720 or the height
     * reaches 480. For example, 640x480 qualifies because its height reaches 480. If no size
     * qualifies, it returns the last one visited.
     */
    private fun chooseVideoSize(sizes: SortedSet<Size>): Size? {
        var size: Size? = null
        for (currentSize in sizes) { // Iterate from small to large
            if (WIDTH > currentSize.width && HEIGHT > currentSize.height) {
                size = currentSize
                continue
            }
            return currentSize
        }
        return size
    }

    /**
     * Only acts while the progress button reports a take in progress, so repeated calls from a
     * tap, an error and a max-duration event do nothing after the first.
     */
    private fun recordCameraStop() {
        if (findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isRecording) {
            releaseRecorder()
            showStartView()
            findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).stop()
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).stop()
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).totalTime = totalTime
            // Resets the timer and button to the full totalTime, ready for the next take.
            findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).initTime(totalTime)
            isRecording = false
        }
    }

    /**
     * A chronometer duration of 1 or less counts as too short: the button is re-enabled and
     * nothing is opened.
     */
    protected fun goPreView(localPath: String?) {
        val duration = findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).duration
        if (duration <= 1) {
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true
            YQZYToast.getCustomToast("拍摄时间过短!").show()
            return
        }

        // The cover frame is only extracted when the cache file for this path is missing or empty.
        // Extraction errors are ignored, and the cache path is passed on either way.
        launch(Dispatchers.Default) {
            val conver = withContext(Dispatchers.IO) {

                var cacheFile =
                    CacheManager.getInstance().getCacheFile(localPath)
                if (!cacheFile.exists() || cacheFile.length() == 0L) {//缓存文件
                    try {
                        retriever.setDataSource(localPath)
                        val frameAtTime = retriever.frameAtTime
                        FileUtils.saveFile(
                            frameAtTime,
                            cacheFile.absolutePath
                        )
                    } catch (throwable: Throwable) {
                    }
                }
                cacheFile.absolutePath
            }

            if (localPath != null) {
                var preIntent = Intent(this@YQTakeVideoActivity, YQPreVideoActivity::class.java)
                preIntent.putExtra(
                    "record_video_path",
                    localPath
                )
                preIntent.putExtra(
                    "record_video_conver",
                    conver
                )
                // The chronometer duration is multiplied by 1000 before it is sent to the preview
                // screen.
                preIntent.putExtra("record_video_duration", duration * 1000)
                startActivityForResult(preIntent, REQUEST_CODE_PRE_VIDEO_PATH)
            }


        }

    }

    /**
     * The listeners are cleared first, so stopping cannot call back into onError or onInfo. stop()
     * throws when nothing usable was recorded, which is caught. The finally block always clears
     * the field, so startRecording builds a new recorder next time.
     */
    private fun releaseRecorder() {
        try {
            if (mediaRecorder != null) {
                mediaRecorder!!.setOnErrorListener(null)
                mediaRecorder!!.setOnInfoListener(null)
                mediaRecorder!!.stop()
                mediaRecorder!!.reset()
                mediaRecorder!!.release()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            mediaRecorder = null
        }
    }

    /**
     * MediaRecorder requires this call order: sources, then output format, then encoders, then
     * sizes and output file, then prepare(). Any failure hands the camera back to the preview
     * through restoreCameraAfterRecorderFailure and returns false.
     */
    private fun initRecorder(): Boolean {
        try {
            // The camera must be unlocked before setCamera, so that MediaRecorder can take it
            // over.
            mCamera!!.stopPreview()
            mCamera!!.unlock()
            mediaRecorder = MediaRecorder()
            mediaRecorder!!.setCamera(mCamera)
            mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // These hints match the 90-degree portrait preview: 270 degrees for the mirrored front
            // sensor and 90 for the back sensor.
            if (frontCamera == CAMERA_FRONT_POSITION) {
                //如果为前置摄像头
                mediaRecorder!!.setOrientationHint(270) //视频旋转270度
            } else {
                //后置摄像头顺时针旋转90度
                mediaRecorder!!.setOrientationHint(90)
            }

            mediaRecorder!!.setVideoSize(videoWidth, videoHeight)
            // 1 * 1024 * 1024 = 1048576 bits per second.
            mediaRecorder!!.setVideoEncodingBitRate(1 * 1024 * 1024)
            mediaRecorder!!.setMaxDuration(totalTime.toInt() * 1000)
            mediaRecorder!!.setPreviewDisplay(mSurfaceHolder!!.surface)
            val cacheFile = CacheManager.getInstance().cacheDirectory
            // The file name comes from the current time in milliseconds, so each take gets its own
            // file in the cache directory.
            localPath = cacheFile.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
            mediaRecorder!!.setOutputFile(localPath)
            mediaRecorder!!.prepare()
            // The listeners are attached only after prepare() succeeds.
            mediaRecorder!!.setOnInfoListener(this@YQTakeVideoActivity)
            mediaRecorder!!.setOnErrorListener(this@YQTakeVideoActivity)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            restoreCameraAfterRecorderFailure()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            restoreCameraAfterRecorderFailure()
            return false
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            restoreCameraAfterRecorderFailure()
            return false
        }

        return true
    }

    /**
     * Relocks the camera and restarts the preview after a failed recorder setup.
     */
    private fun restoreCameraAfterRecorderFailure() {
        try {
            mediaRecorder?.release()
            mediaRecorder = null
            mCamera?.lock()
            mCamera?.setPreviewDisplay(mSurfaceHolder)
            mCamera?.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaRecorder = null
        }
    }

    private fun showStartView() {
        findViewById<ImageView>(R.id.takeVideoCloseBtn).visibility = View.VISIBLE
        findViewById<Button>(R.id.takeVideoCameraSwitchBtn).visibility = View.VISIBLE
        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).stop()
    }

    /**
     * A recorder left from an earlier call is reused; otherwise a new one is built. If start()
     * throws, the recorder is released and the next attempt rebuilds it.
     */
    private fun startRecording(): Boolean {
        var starRet = false
        if (mediaRecorder == null) {
            val initRet = initRecorder()
            if (!initRet) {
                return false
            }
        }
        try {
            mediaRecorder!!.start()
            starRet = true
        } catch (throwable: Throwable) {
            releaseRecorder()
            throwable.printStackTrace()
        }

        return starRet
    }

    /**
     * Needs an open camera and at least two cameras. The button is disabled while the old camera
     * is released and the other one opened.
     */
    private fun switchCamera() {
        if (mCamera == null) {
            return
        }
        val mCameraCount = Camera.getNumberOfCameras()
        if (mCameraCount < 2) {
            return
        }
        findViewById<Button>(R.id.takeVideoCameraSwitchBtn).isEnabled = false
        if (mCamera != null) {
            mCamera!!.stopPreview()
            //释放Camera
            mCamera!!.release()
            mCamera = null
        }
        when (frontCamera) {
            CAMERA_POST_POSITION -> {
                frontCamera = CAMERA_FRONT_POSITION
            }
            CAMERA_FRONT_POSITION -> {
                frontCamera = CAMERA_POST_POSITION
            }
        }
        try {
            // If initCamera returns false, mCamera is null, so the next line throws and the catch
            // leaves the camera released and null.
            initCamera()
            /* 锁定相机 */
            mCamera!!.lock()
            mCamera!!.setDisplayOrientation(90)
            mCamera!!.setPreviewDisplay(mSurfaceHolder)
            mCamera!!.startPreview()
            autoFoucus()
        } catch (e: Exception) {
            //还原
            mCamera?.release()
            mCamera = null
        }

        findViewById<Button>(R.id.takeVideoCameraSwitchBtn).isEnabled = true
    }


    /**
     * Any recorder error ends the take, but unlike reaching the time limit, it does not open the
     * preview.
     */
    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        recordCameraStop()
    }

    /**
     * The time limit set through setMaxDuration ends the take and opens the preview, just like a
     * manual stop.
     */
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == what) {
            recordCameraStop()
            goPreView(localPath)
        }
    }

    /**
     * The holder is stored for later recorder and preview use. If the camera is not open yet, the
     * !! call throws, and the exception is caught here.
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

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * Opens the camera on first creation, or reuses one that is already open. Clearing isFirst
     * afterwards lets onResume handle later reopenings.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (mCamera == null) {
            if (!initCamera()) {
                return
            }
        }
        try {
            handleSurfaceChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isFirst = false
    }

    /**
     * A running take is stopped and the camera released, so other apps can use it while this
     * screen is paused.
     */
    override fun onPause() {
        super.onPause()

        if (isRecording) {
            recordCameraStop()
        }

        if (mCamera != null) {
            //释放Camera
            mCamera!!.release()
            mCamera = null
        }
    }

    /**
     * After a pause the surface may still exist, so surfaceCreated may not fire again; the camera
     * is reopened and the preview restarted here instead.
     */
    override fun onResume() {
        super.onResume()
        // Until the surface is created the camera is set up in surfaceCreated
        if (isFirst) {
            return
        }
        if (mCamera == null) {
            try {
                val initRet = initCamera()
                if (initRet) {
                    mCamera!!.setPreviewDisplay(mSurfaceHolder)
                    mCamera!!.startPreview()
                    mCamera!!.setDisplayOrientation(90)
                    autoFoucus()
                }

            } catch (e: Exception) {
                if (mCamera != null) {
                    //释放Camera
                    mCamera!!.release()
                    mCamera = null
                }
            }

        }
    }

    /**
     * cancel() ends this activity's MainScope jobs, so the delayed button re-enable and the
     * preview launch cannot run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).stop()
        releaseRecorder()
        cancel()
        retriever.release()

    }

    /**
     * Sorts by height, then by width. Example: for 640x480 against 720x480 the heights match and
     * 640 - 720 = -80, so 640x480 comes first.
     */
    class ResolutionComparator : Comparator<Camera.Size> {

        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            return if (lhs.height != rhs.height)
                lhs.height - rhs.height
            else
                lhs.width - rhs.width
        }
    }

    /**
     * The back key is swallowed while recording, so a take can only end through the record or
     * close buttons, an error, or the time limit.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (isRecording) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * Camera ids passed to Camera.open through CAMERA_POST_POSITION and CAMERA_FRONT_POSITION.
         */
        private val BACK = 0
        private val FRONT = 1

        private val WIDTH = 720
        private val HEIGHT = 480

        /**
         * Request code used when opening the permission settings screen from the denial dialog.
         */
        private val GO_SETTING = 11


        /**
         * 后置所用的摄像头
         */
        private val CAMERA_POST_POSITION = YQTakeVideoActivity.BACK
        /**
         * 前置所用的摄像头
         */
        private val CAMERA_FRONT_POSITION = YQTakeVideoActivity.FRONT

        /**
         * Request code for the preview screen; onActivityResult only forwards results carrying
         * this code.
         */
        private val REQUEST_CODE_PRE_VIDEO_PATH = 3002;
    }


}
