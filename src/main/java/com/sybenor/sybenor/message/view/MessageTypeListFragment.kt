package com.sybenor.sybenor.message.view

import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.fragment.BaseRequestListFragment
import com.sybenor.sybenor.message.model.MessageApi
import com.sybenor.sybenor.message.model.data.MessageTypeListRespData.Info
import com.sybenor.sybenor.message.view.adapter.MessageTypeListAdapter
import com.sybenor.sybenor.request.body.ListRespBody

/**
 * The message types with their unread counts. In the two-pane layout the selected type's
 * messages show beside the list.
 */
class MessageTypeListFragment : BaseRequestListFragment<Info, Any>() {

    companion object {
        @JvmStatic
        fun newInstance(): MessageTypeListFragment = MessageTypeListFragment()
    }

    override fun createAdapter(): BasePageAdapter<Info>? = MessageTypeListAdapter()

    override suspend fun loadData(lastToken: String?): ListRespBody<Info, Any> = MessageApi.loadMessageTypes()

    fun setSelectedPosition(position: Int) {
        val adapter = pageAdapter ?: return
        for (i in 0 until adapter.items.size) {
            (adapter.getItem(i) as? Info)?.selected = i == position
        }
    }

    /** Shown again (back from a type's messages, which that type's opening read): its counts are asked again. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onRefresh()
    }

    override fun handleListResponse(response: ListRespBody<Info, Any>?) {
        super.handleListResponse(response)
        val host = activity as? MessageActivity ?: return
        val first = response?.result?.mList?.firstOrNull { it.selected } ?: return
        if (host.isTwoPane) {
            host.messageListFragment.setMessageType(first.type)
            host.messageListFragment.setLoadingMore(true)
        }
    }
}
