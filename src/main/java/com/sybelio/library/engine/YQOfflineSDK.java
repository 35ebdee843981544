/*
 * Wraps a native speech-evaluation library, loaded once in the static block, behind a lazily
 * created instance. A session runs speechEvalGloabalInit for a type, then onLineGopInit for a
 * native handle kept in mHandler, onlineGopDecode to feed audio, optional intermediate-result
 * calls, and onlineGopFinish for the final JSON. Each stage stores its first error as a string,
 * and getOnfflineLog reports these until resetLogRecord clears them.
 */
package com.sybelio.library.engine;

import com.sybelio.library.engine.constant.OfflineGopInitResult;
import com.sybelio.library.engine.socket.VoiceInfoManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class YQOfflineSDK {
    private static final int OFFLINE_TYPE_EN = 1;
    private static final int OFFLINE_TYPE_CH = 2;
    private static YQOfflineSDK sOnlineSDK;
    /**
     * True once global init succeeded for mCurrentType; a type change sets it back to false.
     */
    private boolean mInitOnlineSdk = false;
    private int mCurrentType = OFFLINE_TYPE_EN;
    /**
     * Native session handle; 0 means no session is open.
     */
    private long mHandler = 0;

    public static YQOfflineSDK getInstance() {
        if (sOnlineSDK == null) {
            sOnlineSDK = new YQOfflineSDK();
        }
        return sOnlineSDK;
    }

	/**
	 * Set only when both libraries load; the init, decode, result and finish calls check it first.
	 */
	private static boolean sInitLibrary;
	private String speechEvalInitResult = "";
    private String gopInitError = "";
    private String gopDecodeError = "";
    private String interResultError = "";
    private String finishResultError = "";
    private String gopInitErrorInfo = "";
    private String gopInitText = "";
    private static String loadLibraryError = "";
    private String errorMessage = "";

    static {
        try {
            // The second library is loaded only if the first succeeds; Throwable is caught because
            // a load failure is an UnsatisfiedLinkError, an Error.
            System.loadLibrary("YQOfflineSpeech");
            System.loadLibrary("YQOfflineSDK");
            sInitLibrary = true;
        } catch (Throwable e) {
            e.printStackTrace();
            loadLibraryError = "load so error";
        }
    }

    public int speechEvalGloabalInit(final int type, String gbnfContent) {
        speechEvalInitResult = "";
        // Switching type forces a new native init: init with 1 returns 0, a second call with 1
        // skips the native call, a call with 2 runs it again.
        if (mCurrentType != type) {
            mInitOnlineSdk = false;
            mCurrentType = type;
        }
        if (sInitLibrary && !mInitOnlineSdk) {
            String error = SpeechEvalGloabalInit(type, gbnfContent);
            // The native call returns an error text, empty on success.
            if (!Utils.isStringEmpty(error)) {
                speechEvalInitResult = error;
                VoiceInfoManager.checkZip();
            } else {
                mInitOnlineSdk = true;
            }
        }
        return mInitOnlineSdk ? 0 : -1;
    }

    public int onLineGopInit(String sing, int point, int wlp_flag) {
        try {
            // An open session is finished first, discarding its result, so a new handle never
            // leaves an old one unfinished.
            if (mHandler != 0) {
                onlineGopFinish(1.0f, true);
            }
        } catch (Throwable r) {
            r.printStackTrace();
        }
        // -2 when the library or global init is missing; otherwise the native error code, 0 on
        // success.
        int ret = -2;
        if (sInitLibrary && mInitOnlineSdk) {
            OfflineGopInitResult okRet = OnlineGopInit(sing, point, wlp_flag);
            if (okRet.error != 0) {
                gopInitError = "" + okRet.error;
                gopInitErrorInfo = "";
                gopInitText = sing;
            }
            ret = okRet.error;
            // The handle is stored even when error is non-zero.
            mHandler = okRet.handler;
        }
        return ret;
    }

    public int onlineGopDecode(byte[] mDataBuf, int len) {
        int ret = -1;
        if (sInitLibrary && mInitOnlineSdk) {
            ret = OnlineGopDecode(mHandler, mDataBuf, len);
            if (ret != 0) {
                // Only the first non-zero code is kept until resetLogRecord.
                if (Utils.isStringEmpty(gopDecodeError)) {
                    gopDecodeError = "" + ret;
                }
            }
        }
        return ret;
    }

    public String onlineGopInterResult(int result) {
        String ret = sInitLibrary ? OnlineGopInterResult(mHandler, result) : null;
        // Once interResultError holds text, later results are not inspected; the first problem
        // logged is a non-zero Error_Code (-101 when absent), unparsable JSON, or an empty result.
        // Null is returned when the library did not load.
        if (Utils.isStringEmpty(interResultError)) {
            if (!Utils.isStringEmpty(ret)) {
                try {
                    JSONObject json = new JSONObject(ret);
                    int code = json.optInt("Error_Code", -101);
                    if (code != 0) {
                        interResultError = "" + code;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    interResultError = "no json inter result";
                }
            } else {
                interResultError = "null inter result";
            }
        }
        return ret;
    }

    public String onlineGopInterResultForGameWrappter() {
        // Shares interResultError with onlineGopInterResult, so whichever fails first is the one
        // logged.
        String ret = sInitLibrary ? OnlineGopGetInterOutputForGameWrapper(mHandler) : null;
        if (Utils.isStringEmpty(interResultError)) {
            if (!Utils.isStringEmpty(ret)) {
                try {
                    JSONObject json = new JSONObject(ret);
                    int code = json.optInt("Error_Code", -101);
                    if (code != 0) {
                        interResultError = "" + code;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    interResultError = "no json inter result";
                }
            } else {
                interResultError = "null inter result";
            }
        }
        return ret;
    }

    public String onlineGopFinish(float completeness, boolean force) {
        try {
            if (sInitLibrary && mInitOnlineSdk) {
                String ret = null;
                YrLogger.d("OffLineSDK", "onlineGopFinish int");
                ret = OnlineGopFinish(mHandler, completeness);
                // Cleared right after the native finish, so onLineGopInit will not finish this
                // handle again.
                mHandler = 0;
				if (Utils.isStringEmpty(finishResultError)) {
					if (!Utils.isStringEmpty(ret)) {
						try {
							JSONObject json = new JSONObject(ret);
							int code = json.optInt("Error_Code", -101);
							if (code != 0) {
								finishResultError = "" + code;
                                // The native error message is fetched only for the first non-zero
                                // finish code.
                                errorMessage = SpeechGetErrorMsg();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            finishResultError = "no json inter result";
                        }
                    } else {
                        finishResultError = "null inter result";
                    }
                }
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when the library or global init is missing or an exception escapes; -102
        // differs from the -101 used for a missing Error_Code.
        return "{'Error_Code':-102}";
    }

    /**
     * Clears the per-session error fields; the load and global-init results are kept.
     */
    public void resetLogRecord() {
        gopInitError = "";
        gopDecodeError = "";
        interResultError = "";
        finishResultError = "";
        gopInitErrorInfo = "";
        gopInitText = "";
        errorMessage = "";
    }

	public JSONObject getOnfflineLog() {
		JSONObject json = new JSONObject();
		try {
            // Keys s0 to s9 hold load, init, session-init, decode, intermediate and finish errors,
            // then init info, init text, native version and error message; a throwing put or
            // version call leaves the later keys out.
            json.put("s0", loadLibraryError);
			json.put("s1", speechEvalInitResult);
			json.put("s2", gopInitError);
			json.put("s3", gopDecodeError);
			json.put("s4", interResultError);
			json.put("s5", finishResultError);
			json.put("s6", gopInitErrorInfo);
			json.put("s7", gopInitText);
			json.put("s8", SpeechEvalGetVersion());
			json.put("s9", errorMessage);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return json;
	}

	private static native void SpeechDestory(int type);

	private static native String SpeechEvalGloabalInit(int type,
			String gbnfContent);

    private static native String SpeechEvalGetVersion();

    private static native String SpeechGetErrorMsg();

    private static native OfflineGopInitResult OnlineGopInit(String sing, int point, int wlp_flag);

    private static native int OnlineGopDecode(long handler, byte[] Wav, int WavLen);

    private static native String OnlineGopInterResult(long handler, int state);

    private static native String OnlineGopFinish(long handler, float completeness);

    private static native String OnlineGopGetInterOutputForGameWrapper(long handler);

    public void destory() {
    }
}
