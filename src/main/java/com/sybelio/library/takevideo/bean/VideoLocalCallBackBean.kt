/*
 * Holds a video's path, cover and duration, which default to empty or zero.
 */
package com.sybelio.library.takevideo.bean

data class VideoLocalCallBackBean constructor(
    val path: String = "",//视频路径
    val conver: String = "",//视频封面
    val duration: Long = 0L //视频时长
)
