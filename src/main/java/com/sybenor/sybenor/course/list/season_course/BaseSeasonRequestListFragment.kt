package com.sybenor.sybenor.course.list.season_course

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.HeaderFooterRecyclerAdapter
import com.sybenor.sybenor.base.fragment.BaseRequestListFragment
import com.sybenor.sybenor.base.holder.RecyclerItemListener

/**
 * Shared base for season list screens; the item-click, footer-click and item listeners are left
 * for subclasses to implement.
 */
abstract class BaseSeasonRequestListFragment<Model,Extra>: BaseRequestListFragment<Model,Extra>()
, HeaderFooterRecyclerAdapter.OnItemClickListener<Model>
    , HeaderFooterRecyclerAdapter.OnFooterClickListener<Int>
    , RecyclerItemListener<Model>
{

    /**
     * Every season list inflates this same layout unless a subclass overrides it.
     */
    override fun getLayoutId(): Int {
        return R.layout.resubmit_request_list_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
