/*
 * Base fragment that tracks when it is really shown to the user and times each visible period.
 * onResume, onHiddenChanged, setUserVisibleHint and onResumeFromParent each consult shouldShow and
 * then call the private load or cancel. load records the start time and publishes the page id.
 * cancel reports the elapsed duration and resets the timer. onAttach derives pageId from the class
 * and the "secondaryId" argument, so it must run before those callbacks. The fragment is also a
 * CoroutineScope backed by MainScope, which is cancelled in onDestroy.
 */
package com.sybenor.sybenor.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.YLogUtil
import com.sybenor.sybenor.utils.stats.PageIdRegistry

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment : Fragment(), CoroutineScope {
    /**
     * Set in onAttach, and null when the context is not a FragmentActivity; showLoading passes it
     * to the loading dialog.
     */
    private var activity: FragmentActivity? = null
    private var viewCreated: Boolean = false
    private var hidden = false
    private var secondaryId = 0
    /**
     * Looked up in onAttach; a value of 0 or less makes load leave StatsUtil.currentPageId
     * unchanged.
     */
    private var pageId = 0

    private val scope = MainScope()
    /**
     * Last value given to setUserVisibleHint; it starts as true.
     */
    private var userVisible: Boolean = true
    private val simpleName = javaClass.simpleName
    private val tagName = simpleName
    private val classTag = javaClass
    protected fun getClassName(): String {
        return simpleName
    }

    protected fun getTagName(): String {
        return tagName
    }

    protected fun getHostActivity(): FragmentActivity? {
        return activity
    }

    protected fun setHostActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    protected fun isViewCreated(): Boolean {
        return viewCreated
    }

    protected fun setViewCreated(viewCreated: Boolean) {
        this.viewCreated = viewCreated
    }

    open fun getLayoutId(): Int {
        return 0
    }

    fun getParentBaseFragment(): BaseFragment? {
        val parentFragment = parentFragment
        return if (parentFragment != null && parentFragment is BaseFragment) {
            parentFragment as BaseFragment
        } else null
    }

    /**
     * 配合getParentBaseFragment(), 让父加载子的时候, 判断是否满足条件
     */
    open fun canShowChild(fragment: Fragment): Boolean {
        return true
    }


    /**
     * With a parent BaseFragment, both the parent's canShowChild and this fragment's isVisible
     * must hold. Otherwise an XueBaseActivity host decides through allowFragmentSwitch, and any
     * other host, or none, gives true.
     */
    fun shouldShow(): Boolean {
        val fragment = getParentBaseFragment()
        return if (fragment != null) {
            fragment.canShowChild(this) && isVisible
        } else {
            // the host activity of the fragment, not the cached field
            val activity = getActivity()
            if (activity != null && activity is XueBaseActivity) {
                activity.allowFragmentSwitch(this)
            } else {
                true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? FragmentActivity
        val arguments: Bundle? = getArguments()
        // A missing argument bundle or key gives 0.
        secondaryId = arguments?.getInt("secondaryId", 0) ?: 0
        pageId = PageIdRegistry.getPageId(classTag, secondaryId)
    }

    /**
     * A true framework hint is returned as is; a false one is replaced by userVisible.
     */
    override fun getUserVisibleHint(): Boolean {
        val userVisibleHint: Boolean = super.getUserVisibleHint()
        return if (userVisibleHint == false) {
            userVisible
        } else userVisibleHint
    }

    /**
     * Subclasses must override getLayoutId, since the default is 0; the view is inflated without
     * attaching it to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Synchronized on this fragment instance, as are the other loading methods.
     */
    @Synchronized
    protected fun showLoading() {
        LoadingDialogHelper.show(activity)
    }


    @Synchronized
    protected fun showLoading(loadingText: String) {
        LoadingDialogHelper.show(activity, loadingText)
    }

    @Synchronized
    protected fun hideLoading() {
        LoadingDialogHelper.dismiss()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        initViews(view)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    open fun initViews(view: View) {}

    /** A view of this fragment's layout by id; subclasses may cache the lookups. */
    open fun findViewCached(viewId: Int): View? = view?.findViewById(viewId)

    open fun clearViewCache() {}
    /**
     * The page start is reported even when shouldShow is false, and load runs before
     * super.onResume.
     */
    override fun onResume() {
        AnalyticsReporter.reportPageStart(this::class.java.simpleName)
        if (shouldShow()) {
            YLogUtil.logInfo("${this::class.java.simpleName}.onResume show() $pageId")
            load()
        }
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this);

    }

    /**
     * cancel here reports the duration of the visible period that is ending.
     */
    override fun onPause() {
        super.onPause()
        YLogUtil.logInfo("${this::class.java.simpleName}.onPause hidden() $pageId")
        cancel()
        AnalyticsReporter.reportPageEnd(this::class.java.simpleName)
    }

    /**
     * Lets a parent forward its own resume or hidden state; timing starts only when shouldShow
     * holds and hidden is false, and stops in every other case.
     */
    open fun onResumeFromParent(hidden: Boolean) {
        if (shouldShow() && !hidden) {
            YLogUtil.logInfo("${this::class.java.simpleName}.onResumeFromParent show() $pageId")
            load()
        } else {
            YLogUtil.logInfo("${this::class.java.simpleName}.onResumeFromParent hidden() $pageId")
            cancel()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (this.hidden) {
            YLogUtil.logInfo("${this::class.java.simpleName}.onHiddenChanged hidden() $pageId")
            cancel()
        } else {
            YLogUtil.logInfo("${this::class.java.simpleName}.onHiddenChanged show() $pageId")
            load()
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    protected open fun onUserVisibleChanged(isVisibleToUser: Boolean) {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Read before super updates the hint, so onUserVisibleChanged fires only on a real change;
        // the value may come from the userVisible fallback.
        val userVisibleHint: Boolean = getUserVisibleHint()
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint != isVisibleToUser) {
            onUserVisibleChanged(isVisibleToUser)
        }
        userVisible = isVisibleToUser
        if (shouldShow() && isVisibleToUser) {
            YLogUtil.logInfo("${this::class.java.simpleName}.setUserVisibleHint show() $pageId")
            load()
        } else {
            YLogUtil.logInfo("${this::class.java.simpleName}.setUserVisibleHint hidden() $pageId")
            cancel()
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }

    /**
     * Start of the current visible period in milliseconds, or -1 while nothing is being timed.
     */
    private var resumeTime = -1L

    /**
     * Calling it again while timing restarts the clock and drops the earlier start without
     * reporting it.
     */
    private fun load() {
        resumeTime = System.currentTimeMillis()

        // A page id of 0 leaves StatsUtil.currentPageId unchanged.
        if (pageId > 0) {
            StatsUtil.currentPageId = "$pageId"
            YLogUtil.logInfo("router currentPage：${StatsUtil.currentPageId}")
        }
    }

    /**
     * Example: after load at 10000, cancel reports (10000, pageId) and resets to -1; a second
     * cancel then reports nothing because preTime is -1.
     */
    private fun cancel() {
        val preTime = resumeTime
        resumeTime = -1L

        if (preTime > 0) {
            AnalyticsReporter.reportDuration(preTime, pageId)
        }
    }

    /**
     *
     * @param block 拦截后的回调,如弹窗提示用户
     */
    protected fun forbidBackToLastPage(block: (() -> Unit)? = null) {
           // Registered with this fragment as lifecycle owner, so back presses are intercepted
           // only while the fragment is started; with a null block they are swallowed with no
           // action.
           requireActivity().onBackPressedDispatcher.addCallback(this) {
               block?.invoke()
            }
    }

    override fun onDestroy() {
        // the scope extension, not the private cancel() above
        (this as CoroutineScope).cancel()
        super.onDestroy()
    }

    /**
     * Returns false for every key code, and subclasses cannot override it because it is not open.
     */
    fun isInterceptedKey(keyCode: Int): Boolean {
        return false
    }

    /**
     * Coroutines launched from this fragment use MainScope's context and are cancelled together in
     * onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
