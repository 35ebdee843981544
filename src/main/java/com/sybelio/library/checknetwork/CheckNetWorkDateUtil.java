package com.sybelio.library.checknetwork;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps of the network check (the page path names the minute it was built).
 */
public class CheckNetWorkDateUtil {

    public static final String LONG_TIME_FORMAT = "yyyyMMddHHmm";

    public static String longTimetoString(long time, String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date(time));
    }
}
