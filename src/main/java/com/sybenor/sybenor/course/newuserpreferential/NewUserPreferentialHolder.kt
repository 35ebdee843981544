/*
 * Binds a NewUserPreferentialResponse into a titled card that holds a vertical nested list of
 * courses and a view-all button. The nested adapter is created once in init and reused for every
 * bind. bind sets the title, shows or hides the button, and makes a click open the response URL
 * with fixed A/B parameters. It refreshes the nested list only when the response is new to this
 * holder.
 */
package com.sybenor.sybenor.course.newuserpreferential

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybenor.sybenor.R
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

import org.json.JSONObject

class NewUserPreferentialHolder(parent: View) :
        BaseRecyclerViewHolder<NewUserPreferentialResponse>(parent) {

    private val courseRecyclerView: RecyclerView? = parent.findViewById(R.id.newUserPreferentialRcy)

    private val adapter: NewUserPreferentialAdapter

    /**
     * Holds the last response pushed into the nested adapter, and bind compares against it by
     * identity.
     */
    private var loadedData: NewUserPreferentialResponse? = null

    private val titleView: TextView? = parent.findViewById(R.id.courseListTitle)

    private val viewAllButton: TextView? = parent.findViewById(R.id.view_all_button)


    init {
        courseRecyclerView?.layoutManager = LinearLayoutManager(parent.context, RecyclerView.VERTICAL, false)
        adapter = NewUserPreferentialAdapter()
        courseRecyclerView?.adapter = adapter
    }

    override fun bind(itemData: NewUserPreferentialResponse?) {
        super.bind(itemData)
        itemData ?: return
        // Outside production, the title also shows the locally stored random value and the
        // server's experimentProportion.
        titleView?.text = (itemData.title ?: "") + if (EnvironmentConfig.isNonProdEnvironment()) {
            "自生随机" + ConfigSharePreference.getUserPreferentialRandom() + " 服务随机" + itemData.info.experimentProportion
        } else {
            ""
        }
        // INVISIBLE keeps the button's space in the layout, and a null hasMore hides the button
        // just as false does.
        viewAllButton?.visibility = if (itemData.info.hasMore == true) View.VISIBLE else View.INVISIBLE
        viewAllButton?.setOnClickListener {
            try {
                val urlBuffer = StringBuilder(itemData.url)
                val jsonObject = JSONObject().apply {
                    put("ab_name", "home_freshman")
                    put("ab_group", "standard")
                }
                // Picks the separator from the URL: "/page" becomes
                // "/page?ab_name=home_freshman&ab_group=standard", while "/page?a=1" gets
                // "&ab_name=…" appended.
                if (!itemData.url.contains("?")) {
                    urlBuffer.append("?")
                    urlBuffer.append("ab_name=").append("home_freshman").append("&ab_group=").append("standard")
                } else {
                    urlBuffer.append("&ab_name=").append("home_freshman").append("&ab_group=").append("standard")
                }
                CommonWebViewActivity.openWithParams(itemView.context, urlBuffer.toString(), jsonObject.toString())
                AnalyticsReporter.reportEvent("m_y3KlIibran", "o_mtnWn8Spu6", true, "", "home_freshman", "standard")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        itemData.info.courses.let {
            // isOld marks the data as already loaded, so binding the same response again to this
            // holder does not reset the list.
            if (!itemData.isOld || loadedData !== itemData) {
                adapter.setItems(itemData.info.courses, true)
                adapter.notifyDataSetChanged()
                itemData.isOld = true
                loadedData = itemData
            }

        }
    }

}
