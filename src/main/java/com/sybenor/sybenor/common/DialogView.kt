/*
 * Imitates a dialog by adding itself, full size, to the content view of the Activity found from
 * its context. inflate must run first: it binds the layout as a child and finds that Activity and
 * its content view. After that, show and dismiss add or remove the view, and the mIsShow flag
 * makes repeated calls do nothing. Optional click and back-key listeners both end in dismiss.
 */
package com.sybenor.sybenor.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.ViewContentFinder

/**
 * 仿Dialog弹窗, 可以指定在Activity中显示
 */
class DialogView<T : ViewDataBinding> : ConstraintLayout {
    lateinit var mBinding: T
    var mActivity: Activity? = null
    var mParentView: ViewGroup? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun inflate(resId: Int): DialogView<T> {
        // Passing attachToParent as true puts the inflated layout inside this view; reading
        // mBinding before inflate throws because it is lateinit.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), resId, this, true)
        // A clickable overlay consumes taps, so they do not reach the views underneath.
        isClickable = true
        mActivity = ActivityUtils3.findActivity(context)
        // If no Activity or content view is found, this stays null and show or dismiss only flip
        // mIsShow.
        mParentView = ViewContentFinder.findContentView(mActivity)
        return this
    }

    var mIsShow = false

    fun isShowing(): Boolean = mIsShow

    fun show() {
        if (mIsShow) return
        mIsShow = true
        // Both -1 values are MATCH_PARENT for width and height, so the overlay covers the whole
        // content view.
        mParentView?.addView(this, -1, -1)
    }

    fun dismiss(onDismiss: (() -> Unit)? = null) {
        if (!mIsShow) return
        // The callback runs while the view is still attached, before it is removed.
        onDismiss?.invoke()
        mIsShow = false
        mParentView?.removeView(this)
    }

    fun enableClickDismiss(enable: Boolean) {
        if (enable) {
            setOnClickListener { v ->
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    fun enableKeyDismiss(enable: Boolean, onDismiss: (() -> Unit)? = null) {
        if (enable) {
            this.isFocusableInTouchMode = true
            // The view needs focus to receive the back key through the key listener.
            this.requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    // Back acts only on key release; the press falls through to the default
                    // handling below.
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (enable) {
                            onDismiss?.invoke()
                            dismiss()
                            return@setOnKeyListener true
                        } else {
                            return@setOnKeyListener super.onKeyDown(keyCode, event)
                        }
                    }
                }
                // Other keys, and the back-key press, go to the layout's own key handling.
                return@setOnKeyListener if (event.action == KeyEvent.ACTION_UP) super.onKeyUp(keyCode, event) else super.onKeyDown(keyCode, event)
            }
        }
    }
}
