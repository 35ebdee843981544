/*
 * Generic request for common endpoints. The URL is either a path joined to the configured host or
 * a full URL used as given. Cookies always come from the configured host, and replies go through
 * BaseCommonRequestDataParse.
 */
package com.sybelio.base.request;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.Utils;

public class BaseCommonRequest<P extends ApiParameter, R extends BaseCommonRequestApiResponseData> extends ApiRequest<P, R> {

    /**
     * Stays empty with the one-argument constructor, so that request goes to the bare host URL.
     */
    private String mRequestUrl = "";

    public BaseCommonRequest(ResponseListener<R> responseListener) {
        super(new BaseCommonRequestDataParse<R>());
        setParams(new BaseCommonRequestDataParse<R>(), responseListener);
    }

    public BaseCommonRequest(String url, ResponseListener<R> responseListener) {
        super(new BaseCommonRequestDataParse<R>());
        setParams(new BaseCommonRequestDataParse<R>(), responseListener);
        this.mRequestUrl = url;
    }

    @Override
    protected String getCookies() {
        return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
    }

    @Override
    protected Uri getBaseReqUri() {
        StringBuilder urlSb = null;
        if(Utils.isStringEmpty(mRequestUrl) || !checkUrlHaveHost(mRequestUrl)) {
            urlSb = new StringBuilder(BaseAppInfoConfig.getHost());
            urlSb.append(mRequestUrl);
        } else {
            urlSb = new StringBuilder(mRequestUrl);
        }
        return Uri.parse(urlSb.toString());
    }

    /**
     * Returns true only when Uri.parse yields both a non-empty scheme and a non-empty host; a
     * parse exception is caught and counts as false.
     */
    public boolean checkUrlHaveHost (String url) {
        boolean flag = false;
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if(!Utils.isStringEmpty(scheme) && !Utils.isStringEmpty(host)) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

}
