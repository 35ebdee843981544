/*
 * Builds the image-domain API request, which targets apiHost plus a fixed path and sends the
 * cookies stored for apiHost. It signs the parameters before adding the device and app fields.
 * Responses are parsed by ImgDomainDataParse and delivered to the listener passed in.
 */
package com.sybenor.sybenor.cdn;

import android.net.Uri;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.helper.UmengConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImgDomainRequest<P extends ApiParameter, R extends ImgDomainResponseData> extends ApiRequest<P, R> {

    private static final String RESOURCE_PATH = "/v1/user/imgdomain/get.vpage";

    public ImgDomainRequest(ResponseListener responseListener) {
        super(new ImgDomainDataParse());
        setParams(new ImgDomainDataParse(), responseListener);
    }

    @Override
    protected String getCookies() {
        return YrCookieManager.getCookiesByUrl(EnvironmentConfig.apiHost);
    }
    @Override
    protected Uri getBaseReqUri() {
        StringBuilder raw = new StringBuilder(EnvironmentConfig.apiHost).append(RESOURCE_PATH);
        return Uri.parse(raw.toString());
    }

    @Override
    protected ApiParamMap buildParameter(P p) {
        ApiParamMap paramMap = p.buildParameter();
        paramMap.put("app_key", new ApiParamMap.ParamData("YOUR_APP_KEY", true));

        String raw = "";
        List<String> keysList = new ArrayList<>(paramMap.keySet());
        Collections.sort(keysList);
        for (String key : keysList) {
            raw += key+ "=" + paramMap.get(key).value + "&";
        }
        // Drops the trailing '&' left by the loop; the check keeps substring from receiving -1 on
        // an empty string.
        if (!Utils.isStringEmpty(raw)) {
            raw = raw.substring(0,raw.length()-1);
        }
        String md5 = NativeUtil.md5(raw);
        paramMap.put("sig", new ApiParamMap.ParamData(md5, true));
        paramMap.put("sys", new ApiParamMap.ParamData("android", true));
        paramMap.put("ver", new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), true));
        String channelName = UmengConfig.getChannel();
        paramMap.put("channel", new ApiParamMap.ParamData(channelName, true));
        String uuid = DeviceInfoManager.getDeviceInfo().getDeviceId();
        paramMap.put("uuid", new ApiParamMap.ParamData(uuid, true));
        String appProductId = String.valueOf(EnvironmentConfig.defaultPort);
        paramMap.put("app_product_id", new ApiParamMap.ParamData(appProductId, true));
        return paramMap;
    }
}
