/*
 * Hosts a web page as one of the main tabs. initViews pads the top area below the status bar.
 * onActivityCreated resolves the URL and attaches a CommonWebViewFragment as a child, or reuses
 * one that was restored. The child fragment reports back through MarketingTabView to change the
 * title bar, and through a progress listener that drives the progress bar.
 */
package com.sybenor.sybenor.main_marketing_tab

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.main.TabLottieManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.webkit.CommonWebView
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment

class MainMarketingTabFragment : BaseFragment(), MarketingTabView {

    private var webViewFragment: CommonWebViewFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_main_marketing_tab

    override fun initViews(view: View) {
        val activity = requireActivity()
        // The status bar padding is applied only when the host is a XueBaseActivity that is not
        // full screen. Otherwise the layout is left as inflated.
        if (activity is XueBaseActivity) {
            if (!ActivityUtils2.isFullScreen(activity)) {
                val marketTopLayout = view.findViewById<View>(R.id.market_top_layout)
                marketTopLayout.setPadding(0, activity.statusBarHeight, 0, 0)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //trace
        StatsUtil.onEvent("DisposeTAB_load")
        // ####################WebView
        val key = "url"
        val arguments = arguments
        var url: String? = null
        //先从外部传递过来的地址找，如果不存在，则使用默认地址
        if (arguments != null) {
            url = arguments.getString(key)
        }
        // If the argument is missing or empty, the URL falls back to TabLottieManager.getH5Url().
        if (TextUtils.isEmpty(url)) {
            url = TabLottieManager.getH5Url()
        }
        // After the fragment is recreated, the child manager may already hold the web fragment
        // under this tag. Reusing it avoids adding a second copy on top of the first.
        val restored = childFragmentManager.findFragmentByTag("webViewFragment") as? CommonWebViewFragment
        val webViewFragment: CommonWebViewFragment =
            restored ?: CommonWebViewFragment.createWithUrl(url)
        // The callbacks are set on both new and restored instances, so the child always reports to
        // this fragment.
        webViewFragment.setTabView(this)
        webViewFragment.setLoadingProgressListener(object : CommonWebView.LoadingProgressListener {
            override fun onProgress(progress: Int) {
                // The view is looked up on every progress update. If this fragment has no view at
                // that moment, the update is ignored.
                val progressBar = view?.findViewById<ProgressBar>(
                    R.id.mainMarketingTabProgressbar
                )
                progressBar?.run {
                    if (progress >= 100) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setProgress(progress)
                    }
                }
            }
        })
        if (restored == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flyMainMarketingTab, webViewFragment, "webViewFragment")
                .commitAllowingStateLoss()
        }
        this.webViewFragment = webViewFragment
    }

    /**
     * If this is called before onActivityCreated, there is no child fragment yet, so only the
     * stats event is sent.
     */
    fun load() {
        webViewFragment?.reloadPage()
        StatsUtil.onEvent("DisposeTAB_load")
    }

    private fun cancel() {
        val titleBar = view?.findViewById<CustomTitleBar>(R.id.mainMarketingTabTitleBar)
        titleBar?.visibility = View.GONE
    }

    override fun setTitle(title: String) {
        val titleBar = view?.findViewById<CustomTitleBar>(R.id.mainMarketingTabTitleBar)
        titleBar!!.setMiddleTitle(title)
    }

    /**
     * Only a hidden state has an effect. Passing true does not make a hidden title bar visible
     * again.
     */
    override fun setTitleBarVisible(visible: Boolean) {
        if (!visible) {
            cancel()
        }
    }
}
