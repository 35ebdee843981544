/*
 * Sends the network-check task request to the test or production host, chosen by the app's
 * test-environment flag, with cookies for that same host. buildParameter takes the caller's
 * parameters, adds the app and session keys, and signs the sorted set with an MD5 hash. It then
 * appends client details that stay outside the signature. Responses go to CheckDataParser, which
 * yields a CheckApiResponseData.
 */
package com.sybelio.library.checknetwork.http;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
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
import java.util.List;

public class CheckRequest<P extends ApiParameter, R extends CheckApiResponseData> extends ApiRequest<P, R> {

    private static final String HOST = "https://api.edu.example";
    private static final String HOST_TEST = "https://www.test.edu.example";
    private static final String PATH_POST_PROXY_POLICY = "/clienttask/gettasks.vpage";

    /**
     * Decides the host for both getCookies and getBaseReqUri, so cookies and URI point at the same
     * server.
     */
    public static boolean isTestEnv() {
        return BaseAppInfoConfig.isTestEnv();
    }

    public static boolean isProdEnv() {
        return Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "prod");
    }
    public static boolean isStagingEnv() {
        return Utils.isStringEquals(BaseAppInfoConfig.getAppServerType(), "staging");
    }

    /**
     * The parser goes to the superclass constructor, and again, typed for R, together with the
     * listener through setParams.
     */
    public CheckRequest(ResponseListener listener) {
        super(new CheckDataParser());
        setParams(new CheckDataParser<R>(), listener);
    }

    @Override
    protected String getCookies() {
        if (isTestEnv()) {
            return YrCookieManager.getCookiesByUrl(HOST_TEST);
        } else {
            return YrCookieManager.getCookiesByUrl(HOST);
        }
    }

    /**
     * Joins the chosen host with the task path into one URI.
     */
    @Override
    protected Uri getBaseReqUri() {
        StringBuilder builder = new StringBuilder("");
        if (isTestEnv()) {
            builder.append(HOST_TEST);
        } else {
            builder.append(HOST);
        }
        builder.append(PATH_POST_PROXY_POLICY);
        return Uri.parse(builder.toString());
    }

    @Override
    protected ApiParamMap buildParameter(P params) {
        ApiParamMap paramMap = params.buildParameter();

        ApiParamMap param = paramMap;

        String sessionKey = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        param.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), true));
        param.put("session_key", new ApiParamMap.ParamData(sessionKey, true));

        // Signature example: with user_id=U, app_key=K and session_key=S, sorted order gives
        // app_key=K&session_key=S&user_id=U, and that string's MD5 becomes sig; only entries
        // present at this point are signed.
        String signString = "";
        List<String> keys = new ArrayList<String>(param.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            signString += key + "=" + param.get(key).value + "&";
        }

        // Drops the trailing '&' left by the loop; the emptiness check keeps substring from
        // getting a negative end index.
        if (!Utils.isStringEmpty(signString)) {
            signString = signString.substring(0, signString.length() - 1);
        }
        signString = NativeUtil.md5(signString);

        // sys, ver, channel, yqid and app_product_id are added after hashing, so sig does not
        // cover them; moving them above the loop would change every signature.
        param.put("sig", new ApiParamMap.ParamData(signString, true));
        param.put("sys", new ApiParamMap.ParamData("android", true));
        param.put("ver", new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), true));

        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // A missing channel meta-data value falls back to a fixed default channel.
        if (Utils.isStringEmpty(channel)) {
            channel = "100101";
        }
        param.put("channel",
                new ApiParamMap.ParamData(channel,
                        true));

        //X统计  yqid
        param.put("yqid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(),
                true));
        param.put("app_product_id", new ApiParamMap.ParamData(AppBaseLayoutConfig.getProductId(), true));

        return param;
    }

}
