/*
 * Abstract base for sign-in screens with a title bar. onCreateView adds the subclass layout from
 * cancel() to content_container, and initViews binds the title, subtitle, return and right-button
 * views. Clicks on the return and right buttons go to the abstract handlers, and the title comes
 * from load(). The setters use safe calls and do nothing before initViews has bound the views.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment

abstract class SignInTitleBarFragment : BaseFragment() {
    private var titleView: TextView? = null
    private var subTitleView: TextView? = null
    protected var returnView: ImageView? = null
        private set
    var rightButtonView: TextView? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.signin_title_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Non-null assertion: a null view from the base class throws here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        view.findViewById<ViewGroup>(R.id.content_container)
            ?.addView(inflater.inflate(cancel(), null))
        return view
    }

    protected abstract fun load(): String?

    protected abstract fun cancel(): Int

    override fun initViews(view: View) {
        titleView = view.findViewById(R.id.signTitleTv)
        subTitleView = view.findViewById(R.id.subTitleTv)
        returnView = view.findViewById(R.id.return_view)
        // Runs the subclass handler first, then the analytics tracking call.
        returnView?.setOnClickListener {
            onReturnClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        rightButtonView = view.findViewById(R.id.right_button)
        rightButtonView?.setOnClickListener {
            onRightButtonClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setTitle(load())
    }

    fun clearReturnIcon() {
        returnView?.setImageDrawable(null)
    }

    /**
     * Empty or null text leaves the button untouched; this method only ever makes it visible.
     */
    fun setRightButtonText(rightText: String?) {
        if (!TextUtils.isEmpty(rightText)) {
            rightButtonView?.text = rightText
            rightButtonView?.visibility = View.VISIBLE
        }
    }

    protected open fun hasTitleBar(): Boolean {
        return true
    }

    fun setSubTitle(subTitle: String?) {
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleView?.text = subTitle
            subTitleView?.visibility = View.VISIBLE
        }
    }

    /**
     * Empty or null hides the title; a later non-empty title updates the text, but this method
     * never makes the view visible again.
     */
    fun setTitle(title: String?) {
        titleView?.text = title
        if (TextUtils.isEmpty(title))
            titleView?.visibility = View.GONE
    }

    protected open fun allowsBackNavigation(): Boolean {
        return true
    }

    protected abstract fun onRightButtonClick()

    protected abstract fun onReturnClick()
}
