/*
 * Records a spoken answer through a scoring engine while the parent fragment records video. It
 * forwards the engine's scores and errors to the bridge callback as JSON strings, then merges the
 * captured audio into the video. onCreate configures the engine, and startRecord starts the parent
 * recording and then engine listening. onBufferData collects raw audio in memory. onRecordEnd
 * writes that audio to a .pcm file, converts it to .aac, and mergeAacToMp4 muxes it with the
 * parent's localPath video into a new .mp4 before opening the preview. A delayed runnable shows a
 * processing dialog only if this pipeline runs longer than three seconds.
 */
package com.sybelio.library.takevideo

import android.os.Bundle
import android.os.Environment
import android.widget.TextView

import com.sybelio.download.CacheManager
import com.sybelio.library.engine.IAudioRecordEngine
import com.sybelio.library.engine.IRealTimeResultLisenter
import com.sybelio.library.engine.IRecordResultListener
import com.sybelio.library.engine.YQRecordEngineFactory
import com.sybelio.library.takevideo.bridge.TakeVideoScoreBridge
import com.sybelio.library.takevideo.view.TakeVideoLoadingDialog
import com.sybelio.mix.library.util.CommonFileUtil
import com.sybelio.mix.library.video.CommonAudioCodecMp4
import com.sybelio.mix.library.video.CommonAudioCodecPcmToAcc
import com.sybelio.utils.ContextProvider
import com.sybelio.view.toast.YQZYToast

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 录音打分页面
 */
class YQVideoScoreFrg : YQTakeVideoFrg(), IRealTimeResultLisenter, IRecordResultListener {

    /**
     * Stays null until onCreate runs, so every setter below is a silent no-op before then.
     */
    private var engine: IAudioRecordEngine? = null

    /**
     * Receives each raw buffer from onBufferData; onRecordEnd dumps it to a file and then resets
     * it. Closing a ByteArrayOutputStream has no effect, so later recordings can still write to
     * it.
     */
    var mYZSOutputStream: ByteArrayOutputStream? = ByteArrayOutputStream()

    /**
     * Passed to the engine as the "voiceSample" string parameter.
     */
    private val SAMPLE_RATE = "44100"

    var mLoadingDialog: TakeVideoLoadingDialog? = null

    /**
     * Built on first use, which needs an attached activity. showRunnable shows it, and the merge
     * callbacks or onDestroyView dismiss it.
     */
    val mDialog: TakeVideoLoadingDialog by lazy {
        TakeVideoLoadingDialog(activity!!, "视频处理中...")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engine = YQRecordEngineFactory.createEngine(ContextProvider.getApplicationContext())
        engine?.setParameter("voiceChannel", "12")
        engine?.setParameter("voiceSample", SAMPLE_RATE)
        engine?.setParameter("voiceType", "chinese")
        engine?.setRealTimeResultLisenter(this)
        // Scoring dialog, shown when the user stops recording and dismissed by onResults or
        // onError.
        mLoadingDialog = TakeVideoLoadingDialog(activity!!, "打分中...")
    }

    /**
     * This and the following setters only forward a string parameter to the engine; booleans
     * become "true" or "false".
     */
    fun setVoiceType(type: String) {
        engine?.setParameter("voiceType", type)
    }

    fun setRealTimeDuration(duration: Int) {
        engine?.setParameter("voiceRealTimeResultDuration", duration.toString())
    }

    fun setUseRealTimeResult(useRealTime: Boolean) {
        engine?.setParameter("voiceRealTimeResult", useRealTime.toString())
    }

    fun setOfflineRealTimeResult(offlineRealTime: Boolean) {
        engine?.setParameter(
            "voiceRealTimeOfflineResult",
            offlineRealTime.toString()
        )
    }

    fun setUseOfflineSpeech(use: Boolean) {
        engine?.setParameter("useOfflineEngine", use.toString())
    }


    override fun startRecord() {
        super.startRecord()
        // The parent recording starts first, then the engine listens against the text supplied by
        // the bridge.
        engine?.startListening(TakeVideoScoreBridge.getVoiceText(), this)
    }

    override fun stopRecord() {
        // Stops the engine only; the captured audio is handled when the engine later calls
        // onRecordEnd.
        engine?.stopListening()
    }

    override fun onDestroy() {
        super.onDestroy()
        engine?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDialog.dismiss()
        mLoadingDialog?.dismiss()
        // Cancels a pending dialog show so it cannot fire after the view is gone.
        requireView().findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)
            ?.removeCallbacks(showRunnable)
    }

    override fun onRecordBegin() {

    }

    override fun onRecordEnd() {
        // Engine callbacks may arrive off the main thread, so view access and dialog work are
        // posted to it.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // The dialog appears only if conversion and merging are still running 3000 ms
                // later; the completion paths remove this callback.
                requireView().findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)!!
                    .postDelayed(
                        showRunnable, 3 * 1000L
                    )
                // The left button stays disabled until the pipeline succeeds or fails.
                val disabled: TextView = requireView().findViewById(R.id.takeVideoLeftBtn)
                disabled.isEnabled = false
                // writeLocalFile returns "" when external storage is not mounted; the replace
                // below then also yields "".
                val path = writeLocalFile(mYZSOutputStream)
                // Reset empties the buffer so the next recording does not append to this one.
                mYZSOutputStream?.reset()
                mYZSOutputStream?.close()
                // For example, ".../123.pcm" becomes ".../123.aac" in the same cache directory.
                val aacPath = path?.replace(".pcm", ".aac")
                CommonAudioCodecPcmToAcc.getInstance().setIOFilePath(path, aacPath)
                // Removes any file already at the target path before conversion writes there.
                CommonFileUtil.deleteFile(aacPath)
                // The listener is registered before startAsync so that the completion result is
                // received.
                CommonAudioCodecPcmToAcc.getInstance()
                    .setOnCompleteListener(object : CommonAudioCodecPcmToAcc.OnCompleteListener {
                        override fun completedStatus(isSuccess: Boolean, msg: String?) {
                            activity?.runOnUiThread(object : Runnable {
                                override fun run() {
                                    if (isSuccess) {
                                        mergeAacToMp4(aacPath)
                                    } else {
                                        // The view may have been destroyed while conversion ran;
                                        // in that case no UI is touched.
                                        if (view == null) return
                                        requireView().findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)!!
                                            .removeCallbacks(
                                                showRunnable
                                            )
                                        requireView().findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)!!.setEnabled(
                                            true
                                        )
                                        requireView().findViewById<TextView>(R.id.takeVideoLeftBtn)!!
                                            .isEnabled = true
                                        mDialog.dismiss()
                                        YQZYToast.getCustomToast("视频合成失败!").show()
                                    }
                                }
                            })
                        }
                    })
                CommonAudioCodecPcmToAcc.getInstance().startAsync()
            }
        })
    }

    override fun onVolumeChanged(volume: Int) {

    }

    override fun onBufferData(buffer: ByteArray?) {
        mYZSOutputStream?.write(buffer)
    }

    /**
     * Sends the numeric error code as the errCode string with an empty result. Any exception
     * thrown while notifying is swallowed.
     */
    override fun onError(error: Int) {
        //1.打分失败隐藏加载框 2.返回码给h5
        activity?.runOnUiThread(kotlinx.coroutines.Runnable {
            try {
                mLoadingDialog?.dismiss()
                TakeVideoScoreBridge.getITakeVideoClickListener()
                    ?.onError(error.toString())
                TakeVideoScoreBridge.getAudioRecordBridgeCallback()
                    ?.onCallBackScoreComplete(buildReturnJsResult(false, error.toString(), "", null))
            } catch (e: Exception) {

            }
        })
    }

    override fun onCancel() {
    }

    override fun onResults(result: String?) {
        //隐藏加载框
        activity?.runOnUiThread(kotlinx.coroutines.Runnable {
            try {
                mLoadingDialog?.dismiss()
                // Throws on a null or malformed result. The catch below then skips the callback,
                // although the dialog has already been dismissed.
                val jsonObject = JSONObject(result)
                TakeVideoScoreBridge.getAudioRecordBridgeCallback()
                    ?.onCallBackScoreComplete(buildReturnJsResult(true, "", "", jsonObject))
            } catch (e: Exception) {

            }
        })
    }

    /**
     * isRecording is read after the parent has toggled it, so false here means recording has just
     * stopped.
     */
    override fun takeVideoStartOrStop() {
        super.takeVideoStartOrStop()
        //录制时没有loading，移动端主动结束录制时显示loading
        if (!isRecording) {
            mLoadingDialog?.show()
        }
    }

    /**
     * Interim results go to the same callback as final ones and are also marked success.
     */
    override fun onRealTimeResult(result: String?) {
        activity?.runOnUiThread(kotlinx.coroutines.Runnable {
            try {
                val jsonObject = JSONObject(result)
                TakeVideoScoreBridge.getAudioRecordBridgeCallback()
                    ?.onCallBackScoreComplete(buildReturnJsResult(true, "", "", jsonObject))
            } catch (e: Exception) {

            }
        })
    }


    /**
     * Posted with a delay from onRecordEnd and removed on completion or view destruction.
     */
    val showRunnable: Runnable = Runnable {
        mDialog.show()
    }

    /**
     * 语音和视频合成mp4
     */
    internal fun mergeAacToMp4(aacPath: String?) {
        // Runs the merge setup and call on the IO dispatcher; completion callbacks hop back to the
        // main thread.
        launch(context = Dispatchers.IO) {
            // The output file is named by the current time in milliseconds inside the cache
            // directory.
            val mOutputVideoMergePat =
                CacheManager.getInstance().cacheDirectory!!.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
            CommonAudioCodecMp4.getInstance()
                .setOnCompleteListener(object : CommonAudioCodecMp4.ComposeAudioMergeInterface {
                    override fun composeSuccess() {
                        activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                if (view == null) return
                                requireView().findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)!!
                                    .removeCallbacks(
                                        showRunnable
                                    )
                                mDialog.dismiss()
                                goPreView(mOutputVideoMergePat, true)
                                requireView().findViewById<TextView>(R.id.takeVideoLeftBtn)!!
                                    .isEnabled = true
                            }

                        })
                    }

                    // On failure the preview falls back to the parent's localPath video, which has
                    // no merged audio.
                    override fun composeFail(msg: String) {
                        activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                if (view == null) return
                                requireView().findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)!!
                                    .removeCallbacks(
                                        showRunnable
                                    )
                                mDialog.dismiss()
                                YQZYToast.getCustomToast("视频合成失败!").show()
                                goPreView(
                                    localPath,
                                    true
                                )
                                requireView().findViewById<TextView>(R.id.takeVideoLeftBtn)!!
                                    .isEnabled = true
                            }

                        })
                    }
                })
            // Called after the listener is set, pairing the converted audio with the parent's
            // recorded video.
            CommonAudioCodecMp4.getInstance()
                .mergeAacAndMp4(aacPath, localPath, mOutputVideoMergePat)
        }


    }

    /**
     * Returns the .pcm path even if outputStream is null or the write failed, so the file may not
     * exist. Returns "" when storage is not mounted.
     */
    internal fun writeLocalFile(outputStream: ByteArrayOutputStream?): String? {
        val isSdCardExist = Environment.getExternalStorageState()
            .equals(Environment.MEDIA_MOUNTED) // 判断sd卡是否存在
        var path: String? = ""
        if (isSdCardExist) {
            path =
                File(CacheManager.getInstance().cacheDirectory!!.absolutePath + "/" + System.currentTimeMillis() + ".pcm").absolutePath

            val file = File(path)
            if (outputStream != null) {
                try {
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // Overwrites the file with the whole buffer; use closes the stream even if the
                    // write throws.
                    FileOutputStream(file).use { fileOutputStream ->
                        fileOutputStream.write(outputStream.toByteArray())
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        return path
    }


    /**
     * Builds {"success","errCode","errMsg","result"}, with result set to the given object or "".
     * For example, onError(3) gives success false, errCode "3", errMsg "" and result "".
     */
    private fun buildReturnJsResult(
        success: Boolean,
        errorCode: String,
        errorMsg: String,
        value: JSONObject?
    ): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("success", success)
            jsonObject.put("errCode", errorCode)
            jsonObject.put("errMsg", errorMsg)
            if (value != null) {
                jsonObject.put("result", value)
            } else {
                jsonObject.put("result", "")
            }
        } catch (e: Exception) {

        }
        return jsonObject.toString()
    }
}
