/*
 * Records speech and scores it through an engine from YQRecordEngineFactory, turning engine events
 * into the base class's callbacks. Settings gathered by the base class are pushed into the engine
 * as string parameters in startRecordEngine, just before listening begins. This object registers
 * itself as the engine's result, real-time and VAD listener. Each final result or error is
 * reported to the caller and then logged with the engine's TCP and HTTP log info, tagged with
 * mRecordId. Subclasses change only the mode name, the default app key and the error handling,
 * through init or onError.
 */
package com.sybelio.library.recordengine;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.sybelio.library.engine.IAudioRecordEngine;
import com.sybelio.library.engine.IRealTimeResultLisenter;
import com.sybelio.library.engine.IRecordResultListener;
import com.sybelio.library.engine.IVadListener;
import com.sybelio.library.engine.YQRecordEngine;
import com.sybelio.library.engine.YQRecordEngineFactory;
import com.sybelio.library.engine.utils.Utils;
import com.sybelio.mix.library.record.AudioRecordStatus;
import com.sybelio.library.recordengine.constant.Constant;
import com.sybelio.library.recordengine.constant.RecordEngineStaticsManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.GsonUtils;

import org.json.JSONObject;

public class AudioRecordSelf extends AbstractAudioRecordEngine implements IRealTimeResultLisenter, IRecordResultListener, IVadListener {
    /**
     * Created once per instance in init and reused for every recording until releaseEngine
     * destroys it.
     */
    protected IAudioRecordEngine mEngine = null;

    public AudioRecordSelf(Activity activity, IEngineCallBack back) {
        super(activity, back);
        init();
    }

    public AudioRecordSelf(Activity activity, IEngineCallBack back, IEngineExtraCallBack extraCallBack) {
        super(activity, back, extraCallBack);
        init();
    }

    public AudioRecordSelf(Activity activity, Fragment fragment, IEngineCallBack back) {
        super(activity, fragment, back);
        init();
    }

    public AudioRecordSelf(Activity activity, Fragment fragment, IEngineCallBack back, IEngineExtraCallBack extraCallBack) {
        super(activity, fragment, back, extraCallBack);
        init();
    }

    /**
     * Called from every constructor after the base constructor. Subclasses override it and call
     * super first, so mEngine exists before they set their own parameters.
     */
    protected void init() {
        mEngineMode = "Self";
        mEngine = YQRecordEngineFactory.createEngine(mContext);
        // Default app key; startRecordEngine replaces it when the record format carries a
        // non-empty appkey.
        mEngine.setParameter("voiceAppKey", "YOUR_VOICE_APP_KEY");
    }

    @Override
    protected void startRecordEngine() {
        // With no network the engine is never started, and the caller gets error -101 instead.
        if (!NetworkUtils.isNetworkAvailable()) {
            // 网络不可用回调提示
            onCallBackRecordError("", AudioRecordStatus.RecordError, -101);
            return;
        }
        mEngine.setParameter("voiceCoefficient", "" + mVocieCoefficient);
        mEngine.setParameter("voiceMode", mMode);
        mEngine.setParameter("voiceType", mVoiceType);
        mEngine.setParameter("voiceEngine", mVoiceEngine);
        mEngine.setParameter("voiceCategoryTpye", mVoiceCategoryType);
        mEngine.setParameter("voiceRecordUserId", mRecordUserId);
        mEngine.setParameter("notTryHttpScore", String.valueOf(mNotTryHttp));
        mEngine.setParameter("useOfflineEngine", String.valueOf(mUserOffline));
        // Left unset when null, so no value for it is passed to the engine.
        if (mOfflineInterResultType != null) {
            mEngine.setParameter("voiceRealOfflineInterResultType", String.valueOf(mOfflineInterResultType));
        }
        mEngine.setParameter("record_save_to_engine", mSaveToEngine);
        mEngine.setParameter("voiceRealTimeOfflineForGame", String.valueOf(mOfflineForGame));

        // VAD is configured only when it is enabled; nothing about VAD is sent to the engine when
        // it is disabled.
        if(vadEnable){
            mEngine.setVadEnable(vadEnable, vadOnlyCallback, this);
            mEngine.setVadBeforeMs(vadBeforeMs);
            mEngine.setVadAfterMs(vadAfterMs);
        }
        // A failure while building these parameters is printed and skipped, and listening still
        // starts with whatever was set before the throw.
        try {
            if (mExpandMap != null) {
                String expandStr = GsonUtils.getGsson().toJson(mExpandMap);
                mEngine.setParameter("voiceExpand", expandStr);
            }
            mEngine.setParameter("voiceOutPcm", "" + mReocordOutsidecPcm);
            if (mVoiceRecordFormat != null) {
                if (!Utils.isStringEmpty(mVoiceRecordFormat.appkey)) {
                    mEngine.setParameter("voiceAppKey", mVoiceRecordFormat.appkey);
                }
                // Two channels are sent as "12" and any other count as "16".
                String channlesStr = mVoiceRecordFormat.channels == 2 ? "12" : "16";
                mEngine.setParameter("voiceChannel", channlesStr);
                mEngine.setParameter("voiceSample", "" + mVoiceRecordFormat.sampleRate);
            }
            // True for plain Self and for Self_Mix. Self_AI and Self_YQ instances skip this line,
            // while Self_Mix also sets the flag in init.
            if (mEngineMode == "Self" || mEngineMode == "Self_Mix") {
                // 只进行HTTP评测
                mEngine.setParameter("voiceOnlyHttp", "true");
            }
            mEngine.setParameter("voiceRealTimeResult", "" + mRealTimeResult);
            mEngine.setParameter("voiceRealTimeOfflineResult", "" + mRealTimeOfflineResult);
            mEngine.setParameter("voiceRealTimeResultDuration", "" + mRealTimeDuration);
            mEngine.setRealTimeResultLisenter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mEngine.startListening(mVoiceText, this);
    }

    @Override
    public void releaseEngine() {
        mEngine.destroy();
    }

    /**
     * A recording whose mEndTime minus mStartTime lies between 1 and 499 is cancelled and reported
     * as error -104; for example, start 1000 and end 1300 give 300, and no score is made. A
     * difference of 0 or less, or of 500 and over, stops normally so the engine scores it.
     */
    @Override
    public void stopRecordEngine() {
        long duration = mEndTime - mStartTime;
        if (duration > 0 && duration < 500) {
            mEngine.cancel();
            onError(-104);
        } else {
            mEngine.stopListening();
        }
    }

    @Override
    public void onRealTimeResult(String realtimeResult) {
        if (mRealTimeResultCallback != null) {
            mRealTimeResultCallback.onRealTimeResult(realtimeResult);
        }
    }

    @Override
    public void onClickRecordCancel() {
        mEngine.cancel();
    }

    @Override
    public void onVolumeChanged(int volume) {
        onCallBackAudioVolum(volume);
    }

    /**
     * Audio flows only while mIsRecording is set. With external PCM on a YQRecordEngine, the
     * buffer is fed into the engine; otherwise it is copied to mYZSOutputStream when that exists
     * and passed to the caller's pcmCallBack.
     */
    @Override
    public void onBufferData(byte[] buffer) {
        try {
            if (mIsRecording) {
                if (mReocordOutsidecPcm && mEngine instanceof YQRecordEngine) {
                    // 外部录音数据交给引擎
                    YQRecordEngine recordEngine = (YQRecordEngine) mEngine;
                    recordEngine.onPcmData(buffer, 0, buffer.length);
                } else {
                    if (mYZSOutputStream != null) {
                        mYZSOutputStream.write(buffer, 0, buffer.length);
                    }
                    if (mCallBack != null) {
                        mCallBack.pcmCallBack(buffer, 0, buffer.length);
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onRecordBegin() {
        onCallBackRecordStart("");
    }

    @Override
    public void onRecordEnd() {
        // Marks the start of scoring; onError and onResults measure their logged duration from
        // here.
        mVoiceScoreStartTime = System.currentTimeMillis();
        onCallBackRecordEnd();
    }

    @Override
    public void onVadStop() {
        if(vadListener != null){
            vadListener.onVadStop();
        }
    }

    @Override
    public void onCancel() {
        onCallBackRecordCancel();
    }

    /**
     * The engine code is first translated through sErrorCodeMap when it has an entry, and the
     * message is then looked up by the resulting code, with a missing or empty message becoming
     * "". For example, if sErrorCodeMap mapped 7 to 12, the caller would get code 12 with
     * sErrorMap's text for 12.
     */
    @Override
    public void onError(int errorId) {
        String errorMessage;
        Integer value = Constant.sErrorCodeMap.get(errorId);

        if (value != null) {
            errorId = (int) value;
            errorMessage = Constant.sErrorMap.get(errorId);
            if (Utils.isStringEmpty(errorMessage)) {
                errorMessage = "";
            }
        } else {
            errorMessage = Constant.sErrorMap.get(errorId);
            if (Utils.isStringEmpty(errorMessage)) {
                errorMessage = "";
            }
        }
        onCallBackRecordError(errorMessage, AudioRecordStatus.RecordError,
                errorId);

        // 记录录音失败源日志
        long voiceScoreEndTime = System.currentTimeMillis();
        long duration = voiceScoreEndTime - mVoiceScoreStartTime;
        addRecordId();
        // The try-HTTP result is logged only when the engine produced one; otherwise null is
        // logged.
        JSONObject videoHttpResult = mEngine.getHttpLogInfo().tryHttpResult != null
                ? mEngine.getHttpLogInfo().tryHttpResult.buildJSON() : null;
        RecordEngineStaticsManager.recordLog("evaluating_failure", mVoiceEngine, mVoiceType, errorId + "", duration,
                mEngine.getTcpLogInfo().buildJSON(), mEngine.getHttpLogInfo().buildJSON(),
                mVoiceText == null ? 0 : mVoiceText.length(), recordRecordTime(), videoHttpResult, mEngine.getLocalErrorCode());
    }

    /**
     * The results must be a JSON object; if parsing fails, the exception is printed and no stop
     * callback is made. An exception in the logging after the callback is also only printed. The
     * audio address comes from "voiceURI" and is "" when that key is absent.
     */
    @Override
    public void onResults(String results) {
        try {
            JSONObject json = new JSONObject(results);
            String videoUrl = json.optString("voiceURI");
            // 回调识别结果
            onCallBackRecordStop("", videoUrl, results, AudioRecordStatus.RecordStop);
            // 记录录音源日志
            long voiceScoreEndTime = System.currentTimeMillis();
            long duration = voiceScoreEndTime - mVoiceScoreStartTime;
            addRecordId();
            JSONObject videoHttpResult = mEngine.getHttpLogInfo().tryHttpResult != null
                    ? mEngine.getHttpLogInfo().tryHttpResult.buildJSON() : null;
            RecordEngineStaticsManager.recordLog("evaluating_success", mVoiceEngine, mVoiceType, videoUrl, duration,
                    mEngine.getTcpLogInfo().buildJSON(), mEngine.getHttpLogInfo().buildJSON(),
                    mVoiceText == null ? 0 : mVoiceText.length(), recordRecordTime(), videoHttpResult, mEngine.getLocalErrorCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes mRecordId as "audio_id" into the TCP and HTTP request parameter objects, so each log
     * entry can be matched to its recording. A missing object is skipped, and a JSON error is only
     * printed.
     */
    private void addRecordId() {
        try {
            JSONObject yiqiRecordTcpObj = mEngine.getTcpLogInfo().tcpRequestParam;
            if (yiqiRecordTcpObj != null) {
                yiqiRecordTcpObj.put("audio_id", mRecordId);
            }
            JSONObject yiqiRecordHttpObj = mEngine.getHttpLogInfo().httpRequestParam;
            if (yiqiRecordHttpObj != null) {
                yiqiRecordHttpObj.put("audio_id", mRecordId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
