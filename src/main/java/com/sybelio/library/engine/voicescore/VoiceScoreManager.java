package com.sybelio.library.engine.voicescore;

/**
 * Tells whether the HTTP score in progress is a second try after the socket failed
 * (isUseHttp, set by YQAudioRecordHttpManager while it retries) and clears it (resetHttps).
 */
public class VoiceScoreManager {

    private static volatile boolean sUseHttp = false;

    public static boolean isUseHttp() {
        return sUseHttp;
    }

    static void setUseHttp(boolean useHttp) {
        sUseHttp = useHttp;
    }

    public static void resetHttps() {
        sUseHttp = false;
    }
}
