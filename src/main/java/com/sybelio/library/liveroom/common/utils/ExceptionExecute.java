package com.sybelio.library.liveroom.common.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The stack trace of a throwable as text, for the live room logs.
 */
public class ExceptionExecute {

    public static String getStackTrace(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
