/*
 * Builds an upload request, signs it and hands it to the shared UploadResource uploader. upload
 * asks the parameter object for its pairs. signParams then sets the target URL and cookies on them
 * and appends a "sig" pair. The instance also serves as the BaseInfoRequest that supplies host,
 * cookies and the trailing-ampersand choice. Signing must come after buildParameter and before
 * getUploadResource, because the signature covers only the pairs present at that moment.
 */
package com.sybenor.sybenor.takeimage;

import com.sybelio.download.ContentBodyPair;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResource;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.download.UploadResourceRequest;
import com.sybelio.network.FileBody;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.aspect.EnvironmentConfig;

import java.util.Collections;
import java.util.List;

/**
 * 这里作为请求api接口的帮助类，完成签名的添加和封装
 */


public class SignedUploadRequest implements UploadResourceRequest.BaseInfoRequest {

    /**
     * 上传文件
     *
     * @param apiParameter         上传文件的参数类，其中包括文件以及参数
     * @param getResourcesObserver 得到数据以后的观察者类型
     *                             根据url拼接链接，其中链接前面的不需要写“/”
     */
    public static void upload(UploadApiParameter apiParameter, GetResourcesObserver getResourcesObserver, String postUrl) {
        // With a null parameter object nothing is built or sent, and the observer is not handed to
        // the uploader.
        if (null != apiParameter) {
            UploadResourceParams uploadResourceParams = apiParameter.buildParameter();
            SignedUploadRequest signedUploadRequest = new SignedUploadRequest();
            // Signs with an empty secret key and passes this instance as the source of host and
            // cookies.
            signedUploadRequest.signParams(postUrl, "", signedUploadRequest, uploadResourceParams);
            UploadResource.getInstance().getUploadResource(getResourcesObserver,
                    uploadResourceParams);
        }
    }

    private void signParams(String postUrl, String secretKey, UploadResourceRequest.BaseInfoRequest baseInfoRequest,
                            UploadResourceParams uploadResourceParams) {
        //如果postUrl不是以http开头的话，则进行一次拼接
        if (!postUrl.startsWith("http")) {
            // Relative paths are joined to getBaseHost, which already ends in "/", so "upload/img"
            // becomes appHost + "/upload/img".
            postUrl = baseInfoRequest.getBaseHost() + postUrl;
        }
        if (!Utils.isStringEmpty(secretKey)) {
            // The uniqueKey query is appended only when signParams receives a secret key that
            // Utils.isStringEmpty does not treat as empty.
            postUrl  = postUrl + "?uniqueKey=" + NativeUtil.md5(secretKey);
        }
        uploadResourceParams.setmUrl(postUrl);
        uploadResourceParams.setmCookies(baseInfoRequest.getCookies());
        List<ContentBodyPair> pairList = uploadResourceParams.getPostData();
        // The order comes from ContentBodyPair's own compareTo, so the signed string is built in
        // that fixed order and not in insertion order.
        Collections.sort(pairList);
        StringBuffer sign = new StringBuffer();
        if (null != pairList) {
            for (ContentBodyPair contentBodyPair : pairList) {
                // File pairs are skipped, so only text values enter the signature string.
                if (!(contentBodyPair.getContentBody() instanceof FileBody)) {
                    try {
                        sign.append(contentBodyPair.getName());
                        sign.append("=");
                        sign.append(contentBodyPair.getContentBody().toString());
                        sign.append("&");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // ifNeedAnd returns false here, so the last "&" is removed: pairs a=1 and b=2 give
            // "a=1&b=2" instead of "a=1&b=2&".
            if(!baseInfoRequest.ifNeedAnd() && sign.length() > 0) {
                sign.deleteCharAt(sign.length() - 1);
            }
            // Added after the loop, so the "sig" pair is not part of the string it signs.
            uploadResourceParams.addStringPair("sig", NativeUtil.md5(sign.toString()));
        }
    }

    @Override
    public String getBaseHost() {
        return EnvironmentConfig.appHost + "/";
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
