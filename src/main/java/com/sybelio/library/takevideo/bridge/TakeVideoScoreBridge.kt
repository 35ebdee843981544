/*
 * Holds process-wide shared state: a display text plus three optional callbacks for video results,
 * audio recording and clicks, which other components read back through the getters. Each value
 * stays set until a setter replaces it or sets it to null.
 */
package com.sybelio.library.takevideo.bridge

import com.sybelio.library.recordengine.bridge.IAudioRecordBridgeCallBack

object TakeVideoScoreBridge {

    /**
     * 展示的文字
     */
    private var voiceText : String? = "22"

    /**
     * 录屏回调
     */
    private var takeVideoBridgeCallback: ITakeVideoBridgeCallback? = null

    /**
     * 音频录制回调
     */
    private var audioRecordBridgeCallback: IAudioRecordBridgeCallBack? = null

    /**
     * 点击监听
     */
    private var iTakeVideoClickListener: ITakeVideoClickListener? = null

    /**
     * 获取展示的文字
     */
    fun getVoiceText(): String? {
        return voiceText
    }

    /**
     * 设置展示的文字
     */
    fun setVoiceText(voiceText: String?) {
        // Only the text changes, and the three callbacks keep their current values.
        this.voiceText = voiceText
    }

    /**
     * 设置展示的文字及回调
     */
     fun setVoiceText(voiceText: String? = "", takeVideoBridgeCallback: ITakeVideoBridgeCallback ? = null,audioRecordBridgeCallBack: IAudioRecordBridgeCallBack ? = null,iTakeVideoClickListener: ITakeVideoClickListener ? = null) {
        // Replaces all four values at once, and any argument left out resets its field: voiceText
        // becomes an empty string and the callbacks become null. A one-argument call resolves to
        // the overload above, so it does not clear the callbacks.
        this.voiceText = voiceText
        this.takeVideoBridgeCallback = takeVideoBridgeCallback
        this.audioRecordBridgeCallback = audioRecordBridgeCallBack
        this.iTakeVideoClickListener = iTakeVideoClickListener
    }




    /**
     * 获取录屏回调
     */
    fun getTakeVideoBridgeCallback(): ITakeVideoBridgeCallback? {
        return takeVideoBridgeCallback
    }

    /**
     * 设置录屏回调
     */
    fun setTakeVideoBridgeCallback( takeVideoBridgeCallback: ITakeVideoBridgeCallback? ) {
        // Passing null drops the stored callback, and getTakeVideoBridgeCallback then returns
        // null.
        this.takeVideoBridgeCallback = takeVideoBridgeCallback
    }

    /**
     * 获取音频录制回调
     */
    fun getAudioRecordBridgeCallback(): IAudioRecordBridgeCallBack? {
        return audioRecordBridgeCallback
    }

    /**
     * 设置音频录制回调
     */
    fun setAudioRecordBridgeCallback( audioRecordBridgeCallback: IAudioRecordBridgeCallBack? ) {
        this.audioRecordBridgeCallback = audioRecordBridgeCallback
    }

    /**
     * 获取点击监听事件
     */
    fun getITakeVideoClickListener(): ITakeVideoClickListener? {
        return iTakeVideoClickListener
    }

    /**
     * 设置点击监听事件
     */
    fun setITakeVideoClickListener( iTakeVideoClickListener: ITakeVideoClickListener? ) {
        this.iTakeVideoClickListener = iTakeVideoClickListener
    }

}
