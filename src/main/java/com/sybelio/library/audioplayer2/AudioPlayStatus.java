package com.sybelio.library.audioplayer2;

/**
 * Status of one audioplayer2 item: Download* while the url is cached, Buffer while the player
 * streams, then the play states; the error states map to the 301xx/303xx codes of AudioPlayerBridge.
 */
public enum AudioPlayStatus {
    /** 空闲 **/
    Null,
    /** 下载中 **/
    Download,
    /** 下载完成 **/
    DownloadComplete,
    /** 下载错误 **/
    DownloadError,
    /** 下载错误，文件未找到 **/
    DownloadErrorFileNoFind,
    /** 下载错误，输入流错误 **/
    DownloadErrorInStream,
    /** 下载错误，保存错误 **/
    DownloadErrorSaveError,
    /** 下载错误，空间不足 **/
    DownloadErrorSpaceNoEnough,
    /** 下载错误，文件被锁定 **/
    DownloadErrorLockFile,
    /** 缓冲 **/
    Buffer,
    /** 开始播放 **/
    Play,
    /** 暂停播放 **/
    Pause,
    /** 停止播放 **/
    Stop,
    /** 播放完成 **/
    Complete,
    /** 播放错误 **/
    PlayError,
    /** 播放错误-文件不存在 **/
    PlayErrorNoFile,
    /** 播放错误-没有初始化 **/
    PlayErrorNoInit,
}
