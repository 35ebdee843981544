/*
 * Wraps a data-binding layout in a PopupWindow whose size, animation, outside-touch behavior and
 * dismiss callback are set through fields. Callers call inflateBinding, then setupPopup, before
 * showing. setupPopup copies the settings into the PopupWindow, so later field changes apply only
 * after it is called again. Sizes follow the same rule as the dialog: 0.0 means wrap, 1.0 means
 * match, and any other value scales the screen size.
 */
package com.sybenor.sybenor.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.common.titlebar.TitleBarUtils

/**
 * [BasePopupWindow] 基类
 *
 * 使用：
 * 在 [PopupWindow] 的基础上加进参数、事件
 *
 */
class BasePopupWindow<VD : ViewDataBinding> : PopupWindow {
    var hostContext: Context
    lateinit var binding: VD
    /**
     * A value of 0 keeps the PopupWindow's default animation, because setupPopup applies only
     * nonzero values.
     */
    var animationRes: Int = 0
    var heightRatio: Double = 0.0
    var widthRatio: Double = 0.0
    var isCancelOnTouchOutside = false
    var dismissCallback: PopupDismissCallback? = null

    interface PopupDismissCallback {
        fun onDismiss3()
    }

    constructor(context: Context) : super(context) {
        hostContext = context
    }

    fun setAnimationResValue(@StyleRes animationRes: Int) {
        this.animationRes = animationRes
    }

    fun setHeightRatioValue(heightRate: Double) {
        this.heightRatio = heightRate
    }

    fun setWidthRatioValue(widthRate: Double) {
        this.widthRatio = widthRate
    }

    fun setCancelOnTouchOutsideFlag(cancel: Boolean) {
        this.isCancelOnTouchOutside = cancel
    }

    fun setDismissListener(onDismissListener: PopupDismissCallback) {
        this.dismissCallback = onDismissListener
    }

    fun inflateBinding(@LayoutRes layoutId: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(hostContext),
            layoutId,
            null,
            false
        )
    }

    /**
     * Reads binding.root, so it throws if inflateBinding has not run.
     */
    fun setupPopup() {
        setOnDismissListener { dismissCallback?.onDismiss3() }
        contentView = binding.root
        isOutsideTouchable = isCancelOnTouchOutside
        // Outside touchability and focusability follow the same flag, so a popup that cannot be
        // cancelled from outside also does not take focus.
        isFocusable = isCancelOnTouchOutside

        // 设置高度
        height = when {
            heightRatio == 0.0 -> ViewGroup.LayoutParams.WRAP_CONTENT
            heightRatio == 1.0 -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> {
                (TitleBarUtils.getScreenHeight(hostContext) * heightRatio).toInt()
            }
        }
        // 设置宽度
        width = when {
            widthRatio == 0.0 -> ViewGroup.LayoutParams.WRAP_CONTENT
            widthRatio == 1.0 -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> {
                (TitleBarUtils.getScreenWidth(hostContext) * widthRatio).toInt()
            }
        }
        // 设置动画
        if (animationRes != 0) {
            animationStyle = animationRes
        }
        // 设置背景
        setBackgroundDrawable(ColorDrawable(0))
    }
}
