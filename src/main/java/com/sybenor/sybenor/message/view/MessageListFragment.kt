package com.sybenor.sybenor.message.view

import android.os.Bundle
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.fragment.BaseRequestListFragment
import com.sybenor.sybenor.message.model.MessageApi
import com.sybenor.sybenor.message.model.data.MessageListRespData.Message.MessageData
import com.sybenor.sybenor.message.view.adapter.MessageListAdapter
import com.sybenor.sybenor.request.body.ListRespBody

/**
 * The messages of one type, a page at a time; the next page is asked for with the last
 * message's date. Opening a type that has unread messages marks them read.
 */
class MessageListFragment : BaseRequestListFragment<MessageData, Any>() {

    companion object {
        private const val KEY_TYPE = "message_type"
        private const val KEY_COUNT = "message_count"

        @JvmStatic
        fun newInstance(): MessageListFragment = MessageListFragment()

        @JvmStatic
        fun getTypeKey(): String = KEY_TYPE

        @JvmStatic
        fun getCountKey(): String = KEY_COUNT
    }

    private var messageType: String = ""
    private var unreadCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            messageType = it.getString(KEY_TYPE) ?: ""
            unreadCount = it.getInt(KEY_COUNT, 0)
        }
        super.onCreate(savedInstanceState)
    }

    override fun createAdapter(): BasePageAdapter<MessageData>? = MessageListAdapter()

    override suspend fun loadData(lastToken: String?): ListRespBody<MessageData, Any> {
        if (lastToken == null && unreadCount > 0) {
            MessageApi.markMessagesRead(messageType)
            unreadCount = 0
        }
        return MessageApi.loadMessages(lastToken, messageType)
    }

    fun setMessageType(type: String) {
        // The unread count of a newly chosen type is not known here, so its first page marks it read.
        if (type != messageType) unreadCount = 1
        messageType = type
    }

    /**
     * Starts loading the first page of the current type again.
     */
    fun setLoadingMore(loading: Boolean) {
        if (loading && isViewCreated()) {
            loadPage(null)
        }
    }
}
