/*
 * Builds the script expression that creates a DOM CustomEvent for the page, carrying an event type
 * and a detail holding a JSON array of arguments. Types are given the "_17m." prefix when it is
 * missing, so "load" becomes "_17m.load" while "_17m.load" is kept. buildTriggerEvent turns a Java
 * argument list into that array in order, and toString renders "new CustomEvent(" plus the quoted
 * type, a comma, an object with key "detail", and ")". For example, type "load" with arguments 1
 * and "a" yields type "_17m.load" and detail [1,"a"].
 */
package com.sybelio.library.framgent.trigger;

import com.sybelio.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsCustomEventMessage {
    /**
     * The constructors test only for "_17m" without the dot, so any type already starting with
     * those four characters is kept unchanged.
     */
    public static final String TYPE_PREFIX = "_17m.";
    public static final String TYPE_SEND_TO_CLIENT = "send2Client";
    public static final String TYPE_EVENT_LOAD = "load";
    public static final String TYPE_EVENT_UNLOAD = "unload";
    public static final String TYPE_VIDEOHEADERBTNCALLBACK = "videoHeaderBtnCallBack";
    /**
     * 视频播放回调
     */
    public static final String TYPE_VIDEO_PLAY_CALLBACK = "playVideoProgress";
    /**
     * 播放进度
     */
    public static final String TYPE_PLAYAUDIOPROGRESS = "playAudioProgress";
    /**
     * 加载进度
     */
    public static final String TYPE_LOADAUDIOPROGRESS = "loadAudioProgress";
    /**
     * ejx测试发布播放进度
     */
    public static final String TYPE_AUDIO_PLAY2_PROGRESS = "audio_playProgress";
    /**
     * ejx播放缓冲
     */
    public static final String TYPE_LOAD_AUDIO2_PROGRESS = "audio_loadProgress";

    public static final String TYPE_AUDIO_BUFFER_PROGRESS = "audio_bufferProgress";
    /**
     * 暂停html
     */
    public static final String TYPE_PAUSEHTML = "pauseHTML";
    /**
     * setLocation
     */
    public static final String TYPE_SETLOCATION = "setLocation";
    /**
     * 上传音频文件
     */
    public static final String TYPE_UPLOADVOICECALLBACK = "uploadVoiceCallback";

    public static final String TYPE_SETTOPBARINFOCALLBACK = "setTopBarInfoCallBack";

    public static final String TYPE_SETIMAGETOHTML = "setImageToHtml";
    /*
     * 选择图片
     */
    public static final String TYPE_CHOOSEFILE_CALLBACK = "chooseFileCallback";
    /*
     * 上传图片
     */
    public static final String TYPE_UPLOADPHOTOCALLBACK = "uploadPhotoCallback";
    /*
     * 上传图片到私有云
     */
    public static final String TYPE_UPLOADIMAGECLOUDCALLBACK = "uploadImageCloudCallBack";

    public static final String TYPE_UPLOADFILECLOUDCALLBACK = "uploadFileCloudCallBack";

    public static final String TYPE_TAKEVIDEO_CALLBACK = "takeVideoCallBack";

    public static final String TYPE_ONSCORECOMPLETE = "onScoreComplete";

    public static final String TYPE_ONSCORERECORDPROGRESS = "onScoreRecordProgress";

    public static final String TYPE_NETWORK_CHANGE = "networkChange";

    public static final String TYPE_TAKECANVAS_CALLBACK = "takeCanvasCallBack";

    public static final String TYPE_HANDWRITINGPANELCALLBACK = "handWritingPanelCallBack";

    public static final String TYPE_VIDEOLISTCALLBACK = "videoListCallBack";

    public static final String TYPE_ONPLAYBACKCOMPLETE = "onPlaybackComplete";

    /**
     * Always holds the prefixed type once a constructor has run; array is null only if the second
     * constructor received null.
     */
    private String type = "";
    private JSONArray array = null;

    /**
     * type must not be null, since startsWith is called on it.
     */
    public JsCustomEventMessage(String type) {
        if (!type.startsWith("_17m")) {
            this.type = TYPE_PREFIX + type;
        } else {
            this.type = type;
        }
        array = new JSONArray();
    }

    public JsCustomEventMessage(String type, JSONArray array) {
        if (!type.startsWith("_17m")) {
            this.type = TYPE_PREFIX + type;
        } else {
            this.type = type;
        }
        this.array = array;
    }

    @Override
    public String toString() {
        // Quoting is left to Utils.quote, so the type appears as a string literal in the
        // expression.
        StringBuffer sb = new StringBuffer("new CustomEvent");
        sb.append("(").append(Utils.quote(type)).append(",");
        try {
            JSONObject object = new JSONObject();
            if (array != null) {
                object.put("detail", array);
            } else {
                object.put("detail", new Object());
            }
            // If building the detail object throws, the exception is printed and the text returned
            // stops after the comma, with no detail and no closing parenthesis.
            sb.append("").append(object).append(")");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();

    }

    /**
     * Null or empty args give an empty detail array; otherwise each argument is appended in its
     * given order.
     */
    public static JsCustomEventMessage buildTriggerEvent(String type, Object[] args) {

        try {
            if (args == null || args.length == 0) {

                JSONArray array = new JSONArray();
                return new JsCustomEventMessage(type, array);
            }

            JSONArray array = new JSONArray();
            for (int i = 0; i < args.length; i++) {
                Object object = args[i];
                array.put(object);
            }
            return new JsCustomEventMessage(type, array);

        } catch (Exception e) {
            // Only an exception while building leads past here, and the result is then a pause
            // event with empty detail instead of the requested type.
            e.printStackTrace();
        }

        // 默认返回一个触发暂停事件
        return new JsCustomEventMessage(TYPE_PAUSEHTML, new JSONArray());
    }
}
