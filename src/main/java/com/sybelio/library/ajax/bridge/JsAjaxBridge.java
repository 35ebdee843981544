/*
 * Runs the H5 page's proxied HTTP request. requestProxy parses the JSON, then a new thread builds
 * the request with buildRequest, runs it through HttpManager and reads the whole reply as text.
 * Every outcome, bad JSON included, goes through callBack, which posts to the main thread and
 * passes the JS function name and a result object to the IJsAjaxBridgeCallBack given at
 * construction.
 */
package com.sybelio.library.ajax.bridge;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.network.HttpManager;

import org.json.JSONObject;

import java.util.Iterator;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Makes the HTTP request an H5 page asked for and calls back on the main thread. The request JSON
 * holds url, method ("GET" unless "POST"), data (an object sent as query or form, or a text sent as
 * the JSON body), headers, and the names of the success and error functions. Either function gets
 * one JSON argument: {"status": HTTP status (0 when the request failed), "data": the reply text or
 * the failure}.
 */
public class JsAjaxBridge {

    /**
     * Shared by every bridge so that each callback reaches the page on the main thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private final IJsAjaxBridgeCallBack mCallBack;

    public JsAjaxBridge(IJsAjaxBridgeCallBack callBack) {
        mCallBack = callBack;
    }

    public void requestProxy(String json) {
        final JSONObject params;
        try {
            params = new JSONObject(json);
        } catch (Exception e) {
            // Unreadable JSON has no function names to use yet, so the callback names the empty
            // function "" with status 0.
            callBack("", 0, String.valueOf(e.getMessage()));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // optString gives "" when the page sent no function name.
                String success = params.optString("success");
                String error = params.optString("error");
                try {
                    Request.Builder builder = buildRequest(params);
                    Response response = HttpManager.execute(builder);
                    String body = response.body() == null ? "" : response.body().string();
                    HttpManager.consumeContent(response.body());
                    // Only a 2xx reply goes to the success function. Any other status goes to
                    // error with its reply text; for example, a 404 calls error with
                    // {"status":404,...}.
                    callBack(response.isSuccessful() ? success : error, response.code(), body);
                } catch (Exception e) {
                    // Failures in parsing the url, in the network call and in reading the body all
                    // end here as status 0 with the exception message.
                    callBack(error, 0, String.valueOf(e.getMessage()));
                }
            }
        }, "jsAjax").start();
    }

    static Request.Builder buildRequest(JSONObject params) {
        String url = params.optString("url");
        // "method" is read first, then "type". Anything other than POST, in any letter case, is
        // sent as GET; "put", for example, becomes a GET.
        boolean post = "POST".equalsIgnoreCase(params.optString("method", params.optString("type", "GET")));
        Object data = params.opt("data");
        Request.Builder builder = new Request.Builder();
        JSONObject headers = params.optJSONObject("headers");
        if (headers != null) {
            Iterator<String> keys = headers.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // header() replaces an earlier value with the same name.
                builder.header(key, headers.optString(key));
            }
        }
        if (!post) {
            HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
            if (data instanceof JSONObject) {
                JSONObject object = (JSONObject) data;
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    urlBuilder.addQueryParameter(key, object.optString(key));
                }
            }
            return builder.url(urlBuilder.build()).get();
        }
        RequestBody body;
        if (data instanceof JSONObject) {
            FormBody.Builder form = new FormBody.Builder();
            JSONObject object = (JSONObject) data;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                form.add(key, object.optString(key));
            }
            body = form.build();
        } else {
            // Text, numbers or arrays are posted as their JSON text; missing data posts an empty
            // body.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    data == null ? "" : String.valueOf(data));
        }
        return builder.url(url).post(body);
    }

    private void callBack(final String functionName, final int status, final String data) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("status", status);
                    result.put("data", data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mCallBack != null) {
                    mCallBack.ajaxCallBack(functionName, new Object[]{result});
                }
            }
        });
    }
}
