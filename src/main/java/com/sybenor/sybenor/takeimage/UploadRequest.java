/*
 * Starts an unsigned upload by handing itself, the URL and the parameter object to the
 * UploadResourceRequest singleton. As the BaseInfoRequest it supplies the apiHost base with a
 * trailing "/", the cookies stored for apiHost, an empty secret key and no trailing "&".
 */
package com.sybenor.sybenor.takeimage;

import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResourceRequest;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.UploadApiParameter;
import com.sybenor.sybenor.aspect.EnvironmentConfig;

public class UploadRequest implements UploadResourceRequest.BaseInfoRequest {
    public static void upload(UploadApiParameter apiParameter,
                              GetResourcesObserver getResourcesObserver, String postUrl) {
        if (null != apiParameter) {
            // Unlike SignedUploadRequest, buildParameter is not called here; the parameter object
            // is passed on unbuilt, and a null one sends nothing.
            UploadResourceRequest.getInstance().getUploadResource(new UploadRequest(), postUrl,
                    getResourcesObserver,
                    apiParameter);
        }
    }

    @Override
    public String getBaseHost() {
        return EnvironmentConfig.apiHost + "/";
    }

    @Override
    public String getCookies() {
        return YrCookieManager.getCookiesByUrl(EnvironmentConfig.apiHost);
    }

    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public boolean ifNeedAnd() {
        return false;
    }
}
