/*
 * Self engine variant that marks itself "Self_Mix" and forces HTTP-only scoring as soon as the
 * engine is built. It reports errors to the caller without the failure logging that
 * AudioRecordSelf does.
 */
package com.sybelio.library.recordengine;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.sybelio.library.engine.utils.Utils;
import com.sybelio.mix.library.record.AudioRecordStatus;
import com.sybelio.library.recordengine.constant.Constant;

// 自研引擎只走http评测
public class AudioRecordSelfMix extends AudioRecordSelf {
    public AudioRecordSelfMix(Activity activity, IEngineCallBack back) {
        super(activity, back);
    }

    public AudioRecordSelfMix(Activity activity, Fragment fragment, IEngineCallBack back) {
        super(activity, fragment, back);
    }

    public AudioRecordSelfMix(Activity activity, IEngineCallBack back, IEngineExtraCallBack extraCallBack) {
        super(activity, back, extraCallBack);
    }

    public AudioRecordSelfMix(Activity activity, Fragment fragment, IEngineCallBack back, IEngineExtraCallBack extraCallBack) {
        super(activity, fragment, back, extraCallBack);
    }

    @Override
    protected void init() {
        super.init();
        mEngineMode = "Self_Mix";
        mEngine.setParameter("voiceOnlyHttp", "true");
    }

    /**
     * Uses the same code translation and message lookup as the parent: a code found in
     * sErrorCodeMap is replaced by its mapped value, and a missing or empty message becomes "".
     * Unlike the parent, it writes no "evaluating_failure" log and does not tag the request logs
     * with the record id.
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

    }
}
