/*
 * Uploads images and other files through the shared CommonAliUploadNewManager singleton and
 * reports each result to an IUploadCallBack: code 1 with the URL on success, code 3 with a message
 * (often empty) on failure. upLoadImage turns a "data:image" base64 string into a JPEG file, or
 * optionally recompresses a local image, then passes the path to uploadImage. upLoadFile accepts a
 * path or a base64 string and can show a progress dialog, whose updates pass through a main-looper
 * Handler. Each upload sets up the singleton in order (source, file name, id, listener) and only
 * then calls requestAliUploadParams. The dialog appears only if setShowLoading(true) was called
 * beforehand.
 */
package com.sybelio.upload

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.download.CacheManager
import com.sybelio.logger.YrLogger
import com.sybelio.statuscode.StatusMessage
import com.sybelio.upload.interfa.IUploadCallBack
import com.sybelio.upload.view.UpLoadLoadingDialog
import com.sybelio.utils.BitmapUtils
import com.sybelio.utils.FileUtils
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 *
 * 描述: 网络图片上传管理类
 * 1、压缩图片质量
 * 2、上传图片
 *
 */
object UpLoadFileManager {

    //是否显示loading
    private var isShowLoading: Boolean = false

    //加载框
    var mLoading: UpLoadLoadingDialog? = null

    //加载框监听handler
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main thread, so setLoadingProgress can be called from any thread; message
        // 1001 carries the progress as an Int in obj.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1001 -> {
                    /**
                     * 加载框进度更新
                     */
                    if (null != mLoading) {
                        mLoading!!.setLoadingPro(msg.obj as Int)
                    }
                }
            }
        }
    }

    /**
     * showLoadingDialog resets this flag to false when it gets no Activity, so it must be set
     * again before the next upload that should show a dialog.
     */
    fun setShowLoading(isShowLoading: Boolean) {
        this.isShowLoading = isShowLoading
    }

    /**
     * 外部对图片上传的调用方法，
     * @param bucketConfigName aliyun控制台上传文件桶名字
     * @param directory aliyun控制台上传文件桶的目录名
     * @param imageData 上传图片的base64数据或本地路径
     * @param listener 监听
     * @param compressRatio 压缩比例
     */
    fun upLoadImage(
        imageData: String?,
        bucketConfigName: String,
        directory: String,
        listener: IUploadCallBack,
        compressRatio: Int
    ) {
        //检验数据是否空
        if (Utils.isStringEmpty(imageData)) {
            // Empty or null input shows a toast and reports code 3 with an empty message.
            YQZYToast.getCustomToast("数据为空").show()
            listener.callBack(3, "")
            return
        }
        var isBase64 = false
        // Lower-casing is used only for the prefix test; the original string is what gets decoded.
        val lowerPath = imageData!!.toLowerCase()
        // Only a "data:image" prefix, in any case, selects the base64 branch; anything else is
        // treated as a local file path.
        if (lowerPath.startsWith("data:image")) {
            isBase64 = true
        }
        var filePath:String? = null
        if (isBase64) { //base64图片，先转成bitmap，然后再转成file
            var bean: Bitmap
            try {
                // Decodes the text after the first "base64". Input without that marker throws
                // here, and the catch reports code 3.
                val decode = Base64.decode(imageData.split("base64")[1], Base64.DEFAULT)
                bean = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                // compressRatio becomes the JPEG quality passed to Bitmap.compress.
                filePath = saveBitmap(bean, compressRatio)
                val file = File(filePath)
                // saveBitmap returns "" when writing fails, which ends in code 3 here.
                if (!Utils.isStringEmpty(filePath)) {
                    val fileName: String = file.name
                    uploadImage(filePath, directory, fileName, listener, bucketConfigName)
                } else {
                    listener.callBack(3, "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener.callBack(3, "")
            }
        } else { //本地图片
            try {
                // A ratio of 100 uploads the original file unchanged; any other value re-encodes
                // it as JPEG at that quality.
                if (compressRatio == 100) { //不用压缩
                    val tempFile = File(imageData)
                    val fileName: String = tempFile.name
                    uploadImage(imageData, directory, fileName, listener, bucketConfigName)
                } else { //压缩
                    // Timestamp plus a dashless UUID plus ".jpg" gives a distinct name in the temp
                    // directory for each call.
                    val compressFile = File(
                        CacheManager.getInstance().tmpDirectory,
                        System.currentTimeMillis().toString() +
                                UUID.randomUUID().toString().replace("-", "") + FILE_EXTENSION_JPG
                    )
                    val compressFilePath2 = compressFile.absolutePath
                    val compressResult: StatusMessage? = BitmapUtils.compressFile(
                        imageData,
                        compressFilePath2,
                        Bitmap.CompressFormat.JPEG,
                        compressRatio
                    )
                    // Failure counts only when both exception and error are set; the original file
                    // is then uploaded under the generated .jpg name.
                    if (compressResult?.exception != null && compressResult.error != null) { ///压缩失败，则直接使用原图片文件上传
                        val fileName: String = compressFile.name
                        uploadImage(imageData, directory, fileName, listener, bucketConfigName)
                    } else {
                        val compressedFile = File(compressFilePath2)
                        val fileName: String = compressedFile.name
                        uploadImage(compressFilePath2, directory, fileName, listener, bucketConfigName)
                    }
                }
            } catch (e: Exception) {
                listener.callBack(3, "")
            }
        }
    }

    /**
     * 调用第三方上传图片文件接口
     * bucketConfigName aliyun控制台上传文件桶名字
     * directory aliyun控制台上传文件桶的目录名
     * localPath 需要上传的文件
     * fileName 文件名
     * listener 监听
     */
    private fun uploadImage(
        localPath: String?,
        directory: String,
        fileName: String,
        listener: IUploadCallBack,
        bucketConfigName: String
    ) {
        // The singleton is set up in order (source, name, id, listener), and
        // requestAliUploadParams at the end starts the upload.
        CommonAliUploadNewManager.getInstance().initUploadParams(localPath, directory)
        CommonAliUploadNewManager.getInstance().setUploadFileName(fileName)
        CommonAliUploadNewManager.getInstance().setCurrentId(System.currentTimeMillis().toString())
        CommonAliUploadNewManager.getInstance()
            .setAliCallBackListener(object : CommonAliUploadNewManager.AliCallbackListener {
                // This path reports only to the listener and never touches the loading dialog.
                override fun requestSuccess(msg: String, url: String) {
                    listener.callBack(1, url)
                }

                override fun requestOnProgress(progress: Int) {
                    listener.progress(progress)
                }

                override fun requestError(errorCode: Int, errorCodeMessage: String) {
                    listener.callBack(3, errorCodeMessage)
                }

            })
        CommonAliUploadNewManager.getInstance().requestAliUploadParams(bucketConfigName)
    }


    //保存bitmap到本地
    private fun saveBitmap(mBitmap: Bitmap?, compressRatio: Int): String {
        // Stays "" if any step throws, which the caller treats as failure.
        var value: String = ""
        val cacheDir: File = CacheManager.getInstance().cacheDirectory
        try {
            // The file name is the millisecond timestamp plus ".jpg"; mkdirs below creates the
            // cache directory if it is missing.
            val f = File(cacheDir, System.currentTimeMillis().toString() + FILE_EXTENSION_JPG)
            if (!f.exists()) {
                f.parentFile.mkdirs()
                f.createNewFile()
            }
            val fos = FileOutputStream(f)
            if (null != mBitmap) {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, compressRatio, fos)
            }
            value = f.absolutePath
            try {
                fos.flush()
                fos.close()
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
        return value
    }

    /**
     * 文件上传
     */
    fun upLoadFile(
            imageData: String,
            bucketConfigName: String,
            directory: String,
            fileType: String,
            callBack: IUploadCallBack,
            context: Context? = null) {
        // Base64 variant: fileType becomes the extension, and a null context means no dialog.
        upLoadFile(context, imageData, bucketConfigName, directory, callBack, false, fileType)
    }

    fun upLoadFile(
            context: Context,
            filePath: String,
            bucketConfigName: String,
            directory: String,
            callBack: IUploadCallBack) {
        // Path variant: the file is uploaded under a timestamp-prefixed copy of its own name.
        upLoadFile(context, filePath, bucketConfigName, directory, callBack, true, null)
    }

    private fun upLoadFile(
            context: Context?,
            file: String,
            bucketConfigName: String, directory: String, callBack: IUploadCallBack, isFilePath: Boolean,
            fileType: String?) {
        // Unlike upLoadImage, empty input only shows a toast and no callback fires.
        if (Utils.isStringEmpty(file)) {
            YQZYToast.getCustomToast("数据为空").show()
            return
        }
        showLoadingDialog(context)
        var fileName: String
        if (isFilePath) {
            CommonAliUploadNewManager.getInstance().initUploadParams(file, directory)
            // For example, "/sdcard/photo.png" becomes "<millis>_photo.png", assuming
            // FileUtils.getFileName returns the last path segment.
            fileName = System.currentTimeMillis().toString() + "_" + FileUtils.getFileName(file)
        } else {
            // Expects a "base64," marker. Without it, the upload fails with callback code 3 and
            // the dialog is dismissed.
            val parts = file.split("base64,")
            if (parts.size < 2) {
                callBack.callBack(3, "")
                dismissLoadingDialog()
                return
            }
            // Decodes the text after the first "base64,", so a data URI prefix is dropped.
            val decode = Base64.decode(parts[1], Base64.DEFAULT)
            CommonAliUploadNewManager.getInstance().initUploadParams(decode, directory)
            // For example, fileType "pdf" gives "<millis>.pdf"; a null fileType would produce
            // "<millis>.null".
            fileName = System.currentTimeMillis().toString() + "." + fileType
        }
        CommonAliUploadNewManager.getInstance().setUploadFileName(fileName)
        CommonAliUploadNewManager.getInstance().setCurrentId(System.currentTimeMillis().toString())
        CommonAliUploadNewManager.getInstance()
                .setAliCallBackListener(object : CommonAliUploadNewManager.AliCallbackListener {
                    override fun requestSuccess(msg: String, url: String) {
                        callBack.callBack(1, url)
                        dismissLoadingDialog()
                    }

                    override fun requestOnProgress(progress: Int) {
                        YrLogger.d(fileName, progress.toString())
                        callBack.progress(progress)
                        // Progress goes both to the caller and, through the handler, to the
                        // dialog.
                        setLoadingProgress(progress)
                    }

                    override fun requestError(errorCode: Int, errorCodeMessage: String) {
                        callBack.callBack(3, errorCodeMessage)
                        dismissLoadingDialog()
                    }

                })
        CommonAliUploadNewManager.getInstance().requestAliUploadParams(bucketConfigName)
    }

    /**
     * show loading
     */
    private fun showLoadingDialog(context: Context?) {
        if(!isShowLoading){
            return
        }
        // A missing or non-Activity context clears the flag, so setLoadingProgress and
        // dismissLoadingDialog do nothing until setShowLoading(true) is called again.
        if (context == null || context !is Activity) {
            isShowLoading = false
            return
        }
        // Closes any dialog left from an earlier upload and clears queued progress messages before
        // a new dialog is built.
        dismissLoadingDialog()
        if (null == mLoading) {
            // Built for each upload with the current Activity, since dismissLoadingDialog clears it.
            mLoading = UpLoadLoadingDialog.Builder(context)
                .setCancelable(false).setMessage("正在上传...").create()
        }
        // Starts each upload's dialog at 0 percent.
        mLoading!!.setLoadingPro(0)
        // Skips show() on a finishing Activity, where adding a window would fail.
        if (!context.isFinishing) {
            mLoading!!.show()
        }
    }

    /**
     * 显示进度
     */
    fun setLoadingProgress(progress: Int) {
        if(!isShowLoading){
            return
        }
        // Posting a message instead of calling the dialog directly keeps the dialog update on the
        // main thread.
        val msg: Message = Message()
        msg.what = 1001
        msg.obj = progress
        handler.sendMessage(msg)
    }

    /**
     * dismiss loadingDialog
     */
    fun dismissLoadingDialog() {
        // Does nothing while the flag is off.
        if(!isShowLoading){
            return
        }
        mLoading?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
        // Drops queued 1001 messages so none reach a dialog that was dismissed or replaced.
        handler.removeCallbacksAndMessages(null)
        // Clearing the reference makes the next showLoadingDialog build a new dialog for the
        // current Activity.
        mLoading = null
    }
}
