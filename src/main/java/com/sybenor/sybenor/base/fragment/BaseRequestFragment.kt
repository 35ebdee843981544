/*
 * Keeps the request state of a server-backed fragment and drives its first load. onViewCreated
 * creates the error view controller and calls lazyLoad if the fragment is visible. loadInitial
 * uses the requesting flag to refuse overlapping calls, runs loadFirstPage in a launched coroutine
 * on the IO dispatcher and passes the result to handleResponse, whose default stores it and hides
 * the error view when it is null. A thrown failure shows the error view, and retrying hides it and
 * calls loadInitial again. The loading, refreshing, footer and noMore flags are only stored here
 * for subclasses.
 */
package com.sybenor.sybenor.base.fragment

import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.NetUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A fragment whose content comes from the server. loadInitial runs loadFirstPage on the IO
 * dispatcher and hands the answer to handleResponse on the main thread. A failed load shows the
 * error view (the stub error_view_stub of the layout), whose button loads again.
 */
abstract class BaseRequestFragment : BaseFragment(), ErrorViewController.ErrorViewCallback {

    @Suppress("PropertyName")
    protected val TAG: String = javaClass.simpleName

    var errorController: ErrorViewController? = null
        private set

    private var loading = false
    private var refreshing = false
    private var requesting = false
    private var footerLoading = false
    private var noMore = false
    private var footerVisible = false
    private var response: RespBody<*, *>? = null
    /**
     * Set by onDataLoaded and read back through getCurrentData.
     */
    private var currentData: Any? = null

    /** Loads the first page; runs on the IO dispatcher. */
    open suspend fun loadFirstPage(): RespBody<*, *>? = null

    /** Takes the answer of loadFirstPage on the main thread. */
    open fun handleResponse(response: RespBody<*, *>?) {
        setResponse(response)
    }

    /** For screens that load once through loadNetData. */
    open fun fetchData(): Any? = null

    open fun onDataLoaded(data: Any?) {
        currentData = data
        // Only clears loading; showData is not called from here.
        setLoading(false)
    }

    open fun showData(data: Any?) {}

    fun getCurrentData(): Any? = currentData

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setViewCreated(true)
        // Only a fragment already visible when its view is created loads from here.
        if (userVisibleHint) {
            lazyLoad()
        }
    }

    open fun bindViews(view: View) {
        // A subclass that overrides this without calling super leaves errorController null, and
        // then every error view call does nothing.
        errorController = ErrorViewController(view, R.id.error_view_stub, R.layout.common_error_view, this)
    }

    /** Called once the view exists and the fragment is visible. */
    open fun lazyLoad() {}

    open fun onPrepareLoad() {}

    open fun onVisibilityChanged(isVisible: Boolean) {}

    override fun onUserVisibleChanged(isVisibleToUser: Boolean) {
        super.onUserVisibleChanged(isVisibleToUser)
        onVisibilityChanged(isVisibleToUser)
    }

    fun loadInitial() {
        // A call while a request is in flight does nothing; the flag is cleared on every exit
        // below, cancellation included.
        if (requesting) {
            return
        }
        setRequesting(true)
        // loading stays true after success until something calls setLoading(false), such as
        // onDataLoaded; the default handleResponse doesn't clear it.
        setLoading(true)
        launch {
            val result = try {
                withContext(Dispatchers.IO) {
                    loadFirstPage()
                }
            } catch (e: Exception) {
                setRequesting(false)
                // Cancellation is rethrown so the coroutine ends as cancelled without showing an
                // error.
                if (e is CancellationException) throw e
                setLoading(false)
                // A null message makes getErrorMessage fall back to the common load-failed string.
                showError(null)
                return@launch
            }
            setRequesting(false)
            // Also runs for a null result, which by default hides the error view rather than
            // showing it.
            handleResponse(result)
        }
    }

    fun isLoading(): Boolean = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isRefreshing(): Boolean = refreshing

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    fun isRequesting(): Boolean = requesting

    fun setRequesting(requesting: Boolean) {
        this.requesting = requesting
    }

    fun setFooterLoading(loading: Boolean) {
        footerLoading = loading
    }

    fun setNoMore(noMore: Boolean) {
        this.noMore = noMore
    }

    fun setFooterVisible(visible: Boolean) {
        footerVisible = visible
    }

    open fun isNoMoreData(): Boolean = noMore

    /** A null response hides the error view. */
    fun setResponse(response: RespBody<*, *>?) {
        this.response = response
        // A non-null response leaves the error view as it is.
        if (response == null) {
            errorController?.setVisible(false)
        }
    }

    fun getResponse(): RespBody<*, *>? = response

    fun showError(message: String?) {
        errorMessage = message
        errorController?.setVisible(true)
    }

    private var errorMessage: String? = null

    fun isNetworkAvailable(): Boolean {
        val connected = NetUtils.checkConnected(SybeNorApp.getInstance())
        // Either flag of the pair from NetUtils being true counts as connected.
        return connected.first || connected.second
    }

    /** Records how a reload of a failed page was started. */
    fun trackLoad(option: String) {
        StatsUtil.onEvent(option)
    }

    override fun onRetry() {
        errorController?.setVisible(false)
        // Hiding comes first, so the view is cleared even when loadInitial returns early because a
        // request is running.
        loadInitial()
    }

    override fun getErrorMessage(): String {
        // Null and empty messages both fall back to the default text.
        return errorMessage.takeUnless { it.isNullOrEmpty() } ?: getAppString(R.string.common_tip_load_failed)
    }

    override fun getNetworkErrorMessage(): String = getAppString(R.string.common_no_network)

    override fun getErrorIconRes(): Int = 0

    override fun getNetworkErrorIconRes(): Int = 0

    override fun onCallbackClick() {
        onRetry()
    }

    override fun onViewClick(view: View?) {}
}
