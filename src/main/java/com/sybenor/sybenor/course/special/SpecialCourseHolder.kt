/*
 * Shows one SpecialCourseResponse as a titled block with a nested vertical list of its courses and
 * a view-all button. The constructor finds the views and attaches a SpecialCourseAdapter once.
 * Each bind then sets the title, the button and its click handler, and reloads the list only when
 * needed. boundItem and the response's isOld flag together decide whether the adapter is refilled.
 */
package com.sybenor.sybenor.course.special

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

/**
 * 名师课堂
 */
class SpecialCourseHolder(parent: View): BaseRecyclerViewHolder<SpecialCourseResponse>(parent) {
    private var recyclerView: RecyclerView? = null
    private var adapter: SpecialCourseAdapter? = null
    private var titleView: TextView? = null
    private var viewAllButton: TextView? = null
    private var boundItem: SpecialCourseResponse? = null

    init {
        recyclerView = parent.findViewById(R.id.specialCourseRcy)
        val layoutManager = LinearLayoutManager(parent.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = layoutManager
        adapter = SpecialCourseAdapter().apply {
            recyclerView?.setAdapter(this)
        }
        titleView = parent.findViewById(R.id.courseListTitle)
        viewAllButton = parent.findViewById(R.id.view_all_button)
    }

    override fun bind(itemData: SpecialCourseResponse?) {
        super.bind(itemData)
        itemData ?: return
        titleView?.text = itemData.title
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // hasMore is false or null.
        viewAllButton?.visibility = if (itemData.info.hasMore == true) { View.VISIBLE } else { View.INVISIBLE }
        // The listener is replaced on every bind, so it always opens the url of the latest bound
        // response.
        viewAllButton?.setOnClickListener {
            CommonWebViewActivity.openUrl(itemView.context, itemData.url)
            AnalyticsReporter
                .reportEvent("m_y3KlIibran", "o_2sY4RndCuf", true)
        }

        // Courses load while isOld is false or when this holder last showed another response.
        // The flag is then set on the response, so rebinding the same response to the same
        // holder skips setItems and the refresh.
        if (itemData.isOld == false || boundItem !== itemData) {
            adapter?.setItems(itemData.info.courses, true)
            adapter?.notifyDataSetChanged()
            itemData.isOld = true
            boundItem = itemData
        }
    }
}
