/*
 * Names the callback event types as plain string constants, and wraps one of them in a
 * JsCustomEventMessage, optionally with a JSONArray. A caller picks a constant as the type and
 * builds the message. The second constructor also passes the array to the superclass; the first
 * passes only the type.
 */
package com.sybenor.sybenor.webkit

import com.sybelio.library.framgent.trigger.JsCustomEventMessage
import org.json.JSONArray

/**
 * A message typed by a string. The constants below are not checked here, so any string, or null,
 * is accepted as the type.
 */
class WebViewCallbackMessage : JsCustomEventMessage {

    /**
     * Carries only the type, with no array attached.
     */
    constructor(type: String?) : super(type)

    /**
     * Each constant's value is spelled exactly as its name, including odd casing such as
     * dismissview and the underscores in audio_loadProgress. Renaming a constant does not change
     * the event name, but editing its string does.
     */
    companion object {
        //视频头部按钮回调
        const val videoHeaderBtnCallBack = "videoHeaderBtnCallBack"
        //上传图片成功
        const val uploadImageCallBack = "uploadImageCallBack"
        //登录成功
        const val loginSuccessCallback = "loginSuccessCallback"
        //录制视频成功
        const val takeVideoCallBack = "takeVideoCallBack"
        //添加成员
        const val addChildSuccessCallback = "addChildSuccessCallback"
        //获取微信信息
        const val getWeChatInfoCallback = "getWeChatInfoCallback"
        //刷新页面
        const val refreshData = "refreshData"
        //获取录音回放信息
        const val getAudioPlayTimeCallBack = "getAudioPlayTimeCallBack"
        //关闭页面
        const val dismissview = "dismissview"
        //录音评语回调
        const val commentCallback = "commentCallback"
        //音频载入进度回调
        const val audio_loadProgress = "audio_loadProgress"
        //音频播放进度回调
        const val audio_playProgress = "audio_playProgress"
        //音频缓冲进度回调
        const val audio_bufferProgress = "audio_bufferProgress"
        //音频录制回调
        const val type_simple_record_callback = "type_simple_record_callback"
        //音频播放开始/暂停回调
        const val type_simple_play_callback = "type_simple_play_callback"
        //暂停视频
        const val pauseVideo = "pauseVideo"
        //配音视频回调
        const val dubbingVideoProgress = "dubbingVideoProgress"
        //测评录音播放进度
        const val onScoreRecordProgress = "onScoreRecordProgress"
        //第三方视频关闭
        const val tuobiVideoClose = "tuobiVideoClose"
        //图标点击回调
        const val tuobiIconsClickCallBack = "tuobiIconsClickCallBack"
        //提问按钮点击回调
        const val tuobiAskButtonClickCallBack = "tuobiAskButtonClickCallBack"
        //显示人脸识别框体
        const val showFaceRecognitionCallBack = "showFaceRecognitionCallBack"

        // Like the rest, this constant is just its own name as a string.
        const val getAlarmRemindCallback = "getAlarmRemindCallback"

        /**
         * 图片下载完成后回调h5方法
         */
        const val downImageMethodCallBack = "downImageMethodCallBack"

        /**上传云存储图片*/
        const val uploadImageCloudCallBack = "uploadImageCloudCallBack"

        /**上传云存储文件*/
        const val uploadFileCloudCallBack = "uploadFileCloudCallBack"
        /**页面暂停*/
        const val pauseHTML = "pauseHTML"
        /**h5页面恢复*/
        const val pageResumeShow = "pageResumeShow"
        /**增加课程表回调h5*/
        const val addScheduleCallBack = "addScheduleCallBack"
        /**编辑课程表回调h5*/
        const val editScheduleCallBack = "editScheduleCallBack"
        /**获取粘贴的内容*/
        const val getClipboardContent = "getClipboardContent"
        /** 页面关闭 */
        const val pageUnload = "pageUnload"
        /** 音频加载进度**/
        const val loadAudioProgress = "loadAudioProgress"
        /** 音频播放进度**/
        const val playAudioProgress = "playAudioProgress"
        /** 测评完成 */
        const val onScoreComplete = "onScoreComplete"
        /** 录音回听播放完成 */
        const val onPlaybackComplete = "onPlaybackComplete"
        /** 设置顶栏信息回调*/
        const val setTopBarInfoCallBack = "setTopBarInfoCallBack"

        // Holds the string videoListCallBack, the same as its name.
        const val videoListCallBack = "videoListCallBack"
        /** 设置位置信息*/
        const val setLocation = "setLocation"
        /** 设置在地图中选择的位置信息*/
        const val setLocationInMap = "setLocationInMap"
        /** 设置图片返回*/
        const val setImageToHtml = "setImageToHtml"
        /** 录音上传完成的回调*/
        const val uploadVoiceCallback = "uploadVoiceCallback"
        /** 上传照片完成的回调*/
        const val uploadPhotoCallback = "uploadPhotoCallback"
        /** 手写面板回调*/
        const val handWritingPanelCallBack = "handWritingPanelCallBack"
        /**视频进度回调*/
        const val playVideoProgress = "playVideoProgress"
        /**选择学校回调*/
        const val selectSchoolCallback = "selectSchoolCallback"
        /**选择数据控件回调*/
        const val selectDataWidgeCallback = "selectDataWidgeCallback"
        /**日期时间回调*/
        const val datetimeCallback = "datetimeCallback"
        /**分享面板回调*/
        const val shareMethodCallBack = "shareMethodCallBack"

        // Differs from shareMethodCallBack and commentCallback only by its spelling, so the three
        // strings stay distinct.
        const val commentMethodCallback = "commentMethodCallback"
        /**选择地区回调*/
        const val selectRegionCallback = "selectRegionCallback"
        /**刷新页面数据*/
        const val refreshPage = "refreshPage"
        /**分享面板点击事件回调*/
        const val shareMethodClickCallBack = "shareMethodClickCallBack"
        /**url跳转回调H5 */
        const val urlConnectMethodCallBack = "urlConnectMethodCallBack"

        /** 音频播放进度流回调**/
        const val playAudioProgressStream = "playAudioProgressStream"
        // Its value is "bufferAudioProgressStream", which is a different string from
        // audio_bufferProgress and playAudioProgressStream.
        const val bufferAudioProgressStream = "bufferAudioProgressStream"
    }

    /**
     * Passes type and array on, so the array is the event's detail.
     */
    constructor(type: String?, array: JSONArray?) : super(type, array)
}
