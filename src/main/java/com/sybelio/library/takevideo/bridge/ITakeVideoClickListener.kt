/*
 * Listener for next, previous, play-state and error events from a video question screen.
 */
package com.sybelio.library.takevideo.bridge

interface ITakeVideoClickListener {
    /**
     * 点击下一题
     */
    fun onNext()

    /**
     * 点击上一题
     */
    fun onLast()

    /**
     * 点击暂停
     */
    fun onPlay(isPlay:Boolean)

    /**
     * 播放错误
     */
    fun onError(error:String)

}
