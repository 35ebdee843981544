/*
 * Uploads log content; StatReportLogBase calls it with a null listener and empty content when no
 * logs remain.
 */
package com.sybelio.statreport;

import com.sybelio.network.api.ApiListener;

public interface IStatReport {
    public void StatReportLog(ApiListener listener, String content);
}
