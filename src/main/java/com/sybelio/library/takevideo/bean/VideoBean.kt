package com.sybelio.library.takevideo.bean

/**
 * The adapter formats duration as milliseconds.
 */
data class VideoBean(
    val id: Long,
    val duration: Long,  //视频时长
    val path: String,//视频路径
    val size: Long, //视频大小
    val data: Long,//视频生成时间
    val image: String //视频首图
)
