/*
 * Supplies the paged message list with row holders. For a position whose item is a MessageData,
 * getCreator returns a creator object that later inflates a data-binding row layout and wraps it
 * in a MessageListItemHolder tied to this adapter. The layout is picked from the screen
 * orientation at the moment each holder is created, with landscape taking the land variant.
 * Positions holding any other item get no creator.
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
import com.sybenor.sybenor.message.model.data.MessageListRespData.Message.MessageData

class MessageListAdapter : BasePageAdapter<MessageData>() {

    /**
     * Returns null for any item that is not a MessageData, so only message rows get a holder from
     * here.
     */
    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
        val t = getItem(position)
        if (t is MessageData) {
            return object : BaseRecyclerViewAdapter.ViewHolderCreator {
                override fun create(group: ViewGroup): BaseRecyclerViewHolder<*> {
                    return createItemHolder(group)
                }

                fun createItemHolder(group: ViewGroup): MessageListItemHolder {

                    var itemHolder: MessageListItemHolder? = null
                    // Orientation is checked each time a holder is created, using the parent's
                    // context, so holders made after a rotation use the matching layout; a holder
                    // keeps whatever layout it was inflated with.
                    if (TitleBarUtils.isLandscape(group.context)) {
                        // attachToRoot is false: the RecyclerView attaches the row itself, while
                        // group still supplies the layout params.
                        val layoutLandItemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(group.context),
                                R.layout.item_message_list_land,
                                group,
                                false)
                        // The holder keeps this adapter so a later mark-read response can redraw
                        // its own row.
                        itemHolder = MessageListItemHolder(this@MessageListAdapter, layoutLandItemBinding)
                    } else {
                        val layoutItemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(group.context),
                                R.layout.item_message_list,
                                group,
                                false)
                        itemHolder = MessageListItemHolder(this@MessageListAdapter, layoutItemBinding)
                    }
                    return itemHolder
                }

            }
        }

        return null
    }
}
