/*
 * Reads upload settings from a JSON string extra, uploads a chosen image through
 * UpLoadFileManager, and returns the outcome to the caller. initData has to run before
 * upLoadImage, because it fills bucketConfigName, directory and the inherited compression fields
 * that build compressImageUtil. Progress callbacks drive the loading dialog. The final callback
 * closes the dialog and finishes the activity with result code 25101.
 */
package com.sybelio.upload.ativity

import android.content.Intent
import android.os.Bundle

import com.sybelio.upload.UpLoadFileManager
import com.sybelio.upload.interfa.IUploadCallBack
import com.sybelio.utils.CompressImageUtil
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast

import org.json.JSONObject

class OSSUpLodActivity : GetImageWayChoseActivity() {

    private var bucketConfigName:String = ""
    private var directory:String = ""

    override fun initData() {
        val uploadParams = intent.getStringExtra("upload_params")
        // A missing or empty extra shows a toast and finishes the activity, so no field is set.
        if (Utils.isStringEmpty(uploadParams)) {
            YQZYToast.getCustomToast("缺少参数").show()
            this.finish()
        } else {
            var jsonObject = JSONObject(uploadParams)
            bucketConfigName = jsonObject.optString("bucketConfigName")
            directory = jsonObject.optString("directory")
            isShowLoading = jsonObject.optBoolean("isShowLoading", true)
            // Converts the fraction to a percent, so 0.8 gives 80 and a missing key gives 100.
            compressRatio = (jsonObject.optDouble("compressRatio", 1.0) * 100).toInt()
            shortSiteMax = jsonObject.optInt("shortSiteMax", 1080)
            longSiteMax = jsonObject.optInt("longSiteMax", 1920)
            compressImageUtil = CompressImageUtil(shortSiteMax, longSiteMax, compressRatio);
        }

    }

    override fun upLoadImage(uploadPath: String) {
        showLoadingDialog()
        UpLoadFileManager.upLoadImage(uploadPath,bucketConfigName,directory,object:IUploadCallBack{
            override fun progress(progress: Int) {
                setLoadingProgress(progress)
            }

            override fun callBack(errorCode: Int, msg: String) {
                uploadImageBack(errorCode,msg)
            }

        },100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Upload callbacks may arrive off the main thread, so all dialog and result work is posted
     * with runOnUiThread.
     */
    private fun uploadImageBack(errorCode: Int,resultData:String){
        runOnUiThread {
            // Only errorCode 1 closes the dialog with an empty message, and every other code shows
            // the failure text.
            if(errorCode == 1){
                dismissLoadingDialog("")
            }else{
                dismissLoadingDialog("上传失败")
            }
            // The code and message are returned on success and failure alike.
            var intent = Intent().apply {
                putExtra("OSS_UPLOAD_ERROR_CODE", errorCode)
                putExtra("OSS_UPLOAD_MSG", resultData)
            }
            this.setResult(25101, intent)
            finish()
        }
    }
}
