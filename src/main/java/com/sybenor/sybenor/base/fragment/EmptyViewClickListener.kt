/*
 * Forwards each click to the retry listener's onRetry, and does nothing when no listener was
 * given.
 */
package com.sybenor.sybenor.base.fragment

import android.view.View
import android.widget.TextView

import com.sybenor.sybenor.widget.CommonEmptyView

/**
 * Click listener of the empty view's option button.
 */
internal class EmptyViewClickListener(private val textView: TextView, private val retryListener: CommonEmptyView.RetryListener?, private val text: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        retryListener?.onRetry();
    }
}
