/*
 * Holds the outcome of the image-domain request and, on success, stores the returned image domain
 * and CDN list in SharedPreferences. parseRawData routes the parse through the Hugo aspect via
 * ParseRawDataClosure, which calls parseRawDataInternal. errorMessage and resultCode are filled by
 * ImgDomainDataParse for non-success results.
 */
package com.sybenor.sybenor.cdn;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

public class ImgDomainResponseData extends ApiResponseData {

    private String cdnList;
    private String errorMessage = "";
    /**
     * Stays -1 until a non-success result supplies a numeric code.
     */
    private int resultCode = -1;

    public static ImgDomainResponseData parseRawData(String rawData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, rawData);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {rawData, joinPoint};
            // Runs the body through the Hugo logging aspect
            return (ImgDomainResponseData) hugo.logAndExecute(new ParseRawDataClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for invalid text. Otherwise it returns an object with error code 0 after
     * storing, or 2002 if the JSON cannot be parsed. A missing "img_domain" stores an empty
     * string, which ensureDomain treats as no domain. A missing "cdn" array leaves the previously
     * stored list in place.
     */
    static final ImgDomainResponseData parseRawDataInternal(String rawData, JoinPoint ajc$tjp_0) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        ImgDomainResponseData resData = new ImgDomainResponseData();
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(rawData);
            String imgDomain = jsonObj.optString("img_domain");
            JSONArray jsonArray = jsonObj.optJSONArray("cdn");
            if (jsonArray != null) {
                SharedPreferencesManager.putString("shared_preferences_set",
                        "cdn_list_path", jsonArray.toString());
            }
            SharedPreferencesManager.putString("shared_preferences_set",
                    "img_domain_path", imgDomain);
            resData.setErrorCode(0);
        } catch (Exception e) {
            resData.setErrorCode(2002);
        }
        return resData;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        initJoinPoints();
    }

    /**
     * Runs during class initialization, so ajc$tjp_0 is set before parseRawData builds a join
     * point from it.
     */
    private static void initJoinPoints() {
        Factory e1 = new Factory("ImgDomainApiResponseData.java", ImgDomainResponseData.class);
        ajc$tjp_0 = e1.makeSJP("method-execution", e1
                .makeMethodSig("9", "parseRawData", "com.sybenor.sybenor.cdn.ImgDomainApiResponseData", "java.lang.String", "rawData", "", "com.sybenor.sybenor.cdn.ImgDomainApiResponseData"),
                20);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
