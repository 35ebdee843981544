/*
 * Singleton front end for one-off requests to common endpoints. Callers pass a URL, a string map
 * and a callback. requestCode builds a BaseCommonRequest with a BaseCommonRequestApiParameter and
 * reports the outcome as (success, text, code). On success the response carries non-empty
 * resultData; text is the raw body and code is 0. Otherwise text is an error message and code an
 * error code. The shorter overloads default to sending the session key and to POST.
 */
package com.sybelio.base.request;

import com.sybelio.network.HttpUtils;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.Utils;

import java.util.HashMap;

public class BaseCommonRequestManager {

    /**
     * Created lazily inside the synchronized getInstance; the instance holds no per-request state.
     */
    private static BaseCommonRequestManager sPopUpManager;

    public synchronized static BaseCommonRequestManager getInstance() {
        if (sPopUpManager == null) {
            sPopUpManager = new BaseCommonRequestManager();
        }
        return sPopUpManager;
    }

    /**
     * 通用数据接口请求 响应回调接口
     */
    public interface OnCommonRequestCallBack {
        /*
          是否成功
          消息结果，如成功，则为返回数据，失败 错误描述
          错误码
         */
        void callbackMessage(boolean isSuccess, String msg, int code);
    }

    /**
     * @param requestUrl  请求的url
     * @param requestMap  请求参数
     * @param callBack    接口请求回调数据
     */
    public void requestCode(String requestUrl, HashMap<String, String> requestMap, OnCommonRequestCallBack callBack) {
        requestCode(requestUrl, true, requestMap, callBack);
    }

    public void requestCode(String requestUrl, boolean sessionkey, HashMap<String, String> requestMap, OnCommonRequestCallBack callBack) {
        requestCode(requestUrl, sessionkey, requestMap, callBack, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    /**
     * @param requestUrl  请求的url
     * @param sessionkey  是否需要sessionkey
     * @param requestMap  请求参数
     * @param callBack    接口请求回调数据
     * @param httpMethod  post or get
     */
    public void requestCode(String requestUrl,
                            boolean sessionkey,
                            HashMap<String, String> requestMap,
                            final OnCommonRequestCallBack callBack,
                            HttpUtils.HttpMethod httpMethod) {
        // A null method falls back to POST, the same default the shorter overloads use.
        HttpUtils.HttpMethod method = httpMethod == null ? HttpUtils.HttpMethod.HTTP_METHOD_POST : httpMethod;
        ResponseListener<BaseCommonRequestApiResponseData> apiResponse = new ResponseListener<BaseCommonRequestApiResponseData>() {
            @Override
            public void onApiCompleted(NetworkResponse<BaseCommonRequestApiResponseData> httpResponse) {
                // A body that is not JSON comes as failure data from the parser; an empty body,
                // which is not parsed, is reported as a failure here.
                BaseCommonRequestApiResponseData responseData = httpResponse.getApiResponseData();
                if (responseData != null && responseData instanceof BaseCommonRequestApiResponseData) {
                    BaseCommonRequestApiResponseData data = responseData;
                    if (callBack != null) {
                        // Empty resultData marks a failure; the code reported is getErrorCode(),
                        // which BaseCommonRequestDataParse sets to 0 in each of its paths, while
                        // the message carries the server or parse text.
                        if (Utils.isStringEmpty(data.getResultData())) {
                            callBack.callbackMessage(false, data.getErrorMsg(), data.getErrorCode());
                        } else {
                            callBack.callbackMessage(true, data.getResultData(), 0);
                        }
                    }
                } else if (callBack != null) {
                    callBack.callbackMessage(false, "", 0);
                }
            }

            @Override
            public void onApiError(NetworkError httpError) {
                if (callBack != null) {
                    // Transport-level failures pass the NetworkError message and code straight to
                    // the callback.
                    callBack.callbackMessage(false, httpError.getMessage(), httpError.getErrorCode());
                }
            }
        };
        // A new listener and request object are created on each call, so concurrent calls do not
        // share state here.
        BaseCommonRequest<BaseCommonRequestApiParameter, BaseCommonRequestApiResponseData> commonRequest = new BaseCommonRequest<>(requestUrl, apiResponse);
        commonRequest.request(new BaseCommonRequestApiParameter(sessionkey, requestMap),
                              true, method);
    }

}
