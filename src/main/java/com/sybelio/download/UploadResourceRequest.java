package com.sybelio.download;

import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Uploads a form to a path of a host: the url is the host's base plus the path (a full url is
 * kept), the cookies are the host's, and the form's text fields are signed ("sig", md5 of the
 * sorted name=value pairs joined by "&") before UploadResource sends it.
 */
public class UploadResourceRequest {

    /**
     * The host an upload goes to.
     */
    public interface BaseInfoRequest {
        String getBaseHost();

        String getCookies();

        /** A key that, when not empty, is sent md5-hashed as the url's uniqueKey. */
        String getSecretKey();

        /** True to keep the trailing "&" in the signed text. */
        boolean ifNeedAnd();
    }

    private static final UploadResourceRequest INSTANCE = new UploadResourceRequest();

    public static UploadResourceRequest getInstance() {
        return INSTANCE;
    }

    private UploadResourceRequest() {
    }

    public void getUploadResource(BaseInfoRequest baseInfoRequest, String postUrl, GetResourcesObserver observer,
                                  UploadApiParameter apiParameter) {
        UploadResourceParams params = apiParameter.buildParameter();
        if (params == null) {
            observer.onResourcesError("", new com.sybelio.statuscode.StatusMessage(5001));
            return;
        }
        String url = postUrl == null ? "" : postUrl;
        if (!url.startsWith("http")) {
            url = baseInfoRequest.getBaseHost() + url;
        }
        String secretKey = baseInfoRequest.getSecretKey();
        if (!Utils.isStringEmpty(secretKey)) {
            url = url + (url.contains("?") ? "&" : "?") + "uniqueKey=" + NativeUtil.md5(secretKey);
        }
        params.setmUrl(url);
        params.setmCookies(baseInfoRequest.getCookies());
        List<ContentBodyPair> pairs = params.getPostData();
        if (pairs != null && !pairs.isEmpty()) {
            Collections.sort(pairs);
            StringBuilder sign = new StringBuilder();
            for (ContentBodyPair pair : pairs) {
                if (pair.getContentBody() instanceof String) {
                    sign.append(pair.getName()).append('=').append(pair.getContentBody()).append('&');
                }
            }
            if (!baseInfoRequest.ifNeedAnd() && sign.length() > 0) {
                sign.deleteCharAt(sign.length() - 1);
            }
            params.addStringPair("sig", NativeUtil.md5(sign.toString()));
        }
        UploadResource.getInstance().getUploadResource(observer, params);
    }
}
