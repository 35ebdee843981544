/*
 * Posts to a fixed path on the configured host, sends the cookies stored for that host, and parses
 * replies with CommitAliDataParse. buildParameter starts from the caller's parameter map and adds
 * the app key and any stored session key. It then signs the sorted key=value pairs and finally
 * adds device, version and channel fields that are not covered by the signature.
 */
package com.sybelio.aliupload.api;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CommitAliParamsRequest<P extends ApiParameter, R extends CommonAliUploadApiResponseData>
        extends ApiRequest<P,R> {

    /**
     * getBaseReqUri joins this path to the host by plain appending, so the path carries its own
     * leading slash.
     */
    private static final String PATH_POST_COMMIT_RESULT = "/v1/newhomework/batch/processresult.api";

    public CommitAliParamsRequest(ResponseListener<R> responseListener) {
        super(new CommitAliDataParse<R>());
        setParams(new CommitAliDataParse<R>(), responseListener);
    }

    @Override
    protected String getCookies() {
        return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
    }

    @Override
    protected Uri getBaseReqUri() {
        StringBuilder urlSb = new StringBuilder(BaseAppInfoConfig.getHost());
        urlSb.append(PATH_POST_COMMIT_RESULT);
        return Uri.parse(urlSb.toString());
    }

    @Override
    protected ApiParamMap buildParameter(P para) {
        // The cast requires the parameter's buildParameter to return an ApiParamMap; that map is
        // filled in place and returned as the request parameters.
        ApiParamMap dataPacket = (ApiParamMap)para.buildParameter();
        dataPacket.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), true));
        String sig = "";
        String sessionKey = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "login_session_key", "");
        // session_key is only added, and so only signed, when a login has stored one; the empty
        // default means the request is signed without it.
        if(!Utils.isStringEmpty(sessionKey)) {
            dataPacket.put("session_key", new ApiParamMap.ParamData(sessionKey, true));
        }
        List<String> keys = new ArrayList<String>(dataPacket.keySet());
        String param = "";
        // Sorting makes the signed string independent of map order; e.g. {session_key=s,
        // app_key=a, bucket_config_name=b} becomes "app_key=a&bucket_config_name=b&session_key=s".
        Collections.sort(keys);
        Iterator<String> iterator = keys.iterator();
        String k = null;
        while (iterator.hasNext()) {
            k = (String) iterator.next();
            param += k + "=" + ((ApiParamMap.ParamData) dataPacket.get(k)).value + "&";
        }
        // Drops the trailing "&" left by the loop; an empty map leaves param empty and skips the
        // substring call.
        param = !Utils.isStringEmpty(param) ? param.substring(0, param.length() - 1) : param;
        sig = NativeUtil.md5(param);
        // Only keys present before hashing enter the signature; sig, sys, ver, channel, uuid and
        // app_product_id are added afterwards and are not covered by it.
        dataPacket.put("sig", new ApiParamMap.ParamData(sig, true));
        dataPacket.put("sys", new ApiParamMap.ParamData("android", true));
        dataPacket.put("ver", new ApiParamMap.ParamData(
                Utils.getVersionName(ContextProvider.getApplicationContext()), true));
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // Falls back to a fixed channel when the UMENG_CHANNEL metadata is missing or empty.
        if(Utils.isStringEmpty(channel)) {
            channel = "100101";
        }
        dataPacket.put("channel", new ApiParamMap.ParamData(channel, true));
        dataPacket.put("uuid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
        dataPacket.put("app_product_id", new ApiParamMap.ParamData("100", true));
        return dataPacket;
    }
}
