package com.sybenor.sybenor.base.mvvm.bindingadapters

import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sybenor.sybenor.widget.ptr.PtrClassicFrameLayout

class SmartRefreshBindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter("refreshLayoutIsRefreshing")
        fun bindPtrIsRefreshing(refreshLayout: PtrClassicFrameLayout, isRefreshing: Boolean) {
            // Only false is acted on; true leaves the layout as it is.
            if (!isRefreshing) {
                refreshLayout.refreshComplete()
            }
        }

        @JvmStatic
        @BindingAdapter("rlIsRefreshing")
        fun bindIsRefreshing(refreshLayout: SmartRefreshLayout, isRefreshing: Boolean) {
            // Only false is acted on; true leaves the layout as it is.
            if (!isRefreshing) {
                refreshLayout.g()
            }
        }

        @BindingAdapter("rlIsLoadMoring")
        @JvmStatic
        fun bindIsLoadingMore(refreshLayout: SmartRefreshLayout, isLoadingMore: Boolean) {
            // Only false is acted on; true leaves the layout as it is.
            if (!isLoadingMore) {
                refreshLayout.h()
            }
        }

        @BindingAdapter("rlIsEnableRefresh")
        @JvmStatic
        fun bindIsEnableRefresh(refreshLayout: SmartRefreshLayout, isRefreshing: Boolean) {
            refreshLayout.b(isRefreshing)
        }

        @BindingAdapter("rlIsEnableLoadMore")
        @JvmStatic
        fun bindIsEnableLoadMore(refreshLayout: SmartRefreshLayout, isLoadingMore: Boolean) {
            refreshLayout.a(isLoadingMore)
        }

        @BindingAdapter("rlOnRefreshListener")
        @JvmStatic
        fun bindRefreshListener(refreshLayout: SmartRefreshLayout, refreshListener: com.scwang.smartrefresh.layout.c.d) {
            refreshLayout.a(refreshListener)
        }

        @BindingAdapter("rlOnLoadMoreListener")
        @JvmStatic
        fun bindLoadMoreListener(refreshLayout: SmartRefreshLayout, refreshListener: com.scwang.smartrefresh.layout.c.b) {
            refreshLayout.a(refreshListener)
        }
    }
}
