/*
 * Serves calls from a Flutter method channel, runs the native side of changing a student's avatar
 * and answers a handful of other app requests. A photo path from the camera or album flow goes to
 * handlePickResult, is compressed on the IO dispatcher and then uploaded by uploadAvatar. Each
 * stage shows the host page's loading indicator through closePage and hides it through showPage.
 * Most asynchronous steps run in scope via launchInScope, so scope must be set before the handler
 * gets calls, or those steps never start. Calls that open dialogs answer at once, and the new
 * avatar reaches Flutter later as a "modifyAvatar" event.
 */
package com.sybenor.sybenor.flutter.plugin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.lzy.imagepicker.bean.ImageItem
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.loopview.LoopBody
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.course.dialog.CheckSingleInfoDialogFragment
import com.sybenor.sybenor.course.filluser.UserInfoHolder
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.showDialog
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.flutter.EventChannelManager
import com.sybenor.sybenor.flutter.FlutterMessage
import com.sybenor.sybenor.flutter.boost.FlutterBoostExtActivity
import com.sybenor.sybenor.helper.ActivityStack
import com.sybenor.sybenor.helper.UpdateAppManager
import com.sybenor.sybenor.imagepicker.ImagePickerHelper
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.permission.PermissionHelper
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.setting.SettingRouter
import com.sybenor.sybenor.setting.cache.CacheCleaner
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.AlbumSelectUtil
import com.sybenor.sybenor.utils.ImageUtils
import com.sybenor.sybenor.utils.SecureDataUtil
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.Serializable

class AvatarPlugin {

    /**
     * Tag passed to handlePickResult by the camera path; it selects reading a list of ImageItems
     * from the intent. It is tested before cropRequestCode, so if both held the same value the
     * list branch would always win.
     */
    private var pickRequestCode = 0
    private val cropRequestCode = 1

    /**
     * Coroutine scope for launchInScope; while it is null, launchInScope starts nothing and
     * returns null, which refreshProfile reports as a "no scope" error.
     */
    var scope: CoroutineScope? = null

    /**
     * Installs an ImagePickerHandler bound to this plugin as the channel's call handler, replacing
     * any handler set earlier.
     */
    fun bindChannel(channel: MethodChannel) {
        channel.setMethodCallHandler(ImagePickerHandler(this))
    }

    /**
     * Maps an environment name to a number: null, empty or "test" give 1, "staging" gives 2, and
     * any other name, for example "prod", gives 3.
     */
    private fun resolveEnv(env: String?): Int {
        if (TextUtils.isEmpty(env)) {
            return 1
        } else if (env == "test") {
            return 1
        } else if (env == "staging") {
            return 2
        } else {
            return 3
        }
    }

    /**
     * Pulls one image path from a picker result and, when one is found, compresses it and hands it
     * to uploadAvatar. A null intent returns quietly, while an empty path, including one from a
     * code that matches neither field, shows a failure toast.
     */
    private fun handlePickResult(context: Context, data: Intent?, code: Int) {
        if (data == null) return
        val picturePath = if (code == pickRequestCode) {
            val result = data.getSerializableExtra("extra_result_items")
            // Only the first item of the list is used; a result that is not a list, or a null
            // path, yields the empty string.
            if (result is ArrayList<*>) {
                (result[0] as ImageItem?)?.path ?: ""
            } else ""
        } else if (code == cropRequestCode) {
            data.getStringExtra("image_path") ?: ""
        } else ""

        if (TextUtils.isEmpty(picturePath)) {
            showToast("截取图片失败")
            return
        }

        // Loading shows while compressing and is hidden before uploadAvatar, which shows it again
        // for the request. If compression returns null, the flow just ends with the indicator
        // hidden; any exception goes to onAvatarError instead.
        launchInScope({
            withContext(Dispatchers.Main) {
                closePage(context)
            }
            val compressImg = withContext(Dispatchers.IO) {
                ImageUtils.compressToCache(context, picturePath)
            }
            withContext(Dispatchers.Main) {
                showPage(context)
                if (null != compressImg) {
                    uploadAvatar(context, compressImg)
                }
            }
        }, { onAvatarError(context) })
    }

    /**
     * Sends the student id and the image file to the profile update request. On a UserInfo result
     * it stores the local path as the avatar, refreshes UserInfoHolder and sends Flutter the
     * avatar value from the server's reply.
     */
    private fun uploadAvatar(context: Context, imagePath: String?) {
        if (null == imagePath) {
            return
        }
        val params = HashMap<String, Serializable>()
        params["studentId"] = LoginSessionManager.getStudentId()
        File(imagePath).let {
            params["file"] = it
        }

        launchInScope({
            withContext(Dispatchers.Main) {
                closePage(context)
            }
            val respBody = withContext(Dispatchers.IO) {
                RequestManager.getInstance().updateProfile(params)
            }
            withContext(Dispatchers.Main) {
                showPage(context)
                // Result and error are checked separately, so a body carrying both updates the
                // avatar and also shows the error toast. A result of another type throws on the
                // cast and ends in onAvatarError.
                if (null != respBody) {
                    (respBody.result as UserInfo?)?.let { userInfo ->
                        // 保存数据到本地
                        LoginSessionManager.updateAvatar(imagePath)
                        UserInfoHolder.updateUserInfo(LoginSessionManager.getProfile())
                        // 回调到flutter
                        EventChannelManager.getInstance().sendToMine(
                            FlutterMessage.FlutterMessageBuilder.build(
                                "modifyAvatar", userInfo.profile.avatar
                            )
                        )
                    }
                }
                (respBody?.error as XueError?)?.let {
                    showToast(it.mErrorMessage)
                }
            }
        }, { onAvatarError(context) })
    }

    /**
     * Shared failure path for both avatar coroutines: hides the loading indicator on the main
     * thread and shows a fixed failure toast.
     */
    private suspend fun onAvatarError(context: Context) {
        withContext(Dispatchers.Main) {
            showPage(context)
            showToast("上传头像失败")
        }
    }

    // Shows the loading indicator on the hosting page
    private fun closePage(context: Context) {
        // FragmentActivity is tested first, so a context matching both types uses
        // LoadingDialogHelper; any other context shows nothing.
        when (context) {
            is FragmentActivity -> {
                LoadingDialogHelper.show(context)
            }
            is FlutterBoostExtActivity -> {
                context.showLoading()
            }
        }
    }

    // Hides the loading indicator on the hosting page
    private fun showPage(context: Context) {
        // Mirrors closePage branch for branch, so each indicator is hidden by the same mechanism
        // that showed it.
        when (context) {
            is FragmentActivity -> {
                LoadingDialogHelper.dismiss()
            }
            is FlutterBoostExtActivity -> {
                context.hideLoading()
            }
        }
    }

    /**
     * Runs block in scope and hands any Throwable it throws to error; with no error callback the
     * throwable is dropped. Returns null without running anything while scope is null, which
     * callers can test with ?:.
     */
    fun launchInScope(
        block: suspend () -> Unit,
        error: (suspend (Throwable) -> Unit)? = null
    ): Job? {
        return scope?.launch {
            try {
                block()
            } catch (e: Throwable) {
                error?.invoke(e)
            }
        }
    }

    /**
     * 处理图片选择、更新检查、字符串加解密和清除缓存
     */
    class ImagePickerHandler(private val plugin: AvatarPlugin) : MethodChannel.MethodCallHandler {

        /**
         * Calls from the Dart side of "yq_flutter_plugin". The pages run in the activity on top of
         * the stack; the calls that need one answer an error while there is none.
         */
        override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
            // The top activity is looked up once for every call, but only the five page-bound
            // methods below use it; it is null when the top activity isn't a FragmentActivity.
            val activity = ActivityStack.getInstance().topActivity as? FragmentActivity
            when (call.method) {
                "encryptString" -> handleEncryptString(call, result)
                "decryptString" -> handleDecryptString(call, result)
                "resolveEnv" -> result.success(plugin.resolveEnv(EnvironmentConfig.getEnvironmentName()))
                "getGradeList" -> GradeUtils.loadGradeList(plugin.scope, GradeListResultListener(result))
                "refreshProfile" -> plugin.launchInScope({
                    // The reply comes only after the profile has been fetched and stored; a
                    // failure replies with the exception message on the main thread.
                    FetchUserProfileLambda().invoke()
                    result.success(null)
                }, { e ->
                    withContext(Dispatchers.Main) {
                        result.error("refresh_failed", e.message, null)
                    }
                }) ?: result.error("refresh_failed", "no scope", null)
                "checkUpdate", "clearCache", "openCamera", "openAlbum", "finishPage" -> {
                    if (activity == null) {
                        result.error("no_activity", "no page is showing", null)
                        return
                    }
                    // isManual is true only when the argument is the Boolean true; a missing value
                    // counts as false.
                    when (call.method) {
                        "checkUpdate" -> handleCheckUpdate(activity, result, call.argument<Boolean>("isManual") == true)
                        "clearCache" -> handleClearCache(activity, result) { CacheCleaner.clearCache(activity) }
                        "openCamera" -> {
                            // openCamera and openAlbum reply success as soon as the guide dialog
                            // is shown; the outcome of the photo arrives later as the
                            // "modifyAvatar" event or a toast, not through this result.
                            CommonConfirmDialogFragment.newInstance(getAppString(R.string.permission_guide_tip_camera)).apply {
                                setConfirmListener(ImagePickConfirmListener(activity))
                            }.show(activity.supportFragmentManager, "avatarCamera")
                            result.success(null)
                        }
                        "openAlbum" -> {
                            CommonConfirmDialogFragment.newInstance(getAppString(R.string.permission_guide_tip_store)).apply {
                                setConfirmListener(StoragePermissionConfirmListener(activity))
                            }.show(activity.supportFragmentManager, "avatarAlbum")
                            result.success(null)
                        }
                        else -> {
                            // A missing starNum argument shows the dialog with 0; confirming it
                            // finishes the page.
                            CheckSingleInfoDialogFragment.newInstance(call.argument<Int>("starNum") ?: 0).apply {
                                setOnConfirmListener(FinishActivityListener(activity))
                            }.show(activity.supportFragmentManager, "finishPage")
                            result.success(null)
                        }
                    }
                }
                else -> result.notImplemented()
            }
        }

        fun handleCheckUpdate(activity: Activity, result: MethodChannel.Result, isManual: Boolean) {
            // isManual reaches only the callback, where it decides the page and notification
            // steps. The check itself is always a manual (not silent) one.
            UpdateAppManager.checkAppNewEdition(false, CheckUpdateCallback(this, isManual, activity, result))
        }

        /**
         * Runs the supplied clear step on GlobalScope, on its default dispatcher, so it does not
         * depend on plugin.scope. Success replies with the text "0M" and failure with
         * "clear_failed"; either way showPage first hides any loading indicator.
         */
        fun handleClearCache(activity: Activity, result: MethodChannel.Result, clearCache: suspend () -> Boolean) {
            GlobalScope.launch {
                clearCache().let { response ->
                    withContext(Dispatchers.Main) {
                        plugin.showPage(activity)
                        if (response) {
                            ToastUtils.showWithIcon(activity.resources.getString(R.string.setting_clear_cache_succeed),
                                                    R.drawable.toast_tip_icon)
                            result.success("0M")
                        } else {
                            showToast("\u6e05\u9664\u7f13\u5b58\u5931\u8d25")
                            result.error("clear_failed", null, null)
                        }
                    }
                }
            }
        }

        /**
         * The work runs on the IO dispatcher and the reply is posted on the main thread, where
         * Flutter expects channel replies. A missing "message" argument ends the coroutine before
         * any work.
         */
        fun handleEncryptString(call: MethodCall, result: MethodChannel.Result) {
            GlobalScope.launch {
                val inputString = call.argument<String>("message") ?: return@launch
                withContext(Dispatchers.IO) {
                    val encryptedString = SecureDataUtil.encryptString(inputString)
                    withContext(Dispatchers.Main) {
                        result.success(encryptedString)
                    }
                }
            }
        }

        /**
         * Same shape as handleEncryptString, with SecureDataUtil.decryptString doing the work.
         */
        fun handleDecryptString(call: MethodCall, result: MethodChannel.Result) {
            GlobalScope.launch {
                val encryptedString = call.argument<String>("message") ?: return@launch
                withContext(Dispatchers.IO) {
                    val decryptedString = SecureDataUtil.decryptString(encryptedString)
                    withContext(Dispatchers.Main) {
                        result.success(decryptedString)
                    }
                }
            }
        }

        /**
         * Confirm handler of the openCamera guide dialog.
         */
        private inner class ImagePickConfirmListener(private val activity: Activity) : CommonConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                // The picker returns ImageItems, read under pickRequestCode.
                ImagePickerHelper.getInstance().pickImages(activity, 0, true, ImagePickResultHandler(this@ImagePickerHandler, activity))
            }
        }


        /**
         * 申请存储权限，授权后从相册选择图片
         */
        private inner class StoragePermissionConfirmListener(private val activity: Activity) : CommonConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                // Both storage permissions are requested together; only onGranted continues, and a
                // denial leaves the page as it is with no toast.
                PermissionHelper.requestPermissions(activity, object : PermissionHelper.PermissionResultListener {
                    override fun onGranted(permissions: List<String>) {
                        // The album path ends in the crop screen, whose path is read under
                        // cropRequestCode.
                        AlbumSelectUtil.getInstance().pickPicture(activity, ImagePickAltResultHandler(this@ImagePickerHandler, activity))
                    }

                    override fun onDenied(deniedPermissions: List<String>) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }


    /**
     * Refreshes the locally stored profile from the server for refreshProfile; a null response or
     * a missing profile leaves stored data unchanged. Exceptions from the request reach the
     * caller's error callback.
     */
    class FetchUserProfileLambda {

        suspend fun invoke() {
            val response = withContext(Dispatchers.IO) { RequestManager.getInstance().getPersonalInfo(LoginSessionManager.getStudentId()) }
            withContext(Dispatchers.IO) {
                response?.result?.profile?.let { LoginSessionManager.updateFromProfile(it) }
            }
        }
    }

    /**
     * 年级列表加载结果，成功时以 JSON 返回给 Flutter
     */
    class GradeListResultListener(private val result: MethodChannel.Result) : GradeUtils.GradeListener {
        /**
         * Flattens every segment's grades, in order, into LoopBody items whose code is the grade
         * name and whose name is its description, and replies with them as JSON. For segments
         * holding 3 and 2 grades the reply is a 5-element array; a response with no grades replies
         * "[]".
         */
        override fun onLoaded(response: GradeListResponse?) {
            var list: ArrayList<LoopBody>? = null
            if (response != null) {
                list = ArrayList()
                for (segment in response.segments) {
                    for (grade in segment.grades) {
                        var loopBody: LoopBody = LoopBody()
                        loopBody.code = grade.name
                        loopBody.name = grade.desc
                        list.add(loopBody)
                    }
                }
                result.success(GsonUtils.getGsson().toJson(list))
            } else {
                showToast("获取年级失败")
                result.error("grade_failed", null, null)
            }
        }

        /**
         * Treated the same as a null response: a toast and the "grade_failed" error.
         */
        override fun onEmpty() {
           showToast("获取年级失败")
           result.error("grade_failed", null, null)
        }
    }

    /**
     * Shows the page's dialog on the main thread, clears the cache on the IO dispatcher, then
     * replies with the Boolean outcome on the main thread.
     */
    class ClearCacheLambda(private val mActivity: Activity, private val result: MethodChannel.Result) {
        suspend fun invoke() {
            withContext(Dispatchers.Main) {
                mActivity.showDialog()
            }
            val isCleared: Boolean = withContext(Dispatchers.IO) { CacheCleaner.clearCache(mActivity) }
            withContext(Dispatchers.Main) {
                resolveClearResult(isCleared)
            }
        }

        private fun resolveClearResult(isCleared: Boolean) {
            result.success(isCleared)
        }
    }


        /**
         * Reacts to a cache-clear result by hiding the loading indicator through plugin.scope;
         * with no scope nothing happens.
         */
        private inner class ChoiceListener(private val activity: Activity) : SettingRouter.ClearCacheListener {
            override fun onResult(isCleared: Boolean) {
                plugin.launchInScope({
                    withContext(Dispatchers.Main) {
                        plugin.showPage(activity)
                    }
                })
            }
        }

        /**
         * Ends the page when the finishPage dialog is confirmed.
         */
        private class FinishActivityListener(private val activity: Activity) : CheckSingleInfoDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                activity.finish()
            }
        }

        private class CheckUpdateCallback(
            private val handler: ImagePickerHandler,
            private val isManual: Boolean,
            private val activity: Activity,
            private val result: MethodChannel.Result
        ) : UpdateAppManager.CheckUpdateResponseListener {
            /**
             * Only a manual check hides the loading indicator and runs the update notification
             * handling; every check replies with code, and msg is not passed on.
             */
            override fun onCheckUpdateResult(code: Int, msg: String) {

                if (isManual) {
                    handler.plugin.showPage(activity)
                }

                if (isManual) {
                    UpdateAppManager.handleUpdateNotificationClick(activity)
                }

                result.success(code)

            }
        }

        /**
         * Ignores the requestCode it is given and always reports pickRequestCode, so
         * handlePickResult reads the ImageItem list.
         */
        private class ImagePickResultHandler(
            private val handler: ImagePickerHandler,
            private val activity: Activity
        ) : ImagePickerHelper.ImageUrlCallBack {
            override fun onResult(requestCode: Int, data: Intent?) {
                handler.plugin.handlePickResult(activity, data, handler.plugin.pickRequestCode)
            }
        }

        /**
         * Like ImagePickResultHandler, but reports cropRequestCode, so handlePickResult reads the
         * "image_path" string extra.
         */
        private class ImagePickAltResultHandler(
            private val handler: ImagePickerHandler,
            private val activity: Activity
        ) : ImagePickerHelper.ImageUrlCallBack {
            override fun onResult(requestCode: Int, data: Intent?) {
                handler.plugin.handlePickResult(activity, data, handler.plugin.cropRequestCode)
            }
        }
    }
}
