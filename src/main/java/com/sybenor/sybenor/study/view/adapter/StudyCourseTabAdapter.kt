/*
 * Renders course tabs in a RecyclerView, two per row, with the selected tab highlighted. The
 * adapter creates holders by inflating the tab layout and passing along whatever click listener is
 * set at that moment. It then binds each position by casting the base adapter's item to
 * StudyCourseTab. Clicks go from the holder's root layout to the listener with the holder's layout
 * position, then to the analytics click tracker.
 */
package com.sybenor.sybenor.study.view.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.listener.ViewPositionListener
import com.sybenor.sybenor.study.model.StudyCourseTab

class StudyCourseTabAdapter(val activity: Activity) : BaseRecyclerViewAdapter<Any, RecyclerView.ViewHolder>() {
    private var listener: ViewPositionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bindHolder(holder as StudyCourseTabAdapterHolder, i)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return this.inflateHolder(group, i)
    }

    /**
     * Holders capture the listener when created, so set it before the list is first laid out;
     * holders built earlier keep the old value.
     */
    fun setOnItemClickListener(listener: ViewPositionListener?) {
        this.listener = listener
    }

    fun inflateHolder(parent: ViewGroup, i: Int): StudyCourseTabAdapterHolder {
        return StudyCourseTabAdapterHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.study_course_list_tab_item_layout, parent, false), listener
        )
    }

    fun bindHolder(holder: StudyCourseTabAdapterHolder, i: Int) {
        holder.bindTab(getItem2(i) as StudyCourseTab?, activity)
    }

    /**
     * Holders are built by onCreateViewHolder in this class, so no creator is supplied.
     */
    override fun getCreator(i: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        return null
    }

    class StudyCourseTabAdapterHolder(v: View, private val listener: ViewPositionListener?) :
        BaseRecyclerViewHolder<StudyCourseTab>(v), View.OnClickListener {
        private val rootLayout: LinearLayout = v.findViewById(R.id.study_course_tab_root)
        private val titleView: TextView = v.findViewById(R.id.study_course_tab_title)
        private val backgroundView: ImageView = v.findViewById(R.id.study_course_tab_bg)

        init {
            rootLayout.setOnClickListener(this)
        }

        fun bindTab(tab: StudyCourseTab?, activity: Activity) {
            // A null item leaves the holder showing whatever it was last bound to.
            if (tab == null) return
            val dm = DisplayMetrics()
            val wm = activity.windowManager
            wm.defaultDisplay.getMetrics(dm)
            // Two tabs per row, sharing the screen width left after three margins
            val width =
                (dm.widthPixels - activity.resources.getDimension(R.dimen.common_15) * 3) / 2
            // For example, a 1080-pixel-wide screen with common_15 resolving to 45 px gives (1080
            // - 135) / 2 = 472.5, truncated to 472.
            rootLayout.layoutParams = rootLayout.layoutParams.apply {
                this.width = width.toInt()
            }
            titleView.text = tab.title
            // Selection shows the background image and bolds the title; unselected uses INVISIBLE
            // so the item keeps its size.
            if (tab.selected) {
                backgroundView.visibility = View.VISIBLE
                titleView.isSelected = true
                titleView.paint?.isFakeBoldText = true
            } else {
                backgroundView.visibility = View.INVISIBLE
                titleView.isSelected = false
                titleView.paint?.isFakeBoldText = false
            }
        }

        override fun onClick(v: View) {
            listener?.onItemClick(v, layoutPosition)!!
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
