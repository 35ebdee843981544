/*
 * Runs a prepared OkHttp call asynchronously and reports its outcome to an HttpCallback at most
 * once, either on the request thread or posted through CourseMainHandler. A successful response
 * body is converted by getObject into the requested type and passed to onSuccess. HTTP error
 * statuses, IO errors and conversion errors are all reported through onFailure as an HttpException
 * with code "-100".
 */
package com.sybelio.library.liveroom.http.call;

import com.sybelio.library.liveroom.common.utils.system.handler.CourseMainHandler;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.utils.GsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络请求异步回调工具类
 * 
 */
public class HttpCallUtil {

 
    
    // =================================================================================
    // 异步调用处理
    // =================================================================================
    
    /**
     * 执行请求（异步回调结果）
     * 
     * @param call
     *            请求
     * @param callback
     *            回调
     * @param type
     *            对象类型
     */
    public static void execute(final Call call, final HttpCallback callback, final Type type) {
        // Defaults to delivering results through CourseMainHandler rather than on the request
        // thread.
        execute(call, callback, type, true);
    }
    
    /**
     * 执行请求（异步回调结果）
     * 
     * @param call
     *            请求
     * @param callback
     *            回调
     * @param type
     *            对象类型
     * @param callbackMainThread
     *            是否切换到主线程回调数据(true: 主线程; false: 请求线程)
     */
    public static void execute(final Call call, final HttpCallback callback, final Type type, final boolean callbackMainThread) {
        // A null call is ignored, so the callback is never invoked at all.
        if (null == call) {
            return;
        }

        // enqueue returns at once, and OkHttp later invokes one of these methods on its own worker
        // thread. That is why callbackMainThread decides which thread HttpCallback runs on.
        call.enqueue(new Callback() {
            
            @Override
            public void onResponse(Call finishedCall, Response response) throws IOException {
                try {
                    // A call canceled before its response is handled produces neither success nor
                    // failure.
                    if(finishedCall.isCanceled()) {// 已经取消
                        return;
                    }
                    if (response != null && response.isSuccessful()) {
                        // Errors from reading the body or parsing it land in the catch below and
                        // become failures. onSuccess swallows its own throwables, so a throwing
                        // callback never turns into onFailure. An error status such as 404 or 500
                        // is a failure too.
                        String resultJson = response.body().string();
                        Object resultObj = getObject(type, resultJson);
                        
                        onSuccess(callback, resultObj, callbackMainThread);

                    } else {
                        if (response != null) {
                            // The success path releases the response when body().string() consumes
                            // it. This branch has no body read, so it closes the response
                            // explicitly.
                            response.close();
                        }
                        // Every failure in this class uses "-100", so callers can tell causes
                        // apart only by the message.
                        HttpCallUtil.onFailure(callback, new HttpException("-100", "网络请求失败"), callbackMainThread);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    // The message may be null, for example for an exception created without a
                    // message.
                    HttpCallUtil.onFailure(callback, new HttpException("-100", throwable.getMessage()), callbackMainThread);
                }
            }
            
            @Override
            public void onFailure(Call finishedCall, final IOException e) {
                // Connection errors and timeouts arrive here rather than in onResponse. They are
                // reported with the same "-100" code.
                HttpCallUtil.onFailure(callback, new HttpException("-100", e.getMessage()), callbackMainThread);
            }
            
        });
    }
    


    /**
     * 异步回调Success
     * 
     * @param callback
     *            回调
     * @param result
     *            回调数据
     * @param callbackMainThread
     *            是否切换到主线程回调数据(true: 主线程; false: 请求线程)
     */
    private static void onSuccess(final HttpCallback callback, final Object result, boolean callbackMainThread) {
        // With a null callback the converted result is simply dropped.
        if (null != callback) {
            try {
                if (callbackMainThread) {
                    CourseMainHandler.getDefault().post(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable runs later, outside the outer try, so it needs its own
                            // catch to keep a throwing callback from escaping.
                            try {
                                callback.onSuccess(result);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    });
                } else {
                    callback.onSuccess(result);
                }
            } catch (Throwable throwable) {
                // This catch covers a failing post and a callback that throws when it is invoked
                // directly on the request thread.
                throwable.printStackTrace();
            }
        }
    }
    
    /**
     * 异步回调Failure
     * 
     * @param callback
     *            回调
     * @param exception
     *            回调异常数据
     * @param callbackMainThread
     *            是否切换到主线程回调数据(true: 主线程; false: 请求线程)
     */
    private static void onFailure(final HttpCallback callback, final HttpException exception, boolean callbackMainThread) {
        if (null != callback) {
            try {
                if (callbackMainThread) {
                    CourseMainHandler.getDefault().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // This mirrors onSuccess: the callback's own throwables are logged
                                // and swallowed.
                                callback.onFailure(exception);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    });
                } else {
                    callback.onFailure(exception);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }













    
    // =================================================================================
    // 数据转换
    // =================================================================================

    /**
     * 通过json串创建对象
     * 
     * @param type 对象类型
     * @param resultJson json串
     * @return 对象
     * @throws Exception 解析失败
     */
    public static Object getObject(Type type, String resultJson) throws Exception {
        // Types are matched by exact class. For example, String.class returns "{\"a\":1}"
        // unchanged. Any other type, including a generic one, goes to Gson.
        if (String.class.equals(type)) {
            return resultJson;

        } else if (JSONObject.class.equals(type)) {
            // A malformed body makes org.json throw here. execute catches that and turns it into a
            // failure.
            return new JSONObject(resultJson);

        } else if (JSONArray.class.equals(type)) {
            return new JSONArray(resultJson);

        } else {
            // Gson handles every type not matched above. Its parse errors propagate to execute's
            // catch in the same way.
            return GsonUtils.getGsson().fromJson(resultJson, type);
        }
    }

}
