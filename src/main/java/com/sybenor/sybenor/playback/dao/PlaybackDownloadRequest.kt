/*
 * Sends GET requests to two endpoints through RequestUtils.requestBean. Each call returns a
 * RespBody that pairs a XueError with the bean parsed into the given class. fetchDownloadList
 * sends segmentId and productId as parameters. fetchDownloadAllow sends an empty parameter map and
 * returns the single allow flag.
 */
package com.sybenor.sybenor.playback.dao

import com.sybelio.network.HttpUtils
import com.sybenor.sybenor.playback.model.PlaybackDownloadAllow
import com.sybenor.sybenor.playback.model.PlaybackDownloadData
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import java.io.Serializable

object PlaybackDownloadRequest {

    fun fetchDownloadList(segmentId: Long, productId: Long): RespBody<XueError, PlaybackDownloadData> {
        // The Long arguments are boxed, and boxed Longs satisfy the Serializable value type of the
        // map.
        val params = HashMap<String, Serializable>()
        params["segmentId"] = segmentId
        params["productId"] = productId
        val respBody = RequestUtils.requestBean(
            "/app/study/course/lesson/download/list.vpage",
            params,
            PlaybackDownloadData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
        return respBody
    }

    fun fetchDownloadAllow(): RespBody<XueError, PlaybackDownloadAllow> {
        // An empty map is passed because requestBean takes a parameter map in every call.
        val params = HashMap<String, Serializable>()
        val respBody = RequestUtils.requestBean(
            "/app/study/course/kingKongBit/contain-download.vpage",
            params,
            PlaybackDownloadAllow::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
        return respBody
    }
}
