/*
 * Starts video recording or picking from a JSON request, then turns the result into callbacks,
 * uploading the file first when asked. takeVideo parses the request on the UI thread, stores the
 * upload settings in fields, and launches the recorder or selector with request code 3001, through
 * the fragment when one is given. The host must forward onActivityResult, which packs the returned
 * path, duration and cover into a local bean. With uploading enabled, uploadAliOss shows a
 * progress dialog, registers a listener on the shared upload manager and then requests upload
 * parameters. Each listener event posts back to the UI thread before it updates the dialog or
 * calls back.
 */
package com.sybelio.library.takevideo.bridge

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.YQTakeVideoActivity
import com.sybelio.library.takevideo.YQVideoSelectActivity
import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean
import com.sybelio.library.takevideo.bean.VideoUploadCallBackBean
import com.sybelio.library.takevideo.videoslimmer.FileUtil
import com.sybelio.library.takevideo.videoslimmer.UrlUtil
import com.sybelio.library.takevideo.view.TakeVideoLoadingDialog
import com.sybelio.utils.Utils
import org.json.JSONObject
import java.io.File

/**
 * @des  录屏桥区结果回调处理
 * @className TakeVideoBridge
 */
class TakeVideoBridge(activity: Activity? = null,
                      private val mFragment: Fragment? = null,
                      internal val mCallback: ITakeVideoBridgeCallback?): ITakeVideoBridgeInterface {

    /**
     * Each takeVideo call overwrites these three settings, and onActivityResult and uploadAliOss
     * read them later, so the most recent request's settings apply to the next result.
     */
    private var mNeedUpload = true
    /**
     * Bucket passed to requestAliUploadParams; the JSON key is "bucket".
     */
    private var mUploadBucket = "homework"
    /**
     * Path passed to initUploadParams together with the local file path; the JSON key is
     * "bucketPath".
     */
    private var mUploadPath = "video"

    /**
     * Built on first use, which needs mActivity to be non-null, or the !! throws.
     */
    private val mDialog by lazy {
        TakeVideoLoadingDialog(mActivity!!, "文件上传中...")
    }

    /**
     * Uses the explicit activity if there is one, otherwise the fragment's host activity, which is
     * null while the fragment is not attached.
     */
    internal val mActivity:Activity? = if(activity!=null) activity else mFragment?.activity

    override fun takeVideo(json: String) {
        // Nothing happens without an activity; the work is posted to the UI thread and skipped
        // once the activity is finishing.
        mActivity?.runOnUiThread {
            if(mActivity?.isFinishing == true)
                return@runOnUiThread
            try {
                // An empty string does nothing, and malformed JSON throws and is caught below.
                if(json.isNotEmpty()) {
                    val jsonObject = JSONObject(json)
                    val type = jsonObject.optString("type")
                    // Defaults are 300 for maxTime and 150 for maxSize, and both are passed
                    // unchanged as intent extras.
                    val maxTime = jsonObject.optLong("maxTime", 300)
                    val maxSize = jsonObject.optLong("maxSize", 150)
                    mNeedUpload = jsonObject.optBoolean("needUpload", true)
                    mUploadBucket = jsonObject.optString("bucket", "homework")
                    mUploadPath = jsonObject.optString("bucketPath", "video")
                    // Any type other than RECORD or SELECT launches nothing, but the upload
                    // settings above have already been overwritten.
                    if(type == "RECORD") {//录制
                        val intent = Intent(mActivity, YQTakeVideoActivity::class.java)
                        intent.putExtra("record_video_maxduration", maxTime)
                        intent.putExtra("record_video_maxsize", maxSize)
                        val context = mActivity
                        // Starting from the fragment sends the result to the fragment's
                        // onActivityResult, otherwise the activity receives it; both paths use
                        // 3001, which onActivityResult checks.
                        if(mFragment!=null && context is FragmentActivity) {
                            context.startActivityFromFragment(mFragment, intent, 3001)
                        } else
                            mActivity?.startActivityForResult(intent, 3001)
                    } else if(type == "SELECT") {//选择相册
                        val intent = Intent(mActivity, YQVideoSelectActivity::class.java)
                        intent.putExtra("record_video_maxduration", maxTime)
                        intent.putExtra("record_video_maxsize", maxSize)
                        val context = mActivity
                        if(mFragment!=null && context is FragmentActivity) {
                            context.startActivityFromFragment(mFragment, intent, 3001)
                        } else
                            mActivity?.startActivityForResult(intent, 3001)
                    }
                }
            } catch (e:Exception) {
                // Errors are only logged, and no callback is made.
                e.printStackTrace()
            }
        }
    }

    /**
     *  onActivityResult 结果需要在 Activity进行传递过来
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, other request codes and null data are dropped without any callback.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == 3001 && data!=null) {
                val videoPath = data.getStringExtra("record_video_path")
                val duration = data.getLongExtra("record_video_duration",0)
                val conver = data.getStringExtra("record_video_conver")
                // A missing path or cover becomes an empty string, and a missing duration becomes
                // 0.
                val localCallbackBean = VideoLocalCallBackBean(videoPath?:"", conver?:"", duration)
                if(mNeedUpload) {//是否需要上传，需要上传则上传到阿里云,否则回调本地视频信息
                    uploadAliOss(videoPath?:"", localCallbackBean)
                } else {
                    // Only the local bean is sent, so uploadCallBackBean stays null.
                    mCallback?.videoBridgeCallback(localCallbackBean)
                }
            }
        }
    }



    private fun uploadAliOss(path: String, localCallBackBean: VideoLocalCallBackBean?) {
        mDialog.show()
        // The upload id is the MD5 of the file path, so the same path always produces the same id.
        CommonAliUploadNewManager.getInstance().setCurrentId(Utils.md5(path))
        CommonAliUploadNewManager.getInstance().initUploadParams(path, mUploadPath)
        // Every event handler below checks that the activity is not finishing before it touches
        // the dialog or the callback.
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(object : CommonAliUploadNewManager.AliCallbackListener {
            override fun requestSuccess(s: String, url: String) {
                mActivity?.runOnUiThread {
                    if(mActivity?.isFinishing == true)
                        return@runOnUiThread
                    mDialog.dismiss()
                    // Resetting the text means the next upload opens with the initial label
                    // instead of the last percentage.
                    mDialog.setLoadingText("文件上传中...")
                    // Status 2 with the URL passed twice marks success, and status 3 with no URL
                    // marks failure below; the callback receives both beans.
                    val videoBean = VideoUploadCallBackBean(2, url, "上传成功", url)
                    mCallback?.videoBridgeCallback(localCallBackBean, videoBean)
                    //上传完成后删除对应缓存文件
                    val cacheFilePath = CacheManager.getInstance().cacheDirectory.absolutePath + "/" + UrlUtil.getFileName(path) + "." + UrlUtil.getSuffix(path)
                    val aliUploadFile = File(cacheFilePath)
                    if (aliUploadFile.exists()) {
                        FileUtil.delete(cacheFilePath)
                    }
                }
            }

            // On failure, the message s reaches the callback, and the code i is not used.
            override fun requestError(i: Int, s: String) {
                mActivity?.runOnUiThread {
                    if(mActivity?.isFinishing == true)
                        return@runOnUiThread
                    mDialog.dismiss()
                    mDialog.setLoadingText("文件上传中...")
                    val videoBean = VideoUploadCallBackBean(3, null, s)
                    mCallback?.videoBridgeCallback(localCallBackBean, videoBean)
                }
            }

            override fun requestOnProgress(i: Int) {
                mActivity?.runOnUiThread {
                    if(mActivity?.isFinishing == true)
                        return@runOnUiThread
                    // The value i is shown as a percent, so 42 gives "文件上传 42%".
                    mDialog.setLoadingText("文件上传 $i%")
                }
            }
        })
        // This runs last, after the listener is registered, so every event from this request
        // reaches that listener.
        CommonAliUploadNewManager.getInstance().requestAliUploadParams(mUploadBucket)
    }
}
