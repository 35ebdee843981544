/*
 * Holds an upload result, with a code, a message, and nullable url and videoUrl.
 */
package com.sybelio.library.takevideo.bean

data class VideoUploadCallBackBean constructor(
    val code: Int = 0,
    val url: String? = null,
    val message: String = "",
    val videoUrl: String? = null
)
