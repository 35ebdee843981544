/*
 * Renders course types in a RecyclerView, three per row, with the selected type shown bold and in
 * selected state. Its structure matches the tab adapter: holders are inflated from the type layout
 * with the listener set at creation time. Each bind casts the base adapter's item to
 * StudyCourseType. A click on the root layout reports the holder's layout position to the listener
 * and then to the analytics tracker.
 */
package com.sybenor.sybenor.study.view.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.base.listener.ViewPositionListener
import com.sybenor.sybenor.study.model.StudyCourseTab
import com.sybenor.sybenor.study.model.StudyCourseType

class StudyCourseTypeAdapter(val activity: Activity) : BaseRecyclerViewAdapter<Any, RecyclerView.ViewHolder>() {
    private var listener: ViewPositionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bindHolder(holder as StudyCourseTabAdapterHolder, i)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return this.inflateHolder(group, i)
    }

    /**
     * Holders capture the listener when created, so set it before the list is first laid out;
     * earlier holders keep the old value.
     */
    fun setOnItemClickListener(listener: ViewPositionListener?) {
        this.listener = listener
    }

    fun inflateHolder(parent: ViewGroup, i: Int): StudyCourseTabAdapterHolder {
        return StudyCourseTabAdapterHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.study_course_list_type_item_layout, parent, false), listener
        )
    }

    fun bindHolder(holder: StudyCourseTabAdapterHolder, i: Int) {
        holder.bindType(getItem2(i) as StudyCourseType?, activity)
    }

    /**
     * Holders are built by onCreateViewHolder here, so no creator is supplied.
     */
    override fun getCreator(i: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        return null
    }

    class StudyCourseTabAdapterHolder(v: View, private val listener: ViewPositionListener?) :
        BaseRecyclerViewHolder<StudyCourseTab>(v), View.OnClickListener {
        private val rootLayout: LinearLayout = v.findViewById(R.id.study_course_type_root)
        private val titleView: TextView = v.findViewById(R.id.study_course_type_title)

        init {
            rootLayout.setOnClickListener(this)
        }

        fun bindType(type: StudyCourseType?, activity: Activity) {
            // A null item leaves the holder's previous contents in place.
            if (type == null) return
            val dm = DisplayMetrics()
            val wm = activity.windowManager
            wm.defaultDisplay.getMetrics(dm)
            // Three items per row, sharing the screen width left after the margins
            val width =
                (dm.widthPixels - 4 * activity.resources.getDimension(R.dimen.common_7) - 2 * activity.resources.getDimension(
                    R.dimen.common_9
                )) / 3
            // For example, 1080 px wide with common_7 at 21 px and common_9 at 27 px gives (1080 -
            // 84 - 54) / 3 = 314, set on the root layout.
            rootLayout.layoutParams = rootLayout.layoutParams.apply {
                this.width = width.toInt()
            }
            titleView.text = type.title
            // Only the title changes with selection; unlike the tab layout there is no background
            // image to toggle.
            if (type.selected) {
                titleView.isSelected = true
                titleView.paint?.isFakeBoldText = true
            } else {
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
