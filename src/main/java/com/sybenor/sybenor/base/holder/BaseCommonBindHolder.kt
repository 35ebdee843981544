/*
 * Data-binding row holder that pushes the bound item and the holder itself into the layout, and
 * forwards clicks on the holder to listener with the current item.
 */
package com.sybenor.sybenor.base.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.base.mvvm.ValueConsumer

open class BaseCommonBindHolder<T>(private val binding: ViewDataBinding, var listener: ValueConsumer<T>? = null) : BaseRecyclerViewHolder<T>(binding.root), View.OnClickListener {
    var data: T? = null
    override fun bind(t: T?) {
        data = t
        // A null item skips binding, so the views keep whatever the previous item set.
        data?.let {
            // 数据绑定变量id（生成的BR类中的值）
            binding.setVariable(1, it)
            binding.setVariable(11, this)
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the old item.
            binding.executePendingBindings()
        }
    }

    /**
     * Called with no current item, the listener is skipped but the click is still tracked.
     */
    override fun onClick(v: View) {
        data?.let {
            listener?.accept(it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
