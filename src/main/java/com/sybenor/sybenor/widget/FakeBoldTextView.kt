/*
 * TextView whose constructors turn on fake-bold drawing on its Paint.
 */
package com.sybenor.sybenor.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 默认使用伪粗体绘制文字的TextView
 */
class FakeBoldTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        setTvIsFakeBold(true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setTvIsFakeBold(true)
    }

    //设置是否加粗
    fun setTvIsFakeBold(isMediumBold: Boolean) {
        // The flag sits on the view's own Paint, so it covers all its text; nothing here
        // invalidates.
        val tp = paint
        tp.isFakeBoldText = isMediumBold
    }
}
