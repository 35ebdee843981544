/*
 * Supplies the paged list of message types with row holders. For a position whose item is an Info,
 * getCreator returns a creator that inflates a row layout and wraps it in a
 * MessageTypeListItemHolder tied to this adapter. The landscape or portrait layout is chosen from
 * the parent's context each time a holder is created. Both orientations go through the one shared
 * inflation helper.
 */
package com.sybenor.sybenor.message.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.message.model.data.MessageTypeListRespData.Info

class MessageTypeListAdapter : BasePageAdapter<Info>() {

    /**
     * Null is returned for items that are not Info, so only type rows get a creator here.
     */
    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        val t = getItem(position)
        if (t is Info) {
            return object : BaseRecyclerViewAdapter.ViewHolderCreator {
                override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
                    var itemHolder: MessageTypeListItemHolder? = null
                    // Orientation is read per holder, so rows created after a rotation use the
                    // layout for the new orientation.
                    if (TitleBarUtils.isLandscape(group.context)) {
                        itemHolder = createItemHolder(group, R.layout.item_message_typelist_land)
                    } else {
                        itemHolder = createItemHolder(group, R.layout.item_message_typelist)
                    }
                    return itemHolder
                }

                /**
                 * Inflates without attaching to the parent. The holder gets the binding so its
                 * layout can call back into it, and the adapter so it can redraw the list after a
                 * selection.
                 */
                private fun createItemHolder(group: ViewGroup,
                                             layoutId: Int): MessageTypeListItemHolder {

                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(group.context),
                            layoutId,
                            group,
                            false)

                    val itemHolder = MessageTypeListItemHolder(this@MessageTypeListAdapter, binding)
                    return itemHolder
                }

            }
        }

        return null
    }
}
