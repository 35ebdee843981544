/*
 * Data binding adapters that set up a RecyclerView from layout attributes: scrolling behaviour,
 * animations, adapter, grid span count, scroll position and item decoration. The only shared state
 * is scrollListeners, which records the scroll listener last attached to each view so that a later
 * binding can detach it. Several adapters act only in certain states, such as when no adapter is
 * set yet or when a GridLayoutManager is present. getFirstVisibleOffset is a plain helper and is
 * not bound to any attribute.
 */
package com.sybenor.sybenor.base.mvvm.bindingadapters

import android.util.Log
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.WeakHashMap

class RecyclerViewBindingAdapters {
    companion object {
        /**
         * Weak keys let an entry go once its RecyclerView is no longer referenced elsewhere.
         */
        private val scrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

        @JvmStatic
        @BindingAdapter("rvIsNestedScrollingEnabled")
        fun bindNestedScrollingEnabled(rv: RecyclerView, isNsEnabled: Boolean) {
            rv.isNestedScrollingEnabled = isNsEnabled
        }

        @JvmStatic
        @BindingAdapter("rvSupportsChangeAnimations")
        fun bindSupportsChangeAnimations(rv: RecyclerView, supportsChangeAnimations: Boolean) {
            val animator = rv.itemAnimator
            // Only SimpleItemAnimator types expose supportsChangeAnimations. A null or other
            // animator is left untouched.
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = supportsChangeAnimations
            } else if (animator is DefaultItemAnimator) {
                animator.supportsChangeAnimations = supportsChangeAnimations
            }
        }

        /**
         * With requireAll = false, a layout may set just one of the two attributes, so either
         * callback can be null and is then skipped.
         */
        @JvmStatic
        @BindingAdapter(value = ["onRvScrolledListener", "onRvScrollStateListener"], requireAll = false)
        fun bindScrollListeners(rv: RecyclerView,
                                onScrolled: OnScrolledListener?,
                                onScrollStateChanged: OnScrollStateListener?) {
            // Each call replaces the listener attached by the previous call.
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    onScrollStateChanged?.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onScrolled?.onScrolled(recyclerView, dx, dy)
                }
            }
            // put returns the listener stored before for this view, and that listener is removed
            // before the new one is added. This keeps at most one listener from this adapter on
            // the view.
            scrollListeners.put(rv, listener)?.let { rv.removeOnScrollListener(it) }
            rv.addOnScrollListener(listener)
        }

        @JvmStatic
        @BindingAdapter("rvAdapter")
        fun bindAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>) {
            // The first binding installs the adapter. Later bindings keep the existing adapter and
            // only call notifyDataSetChanged on it, so a different adapter bound later is never
            // swapped in.
            if (rv.adapter == null) {
                rv.adapter = adapter
            } else {
                runCatching {
                    rv.adapter?.notifyDataSetChanged()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("rvSpanCount")
        fun bindSpanCount(rv: RecyclerView, spanCount: Int) {
            val lm = rv.layoutManager
            // A span count of zero is ignored, as is any layout manager that is not a
            // GridLayoutManager. An unchanged count skips the setter.
            if (lm is GridLayoutManager && spanCount != 0 && lm.spanCount != spanCount) {
                lm.spanCount = spanCount
            }
        }

        @JvmStatic
        @BindingAdapter("scrollToTop")
        fun bindScrollToTop(rv: RecyclerView, scrollToTop: Boolean) {
            // The bound Boolean is not read here: every binding scrolls to position 0 whenever the
            // adapter has items.
            if ((rv.adapter?.itemCount ?: 0) > 0) {
                rv.scrollToPosition(0)
            }
        }

        @JvmStatic
        @BindingAdapter("rvScrollToPosition")
        fun bindScrollToPosition(rv: RecyclerView, position: Int) {
            if (position < 0) {
                return
            }
            // Positions at or beyond itemCount are ignored. With no adapter, itemCount counts as
            // 0, so nothing scrolls.
            if (position < (rv.adapter?.itemCount ?: 0)) {
                // Posting runs the scroll later on the UI thread, after the current binding pass
                // has returned.
                rv.post {
                    val smoothScroller = object : LinearSmoothScroller(rv.context) {
                        override fun onStop() {
                            super.onStop()
                            Log.i("smoothScroller", "onStop:$position")
                        }

                        // SNAP_TO_START lines up the target item's start with the list's start,
                        // instead of scrolling only until the item becomes visible.
                        override fun getVerticalSnapPreference(): Int {
                            return LinearSmoothScroller.SNAP_TO_START
                        }
                    }
                    smoothScroller.targetPosition = position
                    // If no layout manager is set, the scroller is built but never started.
                    rv.layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("rvItemDecoration")
        fun bindItemDecoration(rv: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) {
            // Only the decoration at index 0 is removed. When exactly one exists, each binding
            // replaces it instead of stacking another.
            if ((rv.itemDecorationCount > 0)) {
                rv.removeItemDecorationAt(0)
            }
            rv.addItemDecoration(itemDecoration)
        }

        fun getFirstVisibleOffset(rv: RecyclerView): Int {
            val lm = rv.layoutManager as? LinearLayoutManager
            var position = lm?.findFirstVisibleItemPosition()
            val view = lm?.findViewByPosition(position ?: 0)
            // Estimates the scrolled distance by assuming every item has the first visible item's
            // height. For example, position 3, height 200 and top -50 give 3*200-(-50)=650. With
            // no LinearLayoutManager or no visible item, the result is 0.
            return (position ?: 0) * (view?.height ?: 0) - (view?.top ?: 0)
        }
    }

    interface OnScrolledListener {
        fun onScrolled(rv: RecyclerView, dx: Int, dy: Int)
    }

    interface OnScrollStateListener {
        fun onScrollStateChanged(rv: RecyclerView, newState: Int)
    }
}
