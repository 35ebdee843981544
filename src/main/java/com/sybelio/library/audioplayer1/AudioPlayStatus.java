package com.sybelio.library.audioplayer1;

/**
 * Shared by the player and the service. AudioPlayerItem.play() returns false for any status it
 * does not list, such as Complete.
 */
public enum AudioPlayStatus {
    /** 空闲 **/
    Null,
    /** 开始缓冲 **/
    Buffer,
    /** 缓冲完成 **/
    BufferComplete,
    /** 缓冲错误，空间不足 **/
    BufferErrorSpaceNoEnough,
    /** 缓冲错误，文件未找到 **/
    BufferErrorFileNoFind,
    /** 缓冲错误，输入流错误 **/
    BufferErrorInStream,
    /** 缓冲错误 **/
    BufferError,
    /** 缓冲错误，保存错误 **/
    BufferErrorSaveError,
    /** 缓冲错误，锁定缓存文件 **/
    BufferErrorLockFile,
    /** 停止播放 **/
    Stop,
    /** 开始播放 **/
    Play,
    /** 播放错误 **/
    PlayError,
    /** 播放错误-文件不存在 **/
    PlayErrorNoFile,
    /** 暂停播放 **/
    Pause,
    /** 播放完成 **/
    Complete,
    /** 焦点丢失 **/
    AudioFocusLoss, ;
}
