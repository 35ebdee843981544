/*
 * A modal loading dialog that shows a spinning TakeVideoProgressBar above a message, and cannot be
 * cancelled by the back key or an outside touch. initView runs from onCreate, sets the layout and
 * starts the spinner. show starts it again on every display, and dismiss and cancel stop it. The
 * context passed in must be an Activity, because initView casts it to set the owner.
 */
package com.sybelio.library.takevideo.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.sybelio.library.takevideo.R
import com.sybelio.view.dialogs.BaseDialog

/**
 * 拍摄小视频进度Dialog
 */
open class TakeVideoLoadingDialog constructor(context: Context, val mDialogMsg: String?, theme: Int = R.style.takevideo_loading_dialog) : BaseDialog(context, theme) {

    val mContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Open for subclasses, which must keep the ids mProgressBar and mLoadingText, because show,
     * dismiss, cancel and setLoadingText look the views up by those ids.
     */
    open fun initView() {
        setContentView(R.layout.take_video_loading_progress_dialog)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        var mProgressBar = findViewById<TakeVideoProgressBar>(R.id.mProgressBar)
        // TakeVideoProgressBar also sets this drawable as its background, so the rotating view
        // shows it.
        mProgressBar!!.indeterminateDrawable = mContext.getResources().getDrawable(R.drawable.take_video_normal_loading)

        var mLoadingText = findViewById<TextView>(R.id.mLoadingText)
        mLoadingText!!.text = mDialogMsg
        super.setOwnerActivity(mContext as Activity)
        findViewById<TakeVideoProgressBar>(R.id.mProgressBar)?.startLoading()
    }

    override fun show() {
        // Any Throwable from showing is printed and swallowed, so the caller gets no failure
        // signal.
        try {
            super.show()
            findViewById<TakeVideoProgressBar>(R.id.mProgressBar)?.startLoading()
        } catch (ae: Throwable) {
            ae.printStackTrace()
        }
    }

    fun setLoadingText(text: String) {
        // Does nothing if the text view is not found.
        findViewById<TextView>(R.id.mLoadingText)?.text = text
    }

    override fun dismiss() {
        super.dismiss()
        findViewById<TakeVideoProgressBar>(R.id.mProgressBar)?.stopLoading()
    }

    override fun cancel() {
        super.cancel()
        findViewById<TakeVideoProgressBar>(R.id.mProgressBar)?.stopLoading()
    }
}
