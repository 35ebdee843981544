/*
 * Shows one message row through data binding and reacts to taps on it. bindData stores the message
 * and hands the holder itself to the layout, so the layout can reach messageData and onItemClick.
 * A tap on an unread message sends a mark-read request on an IO coroutine, then on the main thread
 * sets the local status and redraws the row. The message is handled at once, without waiting for
 * that request.
 */
package com.sybenor.sybenor.message.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.message.helper.MessageAction
import com.sybenor.sybenor.message.model.MessageApi
import com.sybenor.sybenor.message.model.data.MessageListRespData.Message.MessageData
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.utils.TaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageListItemHolder(var adapter: MessageListAdapter,
                            val binding: ViewDataBinding) : BaseRecyclerViewHolder<MessageData>(binding.getRoot()) {
    /**
     * Set only by bindData, and read by onItemClick and handleMarkReadResponse, so the holder must
     * be bound before a click.
     */
    lateinit var messageData: MessageData

    override fun bind(t: MessageData?) {
        super.bind(t)
        t?.let { bindData(it) }
    }

    fun bindData(messageData: MessageData) {
        this.messageData = messageData
        // The holder is bound to the layout variable with id 96
        binding.setVariable(96, this)
        binding.executePendingBindings()
    }

    fun onItemClick(v: View) {

        // Status 0 is treated as unread; only then is the request sent, while the rest of the
        // click runs for every status.
        if (messageData.status == 0) {
            TaskRunner.launchSafely({
                val response = withContext(Dispatchers.IO) {
                    MessageApi.markMessageRead(messageData.id, messageData.updateDatetime)
                }
                withContext(Dispatchers.Main) {
                    handleMarkReadResponse(this@MessageListItemHolder, response)
                }
            })
        }
        StringStore.text = ""


        // Runs without waiting for the mark-read request, so the message is handled while its
        // status may still be 0.
        MessageAction.handleMessage(itemView.context, messageData)
    }

}

/**
 * A message the server marked read shows as read at once.
 */
private fun handleMarkReadResponse(holder: MessageListItemHolder, response: RespBody<*, *>?) {
    // A null response or one carrying an error leaves the row unread; layoutPosition is read when
    // the response arrives, giving the row's position at that time.
    if (response != null && response.error == null) {
        holder.messageData.status = 1
        holder.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
