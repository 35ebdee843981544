/*
 * Spacer view whose measured height equals the status bar height reported by the enclosing
 * XueBaseActivity.
 */
package com.sybenor.sybenor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.utils.ActivityUtils3

/**
 * 状态栏占用高度
 */
class CommonStatusbar : View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        (ActivityUtils3.ActivityFinder.findActivity(context) as XueBaseActivity?)?.also {
            // Width takes the spec's size whatever its mode, and height ignores heightMeasureSpec.
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), it.getStatusBarHeight())
        }
    }
}
