package com.sybenor.sybenor.flutter.plugin

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.common.loopview.LoopBody
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.dialog.CheckSingleInfoDialogFragment
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.showDialog
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.imagepicker.ImagePickerHelper
import com.sybenor.sybenor.permission.PermissionHelper
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.setting.CacheDataManager
import com.sybenor.sybenor.setting.cache.CacheCleaner
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.AlbumSelectUtil
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvatarPlugin{

    inner class ImagePickerHandler {

        private inner class ImagePickConfirmListener(private val activity: Activity) : CommonConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                ImagePickerHelper.getInstance().pickImages(activity, 0, true, object : ImagePickerHelper.ImageUrlCallBack {
                    override fun onResult(resultCode: Int, data: Intent?) {
                        // resultCode is not checked, and a null data is passed on unchanged. The
                        // result is tagged with cropRequestCode, while the album path uses
                        // albumRequestCode.
                        onResultBack(activity, data, cropRequestCode)
                    }
                })
            }
        }


        /**
         * 申请存储权限，授权后从相册选择图片
         */
        private inner class StoragePermissionConfirmListener(private val activity: Activity) : CommonConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                PermissionHelper.requestPermissions(activity, object : PermissionHelper.PermissionResultListener {
                    // The album picker opens only after both storage permissions are granted.
                    override fun onGranted(permissions: List<String>) {
                        AlbumSelectUtil.getInstance().pickPicture(activity, object : ImagePickerHelper.ImageUrlCallBack {
                            override fun onResult(resultCode: Int, data: Intent?) {
                                onResultBack(activity, data, albumRequestCode)
                            }
                        })
                    }

                    override fun onDenied(deniedPermissions: List<String>) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }


    class FetchUserProfileLambda {

        suspend fun invoke() {
            val response = withContext(Dispatchers.IO) { RequestManager.getInstance().getPersonalInfo(LoginSessionManager.getStudentId()) }
            withContext(Dispatchers.IO) {
                // If any level of the response is null, the update is skipped and the stored
                // session stays as it was.
                response?.result?.profile?.let { LoginSessionManager.updateFromProfile(it) }
            }
        }
    }

    /**
     * 年级列表加载结果，成功时以 JSON 返回给 Flutter
     */
    class GradeListResultListener(private val result: MethodChannel.Result) : GradeUtils.GradeListener {
        override fun onLoaded(response: GradeListResponse?) {
            var list: ArrayList<LoopBody>? = null
            if (response != null) {
                list = ArrayList()
                // Grades from all segments go into one flat list, kept in segment order: two
                // segments with 3 and 2 grades give 5 entries.
                for (segment in response.segments) {
                    for (grade in segment.grades) {
                        var loopBody: LoopBody = LoopBody()
                        // code takes grade.name and name takes grade.desc.
                        loopBody.code = grade.name
                        loopBody.name = grade.desc
                        list.add(loopBody)
                    }
                }
                result.success(GsonUtils.getGsson().toJson(list))
            } else {
                showToast("获取年级失败")
            }
        }

        override fun onEmpty() {
           showToast("获取年级失败")
        }
    }

    class ClearCacheLambda(private val mActivity: Activity, private val result: MethodChannel.Result) {
        suspend fun invoke() {
            withContext(Dispatchers.Main) {
                mActivity.showDialog()
            }
            // The clear runs on IO so the disk work stays off the UI thread, and it starts only
            // after the progress dialog has been shown on Main.
            val isCleared: Boolean = withContext(Dispatchers.IO) { CacheCleaner.clearCache(mActivity) }
            // Flutter requires MethodChannel.Result to be answered on the platform main thread, so
            // the boolean is sent back from Main.
            withContext(Dispatchers.Main) {
                resolveClearResult(isCleared)
            }
        }

        private fun resolveClearResult(isCleared: Boolean) {
            result.success(isCleared)
        }
    }


        private inner class ChoiceListener(private val activity: Activity) : CacheDataManager.ClearCacheListener {
            /**
             * isCleared is ignored, so the page is shown whether or not the clear succeeded.
             */
            override fun onResult(isCleared: Boolean) {
                launchInScope({
                    withContext(Dispatchers.Main) {
                        showPage(activity)
                    }
                })
            }
        }

        private class FinishActivityListener(private val activity: Activity) : CheckSingleInfoDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                // Confirming closes the host activity.
                activity.finish()
            }
        }
    }
}
