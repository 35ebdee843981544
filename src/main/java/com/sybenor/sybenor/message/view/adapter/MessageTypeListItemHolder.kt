/*
 * Shows one message type row and turns taps on it into navigation inside MessageActivity.
 * onItemClick builds a fresh MessageListFragment with the type and count as arguments, switches to
 * it from the type list and posts the type name as the title. onTypeSelected instead reuses the
 * activity's current message list fragment, empties its page adapter and points it at the new
 * type. Both do nothing unless the row's context is a MessageActivity, and both report the same
 * two analytics events with the type.
 */
package com.sybenor.sybenor.message.view.adapter

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.message.model.data.MessageTypeListRespData.Info
import com.sybenor.sybenor.message.view.MessageActivity
import com.sybenor.sybenor.message.view.MessageListFragment

class MessageTypeListItemHolder(var adapter: MessageTypeListAdapter,
                                val binding: ViewDataBinding) : BaseRecyclerViewHolder<Info>(binding.root) {
    /**
     * Set only by bindData; both click handlers read it, so the holder must be bound first.
     */
    lateinit var messageTypeData: Info
    override fun bind(t: Info?) {
        super.bind(t)
        t?.let { bindData(it) }
    }

    fun bindData(messageTypeData: Info) {
        this.messageTypeData = messageTypeData
        // The holder is bound to the layout variable with id 96
        binding.setVariable(96, this)
        binding.executePendingBindings()
    }

    fun onItemClick(v: View) {

        val context = itemView.context
        if (context is MessageActivity) {
            // The new fragment is stored on the activity before the switch, so a later
            // onTypeSelected works on this same instance.
            context.messageListFragment = MessageListFragment.newInstance()
            val toFragment: BaseFragment = context.typeListFragment
            val messageListFragment = context.messageListFragment
            val bundle = Bundle()

            // The keys come from MessageListFragment itself, so the fragment reads back the same
            // names it is given.
            bundle.putString(MessageListFragment.getTypeKey(), messageTypeData.type)
            bundle.putInt(MessageListFragment.getCountKey(), messageTypeData.count)
            messageListFragment.arguments = bundle

            // The type list fragment is passed as the one being left and the new list as the one
            // to show in the message container.
            context.switchFragment(R.id.fragment_message_container, toFragment,
                    messageListFragment)
            val data = context.viewModel.title
            // postValue hands the title to the main thread later, so observers see the type name
            // after this click returns.
            data.postValue(messageTypeData.name)
            AnalyticsReporter.reportEvent(uploadDaily = true, kibanaOpId = "message_list_click", params = *arrayOf(messageTypeData.type))
            AnalyticsReporter.reportEvent(uploadDaily = true, kibanaOpId = "message_detail_show", params = *arrayOf(messageTypeData.type))
        }

    }

    fun onTypeSelected(v: View) {
        val context = itemView.context
        if (context is MessageActivity) {
            // Tapping the already selected type does nothing, so the list is not emptied and
            // restarted when the selection has not changed.
            if (!messageTypeData.selected) {

                context.typeListFragment.setSelectedPosition(layoutPosition)
                // The whole type list is redrawn because both the old and the new selected rows
                // change their look.
                adapter.notifyDataSetChanged()
                val messageListFragment = context.messageListFragment
                val pageAdapter = messageListFragment.pageAdapter
                // When the list has a page adapter, its footer state and items are cleared and
                // redrawn, so rows of the previous type disappear.
                if (pageAdapter != null) {
                    pageAdapter.clearFooterState()
                    pageAdapter.clear()
                    pageAdapter.notifyDataSetChanged()
                }
                // The new type is set first, then the list scrolls to the top and loading-more is
                // turned on for it.
                messageListFragment.setMessageType(messageTypeData.type)
                messageListFragment.scrollToTop()
                messageListFragment.setLoadingMore(true)
                AnalyticsReporter.reportEvent(uploadDaily = true, kibanaOpId = "message_list_click", params = *arrayOf(messageTypeData.type))
                AnalyticsReporter.reportEvent(uploadDaily = true, kibanaOpId = "message_detail_show", params = *arrayOf(messageTypeData.type))
            }
        }
    }
}
