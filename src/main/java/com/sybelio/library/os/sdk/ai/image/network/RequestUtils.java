/*
 * Sends JSON requests to paths under ApiConstant.URL through HttpManager and turns the reply into
 * a RespBody. The public doRequest calls processRequest, which wraps the content as a JSON body
 * and calls the private doRequest. That method calls httpReq, which builds and runs the request,
 * collects headers with parseHeader and decodes the body with read. Transport failures travel back
 * as NetworkError codes that a listener copies into a XueError, and the public doRequest then
 * folds the body's own code field into that same error.
 */
package com.sybelio.library.os.sdk.ai.image.network;

import android.util.Log;

import com.sybelio.network.HttpManager;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.IOUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：网络操作工具类
 */
class RequestUtils {

    /**
     * Log tag for the raw response text, written before it is parsed.
     */
    private static final String REQ_RESP_TAG = "net_req_resp";

    /**
     * Returns the raw body text, or "" or null on failure; error details reach the caller only
     * through the listener copying them into pError. The cookie argument is "", so no Cookie
     * header is sent.
     */
    private static String processRequest(String fileName, final XueError pError, String content, HttpUtils.HttpMethod method) {
        RequestBody requestBody = addParameterToUri(content);
        String respReturnBody = doRequest(ApiConstant.URL + fileName, method, new ResponseListener() {

            @Override
            public void onApiError(NetworkError error) {
                pError.mErrorCode = error.getErrorCode();
                pError.mErrorMessage = error.getLocalizedMessage();
            }

            @Override
            public void onApiCompleted(NetworkResponse result) {

            }
        }, requestBody, "");

        return respReturnBody;
    }

    /**
     * Exactly one of result and error ends up set. For example, {"code":200,...} gives (json,
     * null), while {"code":401,"message":"m"} gives (null, error 401 "m"). A body without a code
     * field reads as 0 through optInt, so it also lands in the error branch.
     */
    public static <T> RespBody doRequest(String fileName, String content, Class<T> tClass, HttpUtils.HttpMethod method) {
        XueError xueError = new XueError();
        String resp = processRequest(fileName, xueError,content, method);
        JSONObject resultJsonObject = null;
        // An empty reply overwrites any code the listener already wrote, such as 3001 or 30001,
        // with 9999.
        if (com.sybelio.utils.Utils.isStringEmpty(resp)) {
            xueError.mErrorCode = 9999;
            xueError.mErrorMessage = "网络连接错误，请检查后重试";
        } else {
            Log.i(REQ_RESP_TAG, resp);

            try {
                resultJsonObject = new JSONObject(resp);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Text that is not a JSON object leaves resultJsonObject null and is reported like an
            // empty reply.
            if (resultJsonObject == null) {
                xueError.mErrorCode = 9999;
                xueError.mErrorMessage = "网络连接错误，请检查后重试";
            } else {
                if (resultJsonObject.optInt("code") == 200) {
                    xueError = null;
                } else {
                    xueError.mErrorCode = resultJsonObject.optInt("code");
                    xueError.mErrorMessage = resultJsonObject.optString("message");
                    resultJsonObject = null;
                }
            }
        }

        return new RespBody(resultJsonObject, xueError);
    }



    private static RequestBody addParameterToUri(String reqData) {
        return RequestBody.create(MediaType.parse("application/json"), reqData);
    }

    /**
     * Returns the body text on success, "" for a non-200 status (code 3001) and null when httpReq
     * throws. A NetworkError keeps its own code; other exceptions become 3001, and a missing body
     * becomes 2004. With a null listener the data is never read, so the result is null even on
     * success.
     */
    private static String doRequest(String requestPath, HttpUtils.HttpMethod httpMethod, ResponseListener listener,
                                    RequestBody requests, String requestPathPrefix) {
        NetworkResponse response;
        String data = null;
        try {
            response = httpReq(httpMethod, requestPath, requests, requestPathPrefix);
            if (response.getStatusCode() != HttpURLConnection.HTTP_OK) {
                if (listener != null) {
                    listener.onApiError(new NetworkError("服务器异常，请稍后重试", 3001));
                }
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                if(e instanceof NetworkError) {
                    listener.onApiError((NetworkError) e);
                }else {
                    listener.onApiError(new NetworkError(e.getMessage(), 3001));
                }
            }
            return null;
        }

        if (listener != null) {
            data = response.getData();
            if (data == null) {
                listener.onApiError(new NetworkError("服务器异常，请稍后重试", 2004));
            } else {
                listener.onApiCompleted(response);
            }
        }

        return data;
    }

    /**
     * A non-200 status throws code 30001 carrying the status and headers. IllegalArgumentException
     * becomes 3002 and other exceptions become 3001. An IOException instead returns a response
     * built with status 503, which doRequest reports through its status check rather than its
     * catch.
     */
    private static NetworkResponse httpReq(HttpUtils.HttpMethod method, String path, RequestBody data, String requestPrefix)
            throws Exception {

        try {

            Request.Builder io = null;
            // 处理URL
            switch (method) {
                case HTTP_METHOD_GET:
                    io = new Request.Builder().url(path);
                    io.header("Connection", "close");
                    break;

                case HTTP_METHOD_POST:
                    io = new Request.Builder().url(path);
                    io.header("Connection", "close");
                    io.post(data);
                    break;

                // Methods other than GET and POST get a builder with no URL.
                default:
                    io = new Request.Builder();
                    break;
            }

            if (!com.sybelio.utils.Utils.isStringEmpty(requestPrefix)) {
                io.header("Cookie", requestPrefix);
            }

            io.header("Content-Type", "application/json");

            Log.i("net_resp", "HTTP Cookie: " +requestPrefix);

            Response resp = HttpManager.execute(io);
            // log respCode
            int respCode = resp.code();
            Map<String, String> respheaderMap = new HashMap<String, String>();
            String respHeader = parseHeader(resp, respheaderMap);

            Log.i("net_resp", "HTTP METHOD："+method.getValue());
            Log.i("net_resp", "HTTP respCode："+respCode);

            if (respCode != HttpURLConnection.HTTP_OK) {
                Log.i("net_resp", "HTTP error: " + resp.toString());
                // Drains the body here because read, which otherwise consumes it, is not reached
                // on this path.
                HttpManager.consumeContent(resp.body());
                NetworkResponse errorResponse = new NetworkResponse(respCode, "", null, respheaderMap, false);
                throw new NetworkError(errorResponse, "RequestPath = " + path + " HTTP error: statuscode=" + resp.code()
                        + " reason=" + resp.message() + "  header=" + respHeader, 30001);
            }

            String result = read(resp, path);

            return new NetworkResponse(result, respheaderMap);

        } catch (NetworkError networkError) {
            // Rethrown first so the 30001 error is not rewrapped by the generic Exception branch.
            throw networkError;
        } catch (IllegalArgumentException illegalException) {
            Log.i("net_resp", illegalException.getMessage());
            illegalException.printStackTrace();
            throw new NetworkError(illegalException.getMessage(), 3002);
        } catch (IOException e) {
            Log.i("net_resp", e.getMessage());
            e.printStackTrace();
            NetworkResponse errorResponse = new NetworkResponse(503, "", null, null, false);
            return errorResponse;
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new NetworkError(exception.getMessage(), 3001);
        }
    }

    /**
     * Returns the headers as a JSON array of [name, value] pairs, e.g.
     * [["Content-Type","application/json"]], and copies them into respheaderMap. A repeated name
     * keeps only its last value in the map but appears once per occurrence in the array.
     */
    private static String parseHeader(Response resp, Map<String, String> respheaderMap) {
        if (null == resp) return "";
        Headers headers = resp.headers();
        JSONArray array = new JSONArray();
        if (null == headers)
            return "";

        for (int i = 0; i < headers.size(); i++) {
            try {
                JSONArray keyval = new JSONArray();
                String key = headers.name(i);
                String val = headers.value(i);
                keyval.put(0, key);
                keyval.put(1, val);
                array.put(keyval);
                respheaderMap.put(key, val);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return array.toString();
    }

    /**
     * Builds the same pair array as parseHeader and hands it to YrCookieManager with the request
     * path. The scan also notes whether Content-Encoding is gzip, matched case-insensitively.
     */
    private static String read(Response resp, String path) throws IOException {
        InputStream fis = null;

        boolean isGip = false;
        Headers headers = resp.headers();
        JSONArray array = new JSONArray();

        if (null != headers) {
            for (int i = 0; i < headers.size(); i++) {
                try {
                    JSONArray keyval = new JSONArray();
                    String key = headers.name(i);
                    String val = headers.value(i);
                    keyval.put(0, key);
                    keyval.put(1, val);

                    if (!isGip) {
                        if (!com.sybelio.utils.Utils.isStringEmpty(key) && !com.sybelio.utils.Utils.isStringEmpty(val)) {
                            if (key.equalsIgnoreCase("Content-Encoding") && val.equalsIgnoreCase("gzip")) {
                                isGip = true;
                            }
                        }
                    }

                    array.put(keyval);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        YrCookieManager.processHttpHeader(array.toString(), path);

        ResponseBody body = resp.body();

        try {
            fis = body.byteStream();
            BufferedInputStream bos = new BufferedInputStream(fis);
            // Marking before peeking two bytes lets reset rewind, so those bytes stay in the
            // converted stream.
            bos.mark(2);
            // 取前两个字节
            byte[] header = new byte[2];
            int result = bos.read(header);
            // reset输入流到开始位置
            bos.reset();
            // 判断是否是GZIP格式
            int headerData = (header[1] & 0xff) << 8 | (header[0] & 0xff);
            // Gzip 流的前两个字节是 0x1f 0x8b
            if (isGip && result != -1 && headerData == 0x8b1f) {
                // Decompression needs both the gzip header and the magic bytes. The bytes 0x1f,
                // 0x8b combine as (0x8b << 8) | 0x1f = 0x8b1f, so a body marked gzip that lacks
                // them is read as plain text.
                fis = new GZIPInputStream(bos);
            } else {
                fis = bos;
            }

            return com.sybelio.utils.Utils.convertStreamToString(fis);
        } catch (IllegalStateException e) {
            // Rethrown as IOException, which httpReq turns into its 503 response.
            throw new IOException(e.getMessage());
        } catch (IOException exception) {
            throw new IOException(exception.getMessage());
        } finally {
            // Runs on every path, so the body is consumed and the stream closed whichever branch
            // ran.
            HttpManager.consumeContent(body);
            IOUtils.closeStream(fis);
        }
    }

}
