/*
 * Self engine variant that reports its mode as "Self_AI", uses its own app key, and defaults the
 * scoring engine to "yiqi" when the request names none; everything else is inherited from
 * AudioRecordSelf.
 */
package com.sybelio.library.recordengine;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.sybelio.library.engine.utils.Utils;

public class AudioRecordSelfAI extends AudioRecordSelf {
    public AudioRecordSelfAI(Activity activity, IEngineCallBack back) {
        super(activity, back);
    }

    public AudioRecordSelfAI(Activity activity, Fragment fragment, IEngineCallBack back) {
        super(activity, fragment, back);
    }

    public AudioRecordSelfAI(Activity activity, IEngineCallBack back, IEngineExtraCallBack extraCallBack) {
        super(activity, back, extraCallBack);
    }

    public AudioRecordSelfAI(Activity activity, Fragment fragment, IEngineCallBack back, IEngineExtraCallBack extraCallBack) {
        super(activity, fragment, back, extraCallBack);
    }

    @Override
    protected void init() {
        super.init();
        mEngineMode = "Self_AI";
        mEngine.setParameter("voiceAppKey", "YOUR_AI_VOICE_APP_KEY");
    }

    @Override
    public void onClickRecordStart(OralRecordBean mTmpOralRecordBean) {
        // The bean is changed in place before the base class reads it, so the caller's own object
        // also ends up with "yiqi".
        if (Utils.isStringEmpty(mTmpOralRecordBean.voiceEngine)) {
            //默认使用yiqi评测引擎
            mTmpOralRecordBean.voiceEngine = "yiqi";
        }
        super.onClickRecordStart(mTmpOralRecordBean);
    }
}
