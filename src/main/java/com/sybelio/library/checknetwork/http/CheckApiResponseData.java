/*
 * Reads a task-list response into an execution type, a start-up interval and a list of domains to
 * check. Only the first element of the data array is examined, and only when its type is
 * NETWORK_CHECK; otherwise the result stays empty with error code 0.
 */
package com.sybelio.library.checknetwork.http;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckApiResponseData extends ApiResponseData {

    private String executionType = "";
    /**
     * Stays null unless the execution object has a START_UP key; a START_UP entry without an
     * interval gives 0 from optLong.
     */
    private Long interval;

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    private List<String> domains = new ArrayList<String>();

    public String getExecutionType() {
        return executionType;
    }

    public void setExecutionType(String executionType) {
        this.executionType = executionType;
    }

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public void addDomain(String domain){
        domains.add(domain);
    }

    /**
     * Example:
     * {"data":[{"type":"NETWORK_CHECK","execution":{"START_UP":{"interval":300}},"content":{"domain":["x","y"]}}]}
     * yields type START_UP, interval 300, two domains and error code 0; input that
     * Utils.isStrValid rejects returns null instead of an object.
     */
    public static CheckApiResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        CheckApiResponseData reponseData = new CheckApiResponseData();

        try {
            final JSONObject json = new JSONObject(rawData);

            final JSONArray dataArr = json.optJSONArray("data");
            if(dataArr.length() > 0) {
                final JSONObject jsonTasks = dataArr.optJSONObject(0);
                if(jsonTasks.optString("type").equals("NETWORK_CHECK")){
                    final JSONObject jsonExecution = jsonTasks.optJSONObject("execution");
                    final Iterator<String> itKeys = jsonExecution.keys();
                    while(itKeys.hasNext()){
                        final String strKey = itKeys.next();
                        // Other execution keys are skipped, so iteration order does not matter.
                        if("START_UP".equals(strKey)) {
                            reponseData.setExecutionType(strKey);
                            final JSONObject jsonDetail = jsonExecution.optJSONObject(strKey);
                            reponseData.setInterval(jsonDetail.optLong("interval"));
                        }

                    }
                    final JSONObject jsonDetailInfo = jsonTasks.optJSONObject("content");
                    final JSONArray jsonArrDomains = jsonDetailInfo.optJSONArray("domain");
                    for(int i = 0; i < jsonArrDomains.length(); i++){
                        reponseData.addDomain(jsonArrDomains.optString(i));
                    }
                }
            }

            reponseData.setErrorCode(0);
        } catch (Exception e) {
            // Any exception, including a null from an opt call when data, execution, content or
            // domain is absent, lands here with code 2002, and fields filled before it are kept.
            e.printStackTrace();
            reponseData.setErrorCode(2002);
        }

        return reponseData;
    }

}
