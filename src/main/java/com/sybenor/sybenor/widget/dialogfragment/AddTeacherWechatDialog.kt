/*
 * Shows a dialog that asks the user to add a teacher on WeChat. Everything is wired up in `init`.
 * The message text gets a tappable phone number that places a call. The dialog then runs in one of
 * two modes. With no QR code URL, it shows the teacher's WeChat ID and a button that copies the
 * ID, opens WeChat and closes the dialog. With a QR code URL, it shows the image instead, and a
 * long press shares the cached image file as a bitmap.
 */
package com.sybenor.sybenor.widget.dialogfragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.library.share.YQShareManager
import com.sybelio.statuscode.StatusMessage
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.common.view.LinkSpan
import com.sybenor.sybenor.databinding.StudyCourseDetailAddTeacherWechatBinding
import com.sybenor.sybenor.share.ShareHelper
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.WeChatLauncher
import com.sybenor.sybenor.widget.BaseBindingDialog

/**
 * 添加老师微信对话框
 */
class AddTeacherWechatDialog(context: Context, teacherWechat: String?, masterWecomQrCode: String?) : BaseBindingDialog<StudyCourseDetailAddTeacherWechatBinding>(context) {

    init {
        // This must run first, because every `mBinding` access below depends on the inflated
        // binding.
        inflateBinding(R.layout.study_course_detail_add_teacher_wechat)

        setCancelableFlag(true)
        setCancelOnTouchOutsideFlag(true)

        val phoneNumStr = context.getString(R.string.common_customer_phone_num)
        val messageStr: String = context.getString(R.string.dlg_add_wechat_msg, phoneNumStr)
        val ss = SpannableString(messageStr)
        // This is the position of the phone number inside the formatted message, or -1 if the
        // resource text does not contain it, in which case no link is added. For example, if the
        // number starts at index 10 and is 3 characters long, the span covers 10 to 13.
        val img = messageStr.indexOf(phoneNumStr)
        if (img >= 0) {
            ss.setSpan(object : LinkSpan() {
                override fun onClick(v: View) {
                    // The call uses the literal passed here, while the visible link text comes
                    // from the string resource.
                    ActivityUtils2.callPhone(context, "02000000000")
                }
            }, img, img + phoneNumStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The two modes are mutually exclusive: a null or empty QR URL shows the text and copy
        // button, and anything else shows only the QR layout.
        if (masterWecomQrCode.isNullOrEmpty()) {
            mBinding.alertWechatText.visibility = View.VISIBLE
            mBinding.quitOkButton.visibility = View.VISIBLE
            mBinding.qrCodeLayout.visibility = View.GONE
        } else {
            mBinding.alertWechatText.visibility = View.GONE
            mBinding.quitOkButton.visibility = View.GONE
            mBinding.qrCodeLayout.visibility = View.VISIBLE
        }
        mBinding.alertMsgText.text = ss
        // Without `LinkMovementMethod`, taps on the `LinkSpan` would not be delivered to
        // `onClick`.
        mBinding.alertMsgText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.alertWechatText.text = "老师微信号：" + (teacherWechat ?: "-")

        // This runs in both modes; when there is no URL, the image sits inside the hidden layout.
        ImageHelper.loadImage(mBinding.qrCodeImage, masterWecomQrCode)

        mBinding.quitOkButton.setOnClickListener {
            val mClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (mClipboard != null) {
                // The clipboard write, toast and WeChat launch happen only when the clipboard
                // service resolves, but the dialog is dismissed either way.
                mClipboard.setPrimaryClip(ClipData.newPlainText("copy", teacherWechat))
                ToastUtils.showNonEmpty("已复制老师微信号到粘贴板，请在微信中加老师为好友!")
                WeChatLauncher.openWeChat(context)
            }
            dismiss()
        }

        mBinding.qrCodeLayout.setOnLongClickListener {
            // Sharing needs an `Activity`, so if the context does not lead to one, a long press
            // only dismisses the dialog.
            val activity: Activity? = ActivityUtils3.ActivityFinder.findActivity(context)
            if (activity != null) {
                // The QR image is fetched through the resource cache, keyed by its URL, and the
                // bitmap share happens asynchronously in the completion callback; the progress and
                // error callbacks do nothing.
                CacheResource.getInstance()
                    .getCacheResource(object : GetResourcesObserver {
                        override fun onResourcesCompleted(id: String, resource: CompletedResource) {
                            val path = resource.completeFile.absolutePath
                            YQShareManager.getInstance()
                                .shareByBitmap(activity, 0, "", "", ShareHelper.decodeBitmap(path))
                        }

                        override fun onProgress(progress: Int, id: String) {

                        }

                        override fun onResourcesError(id: String, reason: StatusMessage) {

                        }
                    }, masterWecomQrCode)
            }
            // Dismissal happens right away, before the download callback may fire. Returning true
            // consumes the long press.
            dismiss()
            true
        }

        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
