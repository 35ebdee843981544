/*
 * Data binding adapters that end the refresh or load-more animation of a PtrClassicFrameLayout or
 * SmartRefreshLayout when a Boolean becomes false, and that set SmartRefreshLayout's enable
 * switches and listeners. The finish adapters do nothing when true is bound, so binding true never
 * starts a refresh or load. Binding false finishes one.
 */
package com.sybenor.sybenor.base.mvvm.bindingadapters

import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sybenor.sybenor.widget.ptr.PtrClassicFrameLayout

class SmartRefreshBindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter("refreshLayoutIsRefreshing")
        fun bindPtrIsRefreshing(refreshLayout: PtrClassicFrameLayout, isRefreshing: Boolean) {
            // This runs on every binding of false, including repeats, so refreshComplete can be
            // called when nothing is refreshing.
            if (!isRefreshing) {
                refreshLayout.refreshComplete()
            }
        }

        @JvmStatic
        @BindingAdapter("rlIsRefreshing")
        fun bindIsRefreshing(refreshLayout: SmartRefreshLayout, isRefreshing: Boolean) {
            if (!isRefreshing) {
                refreshLayout.finishRefresh()
            }
        }

        @BindingAdapter("rlIsLoadMoring")
        @JvmStatic
        fun bindIsLoadingMore(refreshLayout: SmartRefreshLayout, isLoadingMore: Boolean) {
            if (!isLoadingMore) {
                refreshLayout.finishLoadMore()
            }
        }

        @BindingAdapter("rlIsEnableRefresh")
        @JvmStatic
        fun bindIsEnableRefresh(refreshLayout: SmartRefreshLayout, isRefreshing: Boolean) {
            // The Boolean goes straight to setEnableRefresh, so it controls whether refreshing is
            // allowed, not whether one is running.
            refreshLayout.setEnableRefresh(isRefreshing)
        }

        @BindingAdapter("rlIsEnableLoadMore")
        @JvmStatic
        fun bindIsEnableLoadMore(refreshLayout: SmartRefreshLayout, isLoadingMore: Boolean) {
            refreshLayout.setEnableLoadMore(isLoadingMore)
        }

        @BindingAdapter("rlOnRefreshListener")
        @JvmStatic
        fun bindRefreshListener(refreshLayout: SmartRefreshLayout, refreshListener: com.scwang.smartrefresh.layout.listener.OnRefreshListener) {
            // Each binding hands the layout a new listener through its setter. The bound flag
            // above, set to false, is what later finishes the refresh this listener is told about.
            refreshLayout.setOnRefreshListener(refreshListener)
        }

        @BindingAdapter("rlOnLoadMoreListener")
        @JvmStatic
        fun bindLoadMoreListener(refreshLayout: SmartRefreshLayout, refreshListener: com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) {
            refreshLayout.setOnLoadMoreListener(refreshListener)
        }
    }
}
