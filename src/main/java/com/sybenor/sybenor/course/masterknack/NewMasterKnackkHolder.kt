/*
 * Binds a MasterKnackResponseBody into a row that shows a title, an optional view-all button and a
 * two-column nested grid of its items. The nested adapter is created once per holder and attached
 * in init. bind reloads that adapter only when the body is fresh or is not the object this holder
 * last loaded; the body's isOld flag and boundData track this.
 */
package com.sybenor.sybenor.course.masterknack

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

/**
 * The non-null assertion means that a null view throws at construction.
 */
class NewMasterKnackkHolder(parent: View?) : BaseRecyclerViewHolder<MasterKnackResponseBody>(parent!!) {

    private val recyclerView: RecyclerView? = itemView.findViewById(R.id.newUserPreferentialRcy)
    private val adapter = MasterKanckAdapter()
    private val titleView: TextView? = itemView.findViewById(R.id.courseListTitle)
    private val moreButton: TextView? = itemView.findViewById(R.id.view_all_button)
    private var boundData: MasterKnackResponseBody? = null

    init {
        recyclerView?.run {
            layoutManager = GridLayoutManager(itemView.context, 2)
            this.adapter = this@NewMasterKnackkHolder.adapter
        }
    }

    override fun bind(itemData: MasterKnackResponseBody?) {
        super.bind(itemData)
        itemData ?: return
        titleView?.text = itemData.title
        // INVISIBLE rather than GONE keeps the button's space reserved when hasMore is false.
        moreButton?.visibility = if (itemData.hasMore) View.VISIBLE else View.INVISIBLE
        // The listener captures this itemData, so each bind sets it again and a recycled holder
        // opens the current body's url.
        moreButton?.setOnClickListener {
            CommonWebViewActivity.openUrl(itemView.context, itemData.url)
            AnalyticsReporter.reportEvent("m_y3KlIibran", "o_qxpK4FOnxF", true,
                            "PARENT_XUE_COURSE_MASTER_KNACK_MORE_CLICK", GradeUtils.readDefaultGrade())
        }
        val info = itemData.info
        // Push the items into the adapter unless this holder's adapter already holds them
        if (!itemData.isOld || boundData !== itemData) {
            adapter.setItems(itemData.info, true)
            adapter.notifyDataSetChanged()
            // The flag lives on the data object; the holder also records which object its
            // adapter holds, so a different holder still refreshes.
            itemData.isOld = true
            boundData = itemData
        }
    }
}
