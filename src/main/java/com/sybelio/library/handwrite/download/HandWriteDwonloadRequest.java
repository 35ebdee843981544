/*
 * Builds the update request from the host followed by a fixed page path and the cookies stored for
 * the host. It also extends the parameter's map with system, version name, channel, device id and
 * product id.
 */
package com.sybelio.library.handwrite.download;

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
import com.sybelio.utils.Utils;

/**
 * 下载请求整合类
 * 
 * 
 * @param <P>
 * @param <R>
 */

public class HandWriteDwonloadRequest<P extends ApiParameter, R extends HandWriteDwonloadApiResponseData> extends ApiRequest<P, R> {

    private static final String PATH_AUTO_DWONLOAD_APP = "mentalarithmeticconfig.vpage";

    /**
     * The same parser type is given to the base constructor and again to setParams, together with
     * the listener that receives results.
     */
    public HandWriteDwonloadRequest(ResponseListener responseListener) {
        super(new HandWriteDwonloadDataParser());
        setParams(new HandWriteDwonloadDataParser(), responseListener);
    }

    @Override
    protected String getCookies() {
        // Cookies are looked up by the host alone, not by the full request path.
        return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
    }

    @Override
    protected Uri getBaseReqUri() {
        // The path is appended directly to the host text with no separator added.
        final StringBuilder urlBuilder = new StringBuilder(BaseAppInfoConfig.getHost()).append(PATH_AUTO_DWONLOAD_APP);
        return Uri.parse(urlBuilder.toString());
    }

    @Override
    protected ApiParamMap buildParameter(P parameter) {
        ApiParamMap refParams = parameter.buildParameter();
        // 请求签名操作系统
        refParams.put("sys", new ApiParamMap.ParamData("android", true));
        // 版本号
        refParams.put("ver", new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), true));
        // 渠道号
        String appChannel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // When the app's channel meta-data entry is missing or empty, a fixed default channel is
        // sent instead.
        if (Utils.isStringEmpty(appChannel)) {
            appChannel = "100101";
        }
        refParams.put("channel", new ApiParamMap.ParamData(appChannel, true));
        // 当前设备的uuid
        refParams.put("uuid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
        // 产品id
        refParams.put("app_product_id", new ApiParamMap.ParamData(AppBaseLayoutConfig.getProductId(), true));
        return refParams;
    }

}
