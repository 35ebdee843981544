/*
 * Sends log records to Android logcat, choosing the Log priority from the LogLevel; flush does
 * nothing here.
 */
package com.sybelio.logger;

import android.util.Log;

import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

public class ConsoleLogger extends LoggerBase {

    @Override
    public int flush(FlushInfo info) {
        // Each record goes straight to Log, so nothing is buffered.
        return 0;
    }

    @Override
    protected void write(LogLevel level, String tag, String msg) {

        switch (level) {
            case error:
                Log.e(tag, msg);
                break;
            case warn:
                Log.w(tag, msg);
                break;
            case info:
                Log.i(tag, msg);
                break;
            case debug:
                Log.d(tag, msg);
                break;
            case verbose:
                Log.v(tag, msg);
                break;
            case special:
                Log.e(tag, msg);
                break;
            case behaviour:
                // behaviour and remote use a fixed logcat tag and put the caller's tag in the
                // text: tag "click" with msg "" prints "click", and with msg "ok" prints "click =
                // ok".
                Log.e("behaviour", tag + (msg.equals("") ? "" : " = " + msg));
                break;
            case remote:
                Log.e("remote", tag + (msg.equals("") ? "" : " = " + msg));
                break;
        }
    }

	@Override
	protected void write(LogLevel level, String tag, String msg, String stack) {
	}

}
