package com.sybenor.sybenor.flutter.plugin

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.lzy.imagepicker.bean.ImageItem
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.course.filluser.UserInfoHolder
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.flutter.EventChannelManager
import com.sybenor.sybenor.flutter.FlutterMessage
import com.sybenor.sybenor.flutter.boost.FlutterBoostExtActivity
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.ImageUtils
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class AvatarPlugin {

    private var pickRequestCode = 0
    private val cropRequestCode = 1

    var scope: CoroutineScope? = null

    fun bindChannel(channel: MethodChannel) {
        channel.setMethodCallHandler(ImagePickerHandler(this))
    }

    private fun resolveEnv(env: String?): Int {
        // Empty and "test" both map to 1, "staging" maps to 2, and any other value maps to 3.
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

    private fun handlePickResult(context: Context, data: Intent?, code: Int) {
        if (data == null) return
        // The request code decides how the path is read: the picker returns a list of ImageItem
        // and only the first one is used, while the crop screen returns a plain path string.
        val picturePath = if (code == pickRequestCode) {
            val result = data.getSerializableExtra("extra_result_items")
            if (result is ArrayList<*>) {
                (result[0] as ImageItem?)?.path ?: ""
            } else ""
        } else if (code == cropRequestCode) {
            data.getStringExtra("image_path") ?: ""
        } else ""

        // A missing or empty path from either source ends here with a toast and no upload.
        if (TextUtils.isEmpty(picturePath)) {
            "截取图片失败".showToast()
            return
        }

        // Shows loading, compresses on IO, then hides loading before uploadAvatar shows it again
        // for the request.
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
        })
    }

    private fun uploadAvatar(context: Context, imagePath: String?) {
        if (null == imagePath) {
            return
        }
        val params = HashMap<String, Any?>()
        params["studentId"] = LoginSessionManager.studentId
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
                if (null != respBody) {
                    (respBody.result as UserInfo?)?.let { userInfo ->
                        // 保存数据到本地
                        LoginSessionManager.updateAvatar(imagePath)
                        UserInfoHolder.updateUserInfo(LoginSessionManager.profile)
                        // 回调到flutter
                        EventChannelManager.getInstance().sendToMine(
                            FlutterMessage.FlutterMessageBuilder.build(
                                "modifyAvatar", userInfo.profile.avatar
                            )
                        )
                    }
                }
                (respBody?.error as XueError?)?.let {
                    it.mErrorMessage.showToast()
                }
            }
        })
    }

    // Shows the loading indicator on the hosting page
    private fun closePage(context: Context) {
        // FragmentActivity is checked first, so a context matching both types gets the dialog
        // helper. Other contexts show nothing.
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
     * Runs nothing and returns null while scope is null. Any Throwable from block is caught;
     * without an error handler it is dropped, so the loading indicator from closePage may stay up.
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
}
