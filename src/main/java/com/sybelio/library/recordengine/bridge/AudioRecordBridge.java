/*
 * Wraps an AudioRecordEngine from AudioRecordManager and turns its callbacks into JSON strings for
 * an IAudioRecordBridgeCallBack. Each start request picks an engine type from its "voiceEngine"
 * field and rebuilds the engine when needed. Results use the keys success, errCode, errMsg, result
 * and, when known, id. The mIsRecording flag is set on start and cleared on error, stop, cancel or
 * a failed start, so a second start while recording is refused with code 33010. The host must
 * forward onRequestPermissionsResult and call release when done.
 */
package com.sybelio.library.recordengine.bridge;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.sybelio.library.engine.log.LogErrorResult;
import com.sybelio.library.recordengine.AudioRecordEngine;
import com.sybelio.library.recordengine.AudioRecordManager;
import com.sybelio.library.recordengine.AudioRecordSelf;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.IEngineExtraCallBack;
import com.sybelio.library.recordengine.IRealTimeResultCallBack;
import com.sybelio.library.recordengine.OralRecordBean;
import com.sybelio.mix.library.record.AudioRecordStatus;
import com.sybelio.library.recordengine.constant.RecordEngineStaticsManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioRecordBridge implements IEngineCallBack, IEngineExtraCallBack, IRealTimeResultCallBack, IAudioRecordBrigeInterface {

    private Activity mActivity;

    /**
     * Non-null only when built from a fragment; it picks which createAudioRecordEngine overload is
     * used when the engine is rebuilt.
     */
    private Fragment mFragment;

    /**
     * May be replaced inside oralStartRecord, so every other method acts on whichever engine is
     * current.
     */
    private AudioRecordEngine mEngine;

    private IAudioRecordBridgeCallBack mCallBack;

    /**
     * Null with the two-argument constructors, so onCallBackRecordEnd checks it before use.
     */
    private IAudioRecordBridgeExtraCallBack mExtraCallBack;

    private boolean mIsRecording = false;

    public AudioRecordBridge(Activity activity, IAudioRecordBridgeCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
        // The type is empty at construction; the real type is chosen per request in
        // oralStartRecord.
        mEngine = AudioRecordManager.createAudioRecordEngine(activity, this, this, "");
    }

    public AudioRecordBridge(Activity activity, IAudioRecordBridgeCallBack callBack, IAudioRecordBridgeExtraCallBack extraCallBack) {
        mActivity = activity;
        mCallBack = callBack;
        mExtraCallBack = extraCallBack;
        mEngine = AudioRecordManager.createAudioRecordEngine(activity, this, this, "");
    }


    public AudioRecordBridge(Fragment fragment, IAudioRecordBridgeCallBack callBack) {
        // The activity is read once here, so the fragment should already be attached.
        mActivity = fragment.getActivity();
        mFragment = fragment;
        mCallBack = callBack;
        mEngine = AudioRecordManager.createAudioRecordEngine(mActivity, fragment, this, this, "");
    }

    public AudioRecordBridge(Fragment fragment, IAudioRecordBridgeCallBack callBack, IAudioRecordBridgeExtraCallBack extraCallBack) {
        mActivity = fragment.getActivity();
        mFragment = fragment;
        mCallBack = callBack;
        mExtraCallBack = extraCallBack;
        mEngine = AudioRecordManager.createAudioRecordEngine(mActivity, fragment, this, this, "");
    }


    @Override
    public void oralStartRecord(String voicePlayList) {
        // Logged before the busy check, and it records the current flag value.
        startRecordLog(voicePlayList);
        if(!mIsRecording){
            try{
                JSONObject voiceObject = new JSONObject(voicePlayList);
                // The request is passed on with errorMap forced to false.
                voiceObject.put("errorMap" , false);
                String voiceEngine = voiceObject.optString("voiceEngine");
                // Mapping: "server" gives Self, "simple" gives Simple, empty or "normal" keeps the
                // manager default, and any other value, such as "abc", gives Self_YQ.
                String recordEngineType = AudioRecordManager.mRecordTypeSettings;
                if(Utils.isStringEquals(voiceEngine, "server")){
                    recordEngineType = "Self";
                }else if(Utils.isStringEquals(voiceEngine, "simple")){
                    recordEngineType = "Simple";
                }else if(!Utils.isStringEmpty(voiceEngine) && !Utils.isStringEquals(voiceEngine, "normal")){
                    recordEngineType = "Self_YQ";
                }
                // The engine is rebuilt when there is none or when the current one reports that
                // the chosen type needs a different engine.
                if(null == mEngine ||  mEngine.isNeedUpdateEngie(recordEngineType)){
                    if(mFragment != null){
                        mEngine = AudioRecordManager.createAudioRecordEngine(mActivity, mFragment, this, this, recordEngineType);
                    }else{
                        mEngine = AudioRecordManager.createAudioRecordEngine(mActivity, this, this, recordEngineType);
                    }
                }
                // Set before starting, so an error callback fired during onClickRecordStart can
                // still clear it.
                mIsRecording = true;
                mEngine.onClickRecordStart(voiceObject.toString());
                // Attached after every start, because the engine may be a new instance.
                mEngine.setRealTimeResultCallBack(this);
            }catch (Exception e){
                mIsRecording = false;
                e.printStackTrace();
                mCallBack.onCallBackScoreComplete(buildReturnJsResult(requestId(voicePlayList), false, "", String.valueOf(e.getMessage()), null));
            }
        }else{
            // Busy branch: logs an evaluating_failure statistic for the request id with error
            // 33010.
            try{
                OralRecordBean ore = GsonUtils.getGsson().fromJson(voicePlayList,OralRecordBean.class) ;
                JSONObject orderJson = new JSONObject();
                JSONObject requestJson = new JSONObject();
                requestJson.put("audio_id", ore.id);
                orderJson.put("TcpRequestParam", requestJson);
                orderJson.put("TcpIsSuccess", false);
                orderJson.put("TcpErrorResult", new LogErrorResult(33010, "正在录音中").buildJson());
                RecordEngineStaticsManager.recordLog("evaluating_failure", ore.voiceEngine, ore.voiceType,
                        "33010", 0L, orderJson, null, 0, null, null, null);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Sent even when parsing or logging above failed; the id comes from requestId, which
            // can be empty.
            mCallBack.onCallBackScoreComplete(buildReturnJsResult(requestId(voicePlayList), false, "33010", "正在打分中...", null));
        }
    }

    @Override
    public void oralStartPlayback(String localUrl) {
        if (null != mEngine) {
            mEngine.onClickStartPlayRecord(localUrl);
        }
    }

    @Override
    public void oralStopRecord(String stopType) {
        if (null != mEngine) {
            mEngine.onClickRecordStop();
        }
    }

    @Override
    public void oralStopPlayback(String playbackType) {
        if (null != mEngine) {
            // A null or empty type passes false, and any other text passes true.
            if(Utils.isStringEmpty(playbackType)){
                mEngine.onClickStopPlayback(false);
            }else{
                mEngine.onClickStopPlayback(true);
            }
        }
    }

    @Override
    public void oralCancelRecord(String oralRecordId) {
        // Cleared at once rather than waiting for onCallBackRecordCancel.
        mIsRecording = false;
        if (null != mEngine) {
            mEngine.onClickRecordCancel();
        }
    }

    @Override
    public String oralGetLocalRecord(String url) {
        try {
            JSONObject urlJson = new JSONObject(url);
            // The lookup key is the "id" field of the JSON argument; a parse failure or a missing
            // engine gives "".
            return getLocalPath(urlJson.optString("id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onCallBackRecordStart(String errorMsg) {
        mCallBack.onCallBackRecordStart(errorMsg);
    }

    @Override
    public void onCallBackRecordEnd() {
        if(null != mExtraCallBack){
            mExtraCallBack.onCallBackRecordEnd();
        }
    }

    @Override
    public void onCallBackRecordError(String message, AudioRecordStatus status, int errorCode) {
        mIsRecording = false;
        if (null == mEngine) {
            return;
        }
        // These codes trigger an extra permission callback with errCode -105 before the general
        // failure, so the caller gets two callbacks.
        if(errorCode == -1001 || errorCode == -1003 ||
                errorCode == 30403 || errorCode == 33001){
            mCallBack.onCallBackNoRecordPermission(buildReturnJsResult(mEngine.getRecordId(), false, String.valueOf(-105), "", null));
        }
        mCallBack.onCallBackScoreComplete(buildReturnJsResult(mEngine.getRecordId(), false, "" + errorCode, message, null));
    }

    @Override
    public void onCallBackRecordStop(String localUrl, String url, String resultJson, AudioRecordStatus status) {
        mIsRecording = false;
        if (null == mEngine) {
            return;
        }
        // Only RecordStop delivers a result, with url and localUrl added to the engine's JSON.
        // Other statuses, or a result that fails to parse, send nothing.
        switch (status) {
            case RecordStop:
                try {
                    JSONObject resultObject = new JSONObject(resultJson);
                    resultObject.put("url", url);
                    resultObject.put("localUrl", localUrl);
                    mCallBack.onCallBackScoreComplete(buildReturnJsResult(mEngine.getRecordId(), true, "", "", resultObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCallBackAudioVolum(int mVolum) {
        mCallBack.onCallBackAudioVolum(mVolum);
    }

    @Override
    public void onCallBackPalyRecordStop(String errorMessage) {
        if (null == mEngine) {
            return;
        }
        // An empty error message means playback finished successfully.
        if (Utils.isStringEmpty(errorMessage)) {
            mCallBack.onCallBackPlaybackComplete(buildReturnJsResult(mEngine.getRecordId(), true, "", "", null));
        } else {
            mCallBack.onCallBackPlaybackComplete(buildReturnJsResult(mEngine.getRecordId(), false, "" + errorMessage, "", null));
        }
    }

    @Override
    public void onCallBackRecordCancel() {
        mIsRecording = false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (null != mEngine) {
            mEngine.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void release() {
        if (null != mEngine) {
            // Recording is stopped before the engine is released.
            mEngine.onClickRecordStop();
            mEngine.onClickRecordRelease();
        }
    }

    /**
     * Example: ("a1", false, "33010", "msg", null) gives success false, errCode "33010", errMsg
     * "msg", result "" and id "a1". A null or empty recordId leaves out id.
     */
    private static String buildReturnJsResult(String recordId, boolean success, String errorCode, String errorMessage, JSONObject tResult) {
        JSONObject returnObject = new JSONObject();
        try {
            returnObject.put("success", success);
            returnObject.put("errCode", errorCode);
            returnObject.put("errMsg", errorMessage);
            if (null != tResult) {
                returnObject.put("result", tResult);
            } else {
                returnObject.put("result", "");
            }
            if(!Utils.isStringEmpty(recordId)){
                returnObject.put("id" , recordId);
            }
        } catch (Exception e) {
        }
        return returnObject.toString();
    }

    /**
     * Interim results reuse onCallBackScoreComplete with success true. Empty text or non-JSON text
     * is reported with code 30405.
     */
    @Override
    public void onRealTimeResult(String tRealTimeResult) {
        try {
            if(!TextUtils.isEmpty(tRealTimeResult)){
                JSONObject resultObject = new JSONObject(tRealTimeResult);
                mCallBack.onCallBackScoreComplete(buildReturnJsResult(mEngine.getRecordId(), true, "", "", resultObject));
            }else{
                mCallBack.onCallBackScoreComplete(buildReturnJsResult(mEngine.getRecordId(), false, String.valueOf(30405), "中间结果为空", null));
            }
        } catch (Exception e) {
            mCallBack.onCallBackScoreComplete(buildReturnJsResult(mEngine.getRecordId(), false, String.valueOf(30405), "中间结果为非JSON", null));
        }
    }

    /**
     * Gives "" when the request is not valid JSON or has no id.
     */
    private static String requestId(String voicePlayList){
        try{
            return new JSONObject(voicePlayList).optString("id");
        }catch (Exception e){
            return "";
        }
    }

    private void startRecordLog(String voicePlayList){
        try{
            JSONObject voiceObject = new JSONObject(voicePlayList);
            RecordEngineStaticsManager.onEventInfo("record", "start_record", mIsRecording + "", voiceObject.optString("id"));
        }catch (Exception e){

        }
    }


    /**
     * Only an AudioRecordSelf engine takes outside PCM data; other engine types ignore it.
     */
    public void setOutSidePcmBuffer(byte[] pcmBuffer) {
        if (null != mEngine && mEngine instanceof AudioRecordSelf) {
            ((AudioRecordSelf) mEngine).onBufferData(pcmBuffer);
        }
    }

    public String getLocalPath(String url) {
        if (null == mEngine) {
            return "";
        }
        return mEngine.getLocalPath(url);
    }

    /**
     * Returns null when there is no engine.
     */
    public byte[] getBufferByHttpUrl(String httpUrl) {
        if(null == mEngine){
            return null;
        }
        return mEngine.getBufferByHttpUrl(httpUrl);
    }

}
