/*
 * Crash-log reporter that keeps the base upload behaviour unchanged.
 */
package com.sybelio.statreport;

import android.content.Context;

public class StatReportCrashLog extends StatReportLogBase {

    public StatReportCrashLog(Context context, String filePath, String sub_suffix, IStatReport iStatReport) {
        super(context, filePath, sub_suffix, iStatReport);
    }
}
