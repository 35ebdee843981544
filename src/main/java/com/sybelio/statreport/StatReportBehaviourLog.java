/*
 * Log reporter whose content lines are each a JSON array; the lines are merged into one outer JSON
 * array for upload.
 */
package com.sybelio.statreport;

import android.content.Context;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

import org.json.JSONArray;

public class StatReportBehaviourLog extends StatReportLogBase {
    private YrLogger mLogger;

    public StatReportBehaviourLog(Context context, String filePath, String sub_suffix, IStatReport iStatReport) {
        super(context, filePath, sub_suffix, iStatReport);
        mLogger = new YrLogger("StatReportBehaviourLog");
    }

    /* (non-Javadoc)
     * @see com.sybelio.statreport.StatReportLogBase#generateLogByType(java.lang.String)
     */
    @Override
    protected String generateLogByType(String logContent) {
        // Empty input returns an empty string, while input made only of CRLF separators splits
        // into an empty array and gets null from the helper.
        if(Utils.isStringEmpty(logContent)){
            return "";
        }
        
        // Two lines [1,2] and [3] separated by CRLF become [[1,2],[3]]; a line that is not a JSON
        // array is skipped with a stack trace and the other lines are still included.
        String[] logDataArray = logContent.split("\r\n");
        return generateJsonByArray(logDataArray);
    }


    private String generateJsonByArray(String[] logDataArray) {
        if (Utils.isArrayEmpty(logDataArray)) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < logDataArray.length; i++) {
            try {
                jsonArray.put(new JSONArray(logDataArray[i]));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return jsonArray.toString();
    }
}
