/*
 * Static entry point for the recording library. It chooses which record engine type to build,
 * uploads the raw audio of a finished recording for HTTP scoring, and fetches server settings that
 * change later choices. The chosen type lives in shared static fields, so a "mix" reply to
 * getRecordModeRequest changes what every later createAudioRecordEngine call with an empty type
 * builds. The proxy switch that reply saves to shared preferences is what isUseYzs reads back.
 */
package com.sybelio.library.recordengine;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sybelio.library.engine.OnUploadResultLisenter;
import com.sybelio.library.engine.log.HttpLogInfo;
import com.sybelio.library.engine.voicescore.VoiceScoreFileInfo;
import com.sybelio.library.engine.voicescore.YQAudioRecordHttpManager;
import com.sybelio.library.recordengine.constant.RecordEngineStaticsManager;
import com.sybelio.library.recordengine.request.GetRecordApiParameter;
import com.sybelio.library.recordengine.request.GetRecordModeRequest;
import com.sybelio.library.recordengine.request.GetRecordResponseData;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.Map;

public class AudioRecordManager {
    /**
     * Default engine type used whenever a caller passes an empty type; only a "mix" reply in
     * getRecordModeRequest changes it, to "Unisound_Mix".
     */
    public static String mRecordTypeSettings = "Self_YQ";
    /**
     * Type of the engine most recently requested; every createAudioRecordEngine call and a "mix"
     * server reply overwrite it.
     */
    public static String sRecordType = "Self_YQ";
    /**
     * Set from the server reply in getRecordModeRequest and stays false until that request
     * succeeds.
     */
    public static boolean sCloseLog;

    /**
     * A non-empty recordType wins and is remembered in sRecordType; an empty one falls back to
     * mRecordTypeSettings, so with the defaults an empty type builds "Self_YQ". The four overloads
     * differ only in which callbacks and host, an activity alone or one with a fragment, they
     * forward to RecordEngineFactory.
     */
    public static AudioRecordEngine createAudioRecordEngine(Activity act, IEngineCallBack callBack, String recordType) {
        if (!Utils.isStringEmpty(recordType)) {
            sRecordType = recordType;
        } else {
            sRecordType = mRecordTypeSettings;
        }
        return RecordEngineFactory.create(act, sRecordType, callBack);
    }

    public static AudioRecordEngine createAudioRecordEngine(Activity act, IEngineCallBack callBack, IEngineExtraCallBack extraCallBack, String recordType) {
        if (!Utils.isStringEmpty(recordType)) {
            sRecordType = recordType;
        } else {
            sRecordType = mRecordTypeSettings;
        }
        return RecordEngineFactory.create(act, sRecordType, callBack, extraCallBack);
    }

    public static AudioRecordEngine createAudioRecordEngine(Activity act, Fragment fragment, IEngineCallBack callBack, String recordType) {
        if (!Utils.isStringEmpty(recordType)) {
            sRecordType = recordType;
        } else {
            sRecordType = mRecordTypeSettings;
        }
        return RecordEngineFactory.create(act, fragment, sRecordType, callBack);
    }

    public static AudioRecordEngine createAudioRecordEngine(Activity act, Fragment fragment, IEngineCallBack callBack,
                                                            IEngineExtraCallBack extraCallBack, String recordType) {
        if (!Utils.isStringEmpty(recordType)) {
            sRecordType = recordType;
        } else {
            sRecordType = mRecordTypeSettings;
        }
        return RecordEngineFactory.create(act, fragment, sRecordType, callBack, extraCallBack);
    }

    /**
     * Same upload without an HTTP log record; it passes null for httpLogInfo.
     */
    public static void requestOpusToSelfServer(Context context, byte[] audioData, String text, String model, float voiceCoefficient,
                                               String voiceType, Map expand, OnUploadResultLisenter mUploadResultLisenter) {
        requestOpusToSelfServer(context, audioData, text, model, voiceCoefficient, voiceType, expand, mUploadResultLisenter, null);
    }

    public static void requestOpusToSelfServer(Context context, byte[] audioData, String text, String model, float voiceCoefficient,
                                               String voiceType, Map expand, OnUploadResultLisenter mUploadResultLisenter,
                                               HttpLogInfo httpLogInfo) {
        // A missing buffer fails at once through the listener with code 30402, and no request is
        // made.
        if (audioData == null) {
            mUploadResultLisenter.onUploadError(30402, "上传文件不存在。");
        } else {
            VoiceScoreFileInfo fileInfo = new VoiceScoreFileInfo();
            fileInfo.setType("AUDIO");
            fileInfo.setSize(audioData.length);
            fileInfo.setText(text);
            fileInfo.setModel(model);
            // The float is sent as text, so 0.8f becomes "0.8".
            fileInfo.setVoiceCoefficient("" + voiceCoefficient);
            if (!Utils.isStringEmpty(voiceType)) {
                fileInfo.setVoice_type(voiceType);
            }
            // The extra map travels as one JSON string; if serializing it throws, the error is
            // only printed and the upload still goes ahead without it.
            if (expand != null) {
                try {
                    fileInfo.setExpand(GsonUtils.getGsson().toJson(expand));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            YQAudioRecordHttpManager.requestOpusToSelfServer(context, fileInfo, audioData, text, mUploadResultLisenter, httpLogInfo);
        }
    }

    /**
     * Asks the server for record settings asynchronously. Results land only in the static fields
     * and in shared preferences, so engines created before the reply arrives keep the old type.
     * Both success and failure are reported as a "serverscore_type" statistics event.
     */
    public static void getRecordModeRequest() {
        ResponseListener<GetRecordResponseData> getRecordResponseListener = new ResponseListener<GetRecordResponseData>() {
            @Override
            public void onApiCompleted(NetworkResponse<GetRecordResponseData> response) {
                GetRecordResponseData data = response.getApiResponseData();
                if (data != null && data instanceof GetRecordResponseData) {
                    String recordMode = data.getRecordMode();
                    // Only "mix" switches the type; any other mode leaves both fields as they are,
                    // so a later non-mix reply does not switch them back.
                    if (Utils.isStringEquals(recordMode, "mix")) {
                        sRecordType = "Unisound_Mix";
                        mRecordTypeSettings = "Unisound_Mix";
                    }

                    sCloseLog = data.isCloseLog();
                    // An empty service value keeps whatever switch was stored before.
                    if (!Utils.isStringEmpty(data.getYzsService())) {
                        SharedPreferencesManager.putString("share_audio_setting", "share_audio_yzs_proxy_switch", data.getYzsService());
                    }
                    RecordEngineStaticsManager.onEventInfo("record",
                            "serverscore_type", "success", recordMode);
                }
            }

            @Override
            public void onApiError(NetworkError error) {
                RecordEngineStaticsManager.onEventInfo("record",
                        "serverscore_type", "failure", error.getErrorCode() + "");
            }
        };
        GetRecordModeRequest getRecordModeRequest = new GetRecordModeRequest(getRecordResponseListener);
        GetRecordApiParameter recordApiParameter = new GetRecordApiParameter();
        getRecordModeRequest.request(recordApiParameter);
    }

    /**
     * Reads the switch saved by getRecordModeRequest. When nothing was stored, the default "close"
     * gives false; any stored value other than "close" gives true.
     */
    public static boolean isUseYzs() {
        String recordProxySwitch = SharedPreferencesManager.getString("share_audio_setting", "share_audio_yzs_proxy_switch", "close");
        if (Utils.isStringEquals(recordProxySwitch, "close")) {
            return false;
        }
        return true;
    }
}
