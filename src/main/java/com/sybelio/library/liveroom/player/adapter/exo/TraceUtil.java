/*
 * Turns a throwable's printed stack trace into a String, returning a fixed fallback message if
 * printing fails.
 */
package com.sybelio.library.liveroom.player.adapter.exo;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class TraceUtil {

    /**
     * 捕捉堆栈信息
     */
    public static String getStackTraceInfo(Throwable e) {
        StringWriter sw = null;
        PrintWriter pw = null;
        // Returned unchanged when anything in the try block throws; for example, a null throwable
        // makes printStackTrace throw NullPointerException, which the catch absorbs.
        String trace = "printStackTrace()转换错误";
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            sw.flush();
            trace = sw.toString();
        } catch (Exception e1) {
            // fall back to the default message
        } finally {
            // The trace string is already built before the writers are closed here.
            if (sw != null) {
                try {
                    sw.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (pw != null) {
                pw.close();
            }
        }
        return trace;
    }
}
