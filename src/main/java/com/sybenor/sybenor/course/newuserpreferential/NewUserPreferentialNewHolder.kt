/*
 * Binds the new-user preferential section header: a title, a "view all" button and a nested
 * vertical list of courses drawn by NewUserPreferentialNewAdapter. The nested RecyclerView and its
 * adapter are created once in init and reused across binds. Bind sets the title and button every
 * time but refills the adapter only when the response has not been shown yet. That check combines
 * the response's own isOld flag with the holder's boundData reference.
 */
package com.sybenor.sybenor.course.newuserpreferential

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import org.json.JSONObject

/**
 * A null parent throws a NullPointerException at construction.
 */
class NewUserPreferentialNewHolder(parent: View?) :
    BaseRecyclerViewHolder<NewUserPreferentialResponse>(parent!!) {

    private var recyclerView: RecyclerView? = null
    private var adapter: NewUserPreferentialNewAdapter? = null
    /**
     * Holds the last response pushed into the adapter; it is compared by identity, not by equals.
     */
    private var boundData: NewUserPreferentialResponse? = null
    private var courseListTitle: TextView? = null
    private var viewAllButton: TextView? = null

    init {
        recyclerView = itemView.findViewById(R.id.newUserPreferentialRcy)
        recyclerView?.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        adapter = NewUserPreferentialNewAdapter()
        recyclerView?.adapter = adapter
        courseListTitle = itemView.findViewById(R.id.courseListTitle)
        viewAllButton = itemView.findViewById(R.id.view_all_button)
    }

    override fun bind(itemData: NewUserPreferentialResponse?) {
        // super.bind runs before the null check, so it also sees a null item.
        super.bind(itemData)
        itemData ?: return

        // Outside production the title also shows the local and server experiment ratios
        courseListTitle?.text = (itemData.title ?: "") + if (EnvironmentConfig.isNonProdEnvironment())
                    "自生随机" + ConfigSharePreference.getUserPreferentialRandom() + " 服务随机" + itemData.info.experimentProportion
                else
                    ""

        // A null or false hasMore makes the button INVISIBLE, which keeps its layout space rather
        // than collapsing it.
        viewAllButton?.visibility = if (itemData.info.hasMore == true) View.VISIBLE else View.INVISIBLE
        // Replaced on every bind; it captures itemData, so the URL of the current response is
        // used.
        viewAllButton?.setOnClickListener { view ->
            try {
                val builder = StringBuilder(itemData.url)
                val ext = JSONObject()
                ext.put("ab_name", "home_freshman")
                ext.put("ab_group", "experimentA")
                // Same rule as the course cards: start the query with "?" when none exists,
                // otherwise append with "&".
                if (!itemData.url.contains("?")) {
                    builder.append("?")
                        .append("ab_name=")
                        .append("home_freshman")
                        .append("&ab_group=")
                        .append("experimentA")
                } else {
                    builder.append("&ab_name=")
                        .append("home_freshman")
                        .append("&ab_group=")
                        .append("experimentA")
                }
                CommonWebViewActivity.open(itemView.context, builder.toString(), ext.toString())

                // The section-level click event carries no product id, unlike the per-course
                // events.
                AnalyticsReporter.reportEvent(
                    "m_y3KlIibran",
                    "o_mtnWn8Spu6",
                    true,
                    "",
                    "home_freshman",
                    "experimentA"
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Runs even when opening the page threw.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val list = itemData.info.courses

        // Fill the adapter only when the response is new or not yet shown by this holder
        if (!itemData.isOld || boundData !== itemData) {
            // Replaces the adapter's rows with info.courses, and notifyDataSetChanged then redraws
            // every row.
            adapter?.setItems(itemData.info.courses, true)
            adapter?.notifyDataSetChanged()
            // Traced: the first bind of response R refills and stores R; a rebind of R skips the
            // refill because isOld is true and boundData is R; another holder bound with R refills
            // because its boundData differs.
            itemData.isOld = true
            boundData = itemData
        }
    }
}
