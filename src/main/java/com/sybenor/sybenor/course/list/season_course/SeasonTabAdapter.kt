/*
 * Shows season tabs as text labels in a paged adapter, coloring the selected tab red on its
 * selected background and the rest grey. getCreator builds a SeasonTabAdapterHolder only for
 * SeasonClassResponse.SeasonTab items and hands each holder the listener held at that moment. A
 * tap on a label reports the view and its layout position to that listener, then records the click
 * with the Sensors Data SDK.
 */
package com.sybenor.sybenor.course.list.season_course

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.listener.ViewPositionListener
import com.sybenor.sybenor.ext.getAppDrawable

class SeasonTabAdapter: BasePageAdapter<Any>() {

    private var itemClickListener: ViewPositionListener? = null

    fun setItemClickListener(itemClickListener: ViewPositionListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        val item = getItem(position)
        // Any other item type yields no creator. The listener is captured when the holder is
        // created, so setItemClickListener must run before holders are built for them to receive
        // it.
        return if(item is SeasonClassResponse.SeasonTab){
            object : BaseRecyclerViewAdapter.ViewHolderCreator {
                override fun create(parent: ViewGroup): SeasonTabAdapterHolder {
                    val view = LayoutInflater.from(parent.context).inflate(
                            R.layout.xue_stu_item_season_tab_layout, parent, false
                    )
                    return SeasonTabAdapterHolder(view, itemClickListener)
                }

            }
        }else{
            null
        }
    }

    class SeasonTabAdapterHolder(v: View, private val listener: ViewPositionListener?): BaseRecyclerViewHolder<SeasonClassResponse.SeasonTab?>(v), View.OnClickListener {
        private val nameView: TextView = v.findViewById(R.id.season_tab_name)
        override fun bind(tab: SeasonClassResponse.SeasonTab?) {
            // A null tab leaves the label as it was last bound, including its text, click handler
            // and colors.
            tab ?: return
            nameView.text = tab.desc
            nameView.setOnClickListener(this)
            if(tab.selected){
                nameView.setTextColor(Color.parseColor("#F95540"))
                nameView.setBackground(getAppDrawable(R.drawable.xue_stu_season_tab_selected_bg))
            }else{
                nameView.setTextColor(Color.parseColor("#666666"))
                nameView.setBackground(getAppDrawable(R.drawable.xue_stu_season_tab_unselected_bg))
            }
        }

        override fun onClick(v: View) {
            // A listener is required here: a holder created without one throws on the first tap.
            listener!!.onItemClick(v, layoutPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
