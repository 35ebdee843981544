/*
 * Launches WeChat's main screen through an explicit launcher component. A null context returns
 * silently, a missing install shows a toast, and a failed start shows a fallback toast.
 */
package com.sybenor.sybenor.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.sybenor.sybenor.R
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.showToast

object WeChatLauncher {
    fun openWeChat(context: Context?) {
        if (context == null) {
            return
        }
        if (!ThirdAppCheckUtil.isWeChatInstalled(context)) {
            showToast(getAppString(R.string.course_public_open_wechat))
            return
        }
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Needed so the start also works from a non-activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            context.startActivity(intent)
        } catch (ignored: Exception) {
            showToast("调起微信失败，请手动打开微信")
        }
    }

}
