/*
 * Sends audio-mixing debug messages to YrLogger at debug level under one fixed tag.
 */
package com.sybelio.mix.library.util;

import com.sybelio.logger.YrLogger;

public final class CommonLogFunction {

    private static final String TAG = "AudioMix";

    public static void log(String message) {
        YrLogger.d(TAG, message);
    }

    private CommonLogFunction() {
    }
}
