/*
 * Delivers a finished video result as local file details, upload outcome, or both, and either
 * argument may be null.
 */
package com.sybelio.library.takevideo.bridge

import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean
import com.sybelio.library.takevideo.bean.VideoUploadCallBackBean

interface ITakeVideoBridgeCallback {
    fun videoBridgeCallback(localCallBackBean: VideoLocalCallBackBean? = null, uploadCallBackBean: VideoUploadCallBackBean? = null)
}
