/*
 * Shows an error layout through a ViewStub and fills it each time it becomes visible:
 * NetUtils.checkConnected chooses between a network-error state and a general error state. Each
 * state takes its message from the ErrorViewCallback and its icon from the callback or a fallback
 * drawable. The networkError flag set there is what isErrorShown reads, so it reflects the last
 * time the view was shown. The retry paths cast callback to ErrorViewCallback, so the callback
 * passed in must implement it.
 */
package com.sybenor.sybenor.base.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.utils.NetUtils

class ErrorViewController(parentView: View?, stubId: Int, layoutRes: Int, callback: ErrorViewCallback?) : ViewStubController(parentView, stubId, layoutRes, callback) {
    private var iconView: ImageView? = null
    private var networkIconView: ImageView? = null
    private var messageView: TextView? = null
    private var buttonView: TextView? = null

    private var networkError = false

    override fun bindViews(view: View?) {
        super.bindViews(view)
        iconView = view?.findViewById(R.id.error_icon)
        messageView = view?.findViewById(R.id.error_msg)
        buttonView = view?.findViewById(R.id.opt_btn)
        buttonView?.setOnClickListener {
            if (networkError) {
                (callback as ErrorViewCallback).onRetry()
            } else {
                (callback as ErrorViewCallback).onRetry()
            }
        }
    }

    fun isErrorShown(): Boolean {
        // True only while the view is visible and its last showing took the network-error branch;
        // a visible general error gives false.
        return stubView?.visibility == View.VISIBLE && networkError
    }

    override fun onRetry() {
        super.onRetry()
        if (callback != null) {
            (callback as ErrorViewCallback).onRetry()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            val pair = NetUtils.checkConnected(SybeNorApp.getInstance())
            // Both pair values false selects the network-error branch; any true value selects the
            // general error branch.
            if (!(pair.first as Boolean) && !(pair.second as Boolean)) {
                networkError = true
                // bindViews runs when the stub is first inflated, before setVisible calls this
                // method, so the views are bound by this point.
                messageView!!.text = (callback as ErrorViewCallback).getNetworkErrorMessage()
                iconView?.setImageResource(getNetworkErrorIconRes())
                networkIconView?.setImageResource(R.drawable.error_net_work)
                buttonView?.let {
                    it.visibility = View.VISIBLE
                    it.text = getAppString(R.string.common_tip_retry_load)
                }
            } else {
                networkError = false
                messageView!!.text = (callback as ErrorViewCallback).getErrorMessage()
                iconView?.setImageResource(getErrorIconRes())
                networkIconView?.setImageResource(R.drawable.error_net_work)
                buttonView?.let {
                    it.visibility = View.VISIBLE
                    it.text = "去刷新"
                }
            }
        }
    }

    private fun getErrorIconRes(): Int {
        // An icon id of zero or less from the callback means the default is used; for example, a
        // callback returning 0 gets error_net_work.
        return if (callback != null && (callback as ErrorViewCallback?)!!.getErrorIconRes() > 0) {
            (callback as ErrorViewCallback?)!!.getErrorIconRes()
        } else {
            R.drawable.error_net_work
        }
    }

    private fun getNetworkErrorIconRes(): Int {
        return if (callback != null && (callback as ErrorViewCallback?)!!.getNetworkErrorIconRes() > 0) {
            (callback as ErrorViewCallback?)!!.getNetworkErrorIconRes()
        } else {
            R.drawable.common_network_error_icon
        }
    }

    interface ErrorViewCallback : ViewStubCallback {
        fun onRetry()
        fun getNetworkErrorMessage(): String
        fun getErrorMessage(): String
        fun getErrorIconRes(): Int
        fun getNetworkErrorIconRes(): Int
    }
}
