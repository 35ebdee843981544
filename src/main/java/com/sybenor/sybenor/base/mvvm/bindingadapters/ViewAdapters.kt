/*
 * Data-binding adapters for plain Views: margins, size, a grayscale filter, a throttled click,
 * background alpha, a ConstraintLayout ratio and a global-layout callback. Most adapters edit the
 * view's layout params or drawing state directly. The layout-callback adapter keeps per-view state
 * in a shared weak map, so that binding the same view again replaces its earlier listener instead
 * of adding another one.
 */
package com.sybenor.sybenor.base.mvvm.bindingadapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.common.titlebar.px
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ViewAdapters {

    /**
     * Callback that receives the view on each global layout pass, once the view has been measured.
     */
    interface ViewLayoutCallback{ fun onReady(v:View) }

    companion object {
        /**
         * Maps each view to the last listener registered for it. Keys are weak, so an entry does
         * not keep a detached view alive.
         */
        private val layoutListeners = WeakHashMap<View, ViewTreeObserver.OnGlobalLayoutListener>()
        @JvmStatic
        @BindingAdapter("marginTop")
        fun setMarginTop(v: View, marginTop: Float) {
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                // This runs only when the params support margins. Otherwise the adapter does
                // nothing.
                it.topMargin = marginTop.px()
            }
        }

        @JvmStatic
        @BindingAdapter("marginStart")
        fun setMarginStart(v: View, marginStart: Float) {
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                it.marginStart = marginStart.px()
            }
        }

        @JvmStatic
        @BindingAdapter("marginEnd")
        fun setMarginEnd(v: View, marginEnd: Float) {
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                it.marginEnd = marginEnd.px()
            }
        }

        @JvmStatic
        @BindingAdapter("marginBottom")
        fun setMarginBottom(v: View, marginBottom: Float) {
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                it.bottomMargin = marginBottom.px()
            }
        }

        /**
         * The width is stored as given, so it is raw pixels or a layout constant such as
         * MATCH_PARENT (-1). Assigning the params back makes the view request a new layout.
         */
        @JvmStatic
        @BindingAdapter("viewWidth")
        fun setWidth(v: View, width: Int) = v.layoutParams.apply {
            this.width = width
        }.let { v.layoutParams = it }

        @JvmStatic
        @BindingAdapter("viewHeight")
        fun setHeight(v: View, height: Int) = v.layoutParams.apply {
            this.height = height
        }.let { v.layoutParams = it }

        @JvmStatic
        @BindingAdapter("isFilterColor")
        fun setFilterColor(v: View, filter: Boolean) {
            // Zero saturation turns the view and all its children gray, because a hardware layer
            // draws the whole subtree through the paint's color filter.
            if (filter) {
                v.setLayerType(View.LAYER_TYPE_HARDWARE, Paint().apply {
                    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                        setSaturation(0f)
                    })
                })
            } else {
                // A plain Paint removes the filter but keeps the hardware layer.
                v.setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
            }
        }

        @JvmStatic
        @BindingAdapter("android:onClick")
        fun setOnClick(view: View, clickListener: View.OnClickListener) {
            val minClickInterval = 1000L
            // Two-slot history created for each binding. Dropped clicks are shifted in too, so
            // each tap is compared with the tap just before it.
            val mHits = LongArray(2)
            view.setOnClickListener {
                // Passes a click on only if the one before it was more than minClickInterval ago
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
                mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                // Worked example: a tap at 5000 ms makes the array [0, 5000], and the check 0 <
                // 4000 passes it. A tap at 5400 makes [5000, 5400], and 5000 < 4400 fails, so it
                // is dropped. A tap at 6500 makes [5400, 6500], and 5400 < 5500 passes.
                if (mHits[0] < SystemClock.uptimeMillis() - minClickInterval)
                    clickListener.onClick(it)
                // Tracking runs for every tap, including ones that were throttled.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        @JvmStatic
        @BindingAdapter("viewBackgroundAlpha")
        fun setBackgroundAlpha(v: View, viewAlpha: Float) {
            // Values outside 0..1 are ignored. mutate() keeps the change from reaching other views
            // that share the same drawable state. 0.5 becomes alpha 127.
            if (viewAlpha in 0.0..1.0)
                v.background.mutate()
                    .also {
                        it.alpha = (viewAlpha * 255).toInt()
                    }
        }

        @JvmStatic
        @BindingAdapter("viewDimensionRatio")
        fun setDimensionRatio(v: View, ratio: String) {
            // This only acts when the direct parent is a ConstraintLayout. The view needs an id,
            // because ConstraintSet looks up constraints by id.
            v.parent?.let {
                if (it is ConstraintLayout) {
                    ConstraintSet().apply {
                        // clone copies the constraints of every child, so applyTo rewrites them
                        // all, changing only this view's ratio.
                        clone(it)
                        setDimensionRatio(v.id, ratio)
                        applyTo(it)
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("viewGlobalLayoutListener")
        fun setGlobalLayoutListener(v: View, listener:ViewLayoutCallback){
            // The previous listener is replaced on each bind, and onReady fires on every layout pass.
            layoutListeners.remove(v)?.let { v.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            // The weak reference keeps the tree observer from holding the view strongly through
            // this listener.
            val viewRef = WeakReference(v)
            val layoutListener = object :ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {viewRef.get()?.let { listener.onReady(it) }}
            }
            layoutListeners[v] = layoutListener
            v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }
}
