package com.sybelio.library.engine.voicescore;

/**
 * Tells whether the HTTP score in progress goes over plain http (isUseHttp) and clears it
 * (resetHttps). YQAudioRecordHttpManager reports a failed https handshake as an error and does
 * not set it, so it stays false.
 */
public class VoiceScoreManager {

    private static volatile boolean sUseHttp = false;

    public static boolean isUseHttp() {
        return sUseHttp;
    }

    public static void resetHttps() {
        sUseHttp = false;
    }
}
