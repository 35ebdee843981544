/*
 * Takes startTime from 250 ms earlier and step "mix", logs "mix took 250ms" and returns 250.
 */
package com.sybelio.mix.library.util;

/**
 * Logs how long a step took.
 */
public final class CommonTimerUtil {

    public static long getDistanceTime(long startTime) {
        return getDistanceTime(startTime, "");
    }

    public static long getDistanceTime(long startTime, String step) {
        long distance = System.currentTimeMillis() - startTime;
        CommonLogFunction.log(step + " took " + distance + "ms");
        return distance;
    }

    private CommonTimerUtil() {
    }
}
