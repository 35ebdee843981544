package com.sybelio.library.liveroom.common.utils.system;

/**
 * String checks of the live room: null-safe emptiness, null to "", and whether a text is an http(s)
 * url.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static String fixNull(String str) {
        return str == null ? "" : str;
    }

    public static boolean isUrl(String str) {
        if (isEmpty(str)) {
            return false;
        }
        String s = str.trim().toLowerCase();
        return s.startsWith("http://") || s.startsWith("https://");
    }
}
