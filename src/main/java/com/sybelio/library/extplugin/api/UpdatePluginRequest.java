/*
 * Sends the plugin update check to the configured host plus "/client/upgrade/check.vpage", using
 * that host's cookies. buildParameter takes the map from P and adds app_key and session_key. It
 * then signs the map with an MD5 over the sorted key=value pairs, and adds sys after signing.
 */
package com.sybelio.library.extplugin.api;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 校验最新插件版本网络请求接口
 */

public class UpdatePluginRequest<P extends ApiParameter, R extends UpdatePluginResponseData> extends ApiRequest<P, R> {



    /**
     * One parser is passed to the superclass and a separate instance to setParams.
     */
    public UpdatePluginRequest(ResponseListener responseListener) {
        super(new UpdatePluginDataParse<R>());
        UpdatePluginDataParse<R> dataParse = new UpdatePluginDataParse<R>();
        setParams(dataParse, responseListener);
    }



    @Override
    protected String getCookies() {
        return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
    }

    private static final String UPRADE_PLUGIN_URL = "/client/upgrade/check.vpage";

    @Override
    protected Uri getBaseReqUri() {
        return Uri.parse(new StringBuilder(BaseAppInfoConfig.getHost()).append(UPRADE_PLUGIN_URL).toString());
    }

    @Override
    protected ApiParamMap buildParameter(P t) {
        ApiParamMap params = t.buildParameter();

        // The stored login session key, or "" when none is saved.
        String sessionKey = SharedPreferencesManager.getString(
                "shared_preferences_set", "login_session_key", "");
        // 前提是P里没有此属性
        params.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(),true));
        params.put("session_key", new ApiParamMap.ParamData(sessionKey,true));

        // 签名算法：
        // 所有参数按ascii排序
        StringBuilder sb = new StringBuilder();
        List<String> paramsKey = new ArrayList<String>(params.keySet());
        // String sort compares UTF-16 units, which is ASCII order for ASCII keys. For example,
        // apkVer, app_key, brand sort in that order because 'k' precedes 'p', giving
        // "apkVer=…&app_key=…&brand=…".
        Collections.sort(paramsKey);
        for (String key : paramsKey) {
            sb.append(key).append("=").append(params.get(key).value).append("&");
        }
        String sigSource = sb.toString();
        if (!Utils.isStringEmpty(sigSource)) {
            // Drops the trailing '&'. The source is empty only when the map has no entries.
            sigSource = sigSource.substring(0, sigSource.length() - 1);
        }
        String sig = NativeUtil.md5(sigSource);
        // sig and sys are put after the source string is built, so neither is part of the signed
        // text.
        params.put("sig", new ApiParamMap.ParamData(sig,true));
        params.put("sys", new ApiParamMap.ParamData("android",true));

        return params;
    }



}
