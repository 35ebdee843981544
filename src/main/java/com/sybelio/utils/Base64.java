/*
 * Static pass-throughs to android.util.Base64 and its DEFAULT and NO_WRAP flags, so library code
 * calls one local class; NO_WRAP leaves line breaks out of encoded output.
 */
package com.sybelio.utils;

/**
 * Base64 with the flags of android.util.Base64.
 */
public final class Base64 {

    public static final int DEFAULT = android.util.Base64.DEFAULT;
    public static final int NO_WRAP = android.util.Base64.NO_WRAP;

    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }

    private Base64() {
    }
}
