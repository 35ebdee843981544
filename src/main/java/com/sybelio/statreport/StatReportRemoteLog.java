/*
 * Log reporter that rewrites CRLF line endings in its content to LF and logs the result.
 */
package com.sybelio.statreport;

import android.content.Context;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

public class StatReportRemoteLog extends StatReportLogBase {
    private YrLogger mLogger;

    public StatReportRemoteLog(Context context, String filePath, String sub_suffix, IStatReport iStatReport) {
        super(context, filePath, sub_suffix, iStatReport);
        mLogger = new YrLogger("StatReportRemoteLog");
    }

    /* (non-Javadoc)
     * @see com.sybelio.statreport.StatReportLogBase#generateLogByType(java.lang.String)
     */
    @Override
    protected String generateLogByType(String logContent) {
        // Empty content yields an empty string rather than a lone newline.
        if (Utils.isStringEmpty(logContent)) {
            return "";
        }

        String data = "";
        // The content a\r\nb becomes a\nb\n; every line, including the last, gets a trailing
        // newline.
        String[] logDataArray = logContent.split("\r\n");
        for (int i = 0; i < logDataArray.length; i++) {
            data = data + logDataArray[i] + "\n";
        }
        mLogger.d(data);
        return data;
    }
}
