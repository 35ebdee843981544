/*
 * Data-binding adapters for ViewPager2: jump to a page without animation, attach the pager
 * adapter, and drive a sibling PageIndicator from page callbacks. The indicator adapter finds the
 * indicator view by id through the pager's parent and registers one page-change callback. That
 * callback maps pager positions to indicator positions and forwards scroll, selection and
 * scroll-state events both to the indicator and to an optional listener.
 */
package com.sybenor.sybenor.base.mvvm.bindingadapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sybenor.sybenor.widget.PageIndicator

class ViewPager2Adapters {

    /**
     * Receives scroll-state changes together with the pager that produced them.
     */
    interface PageStateListener{
        fun onPageStateChanged(vp:ViewPager2, state: Int)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("vp2CurrentItemNoSmooth")
        fun setCurrentItemNoSmooth(v: ViewPager2, index: Int) = v.setCurrentItem(index, false)

        @JvmStatic
        @BindingAdapter(
            "vp2IndicatorRes",
            "vp2IndicatorCount",
            "vp2IsInfinite",
            "vp2OnPageScrollStateChanged",
            requireAll = false
        )
        /**
         * If the parent or the indicator view is not found, indicatorView is null. The callback is
         * still registered, so the state listener keeps working.
         */
        fun setIndicator(
            v: ViewPager2,
            indicatorRes: Int,
            indicatorCount: Int,
            isInfinite: Boolean,
            pageListener: PageStateListener?
        ) = (v.parent as ViewGroup?)?.findViewById<View>(indicatorRes)?.apply {
            when (this) {
                is PageIndicator -> setCount(indicatorCount)
            }
        }.let { indicatorView ->
            v.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The count check keeps the modulo from dividing by zero, and with no count
                    // the indicator is left untouched.
                    if (indicatorCount > 0) {
                        var pos = position
                        // In infinite mode the pager has more pages than dots, so positions wrap.
                        // For example, position 7 with a count of 3 maps to dot 1.
                        if (isInfinite) pos = position % indicatorCount
                        super.onPageScrolled(pos, positionOffset, positionOffsetPixels)
                        when (indicatorView) {
                            is PageIndicator -> indicatorView.onPageScrolled(pos, positionOffset, positionOffsetPixels)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (indicatorCount > 0) {
                        var pos = position
                        if (isInfinite) pos = position % indicatorCount
                        when (indicatorView) {
                            is PageIndicator -> indicatorView.onPageSelected(pos)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Scroll-state changes are passed on even when the count is zero.
                    pageListener?.onPageStateChanged(v, state)
                    when (indicatorView) {
                        is PageIndicator -> indicatorView.onPageScrollStateChanged(state)
                    }
                }
            })
        }

        @JvmStatic
        @BindingAdapter("vp2Adapter")
        fun setAdapter(v: ViewPager2, adapter: RecyclerView.Adapter<*>) {
            // Only the first adapter bound is attached. On later binds the passed adapter is
            // ignored, and the existing one is told to refresh all of its data.
            if (v.adapter == null) v.adapter = adapter else v.adapter?.notifyDataSetChanged()
        }
    }
}
