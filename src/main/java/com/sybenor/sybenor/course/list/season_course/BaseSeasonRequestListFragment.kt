package com.sybenor.sybenor.course.list.season_course

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.HeaderFooterRecyclerAdapter
import com.sybenor.sybenor.base.fragment.BaseRequestListFragment
import com.sybenor.sybenor.base.holder.RecyclerItemListener
import com.sybenor.sybenor.request.body.ListRespBody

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

    // The Kotlin bases give loadFirstPage two generic forms that javac can't merge, so the Java
    // subclasses declare it themselves and call this.
    suspend fun loadFirstListPage(): ListRespBody<Model, Extra> = super.loadFirstPage()

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
