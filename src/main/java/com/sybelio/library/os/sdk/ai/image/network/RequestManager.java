/*
 * Sends attention results to the server off the caller's thread. A lazily created singleton owns a
 * cached thread pool. Each report builds an AttentionResultUpload, fills its device, caller and
 * signature fields, posts it as JSON to /api/offline/data and hands the response to the callback
 * on the worker thread.
 */
package com.sybelio.library.os.sdk.ai.image.network;

import com.sybelio.library.os.sdk.ai.image.model.AttentionResult;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.HttpUtils;
import com.sybelio.utils.GsonUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static RequestManager sInstance;
    private final ExecutorService threadPoolExecutor;

    private RequestManager() {
        threadPoolExecutor = Executors.newCachedThreadPool();
    }

    public static RequestManager getInstance() {
        if (sInstance == null) {
            synchronized (RequestManager.class) {
                if (sInstance == null) {
                    sInstance = new RequestManager();
                }
            }
        }
        return sInstance;
    }

    public void reportAttentionResults(
            String Id,
            String userId,
            String appKey,
            String secretKey,
            String version,
            AttentionResult attentionResult,
            CallBack callBack
    ) {
        // Returns at once; the request runs on a pool thread, and separate reports may run at the
        // same time in no fixed order.
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AttentionResultUpload attentionResultUpload = new AttentionResultUpload(attentionResult);
                    attentionResultUpload.version = version;
                    attentionResultUpload.system = "Android";
                    attentionResultUpload.deviceId = DeviceInfoManager.getDeviceInfo().getDeviceId();
                    attentionResultUpload.deviceModel = DeviceInfoManager.getDeviceInfo().getDeviceName();
                    attentionResultUpload.appkey = appKey;
                    attentionResultUpload.userId = userId;
                    // The same timestamp value goes into both the body and the signed string, so
                    // the two match.
                    attentionResultUpload.timestamp = System.currentTimeMillis();
                    attentionResultUpload.Id = Id;
                    // The signed string joins appkey, user-id and timestamp as query pairs, for
                    // example appkey=k&user-id=u&timestamp=123.
                    attentionResultUpload.sign = Utils.sign(
                            secretKey,
                            "appkey=" + appKey +
                                    "&user-id=" + userId +
                                    "&timestamp=" + attentionResultUpload.timestamp
                    );
                    RespBody<XueError, Object> respBody = RequestUtils.doRequest("/api/offline/data", GsonUtils.getGsson().toJson(attentionResultUpload), Object.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
                    if (callBack != null) {
                        callBack.onRequestResult(respBody);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onRequestResult(null);
                    }
                }
            }
        });
    }

    public interface CallBack {
        /**
         * Runs on the pool thread; respBody is null when the request threw.
         */
        void onRequestResult(RespBody<XueError, Object> respBody);
    }
}
