/*
 * Hosts a data-binding layout in a Dialog and applies the configured gravity, size ratios,
 * outside-touch and back-key rules when the dialog is created. Callers set the fields or setters
 * and call inflateBinding first, because onCreate reads binding.root. onCreate sizes the window
 * from the screen size times each ratio, where 0.0 means wrap content and 1.0 means match parent.
 * A touch-down outside the window hides the keyboard of the focused view. show and dismiss check
 * the host Activity and print any exception instead of throwing it.
 */
package com.sybenor.sybenor.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.utils.InputMethodUtil

/**
 * [BaseBindingDialog] 基类
 *
 * 使用：
 * 在 [Dialog] 的基础上加进参数、事件
 *
 */
@Suppress("unused")
open class BaseBindingDialog<VD : ViewDataBinding> : Dialog {
    var hostContext: Context
    /**
     * Must be assigned by inflateBinding before onCreate or any access, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VD
    val mBinding: VD
        get() = binding
    var styleRes = R.style.DialogCenterStyle
    /**
     * Fraction of screen height, read in onCreate: 0.0 gives WRAP_CONTENT, 1.0 gives MATCH_PARENT,
     * and any other value scales the screen height.
     */
    var heightRatio: Double = 0.0
    var widthRatio: Double = 0.0
    var gravity: Int = Gravity.CENTER
    var isCancelOnTouchOutside = false
    /**
     * When false, keyListener swallows the back key, so back never cancels the dialog.
     */
    var isBackCancelable = false
    /**
     * Called from the dismiss listener installed in onCreate, so it fires on every dismissal,
     * including cancel.
     */
    var dismissCallback: DismissCallback? = null

    // Consumes the back key unless the dialog may be cancelled by it
    private var keyListener: DialogInterface.OnKeyListener =
        DialogInterface.OnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !isBackCancelable
        }

    interface DismissCallback {
        fun onDismiss2()
    }

    constructor(context: Context) : super(context) {
        hostContext = context
    }

    constructor(context: Context, resStyle: Int) : super(context, resStyle) {
        hostContext = context
        styleRes = resStyle
    }

    fun setThemeResId(styleId: Int) {
        styleRes = styleId
    }

    fun setHeightRatioValue(heightRate: Double) {
        this.heightRatio = heightRate
    }

    fun setWidthRatioValue(widthRate: Double) {
        this.widthRatio = widthRate
    }

    fun setGravityValue(gravity: Int) {
        this.gravity = gravity
    }

    fun setCancelOnTouchOutsideFlag(cancel: Boolean) {
        this.isCancelOnTouchOutside = cancel
    }

    fun setCancelableFlag(cancelable: Boolean) {
        this.isBackCancelable = cancelable
    }

    fun setDismissListener(onDismissListener: DismissCallback) {
        this.dismissCallback = onDismissListener
    }

    /**
     * Inflates with no parent and no attach, so the root becomes the dialog content only when
     * onCreate calls setContentView.
     */
    fun inflateBinding(@LayoutRes layoutId: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(hostContext),
            layoutId,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(this.isCancelOnTouchOutside)
        setOnKeyListener(keyListener)
        // The listener is registered here, so a callback set after onCreate is still used, because
        // it is read when dismissal happens.
        setOnDismissListener { dismissCallback?.onDismiss2() }
        val window = window
        window?.let {
            val lp = it.attributes
            lp.gravity = gravity
            // heightRatio
            lp.height = when {
                heightRatio == 0.0 -> ViewGroup.LayoutParams.WRAP_CONTENT
                heightRatio == 1.0 -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> {
                    (TitleBarUtils.getScreenHeight(it.context) * heightRatio).toInt()
                }
            }
            // widthRatio
            lp.width = when {
                widthRatio == 0.0 -> ViewGroup.LayoutParams.WRAP_CONTENT
                widthRatio == 1.0 -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> {
                    (TitleBarUtils.getScreenWidth(it.context) * widthRatio).toInt()
                }
            }
            // The attributes copy is written back, which makes the window apply the new gravity
            // and size.
            it.attributes = lp
            // A transparent window background leaves only the inflated layout visible.
            it.setBackgroundDrawableResource(
                android.R.color.transparent
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (isTouchOutside(event)) {
                if (hasFocusedView()) {
                    currentFocus?.let { view -> InputMethodUtil.hideKeyboardFromView(view) }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The focused view must be attached to a live window with a token before the keyboard can be
     * hidden from it.
     */
    private fun hasFocusedView(): Boolean {
        return isShowing &&
                window?.peekDecorView() != null &&
                currentFocus != null &&
                currentFocus?.windowToken != null
    }

    /**
     * Event coordinates are relative to the dialog window, so negative values or values past the
     * decor size are outside. Example: decor width 800 and slop 16 means x > 816 counts as
     * outside.
     */
    private fun isTouchOutside(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val configuration = ViewConfiguration.get(hostContext)
        val slop = configuration?.scaledWindowTouchSlop
        val decor = window?.decorView
        return slop != null && decor != null &&
                (x < -slop || y < -slop || x > decor.width + slop || y > decor.height + slop)
    }

    /**
     * Shows only when the host context is an Activity that is neither finishing nor destroyed. Any
     * other context shows nothing.
     */
    override fun show() {
        runCatching {
            (hostContext as? Activity)?.let {
                if (!it.isFinishing && !it.isDestroyed)
                    super.show()
            }
        }.onFailure { it.printStackTrace() }
    }

    override fun dismiss() {
        runCatching {
            (hostContext as? Activity)?.let {
                // The keyboard is hidden only while the Activity is alive, but super.dismiss still
                // runs for a finishing or destroyed Activity.
                if (!it.isFinishing && !it.isDestroyed) {
                    if (hasFocusedView()) {
                        currentFocus?.let { view -> InputMethodUtil.hideKeyboardFromView(view) }
                    }
                }
                super.dismiss()
            }
        }.onFailure { it.printStackTrace() }
    }
}
