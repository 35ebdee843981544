/*
 * Starts social sharing of a link, image or file from a screen, either through a platform picker
 * dialog or straight to a given platform. shareWithDialog checks installed apps on an IO
 * coroutine, then on the main thread shows the picker; each pick hands the content to
 * YQShareManager and reports analytics using the body last stored by setShareBody. shareToPlatform
 * skips the dialog. With no share URL it shares the icon as decoded base64 bytes, as a bitmap of a
 * cache-directory file, or as a file fetched through CacheResource. With a URL it tags the link
 * with native_share_rel, built by platformName and appendQueryParam.
 */
package com.sybenor.sybenor.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Base64

import androidx.fragment.app.FragmentActivity

import com.sybelio.download.CacheManager
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.library.share.YQShareManager
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.Utils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.launchInLifecycle
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.ImageUtils
import com.sybenor.sybenor.utils.ThirdAppCheckUtil
import com.sybenor.sybenor.vmp.QVMProtect
import com.sybenor.sybenor.webkit.model.JShareBody
import com.sybenor.sybenor.widget.ShareDialogFragment
import com.sybenor.sybenor.widget.dialogfragment.FragmentShowHelper

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareHelper {
    /**
     * 异常shareType标识
     */
    const val INVALID_SHARE_TYPE = -1

    private const val EMPTY_STRING = ""

    /**
     * Platform names used as native_share_rel values; a name's index in SHARE_TYPE_NAMES is its
     * share type, so weixin is 0 and qq is 3.
     */
    private const val SHARE_WEIXIN = "weixin"
    private const val SHARE_WEIXIN_FEED = "weixinfeed"
    private const val SHARE_QZONE = "qzone"
    private const val SHARE_QQ = "qq"

    private const val SHARE_CANCEL = "cancel"
    private const val SHARE_LOOK_OFFICIAL = "lookofficial"
    private const val SHARE_COLLECT = "collect"
    private const val SHARE_REMIND_SETTING = "remindsetting"
    private const val SHARE_HELP = "help"
    private const val SHARE_SUBSCRIPTION = "subscription"

    /**
     * Kept across calls and read only when the user picks a platform in the dialog, so the body
     * reported is whatever was set last by then; null skips the analytics report.
     */
    private var shareBody: JShareBody? = null

    @JvmStatic
    fun setShareBody(body: JShareBody?) {
        shareBody = body
    }

    @QVMProtect
    @JvmStatic
    fun share(
        activity: FragmentActivity?,
        shareType: Int,
        title: String?,
        shareUrl: String?,
        desc: String?,
        icon: String?,
        linsenter: YQShareManager.OnShareSuccessLinsenter?
    ) {
        // Delegates with topicShare false, so this overload never sends the Topic_Share_Click
        // event.
        shareWithDialog(activity, shareType, title, shareUrl, desc, icon, false, linsenter)
    }

    @QVMProtect
    @JvmStatic
    fun share(
        activity: FragmentActivity?,
        shareType: Int,
        title: String?,
        shareUrl: String?,
        desc: String?,
        linsenter: YQShareManager.OnShareSuccessLinsenter?
    ) {
        // Same as the overload above, but with an empty icon.
        shareWithDialog(
            activity,
            shareType,
            title,
            shareUrl,
            desc,
            EMPTY_STRING,
            false,
            linsenter
        )
    }

    /**
     * 公共分享api 弹出ShareDialogFragment
     */
    @QVMProtect
    @JvmStatic
    fun shareWithDialog(
        activity: FragmentActivity?,
        shareType: Int,
        title: String?,
        shareUrl: String?,
        desc: String?,
        icon: String?,
        topicShare: Boolean,
        linsenter: YQShareManager.OnShareSuccessLinsenter?
    ) {
        // Returns before the loading dialog is shown when there is no live activity to host the
        // picker.
        if (activity == null || ActivityUtils2.isFinishing(activity)) {
            return
        }
        // Written in the IO context and read back in the Main context; both steps run in order in
        // the same coroutine, so the read sees the write.
        var checkResult: ThirdAppCheckUtil.AppInstalled? = null
        //show loading
        LoadingDialogHelper.show(activity)
        activity.launchInLifecycle {
            withContext(Dispatchers.IO) {
                //check app status on io thread
                checkResult = ThirdAppCheckUtil.checkInstalled(activity)
            }
            withContext(Dispatchers.Main) {
                // Loading is dismissed before any branch, so it closes even when checkResult stays
                // null and nothing else is shown.
                LoadingDialogHelper.dismiss()
                checkResult?.let { appInstalled ->
                    if (appInstalled.qqInstalled || appInstalled.wechatInstalled) {
                        val shareDialogFragment = ShareDialogFragment.newInstance(appInstalled)
                        FragmentShowHelper.show(
                            shareDialogFragment,
                            activity.supportFragmentManager,
                            "ShareDialogFragment"
                        )
                        // Runs on every pick, so the listener and the analytics report are set up
                        // again each time.
                        shareDialogFragment.setShareListener { shareItem ->
                            var shareSource = ""
                            var itemType = 0
                            // Maps the picker item to a manager share type and a label: 1 gives
                            // type 1 (WeChat circle), 2 gives type 0 (WeChat) and 3 gives type 3
                            // (QQ); any other item keeps type 0 and an empty label.
                            when (shareItem) {
                                1 -> {
                                    shareSource = getAppString(R.string.share_plant_wechat_circle)
                                    itemType = 1
                                }
                                2 -> {
                                    shareSource = getAppString(R.string.share_plant_wechat)
                                    itemType = 0
                                }
                                3 -> {
                                    shareSource = getAppString(R.string.share_plant_qq)
                                    itemType = 3
                                }

                            }
                            // Set right before each share, so this call's linsenter replaces any
                            // earlier one on the instance returned by getInstance.
                            YQShareManager.getInstance().setOnShareSuccessLinstener(linsenter)
                            YQShareManager.getInstance()
                                .shareByUrl(activity, itemType, title, desc, shareUrl)
                            if (topicShare) {
                                StatsUtil.onEventWithParams("Topic_Share_Click", shareSource)
                            }

                            // Copied to a local so that a later setShareBody call cannot swap the
                            // body between the null check and its use.
                            val body = shareBody
                            body?.also {
                                try {
                                    var htmlUrl = body.H5Url
                                    if (!TextUtils.isEmpty(htmlUrl)) {
                                        if (htmlUrl?.contains("?") == true) {
                                            // Drops the query string, so page?id=3 is reported as
                                            // page.
                                            htmlUrl = htmlUrl.substring(0, htmlUrl.indexOf("?"))
                                        }
                                    }
                                    // Any exception from building or sending the report is caught,
                                    // so it does not propagate out of the click listener after the
                                    // share call.
                                    AnalyticsReporter.reportEvent(
                                        "",
                                        "",
                                        true,
                                        "Share",
                                        htmlUrl ?: "", body.courseId ?: "", shareSource
                                    )
                                } catch (e: Exception) {
                                }
                            }

                        }
                    } else {
                        // Shown when checkResult is non-null but neither QQ nor WeChat is
                        // installed.
                        showToast(getAppString(R.string.share_qq_wechat_not_installed))
                    }
                }
            }
        }
    }

    /**
     * 公共分享api不弹窗
     */
    @JvmStatic
    fun shareToPlatform(
        activity: Activity,
        shareType: Int,
        title: String?,
        desc: String?,
        icon: String,
        shareUrl: String,
        linsenter: YQShareManager.OnShareSuccessLinsenter?
    ) {
        var shareTypeByPlatform = INVALID_SHARE_TYPE
        // Only 0 to 3 pass through unchanged; any other value stays INVALID_SHARE_TYPE, and the
        // method returns before the listener is set.
        when (shareType) {
            0 -> shareTypeByPlatform = 0
            1 -> shareTypeByPlatform = 1
            2 -> shareTypeByPlatform = 2
            3 -> shareTypeByPlatform = 3
        }

        // 不支持当前的分享平台
        if (shareTypeByPlatform < 0) {
            return
        }

        YQShareManager.getInstance().setOnShareSuccessLinstener(linsenter)
        // An empty shareUrl means the icon string itself is the content to share.
        if (Utils.isStringEmpty(shareUrl)) {
            if (icon.lowercase(Locale.getDefault()).startsWith("data:image")) { //分享本地图片
                try {
                    // The text after "base64," is decoded; a data URI without that marker has no
                    // second element, and the resulting exception is caught and printed, so
                    // nothing is shared.
                    val strs = icon.split("base64,".toRegex()).toTypedArray()
                    val imageBytes = Base64.decode(strs[1], Base64.DEFAULT)
                    YQShareManager.getInstance().shareByImageBytes(
                        activity,
                        shareTypeByPlatform,
                        title,
                        desc,
                        imageBytes
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Case-insensitive prefix test against the cache directory path. A matching file
                // is first compressed into the cache and then decoded, and a null bitmap from a
                // failed decode is passed on as is.
                if (icon.lowercase(Locale.getDefault()).startsWith(CacheManager.getInstance().cacheDirectory.toString().lowercase(Locale.getDefault()))) { //分享本地图片
                    val iconPath = ImageUtils.compressToCache(activity, icon)
                    val iconBitmap = decodeBitmap(iconPath)
                    YQShareManager.getInstance().shareByBitmap(
                        activity,
                        shareTypeByPlatform,
                        title,
                        desc,
                        iconBitmap
                    )
                } else {
                    // Any other icon is treated as a resource key for CacheResource. The share
                    // happens only in onResourcesCompleted, using the downloaded file's path; the
                    // error and progress callbacks take no action.
                    CacheResource.getInstance().getCacheResource(object : GetResourcesObserver {
                        override fun onResourcesError(resource: String, statusMessage: StatusMessage) {
                        }

                        override fun onProgress(i: Int, resource: String) {
                        }

                        override fun onResourcesCompleted(
                            url: String,
                            completedResource: CompletedResource
                        ) {
                            val file = completedResource.completeFile
                            YQShareManager.getInstance().shareByFile(
                                activity,
                                shareTypeByPlatform,
                                title,
                                desc,
                                file.path
                            )
                        }
                    }, icon)
                }
            }
        } else { //分享分享链接
            var curShareUrl = shareUrl
            if (Utils.isStringEmpty(shareUrl)) {
                curShareUrl = EMPTY_STRING
            }
            // Uses the caller's shareType, which is 0 to 3 here, so the tag is weixin, weixinfeed,
            // qzone or qq.
            val nativeShareRel = platformName(shareType)
            // A URL that already carries native_share_rel= is left as is, so a value the caller
            // set is kept.
            if (!Utils.isStringEmpty(curShareUrl) && !curShareUrl.contains("native_share_rel=")) {
                curShareUrl = appendQueryParam(curShareUrl, "native_share_rel", nativeShareRel)
            }
            // An empty title or desc falls back to the app name string.
            val defaultTitle = getAppString(R.string.hx_app_name)
            val defaultDesc = getAppString(R.string.hx_app_name)
            YQShareManager.getInstance().shareByUrl(
                activity,
                shareTypeByPlatform,
                if (Utils.isStringEmpty(title)) defaultTitle else title,
                if (Utils.isStringEmpty(desc)) defaultDesc else desc,
                curShareUrl
            )
        }
    }

    // Appends param=value to the url's query string.
    private fun appendQueryParam(urlStr: String, param: String, value: String): String {
        if (Utils.isStringEmpty(urlStr)) {
            return ""
        }
        val sb = StringBuilder(urlStr)
        // Adds "?" when the URL has none, or "&" when it already has parameters. For example, page
        // becomes page?native_share_rel=qq and page?a=1 becomes page?a=1&native_share_rel=qq; the
        // value is appended without encoding.
        if (!urlStr.contains("?")) {
            sb.append("?")
        } else {
            val url = Uri.parse(urlStr)
            if (url.queryParameterNames.size > 0) {
                sb.append("&")
            }
        }
        sb.append(param).append("=").append(value)
        return sb.toString()
    }

    private val SHARE_TYPE_NAMES = arrayOf(
        SHARE_WEIXIN,
        SHARE_WEIXIN_FEED,
        SHARE_QZONE,
        SHARE_QQ,
        SHARE_CANCEL,
        SHARE_LOOK_OFFICIAL,
        SHARE_COLLECT,
        SHARE_REMIND_SETTING,
        SHARE_HELP,
        SHARE_SUBSCRIPTION
    )

    // Name for a share type index, or the number itself when out of range.
    private fun platformName(shareType: Int): String {
        // For example, 1 gives weixinfeed and 12 gives "12".
        if (shareType >= 0 && shareType < SHARE_TYPE_NAMES.size) {
            return SHARE_TYPE_NAMES[shareType]
        }
        return shareType.toString()
    }

    /**
     * Returns null when decoding fails or throws; exceptions are printed rather than rethrown.
     */
    fun decodeBitmap(path: String): Bitmap? {
        var iconBitmap: Bitmap? = null
        try {
            iconBitmap = BitmapFactory.decodeFile(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return iconBitmap
    }

    @JvmStatic
    fun onShareResult(success: Boolean, shareType: Int) {
        // Only a successful share shows a toast; a failed share shows nothing here.
        if (success) {
            showToast(getAppString(R.string.share_success))
        }
    }

    @JvmStatic
    fun prepare() {

    }
}
