/*
 * Uploads log files kept on the device in three passes: crash, then behaviour, then remote. Each
 * pass is driven by a StatReportLogBase over one folder and file suffix. report gives each one a
 * callback that turns the file text into one JSON array, posts it with LogHandlerManager.postLog
 * to the log url under the collection crash, behaviour or remote with no db part, and then tells
 * the listener of success or of the error code.
 */
package com.sybelio.logger.upload;

import android.content.Context;

import com.sybelio.config.YrConfig;
import com.sybelio.logger.YrLogger;
import com.sybelio.network.api.ApiListener;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkError;
import com.sybelio.statreport.IStatReport;
import com.sybelio.statreport.StatReportBehaviourLog;
import com.sybelio.statreport.StatReportCrashLog;
import com.sybelio.statreport.StatReportLogBase;
import com.sybelio.statreport.StatReportRemoteLog;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import org.json.JSONArray;

/**
 * Uploads the logs kept on the device to the log url of LogHandlerManager: crash logs first
 * (uploadPriorityLog), behaviour and remote logs with uploadLog. A file is deleted once the
 * server took it.
 */
public class UpLoadLogManager {

    private static final UpLoadLogManager INSTANCE = new UpLoadLogManager();

    public static UpLoadLogManager getInstance() {
        return INSTANCE;
    }

    private UpLoadLogManager() {
    }

    public void uploadAll() {
        // Crash logs are reported before the others.
        uploadPriorityLog();
        uploadLog();
    }

    public void uploadPriorityLog() {
        report(new StatReportCrashLog(context(), YrConfig.getCrashLogPath(), YrConfig.YR_CRASH_LOGGER_SUFFIX, null),
                "crash");
    }

    public void uploadLog() {
        // Flushing first puts entries still buffered in loggers such as BehaviourLogger on disk,
        // so this pass reads them.
        YrLogger.flush(null);
        report(new StatReportBehaviourLog(context(), YrConfig.getBehaviourLogPath(), YrConfig.YR_BEHAVIOUR_SUFFIX,
                null), "behaviour");
        report(new StatReportRemoteLog(context(), YrConfig.getRemoteLogPath(), YrConfig.YR_REMOTE_SUFFIX, null),
                "remote");
    }

    private static Context context() {
        return ContextProvider.getApplicationContext();
    }

    private void report(StatReportLogBase report, final String table) {
        // Nothing is reported without a context or a log url. The check runs per pass, so
        // LogHandlerManager.init must have given a url first.
        if (context() == null || Utils.isStringEmpty(LogHandlerManager.getLogUrl())) {
            return;
        }
        report.setIStatReport(new IStatReport() {
            @Override
            public void StatReportLog(ApiListener listener, String content) {
                // Empty content or a missing listener is skipped without calling back.
                if (listener == null || Utils.isStringEmpty(content)) {
                    return;
                }
                try {
                    // With an empty db, postLog uses the table alone as _c, e.g. url?_c=behaviour,
                    // or &_c= when the url already has a query.
                    LogHandlerManager.postLog(LogHandlerManager.getLogUrl(), "", table, toJsonArray(content));
                    // Success is reported with an empty response object; only a thrown
                    // NetworkError counts as failure.
                    listener.onApiCompleted(new ApiResponseData());
                } catch (NetworkError e) {
                    listener.onApiError(e.getErrorCode());
                }
            }
        });
        report.StatReport();
    }

    /**
     * A log file as one JSON array: lines that are JSON arrays are merged, other lines are kept
     * as text.
     */
    static String toJsonArray(String content) {
        JSONArray array = new JSONArray();
        // Lines are split on CRLF, the ending both shown loggers write. Example:
        // "[{"a":1}]\r\n[{"b":2}]\r\nplain" gives [{"a":1},{"b":2},"plain"].
        for (String line : content.split("\r\n")) {
            if (Utils.isStringEmpty(line)) {
                continue;
            }
            try {
                JSONArray items = new JSONArray(line);
                for (int i = 0; i < items.length(); i++) {
                    array.put(items.get(i));
                }
            } catch (Exception e) {
                // Lines that are not JSON arrays, such as FileLogger text, are kept as strings.
                array.put(line);
            }
        }
        return array.toString();
    }
}
