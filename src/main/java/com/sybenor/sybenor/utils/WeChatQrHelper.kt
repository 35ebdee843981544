/*
 * Saves a QR image from a URL to the album and then opens WeChat's scanner. When storage
 * permissions are missing, saveQrCode shows an explanatory confirm dialog first; both paths reach
 * saveQrCodeToAlbum, which requests the permissions and hands the URL to SaveImageAssist once they
 * are granted. The save result shows a toast, goes to the stored ResultCallback and then launches
 * the scanner, one second later through a HelperHandler when a callback is set.
 * clearPendingMessages cancels that delayed launch.
 */
package com.sybenor.sybenor.utils

import android.content.Context
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.sybenor.sybenor.R
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.permission.PermissionHelper
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import org.json.JSONArray

class WeChatQrHelper {
    /**
     * Kept across calls, because a null argument to saveQrCode leaves the previous callback in
     * place.
     */
    var callback: ResultCallback? = null
    var handler: HelperHandler? = null

    /**
     * 保存二维码
     */
    fun saveQrCode(context: Context?, url: String, callback: ResultCallback?) {
        if (callback != null) {
            this.callback = callback
        }
        val hasPermissions = PermissionHelper.hasPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Only onConfirm continues the save; no other outcome of the dialog is handled here.
        if (!hasPermissions) {
            val dialog = CommonConfirmDialogFragment.newInstance(
                getAppString(R.string.permission_guide_tip_granted),
                getAppString(R.string.permission_guide_tip_deny),
                getAppString(R.string.permission_guide_tip_store)
            )
            dialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    saveQrCodeToAlbum(context, url)
                }
            })
            dialog.show((context as FragmentActivity).supportFragmentManager, "storyPermissionDialog")
        } else {
            saveQrCodeToAlbum(context, url)
        }
    }

    private fun saveQrCodeToAlbum(context: Context?, url: String) {
        val permissions = arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Called from both branches of saveQrCode, so the permission request runs even when
        // hasPermissions already returned true.
        PermissionHelper.requestPermissions(context, object : PermissionHelper.PermissionResultListener {
            override fun onGranted(grantedPermissionList: List<String?>?) {
                if (context == null) {
                    return
                }
                // The single URL goes into a one-element JSON array, and index 0 is passed to
                // saveImageFromArray.
                val array = JSONArray()
                array.put(url)
                val saveImageAssist = SaveImageAssist()
                saveImageAssist.saveImageFromArray(context, array, 0)
                saveImageAssist.setCallback(object : SaveImageAssist.ResultCallback {
                    override fun onSaveResult(isSuccess: Boolean, saveStatus: String?, path: String?) {
                        if (isSuccess) {
                            showToast(getAppString(R.string.album_qrcode_has_saved))
                        } else {
                            showToast(getAppString(R.string.album_qrcode_saved_failed))
                        }
                        val resultCallback = callback
                        if (resultCallback != null) {
                            resultCallback.onResult(isSuccess)
                            handler = HelperHandler(this@WeChatQrHelper)
                            // Without a handler the scanner is opened right away instead of delayed
                            if (handler?.postDelayed(Runnable {
                                    openWeChatScanner(context)
                                }, 1000) != null) {
                                return
                            }
                        }
                        // Reached when there is no result callback: the scanner opens at once,
                        // whether the save succeeded or failed.
                        openWeChatScanner(context)
                    }
                })
            }

            // On denial nothing is saved or shown, and the callback is not called.
            override fun onDenied(deniedPermissionList: List<String?>?) {}
        }, *permissions)
    }

    /**
     * 打开微信扫一扫
     */
    fun openWeChatScanner(context: Context?) {
        if (context == null || !ThirdAppCheckUtil.isWeChatInstalled(context)) {
            showToast(getAppString(R.string.course_public_open_wechat))
            return
        }
        val packageManager = context.packageManager
        val intent = packageManager?.getLaunchIntentForPackage("com.tencent.mm")
        // The launch intent is null when the package has no launcher activity, and the method then
        // ends quietly without a toast.
        if (intent == null) {
            return
        }
        // The launch happens only when context is a FragmentActivity; any other context does
        // nothing.
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
        (context as? FragmentActivity)?.startActivity(intent)
    }

    /**
     * Removes every queued callback, including the delayed scanner launch, so that launch cannot
     * fire after the host goes away.
     */
    fun clearPendingMessages() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * handleMessage is empty, so this handler only runs posted Runnables such as the delayed
     * scanner launch.
     */
    class HelperHandler(
        helper: WeChatQrHelper
    ): WeakActivityHandler<WeChatQrHelper>(helper) {
        override fun handleMessage(msg: Message, helper: WeChatQrHelper) {
        }
    }

    interface ResultCallback {
        fun onResult(result: Boolean)
    }
}
