/*
 * Gson-mapped settings for a recording or scoring request. Some JSON keys differ from field names:
 * voiceOutPcm fills voiceOutH5Pcm, isNeedStreamResult fills realTimeResult and
 * llStreamResultDuration fills realTimeDuration. JSON must therefore use the annotated keys. A key
 * absent from the JSON leaves the field initializer's default in place, since the class has an
 * implicit no-arg constructor.
 */
package com.sybelio.library.recordengine;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class OralRecordBean {

    @SerializedName("catalog")
    public String catalog;

    @SerializedName("bucket")
    public String bucket;

    @SerializedName("voiceText")
    public String voiceText = "";

    @SerializedName("model")
    public String model = "E";

    @SerializedName("voiceType")
    public String voiceType = "english";

    @SerializedName("id")
    public String id;

    /**
     * Expected to hold one of the RECORD_ constants below; defaults to "normal".
     */
    @SerializedName("voiceEngine")
    public String voiceEngine = RECORD_NORMAL;

    @SerializedName("voiceOutSidePcm")
    public boolean voiceOutSidePcm = false;

    @SerializedName("voiceCategoryType")
    public String voiceCategoryType = "";

    @SerializedName("errorMap")
    public boolean errorMap = true;

    @SerializedName("voiceCoefficient")
    public String voiceCoefficient;


    //评测引擎支持VAD
    @SerializedName("vadEnable")
    public boolean vadEnable = false;
    /**
     * Timeout in milliseconds, default 2000.
     */
    @SerializedName("vadTimeOutMs")
    public int vadTimeOutMs = 2000;

    //使用h5那边的录音
    @SerializedName("voiceOutPcm")
    public boolean voiceOutH5Pcm = false;

    @SerializedName("voiceUserId")
    public String voiceUserId = "";


    // 直接使用本地评测
    @SerializedName("notTryHttpScore")
    public boolean notTryHttpScore = false;

    //离线引擎
    @SerializedName("useOffline")
    public boolean useOffline = false;

    /**
     * Boxed, so it stays null when the key is absent rather than defaulting to 0.
     */
    @SerializedName("offlineInterResultType")
    public Integer offlineInterResultType;


    //是否需要流返回,默认不需要
    @SerializedName("isNeedStreamResult")
    public boolean realTimeResult = false;
    //评测本身支持流返回，并且在评测过程中,服务剩余评测条件不变不再发送请求
    @SerializedName("realTimeOfflineResult")
    public boolean realTimeOfflineResult = false;
    //流返回间隔 eg:1500 每1500毫秒返回一次，此值需传入true才有效
    @SerializedName("llStreamResultDuration")
    public int realTimeDuration = 500;


    @SerializedName("offlineForGame")
    public boolean offlineForGame = false;//是否游戏评测

    @SerializedName("saveToEngine")
    public String saveToEngine = "";

    @SerializedName("voiceRecordFormat")
    public VoiceRecordFormat voiceRecordFormat;

    @SerializedName("vadOnlyCallBack")
    public boolean vadOnlyCallBack = false;//是否在vad超时后仅进入回调，不返回评测结果

    /**
     * Raw map whose entries are passed on by name to the scoring engine.
     */
    @SerializedName("expand")
    public Map expand; //扩展字段 直接传的时候回跟着名字在评测引擎中生效


    public static final String RECORD_NORMAL = "normal";

    public static final String RECORD_YIQI = "yiqi";

    public static final String RECORD_SERVER = "server";

    public static final String RECORD_SIMPLE = "simple";

    /**
     * Audio format settings, defaulting to one channel at 16000 Hz.
     */
    public static class VoiceRecordFormat {
        @SerializedName("appkey")
        public String appkey;

        @SerializedName("channels")
        public int channels = 1;

        @SerializedName("sampleRate")
        public int sampleRate = 16000;
    }

}
