/*
 * Backs the web page screen in four ways. It subscribes a listener to six event-centre ids and
 * later removes it from them. It compresses a chosen image for CommonWebViewFragment. It copies a
 * WeChat id to the clipboard before opening WeChat. Register and unregister must be called as a
 * pair with the same listener, because each id is added and deleted separately.
 */
package com.sybenor.sybenor.webkit.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.utils.ImageUtils
import com.sybenor.sybenor.utils.ThirdAppCheckUtil
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewModel : BaseViewModel() {
    /**
     * These six ids must match the list in unregisterEventListeners. Otherwise the listener stays
     * subscribed to any id left out there.
     */
    fun registerEventListeners(onHandleEventListener: EventCenterManager.OnHandleEventListener) {
        EventCenterManager.addEventListener(5001, onHandleEventListener)
        EventCenterManager.addEventListener(1309, onHandleEventListener)
        EventCenterManager.addEventListener(5008, onHandleEventListener)
        EventCenterManager.addEventListener(4018, onHandleEventListener)
        EventCenterManager.addEventListener(4019, onHandleEventListener)
        EventCenterManager.addEventListener(1310, onHandleEventListener)
    }

    fun unregisterEventListeners(onHandleEventListener: EventCenterManager.OnHandleEventListener) {
        EventCenterManager.deleteEventListener(5001, onHandleEventListener)
        EventCenterManager.deleteEventListener(1309, onHandleEventListener)
        EventCenterManager.deleteEventListener(5008, onHandleEventListener)
        EventCenterManager.deleteEventListener(4018, onHandleEventListener)
        EventCenterManager.deleteEventListener(4019, onHandleEventListener)
        EventCenterManager.deleteEventListener(1310, onHandleEventListener)
    }

    fun asyncUploadImage(fragment: Fragment?, path: String) {
        launchInViewModel({
            // Compression to the cache runs inside launchInViewModel. The file is handed on only
            // when the fragment is a CommonWebViewFragment, so a null or other fragment does
            // nothing.
            fragment?.let { (it as? CommonWebViewFragment)?.onFileChosen(File(ImageUtils.compressToCache(it.activity, path))) }
        })
    }

    fun openWeChat(context: Context?, weChatId: String?) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                // The copy happens before the install check, so the id lands on the clipboard even
                // when WeChat is missing. An empty or null id skips it.
                if (!TextUtils.isEmpty(weChatId)) {
                    copyToClipboard(weChatId)
                }
                // A null context or a missing WeChat shows a toast instead of launching.
                if (context == null || !ThirdAppCheckUtil.isWeChatInstalled(context)) {
                    showToast(getAppString(R.string.course_public_open_wechat))
                } else {
                    // NEW_TASK lets the start work from a non-activity context. Any start failure
                    // is caught and dropped.
                    try {
                        val intent = Intent(Intent.ACTION_MAIN)
                        // Targets the launcher activity inside WeChat's package explicitly.
                        val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.component = comp
                        context.startActivity(intent)
                    } catch (e: Exception) {

                    }
                }
            }
        })
    }

    private fun copyToClipboard(s: String?) {
        // Uses the application instance, not the passed context. If the service is not a
        // ClipboardManager, nothing is copied and no toast appears.
        val cm = SybeNorApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        cm?.let {
            // The "copied" toast follows only a successful setPrimaryClip call.
            cm.setPrimaryClip(ClipData.newPlainText("copy", s))
            showToast(getAppString(com.sybenor.sybenor.R.string.course_public_wechatid_iscopyed))
        }
    }
}
