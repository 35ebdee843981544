/*
 * Self engine variant that reports its mode as "Self_YQ" and fills in "yiqi" as the scoring engine
 * when the request leaves it empty.
 */
package com.sybelio.library.recordengine;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.sybelio.library.engine.utils.Utils;

public class AudioRecordSelfYQ extends AudioRecordSelf{

    public AudioRecordSelfYQ(Activity activity, IEngineCallBack back) {
        super(activity, back);
        // Set after the super constructor, which has already run init with mode "Self", so this
        // value replaces it. As a result, startRecordEngine does not send the HTTP-only flag for
        // this class.
        mEngineMode = "Self_YQ";
    }

    public AudioRecordSelfYQ(Activity activity, Fragment fragment, IEngineCallBack back) {
        super(activity, fragment, back);
        mEngineMode = "Self_YQ";
    }

    public AudioRecordSelfYQ(Activity activity, IEngineCallBack back, IEngineExtraCallBack extraCallBack) {
        super(activity, back, extraCallBack);
        mEngineMode = "Self_YQ";
    }

    public AudioRecordSelfYQ(Activity activity, Fragment fragment, IEngineCallBack back, IEngineExtraCallBack extraCallBack) {
        super(activity, fragment, back, extraCallBack);
        mEngineMode = "Self_YQ";
    }

    @Override
    public void onClickRecordStart(OralRecordBean mTmpOralRecordBean) {
        // An empty engine name is replaced with "yiqi" on the caller's bean itself, before the
        // base start logic reads it.
        if (Utils.isStringEmpty(mTmpOralRecordBean.voiceEngine)) {
            //默认使用yiqi评测引擎
            mTmpOralRecordBean.voiceEngine = "yiqi";
        }
        super.onClickRecordStart(mTmpOralRecordBean);
    }

}
