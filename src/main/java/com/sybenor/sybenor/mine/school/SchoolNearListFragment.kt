/*
 * Fragment listing schools near one coordinate, built on a paged request-list base class.
 * newInstance stores latitude and longitude in the arguments, and onCreate reads them back. After
 * the view exists, an auto-refresh starts loading, and loadData asks RequestManager for nearby
 * schools at fixed levels. Tapping a school row hands it to the hosting SchoolListActivity.
 */
package com.sybenor.sybenor.mine.school

import android.os.Bundle
import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.fragment.BaseRequestListFragment
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.model.Schools
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.body.ListRespBody

class SchoolNearListFragment : BaseRequestListFragment<Any, Any>() {

    /**
     * Stays 0.0 when the fragment is created without arguments.
     */
    private var latitude : Double = 0.0
    private var longitude : Double = 0.0

    companion object {
        /**
         * Sent unchanged with every nearby-schools request.
         */
        private val DEFAULT_LEVELS = arrayListOf(1, 2, 4)

        /**
         * Keeping the coordinates in arguments lets them survive when the framework recreates the
         * fragment.
         */
        fun newInstance(lat : Double,lon : Double): SchoolNearListFragment {
            val fragment = SchoolNearListFragment()
            val args = Bundle()
            args.putDouble("lat", lat)
            args.putDouble("lon", lon)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val  arg = arguments
        if(null != arg) {
            latitude = arg.getDouble("lat")
            longitude = arg.getDouble("lon")
        }
        setEmptyHint(getAppString(R.string.list_empty_school_hint))
        setEmptyImage(R.drawable.empty_no_course)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load; ptrLayout must already be set by super.onViewCreated, or the `!!`
        // throws.
        ptrLayout!!.autoRefresh()
    }

    /**
     * rank is ignored, so every load, including paging, sends the same request.
     */
    override suspend fun loadData(rank: String?): ListRespBody<Any, Any> {

        var resp = RequestManager.getInstance().getNearSchools(DEFAULT_LEVELS,latitude,longitude)


        return resp
    }

    /**
     * holder must be non-null; only School items are acted on, and the cast throws if the host is
     * not a SchoolListActivity.
     */
    override fun onItemClick(holder: BaseRecyclerViewHolder<Any>?, item: Any?) {
        val info =  if(holder!!.item is Schools.School) holder.item as Schools.School else null
        if(null != info) {
            (getHostActivity() as SchoolListActivity).saveSchool(info)
        }
    }

    override fun createAdapter(): BasePageAdapter<Any> {
        return SchoolNearListAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
