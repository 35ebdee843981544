/*
 * Inflates a ViewStub lazily the first time it is asked to show, then toggles the inflated view
 * between VISIBLE and GONE. Subclasses hook into bindViews, which runs once after inflation, and
 * onVisibilityChanged, which runs after every toggle once a view exists. showEmptyView fills the
 * optional hint, image and button views inside the inflated layout.
 */
package com.sybenor.sybenor.base.fragment

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.image.ImageHelper
import com.sybenor.sybenor.widget.CommonEmptyView

open class ViewStubController(private val parentView: View?,
                              private val stubId: Int,
                              private val layoutRes: Int,
                              protected var callback: ViewStubCallback?) {
    @JvmField
    protected var stubView: View? = null

    fun setVisible(visible: Boolean) {
        // Inflation needs a request to show, no earlier inflation, a parent, and a positive stub
        // id and layout; hiding before the first show does nothing.
        if (visible && stubView == null && parentView != null && stubId > 0) {
            val stub = parentView.findViewById<ViewStub>(stubId)
            if (layoutRes > 0 && stub != null) {
                stub.layoutResource = layoutRes
                stubView = stub.inflate()
                //添加view相关事件处理
                bindViews(stubView)
            }
        }
        // If inflation was skipped, neither the visibility nor onVisibilityChanged is touched.
        if (stubView != null) {
            stubView?.run {
                visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            onVisibilityChanged(visible)
        }
    }

    /** The inflated view; null until the stub was first shown. */
    val inflatedView: View?
        get() = stubView

    //view是否显示
    val isShown: Boolean
        get() = if (stubView?.visibility == View.VISIBLE) true else false

    protected open fun onVisibilityChanged(visible: Boolean) {}

    open fun onRetry() {}

    //view相关处理
    protected open fun bindViews(view: View?) {
        callback?.onViewClick(view)
    }

    fun showEmptyView(hintTxt: String?, imgResId: Int?, opt: String?, listener: CommonEmptyView.RetryListener?) {
        // Exceptions raised while filling the views end here, so the method never throws to its
        // caller and stops at the first failing step.
        try {
            val hintTxtView = stubView?.findViewById<TextView>(R.id.hint_txt)
            val imageContent = stubView?.findViewById<ImageView>(R.id.image_content)
            val optTxtView = stubView?.findViewById<TextView>(R.id.opt_btn)
            if (hintTxtView != null) {
                hintTxtView.text = hintTxt
            }
            imgResId?.let {
                if (imageContent != null) {
                    ImageHelper.loadResource(imgResId, imageContent)
                }
            }
            // The option button is only shown for non-empty text; otherwise it keeps its layout
            // visibility and any earlier listener.
            if (opt != null && opt.length > 0 && optTxtView != null) {
                optTxtView.visibility = View.VISIBLE
                optTxtView.setOnClickListener(EmptyViewClickListener(optTxtView, listener, opt));
                optTxtView.text = opt
            }
        } catch (e: Exception) {
        }
    }

    interface ViewStubCallback {
        fun onCallbackClick()
        //view事件点击处理
        fun onViewClick(view: View?)
    }
}
