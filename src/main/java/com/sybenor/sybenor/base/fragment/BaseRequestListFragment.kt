/*
 * Drives a paged list screen on top of BaseRequestFragment, where a subclass supplies the adapter
 * and a suspend loadData that takes a page cursor. Loads start from pull-to-refresh, visibility
 * changes, footer clicks or footer retries, and all pass through loadPage, which either starts the
 * first page or fetches the next one from lastToken. Every response comes back to
 * handleListResponse, which picks the first-page or next-page path by whether lastToken is still
 * null. The isRefreshing and loadingMore flags let only one load run at a time until its response
 * clears them.
 */
package com.sybenor.sybenor.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.HeaderFooterRecyclerAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.holder.RecyclerItemListener
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.course.list.body.ClassicEmptyBean
import com.sybenor.sybenor.course.list.season_course.EmptyAspectMarker
import com.sybenor.sybenor.request.body.ListRespBody
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.utils.YLogUtil
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.widget.ptr.PtrClassicDefaultHeader
import com.sybenor.sybenor.widget.ptr.PtrClassicFrameLayout
import com.sybenor.sybenor.widget.ptr.PtrDefaultHandler
import com.sybenor.sybenor.widget.ptr.PtrFrameLayout
import com.sybenor.sybenor.widget.ptr.PtrHandler
import com.sybenor.sybenor.widget.recyclerview.SmoothScrollCenterLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own item, footer-click and item-event listener, and it registers itself on
 * the adapter in onCreate.
 */
abstract class BaseRequestListFragment<Model, Extra> : BaseRequestFragment(),
                                                               HeaderFooterRecyclerAdapter.OnItemClickListener<Model>,
                                                               HeaderFooterRecyclerAdapter.OnFooterClickListener<Int>,
                                                               RecyclerItemListener<Model> {

    lateinit var recyclerView: RecyclerView

    /**
     * Cursor for the next page: null means the next response is treated as the first page;
     * otherwise it holds the last result's mLastToken.
     */
    private var lastToken : String? = null
    var pageAdapter: BasePageAdapter<Model>? = null
        protected set

    /**
     * Taken only from a successful first-page response; later pages leave it unchanged.
     */
    private var extra: Extra? = null

    var ptrLayout: PtrClassicFrameLayout? = null

    /**
     * Set in loadPage after a first-page load starts, and cleared when a first-page response
     * arrives, so loadPage ignores calls in between.
     */
    private var isRefreshing = false

    /**
     * The next-page counterpart of isRefreshing; it is cleared by any non-null next-page response,
     * even a failed one.
     */
    private var loadingMore = false

    /**
     * Stays true until refreshData runs, so the first visible moment triggers a full load and
     * later ones go to reloadOnVisible.
     */
    protected var firstLoad = true

    open var autoLoadEnabled = true

    /**
     * Checked on every pull gesture through checkCanDoRefresh; false blocks pull-to-refresh but
     * not autoRefresh calls.
     */
    private var canRefresh = true

    /**
     * When false, updateFooterState leaves the footer untouched.
     */
    var footerEnabled = true

    private var emptyHint: String? = null

    private var emptyImage: Int = 0

    /** Text shown in the error view when the first page comes back with no rows. */
    fun setEmptyHint(hint: String?) {
        emptyHint = hint
    }

    /** Picture shown with the empty hint. */
    fun setEmptyImage(resId: Int) {
        emptyImage = resId
    }

    /**
     * The error view's icon comes from setEmptyImage; it is 0 until that is called.
     */
    override fun getErrorIconRes(): Int = emptyImage

    /** The view the empty hint shows in; null until it was first shown. */
    fun getEmptyView(): View? = errorController?.inflatedView

    override fun handleResponse(response: RespBody<*, *>?) {
        // An unchecked cast: a response of another body type fails only when its fields are read;
        // null is passed on to the null branch.
        handleListResponse(response as ListRespBody<Model, Extra>?)
    }

    protected fun hasErrorView() : Boolean {
        return errorController?.isErrorShown() ?: false
    }

    protected fun getFirstVisiblePosition() : Int {
        // Returns -1 when the layout manager is not a LinearLayoutManager, so callers must treat
        // -1 as "unknown".
        return if (recyclerView.layoutManager is LinearLayoutManager) {
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else {
            -1
        }
    }

    protected fun getLastVisiblePosition() : Int {
        return  if (recyclerView.layoutManager is LinearLayoutManager) {
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        } else {
            -1
        }
    }

    fun isLoadingData(): Boolean = isLoading()

    fun getLayoutManager() : RecyclerView.LayoutManager {
        return recyclerView.layoutManager!!
    }


    /**
     * create header for PtrFrameLayout
     * */
    protected fun createHeader(context: Context?): PtrClassicDefaultHeader {
        return PtrClassicDefaultHeader(context)
    }

    protected abstract fun createAdapter(): BasePageAdapter<Model>?

    abstract suspend fun loadData(lastToken:String?): ListRespBody<Model, Extra>

    /**
     * Clearing the cursor first makes handleListResponse take the first-page path for this result.
     */
    override suspend fun loadFirstPage(): ListRespBody<Model, Extra> {
        lastToken = null
        return loadData(lastToken)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the cursor under the same key onSaveInstanceState writes, so paging resumes
        // after recreation.
        savedInstanceState?.let {
            lastToken = it.getString("LAST_TOKEN")
        }

        // initAdapter throws rather than return null, so pageAdapter is set once onCreate returns.
        pageAdapter = initAdapter()

        pageAdapter?.apply {
            setOnItemClickListener(this@BaseRequestListFragment)
            setOnFooterClickListener(this@BaseRequestListFragment)
            setItemListener(object : RecyclerItemListener<Int> {
                override fun onItemClick(holder: BaseRecyclerViewHolder<Int>?, position: Int?) {
                    val connected = NetUtils.checkConnected(this@BaseRequestListFragment.context!!)
                    // Both parts of the pair false means no connection: the user gets a toast and
                    // no retry is made.
                    if (!connected.first && !connected.second) {
                        ToastUtils.showResId(R.string.common_no_network)
                        return
                    }
                    // The footer holder carries an Int item; retryLoad does not use it and resumes
                    // from lastToken.
                    retryLoad(holder?.item as Int)
                }

                override fun onItemEvent(holder: BaseRecyclerViewHolder<Int>?, position: Int?, param: Any?, event: Int?) {}

            })
            addItemListener(this@BaseRequestListFragment)
        }
    }

    protected fun loadIfAllowed(autoLoad: Boolean, requireLoad: Boolean) {
        // Acts only while the error view is shown and either flag asks for a load; it logs one of
        // two events depending on the network, then starts the pull-to-refresh animation.
        if((autoLoad || requireLoad) && hasErrorView()) {
            setRefreshing(true)
            if(isNetworkAvailable()) {
                trackLoad("load_network_click")
            } else {
                trackLoad("load_network_auth")
            }
            ptrLayout?.autoRefresh()
            setRequesting(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putString("LAST_TOKEN", lastToken)    }

    private fun initAdapter() : BasePageAdapter<Model>? {
        // A subclass returning null from createAdapter makes onCreate fail at once.
        return createAdapter()?.apply {
            onAdapterReady(this)
        } ?: throw RuntimeException("You must create adapter")
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        ptrLayout = view.findViewById(R.id.ptr_layout)
        ptrLayout?.apply {
            setPtrClassicHeader(createHeader(this.context))
            setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    onRefresh()
                }

                // A pull starts a refresh only when enabled and the content is at its top, as
                // PtrDefaultHandler reports.
                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    return if (canRefresh)
                        PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                    else
                        false
                }
            })
        }

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.run {
            // A fresh vertical layout manager is built on each bindViews, and the adapter made in
            // onCreate is attached to it.
            layoutManager = createLayoutManager()
            adapter = pageAdapter
            itemAnimator = DefaultItemAnimator()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Each scroll-state change reports the first visible position, or -1, before
                    // passing the new state to subclasses.
                    onPositionChanged(getFirstVisiblePosition())
                    onScrollStateChange(newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }

        onRecyclerViewReady(recyclerView)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun onRefresh() {
        // A null token makes loadPage start a first-page load.
        loadPage(null)
    }

    protected fun createLayoutManager() : RecyclerView.LayoutManager {
        return SmoothScrollCenterLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewCreated(true)
    }

    override fun lazyLoad() {
        if(userVisibleHint) {
            if(autoLoadEnabled) {
                refreshData()
            }
        }
    }

    protected fun refreshData() {
        // firstLoad is cleared even when autoLoadEnabled is false, so onPrepareLoad runs but no
        // load starts and later visibility does not retry it.
        firstLoad = false
        onPrepareLoad()
        if(autoLoadEnabled) {
            loadInitial()
        }
    }

    /**
     * Posting this to the RecyclerView runs loadPage on a later pass of the main thread rather
     * than inside the footer click callback.
     */
    private class LoadTokenRunnable(val token: String, val fragment: BaseRequestListFragment<*, *>) : Runnable {
        override fun run() {
            fragment.loadPage(token)
        }

    }

    /**
     * lastToken为空，走的走是加载最新版逻辑，也就是首次加载
     * */
    fun loadPage(token: String?) {
        val isRefresh = token == null
        // Any load already running makes this call do nothing; the flag matching the load kind is
        // set right after the load starts.
        if (!isRefreshing && !loadingMore) {
            if (token == null) {
                loadInitial()
            } else {
                loadNetMoreData()
            }
            if (isRefresh) {
                isRefreshing = true
            } else {
                loadingMore = true
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun loadNetMoreData() {
        // loadData runs on Dispatchers.IO; because lastToken is non-null here, handleListResponse
        // takes the next-page path.
        launch {
            handleListResponse(withContext(Dispatchers.IO) {
                return@withContext loadData(lastToken)
            })
        }
    }

    /**
     * Reports false while no adapter exists, so callers treat that as more data.
     */
    override fun isNoMoreData(): Boolean = if (pageAdapter == null) false else pageAdapter!!.isNoMore

    private fun refreshFooterState() {
        pageAdapter?.let {
            // Stops the footer spinner and hides the footer, while copying the adapter's no-more
            // flag.
            setFooterLoading(false)
            setNoMore(it.isNoMore)
            setFooterVisible(false)
        }
    }

    open fun handleListResponse(response: ListRespBody<Model, Extra>?) {
        if(response != null) {
            // Example: on refresh lastToken is null, so a result with mLastToken "t1" sets
            // lastToken to "t1", and the next response goes to the next-page branch below.
            if (lastToken == null) {
                isRefreshing = false
                setResponse(null)
                if (response.error == null) {
                    extra = response.result.mExtra
                    lastToken = response.result.mLastToken
                    // Cursor and extra are stored even when detached; only adapter and view
                    // updates need the fragment attached.
                    if (isAdded) {
                        stopRefreshing(true)
                        pageAdapter?.also {
                            it.updateList(response.result.mList, true)
                            updateFooterState()
                            updateNoMoreState()
                        }
                        // An empty first page shows the empty hint in the error view.
                        if (response.result.mList.isNullOrEmpty() && emptyHint != null) {
                            showError(emptyHint)
                        }
                    }

                    setLoading(false)
                    setRefreshing(false)
                    refreshFooterState()
                } else {
                    // Both load states are cleared; the adapter is marked as having no more rows,
                    // so a failed first page stops paging.
                    if (isLoading()) {
                        setLoading(false)
                    }
                    if (super.isRefreshing()) {
                        setRefreshing(false)
                    }
                    stopRefreshing(true)
                    pageAdapter?.showNoMore()
                    setFooterLoading(false)

                    pageAdapter?.let {
                        // Only error code 3006 shows the server's own message; any other error
                        // opens the error view with an empty string.
                        if(response.error.mErrorCode == 3006) {
                            showError(response.error.mErrorMessage)
                        } else {
                            showError("")
                        }

                        // Read right after showNoMore, so it reflects the state that call set.
                        setFooterVisible(it.isNoMore)
                    }

                }
            } else {
                loadingMore = false
                // On a next-page error lastToken stays as it was, so a retry asks for the same
                // page again.
                if(response.error == null) {
                    lastToken = response.result.mLastToken
                    pageAdapter?.also {
                        it.updateList(response.result.mList, false)
                        updateFooterState()
                        updateNoMoreState()
                    }
                }
            }
        } else {
            // A null response only stops the footer spinner; no flag or cursor changes.
            setFooterLoading(false)
        }


    }

    open fun updateNoMoreState() {
        pageAdapter?.let {
            setNoMore(it.isNoMore)
        }
    }

    protected fun updateFooterState() {
        // Checks run in order: no more rows, then a cursor to go on, then an empty-marker last
        // item, and otherwise the footer shows a load failure.
        if (footerEnabled) {
            val pageAdapter = pageAdapter ?: return
            if (pageAdapter.isNoMore) {
                YLogUtil.logDebugWithTag(TAG, "updateFooterState: noFooter")
                pageAdapter.clearFooterState()
            } else if (lastToken != null) {
                YLogUtil.logDebugWithTag(TAG, "updateFooterState: hasMore")
                pageAdapter.hideFooter()
            } else if (pageAdapter.getItem(pageAdapter.items.size - 1) is ClassicEmptyBean) {
                //一个点都没加载出来
                pageAdapter.clearFooterState()
            } else if (pageAdapter.getItem(pageAdapter.items.size - 1) is EmptyAspectMarker) {
                //一个点都没加载出来
                pageAdapter.clearFooterState()
            } else {
                // Reached when rows exist but no cursor was returned and the adapter still reports
                // more data.
                pageAdapter.showLoadFailed()
            }
        }
    }

    fun resetAdapter() {
        pageAdapter?.let {
            it.clearFooterState()
            // Footer state is cleared first so no stale footer remains around the emptied list.
            it.updateList(null, true)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // Acts only after onViewCreated has run; otherwise the view hierarchy the load updates may
        // not exist yet.
        if(isVisible && isViewCreated()) {
            if(firstLoad) {
                refreshData()
            } else {
                reloadOnVisible()
            }
        }
    }

    protected fun reloadOnVisible() {
        YLogUtil.logDebugWithTag(TAG, "loadOnUserVisible! try to check refresh")
        // Loads only if firstLoad is still true.
        if(firstLoad) {
            refreshData()
        }
    }

    override fun onFooterClick(footerHolder: BaseRecyclerViewHolder<Int>, data: Int?) {
        // The cursor is copied now; with no cursor there is no next page and the click is ignored.
        val token = lastToken
        if(token != null) {
            recyclerView.post(LoadTokenRunnable(token, this))
        }
    }

    protected fun retryLoad(token : Int?) {
        // Needs both a cursor and an adapter; the footer state is reset even when a load is
        // already running and no new load starts.
        if (lastToken != null && pageAdapter != null) {
            pageAdapter!!.setFooterState(0)
            if (!loadingMore) {
                loadPage(lastToken)
            }

        }
    }

    override fun onItemClick(holder: BaseRecyclerViewHolder<Model>?, eventType: Int?) {
        // Only event type 1 reaches the item-level onItemClick; other types are dropped.
        if(eventType != null && eventType == 1) {
            onItemClick(holder, holder?.item)
        }
    }

    protected open fun onItemClick(holder: BaseRecyclerViewHolder<Model>?, item : Model?) { ; }

    override fun onItemClick(holder: BaseRecyclerViewHolder<Model>, position: Int) {
    }

    override fun onItemEvent(holder: BaseRecyclerViewHolder<Model>?, position: Int?, param: Any?, event: Int?) {

    }


    override fun getLayoutId(): Int {
        return R.layout.common_list_fragment
    }

    protected open fun onPositionChanged(position: Int) {}

    protected fun onRecyclerViewReady(recyclerView: RecyclerView) {}

    protected fun onAdapterReady(adapter: BasePageAdapter<*>) {}

    protected open fun onScrollStateChange(newState: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Detaches manager, adapter and cached holders before super.onDestroy; this needs
        // bindViews to have assigned recyclerView.
        recyclerView.layoutManager = null
        recyclerView.adapter = null
        recyclerView.recycledViewPool.clear()
        super.onDestroy()
    }

    /**
     * Only ends the pull-to-refresh animation; the flag passed in does not change what happens.
     */
    protected fun stopRefreshing(isLoadSuccess: Boolean) {
        ptrLayout?.refreshComplete()
    }

    fun setRefreshEnabled(enable: Boolean) {
        canRefresh = enable
    }

    fun startRefreshing(autoLoad: Boolean) {
        ptrLayout?.autoRefresh()
    }

    fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    fun scrollToPosition(position: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }
}
