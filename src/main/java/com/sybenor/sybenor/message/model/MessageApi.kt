/*
 * Wraps four POST endpoints of the message service. Two load calls reshape their responses into
 * ListRespBody pages that carry a paging token, and two calls mark messages read. Each load copies
 * the response error through even when no result arrives, so callers get the error with an empty
 * list.
 */
package com.sybenor.sybenor.message.model

import com.sybelio.network.HttpUtils
import com.sybenor.sybenor.message.model.data.MessageListRespData
import com.sybenor.sybenor.message.model.data.MessageTypeListRespData
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.ListRespBody
import com.sybenor.sybenor.request.body.RespBody
import java.io.Serializable

object MessageApi {
    /**
     * Posts an empty parameter map. The first type is preselected. With 20 or more types, the last
     * type's string becomes mLastToken; otherwise the last type is flagged isLast. For example, 5
     * types set no token and mark the fifth.
     */
    fun loadMessageTypes(): ListRespBody<MessageTypeListRespData.Info, Any> {
        val respBody = RequestUtils.requestBean("/app/msg/noReadByType.vpage", HashMap(),
                MessageTypeListRespData::class.java,
                HttpUtils.HttpMethod.HTTP_METHOD_POST)
        val ret = ListRespBody<MessageTypeListRespData.Info, Any>()
        ret.error = respBody.error
        respBody.result?.let { result ->
            if(result.info.isNotEmpty()) {
                result.info[0].selected = true
                ret.result.mList.addAll(result.info)
                if (result.info.size >= 20) {
                    ret.result.mLastToken = result.info[result.info.size - 1].type
                } else {
                    result.info[result.info.size - 1].isLast = true
                }
            }
        }
        return ret
    }

    fun loadMessages(lastMessageDate:String?, messageType:String): ListRespBody<MessageListRespData.Message.MessageData, Any> {
        val params = HashMap<String, Serializable>()
        // A null or empty lastMessageDate is left out of the request, as is an empty messageType.
        lastMessageDate?.let {
            if (lastMessageDate.isNotEmpty()) {
                params["lastMessageDate"] = lastMessageDate
            }
        }
        if (messageType.isNotEmpty()) {
            params["messageType"] = messageType
        }
        val respBody = RequestUtils.requestBean("/app/msg/list.vpage", params, MessageListRespData::class.java,
                HttpUtils.HttpMethod.HTTP_METHOD_POST)
        val ret = ListRespBody<MessageListRespData.Message.MessageData, Any>()
        ret.error = respBody.error
        respBody.result?.let { result ->
            if (result.messages.content.isNotEmpty()) {
                // Each message takes extra and icon from the first category with its code
                result.messages.content.forEach { message ->
                    for (category in result.categorys) {
                        // Messages whose category matches no code keep the extra and iconUrl they
                        // already had.
                        if (message.category == category.code) {
                            message.extra = category.extra
                            message.iconUrl = category.icon
                            break
                        }
                    }
                }
                ret.result.mList.addAll(result.messages.content)
                // With 20 or more messages, the last createDatetime becomes mLastToken, the same
                // kind of value this method takes as lastMessageDate. Shorter lists set no token
                // and, unlike loadMessageTypes, flag nothing as last.
                if (result.messages.content.size >= 20) {
                    ret.result.mLastToken = result.messages.content[result.messages.content.size - 1].createDatetime
                }
            }
        }
        return ret
    }

    @JvmStatic fun markMessageRead(messageId:String, dateTime:String):RespBody<*, *> {
        val params = HashMap<String, Serializable>()
        params["messageId"] = messageId
        params["lastMessageDate"] = dateTime
        val requestFuture = RequestUtils.requestJson(
                "/app/msg/readMessage.vpage", params, HttpUtils.HttpMethod.HTTP_METHOD_POST)
        return RequestManager.toRespBody(requestFuture)
    }

    /**
     * The default empty messageType sends no type parameter. The bean response is returned
     * unchanged, with Any as its payload class.
     */
    fun markMessagesRead(messageType: String = "") : RespBody<XueError, Any> {
        val params = HashMap<String, Serializable>()
        if (messageType.isNotEmpty()) {
            params["messageType"] = messageType
        }
        return RequestUtils.requestBean("/app/msg/read-messages.vpage", params, Any::class.java, HttpUtils.HttpMethod.HTTP_METHOD_POST)
    }
}
