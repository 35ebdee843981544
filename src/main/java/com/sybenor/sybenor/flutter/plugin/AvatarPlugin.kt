package com.sybenor.sybenor.flutter.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.helper.UpdateAppManager
import com.sybenor.sybenor.imagepicker.ImagePickerHelper
import com.sybenor.sybenor.utils.SecureDataUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvatarPlugin {

    private var pickRequestCode: Int = 0

    private var cropRequestCode: Int = 0

    private fun showPage(context: Context) {}

    private fun handlePickResult(context: Context, data: Intent?, requestCode: Int) {

    }

    /**
     * 处理图片选择、更新检查、字符串加解密和清除缓存
     */
    class ImagePickerHandler(private val plugin: AvatarPlugin) {
        fun handleCheckUpdate(activity: Activity, result: MethodChannel.Result, isManual: Boolean) {
            // isManual reaches only the callback, where it decides the page and notification
            // steps.
            UpdateAppManager.checkUpdate(activity, manualCheck = true,
                                         listener = CheckUpdateCallback(this, isManual, activity, result))
        }

        fun handleClearCache(activity: Activity, result: MethodChannel.Result, clearCache: suspend () -> Boolean) {
            GlobalScope.launch {
                // clearCache runs off the main thread; toast and reply then switch to Main.
                clearCache().let { response ->
                    withContext(Dispatchers.Main) {
                        plugin.showPage(activity)
                        if (response) {
                            ToastUtils.showWithIcon(activity.resources.getString(R.string.setting_clear_cache_succeed),
                                                    R.drawable.toast_tip_icon)
                            // After a successful clear the reported cache size is "0M".
                            result.success("0M")
                        } else {
                            showToast("\u6e05\u9664\u7f13\u5b58\u5931\u8d25")
                        }
                    }
                }
            }
        }

        fun handleEncryptString(call: MethodCall, result: MethodChannel.Result) {
            GlobalScope.launch {
                val inputString = call.argument<String>("message") ?: return@launch
                // Encryption runs on IO; the reply is posted on Main because Flutter channel
                // results are answered on the main thread.
                withContext(Dispatchers.IO) {
                    val encryptedString = SecureDataUtil.encryptString(inputString)
                    withContext(Dispatchers.Main) {
                        result.success(encryptedString)
                    }
                }
            }
        }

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

        private class CheckUpdateCallback(
            private val handler: ImagePickerHandler,
            private val isManual: Boolean,
            private val activity: Activity,
            private val result: MethodChannel.Result
        ) : UpdateAppManager.CheckUpdateResponseListener {
            override fun onCheckUpdateResult(code: Int, msg: String) {

                // Only a manual check shows the page and then opens the update notification
                // handling, in that order.
                if (isManual) {
                    handler.plugin.showPage(activity)
                }

                if (isManual) {
                    UpdateAppManager.handleUpdateNotificationClick(activity)
                }

                // The channel is answered with the update check code whether or not the check was
                // manual.
                result.success(code)

            }
        }

        private class ImagePickResultHandler(
            private val handler: ImagePickerHandler,
            private val activity: Activity
        ) : ImagePickerHelper.ImageUrlCallBack {
            override fun onResult(requestCode: Int, data: Intent?) {
                // The callback's own requestCode is ignored; results from this handler always go
                // through with the plugin's pickRequestCode, so routing depends on which handler
                // was registered.
                handler.plugin.handlePickResult(activity, data, handler.plugin.pickRequestCode)
            }
        }

        private class ImagePickAltResultHandler(
            private val handler: ImagePickerHandler,
            private val activity: Activity
        ) : ImagePickerHelper.ImageUrlCallBack {
            override fun onResult(requestCode: Int, data: Intent?) {
                // Same as the pick handler, but results are always tagged with cropRequestCode.
                handler.plugin.handlePickResult(activity, data, handler.plugin.cropRequestCode)
            }
        }
    }
}
