/*
 * Builds an AudioRecordEngine chosen by a name string. The shorter create overloads fill in a null
 * fragment and/or a null extra callback and end in the five-argument create. That method logs the
 * chosen name as an event, then compares it against five known names in turn. Any unmatched name,
 * including null, produces AudioRecordSelfYQ. init forwards the context to YQRecordEngineFactory.
 */
package com.sybelio.library.recordengine;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sybelio.library.engine.YQRecordEngineFactory;
import com.sybelio.library.recordengine.constant.RecordEngineStaticsManager;
import com.sybelio.utils.Utils;

public class RecordEngineFactory {

    public static Context sContext;

    public static AudioRecordEngine create(Activity activity, String selectedEngine, IEngineCallBack callBack) {
        return create(activity, null, selectedEngine, callBack);
    }

    public static AudioRecordEngine create(Activity activity, Fragment fragment, String selectedEngine, IEngineCallBack callBack) {
        return create(activity, fragment, selectedEngine, callBack, null);
    }

    /**
     *   默认评测引擎支持
     *   1.Self   自研评测（自研客户端）， 评测引擎支持细分词
     *   2.Simple 只录音，无评测（自研客户端，只返回音频文件对应的url给客户端）
     *   3.Self_Mix  自研评测（自研客户端） 评测引擎不支持细分词
     *   4.Self_YQ   自研评测     评测引擎不支持细分词
     *   5.Self_AI  自研评测（服务器评测客户端）
     */
    public static AudioRecordEngine create(Activity activity, String selectedEngine, IEngineCallBack callBack, IEngineExtraCallBack extraEngineCallBack) {
        return create(activity, null, selectedEngine, callBack, extraEngineCallBack);
    }

    /**
     * The event is logged before matching, so unknown names are recorded as given.
     */
    public static AudioRecordEngine create(Activity activity, Fragment fragment, String selectedEngine, IEngineCallBack callBack, IEngineExtraCallBack extraEngineCallBack) {

        RecordEngineStaticsManager.onEvent("record",
                "record_score_type", selectedEngine);

        AudioRecordEngine audioRecordEngine;


        // The chain is tested top to bottom; e.g. "Foo" matches nothing and falls to the final
        // else, giving the same AudioRecordSelfYQ as "Self_YQ".
        if (Utils.isStringEquals("Self", selectedEngine)) {

            audioRecordEngine = new AudioRecordSelf(activity, fragment, callBack, extraEngineCallBack);

        } else if (Utils.isStringEquals("Self_Mix", selectedEngine)) {

            audioRecordEngine = new AudioRecordSelfMix(activity, fragment, callBack, extraEngineCallBack);

        }else if (Utils.isStringEquals("Self_AI", selectedEngine)) {

            audioRecordEngine = new AudioRecordSelfAI(activity, fragment, callBack, extraEngineCallBack);

        }else if (Utils.isStringEquals("Self_YQ", selectedEngine)) {

            audioRecordEngine = new AudioRecordSelfYQ(activity, fragment, callBack, extraEngineCallBack);

        } else if (Utils.isStringEquals("Simple", selectedEngine)) {

            // Record-only engine that uploads the audio and returns its URL instead of a score.
            audioRecordEngine = new AudioRecordSimple(activity, fragment, callBack, extraEngineCallBack);

        } else {
            audioRecordEngine = new AudioRecordSelfYQ(activity, fragment, callBack, extraEngineCallBack);
        }

        return audioRecordEngine;
    }

    /**
     * Passes the context to YQRecordEngineFactory; nothing here stores it in sContext.
     */
    public static void init(Context context) {
        YQRecordEngineFactory.init(context);
    }
}
