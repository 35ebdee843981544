/*
 * Loads the download list for one segment and product on the IO dispatcher, then switches to the
 * main dispatcher to publish the outcome. While on IO it also fills downloadInfoMap once from the
 * local DAO, but only if the map is empty. On Main it clears the loading and refreshing flags in
 * every branch. A successful response with a result is applied and sets the empty state. A missing
 * result sets the empty state directly, and a failed response shows a toast and posts to
 * showEmptyLiveData.
 */
package com.sybenor.sybenor.playback.viewmodel

import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.playback.dao.PlaybackDownloadDaoHelper
import com.sybenor.sybenor.playback.dao.PlaybackDownloadRequest
import com.sybenor.sybenor.playback.model.PlaybackDownloadData
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaybackDownloadFragmentViewModel.fetchPlaybackDownloadList(segmentId: Long, productId: Long) {
    var playbackDownloadListResponse: RespBody<XueError, PlaybackDownloadData>? = null
    // Both the network call and the DAO read run here. The response is kept in the outer var so
    // the later main-thread block can read it.
    withContext(Dispatchers.IO) {
        playbackDownloadListResponse = PlaybackDownloadRequest.fetchDownloadList(segmentId, productId)
        // 初始化downloadInfoMap
        if (downloadInfoMap.isEmpty()) {
            PlaybackDownloadDaoHelper.getItemsBySegmentRange(segmentId, productId).forEach {
                downloadInfoMap[it.segmentLessonId] = it
            }
        }
    }
    withContext(Dispatchers.Main) {
        if (playbackDownloadListResponse?.success == true) {
            val playbackDownloadData = playbackDownloadListResponse?.result as PlaybackDownloadData?
            if (playbackDownloadData != null) {
                loadingLiveData.postValue(false)
                // This uses value rather than postValue, and LiveData allows setting value only on
                // the main thread.
                refreshing.value = false
                applyData(playbackDownloadData)
                if (items.isNotEmpty()) {
                    AnalyticsReporter.reportEvent(
                        "m_2HZbxlSEZA",
                        "o_JculV0q4NY",
                        true,
                        params = *arrayOf(productId.toString(), segmentId.toString())
                    )
                }
                // If items holds anything after applyData, this posts stateNormal. Otherwise
                // selectedPosition becomes the empty-state value.
                mIsShowEmpty.postValue(if (items.isNotEmpty()) stateNormal else selectedPosition)
            } else {
                loadingLiveData.postValue(false)
                refreshing.value = false
                mIsShowEmpty.postValue(selectedPosition)
            }
        } else {
            (playbackDownloadListResponse?.error as XueError?)?.mErrorMessage?.let {
                ToastUtils.showNonEmpty(it)
            }
            loadingLiveData.postValue(false)
            refreshing.value = false
            showEmptyLiveData.postValue(selectedPosition)
        }
    }
}
