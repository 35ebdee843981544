package com.sybelio.library.liveroom.http.call;

import android.net.Uri;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.network.HttpManager;
import com.sybelio.network.interceptors.HttpLoggingInterceptor;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.Collections;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 网络请求封装类
 */
public class OkHttpClientContainer {

    /**
     * 请求头 User-Agent
     */
    public static String userAgent;

    /**
     * get 请求
     */
    public static final String GET = "GET";

    /**
     * post 请求
     */
    public static final String POST = "POST";

    /**
     * gzip 压缩的 post 请求
     */
    public static final String POST_COMPRESS = "POST_COMPRESS";
    
    /**
     * put 请求
     */
    public static final String PUT = "PUT";

    /**
     * delete 请求
     */
    public static final String DELETE = "DELETE";

    /**
     * json 请求媒体类型
     */
    public static final MediaType CONTENT_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * form 请求媒体类型
     */
    public static final MediaType CONTENT_TYPE_FORM = MediaType.parse("application/x-www-form-urlencoded");

    /**
     * Static and read on every buildCall, so a change affects all instances and every call built
     * afterwards.
     */
    private static boolean isLog = false;

    public static void setDebugLog(boolean openLog) {
        isLog = openLog;
    }
    
    /**
     * 设置 UserAgent
     */
    public static void setUserAgent(String userAgent) {
        // Static, so the last value set applies to every instance. Null or empty means no
        // User-Agent header is sent.
        OkHttpClientContainer.userAgent = userAgent;
    }

    /**
     * 建立Get请求
     *
     * @param url         请求地址
     * @param queryParams 请求参数
     * @param headers     请求头
     * @return 请求Call
     */
    public Call buildGetCall(String url, final Map<String, Object> queryParams,
                             Map<String, String> headers) {
        // GET params travel in the formParams slot and are appended to the URL as a query string.
        return buildCall(url, GET, CONTENT_TYPE_FORM, queryParams, null, headers, true);
    }

    /**
     * 建立Get请求
     *
     * @param url         请求地址
     * @param queryParams 请求参数
     * @param headers     请求头
     * @param supportHttps 是否支持Https
     * @return 请求Call
     */
    public Call buildGetCall(String url, final Map<String, Object> queryParams,
                             Map<String, String> headers, boolean supportHttps) {
        return buildCall(url, GET, CONTENT_TYPE_FORM, queryParams, null, headers, supportHttps);
    }

    /**
     * 建立Delete请求
     *
     * @param url         请求地址
     * @param queryParams 请求参数
     * @param headers     请求头
     * @return 请求Call
     */
    public Call buildDeleteCall(String url, final Map<String, Object> queryParams,
                                Map<String, String> headers) {
        // DELETE takes the body branch in buildCall, so these params are sent as a form body, not
        // as a query string.
        return buildCall(url, DELETE, CONTENT_TYPE_FORM, queryParams, null, headers, true);
    }

    /**
     * 建立Delete请求
     *
     * @param url         请求地址
     * @param queryParams 请求参数
     * @param headers     请求头
     * @param supportHttps 是否支持Https
     * @return 请求Call
     */
    public Call buildDeleteCall(String url, final Map<String, Object> queryParams,
                                Map<String, String> headers, boolean supportHttps) {
        return buildCall(url, DELETE, CONTENT_TYPE_FORM, queryParams, null, headers, supportHttps);
    }

    /**
     * 建立Post请求
     *
     * @param url         请求地址
     * @param jsonObject  json参数
     * @param headers     请求头
     * @return 请求Call
     */
    @Deprecated
    public Call buildPostJsonCall(String url, JSONObject jsonObject,
                                  Map<String, String> headers) {
        // FormBody.create is the inherited RequestBody factory, so this body is raw JSON text, not
        // a form.
        RequestBody body = FormBody.create(CONTENT_TYPE_JSON, jsonObject.toString());
        return buildCall(url, POST, CONTENT_TYPE_JSON, null, body, headers, true);
    }

    /**
     * 建立Post请求
     *
     * @param url         请求地址
     * @param jsonObject  json参数
     * @param headers     请求头
     * @param supportHttps 是否支持Https
     * @return 请求Call
     */
    @Deprecated
    public Call buildPostJsonCall(String url, JSONObject jsonObject,
                                  Map<String, String> headers, boolean supportHttps) {
        RequestBody body = FormBody.create(CONTENT_TYPE_JSON, jsonObject.toString());
        return buildCall(url, POST, CONTENT_TYPE_JSON, null, body, headers, supportHttps);
    }

    /**
     * 建立Post请求
     *
     * @param url         请求地址
     * @param jsonData    json参数
     * @param headers     请求头
     * @return 请求Call
     */
    public Call buildPostJsonCall(String url, String jsonData,
                                  Map<String, String> headers) {
        RequestBody body = FormBody.create(CONTENT_TYPE_JSON, jsonData);
        return buildCall(url, POST, CONTENT_TYPE_JSON, null, body, headers, true);
    }

    /**
     * 建立Post请求
     *
     * @param url          请求地址
     * @param jsonData     json参数
     * @param headers      请求头
     * @param supportHttps 是否支持Https
     * @return 请求Call
     */
    public Call buildPostJsonCall(String url, String jsonData,
                                  Map<String, String> headers, boolean supportHttps) {
        RequestBody body = FormBody.create(CONTENT_TYPE_JSON, jsonData);
        return buildCall(url, POST, CONTENT_TYPE_JSON, null, body, headers, supportHttps);
    }


    /**
     * 建立 Post Gzip 请求【已经处理好body,添加了header，直接添加即可】
     *
     * @param url                 请求地址
     * @param jsonString          json字符串
     * @param headers             请求头
     * @return 请求Call
     */
    public Call buildPostGzipJsonCall(String url, String jsonString,
                                      Map<String, String> headers) {
        // This body is already compressed. buildCall does not compress it again because a non-null
        // requestBody skips body building, but it still adds the gzip headers.
        byte[] sendBytes = Utils.GZipCompress(jsonString);
        RequestBody body = RequestBody.create(CONTENT_TYPE_JSON, sendBytes);
        return buildCall(url, POST_COMPRESS, CONTENT_TYPE_JSON, null, body, headers, true);
    }

    /**
     * 建立 Post Gzip 请求【已经处理好body,添加了header，直接添加即可】
     *
     * @param url                 请求地址
     * @param jsonString          json字符串
     * @param headers             请求头
     * @param supportHttps        是否支持Https
     * @return 请求Call
     */
    public Call buildPostGzipJsonCall(String url, String jsonString, Map<String, String> headers, boolean supportHttps) {
        byte[] sendBytes = Utils.GZipCompress(jsonString);
        RequestBody body = RequestBody.create(CONTENT_TYPE_JSON, sendBytes);
        return buildCall(url, POST_COMPRESS, CONTENT_TYPE_JSON, null, body, headers, supportHttps);
    }


    /**
     * 建立Put请求
     *
     * @param url         请求地址
     * @param jsonData    json参数
     * @param headers     请求头
     * @return 请求Call
     */
    public Call buildPutJsonCall(String url, String jsonData, Map<String, String> headers) {
        RequestBody body = FormBody.create(CONTENT_TYPE_JSON, jsonData);
        return buildCall(url, PUT, CONTENT_TYPE_JSON, null, body, headers, true);
    }

    /**
     * 建立Put请求
     *
     * @param url          请求地址
     * @param jsonData     json参数
     * @param headers      请求头
     * @param supportHttps 是否支持Https
     * @return 请求Call
     */
    public Call buildPutJsonCall(String url, String jsonData, Map<String, String> headers, boolean supportHttps) {
        RequestBody body = FormBody.create(CONTENT_TYPE_JSON, jsonData);
        return buildCall(url, PUT, CONTENT_TYPE_JSON, null, body, headers, supportHttps);
    }

    /**
     * 建立Post请求
     *
     * @param url        请求地址
     * @param formParams form表单参数
     * @param headers    请求头
     * @return 请求Call
     */
    public Call buildPostFormCall(String url, final Map<String, Object> formParams,
                                  Map<String, String> headers) {
        return buildCall(url, POST, CONTENT_TYPE_FORM, formParams, null, headers, true);
    }

    /**
     * 建立Post请求
     *
     * @param url          请求地址
     * @param formParams   form表单参数
     * @param headers      请求头
     * @param supportHttps 是否支持Https
     * @return 请求Call
     */

    public Call buildPostFormCall(String url, final Map<String, Object> formParams,
                                  Map<String, String> headers, boolean supportHttps) {
        return buildCall(url, POST, CONTENT_TYPE_FORM, formParams, null, headers, supportHttps);
    }

    /**
     * 建立Put请求
     *
     * @param url        请求地址
     * @param formParams form表单参数
     * @param headers    请求头
     * @return 请求Call
     */
    public Call buildPutFormCall(String url, final Map<String, Object> formParams,
                                 Map<String, String> headers) {
        return buildCall(url, PUT, CONTENT_TYPE_FORM, formParams, null, headers, true);
    }

    /**
     * 建立Put请求
     *
     * @param url          请求地址
     * @param formParams   form表单参数
     * @param headers      请求头
     * @param supportHttps 是否支持Https
     * @return 请求Call
     */
    public Call buildPutFormCall(String url, final Map<String, Object> formParams,
                                 Map<String, String> headers, boolean supportHttps) {
        return buildCall(url, PUT, CONTENT_TYPE_FORM, formParams, null, headers, supportHttps);
    }

    /**
     * 创建OkHttp.Builder
     *
     * @param supportHttps 是否支持Https
     * @return Builder
     */
    private static OkHttpClient.Builder getOkHttpBuilder(boolean supportHttps) {
        OkHttpClient.Builder builder = null;
        try {
            // 禁用 https 或不要求 https 时使用非 https 客户端
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isDisableHttpsSupport() || !supportHttps) {
                builder = HttpManager.getNotHttpsClient();
                if (null == builder) {
                    builder = HttpManager.initClient(null, false);
                }
            }
        } catch (Throwable t) {
            // Catching Throwable also covers a missing getNotHttpsClient method. The stack trace
            // is printed only when the check says the method exists; otherwise a warning is
            // logged.
            if (RequestHelper.checkHttpManagerNotHttpsMethod()) {
                t.printStackTrace();
            } else {
                if (LiveRoomLog.isEnableLog()) {
                    LiveRoomLog.d("HttpCall", "WARNING==未找到 HttpManager.getNotHttpsClient() 方法！！！");
                }
            }
        }
        // Reached when https is wanted, or when the non-https path threw or still returned null.
        if (null == builder) {
            builder = HttpManager.getHttpClient();
            if (null == builder) {
                builder = HttpManager.initClient();
            }
        }

        // The logging interceptor is added to whatever builder HttpManager returned, each time a
        // call is built with logging on.
        if (isLog) {
            addHttpLoggingInterceptor(builder);
        }

        return builder;
    }

    /**
     * 增加日志，已存在 HttpLoggingInterceptor 时复用该拦截器
     *
     * @param builder Builder
     */
    public static void addHttpLoggingInterceptor(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor logger = null;
        // Only network interceptors are searched here.
        for (Interceptor item : builder.networkInterceptors()) {
            if (item instanceof HttpLoggingInterceptor) {
                logger = (HttpLoggingInterceptor) item;
                break;
            }
        }

        if (null == logger) {
            logger = new HttpLoggingInterceptor();
            builder.addNetworkInterceptor(logger);
        }


        // BODY level logs full request and response bodies and headers.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Removes any null entries from the interceptor list.
        builder.interceptors().removeAll(Collections.singleton(null));
    }

    /**
     * 关闭当前Builder中 HttpLoggingInterceptor 的日志输出
     *
     * @param builder Builder
     */
    public static void clearHttpLoggingInterceptor(OkHttpClient.Builder builder) {
        try {
            for (Interceptor item : builder.interceptors()) {
                if (item instanceof HttpLoggingInterceptor) {
                    HttpLoggingInterceptor logger = (HttpLoggingInterceptor) item;
                    // This only silences the interceptors; they stay attached to the builder.
                    logger.setLevel(HttpLoggingInterceptor.Level.NONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 建立请求Call
     *
     * @param url
     *            请求地址
     * @param method
     *            请求方式
     * @param mediaType
     *            媒体类型
     * @param formParams
     *            form表单参数
     * @param requestBody
     *            request请求体
     * @param headers
     *            请求头
     * @param supportHttps
     *            是否支持Https
     * @return 请求Call
     */
    public Call buildCall(String url, String method, MediaType mediaType, Map<String, Object> formParams,
                          RequestBody requestBody, Map<String, String> headers, boolean supportHttps) {
        Request.Builder requestBuilder = new Request.Builder();

        // Header values go through String.valueOf, so a null value is sent as "null". The header()
        // calls near the end replace any caller value for Connection, Content-Type or User-Agent.
        if(headers != null)
        {
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, String.valueOf(headers.get(key)));
            }
        }

        if (POST.equals(method) || PUT.equals(method) || DELETE.equals(method) || POST_COMPRESS.equals(method)) {
            // A prebuilt body takes priority, and formParams are then ignored. With both null no
            // body is built.
            if (null == requestBody && formParams != null) {
                // A form media type gives a urlencoded body. Any other type gives Gson JSON,
                // gzipped only for POST_COMPRESS.
                if (mediaType.equals(CONTENT_TYPE_FORM)) {
                    FormBody.Builder builder = new FormBody.Builder();
                    for (String key : formParams.keySet()) {
                        // String.valueOf turns a null value into the text "null".
                        builder.add(key, String.valueOf(formParams.get(key)));
                    }
                    requestBody = builder.build();
                } else {
                    String jsonData = GsonUtils.getGsson().toJson(formParams);
                    if (POST_COMPRESS.equals(method)) {
                        byte[] sendBytes = Utils.GZipCompress(jsonData);
                        requestBody = RequestBody.create(CONTENT_TYPE_JSON, sendBytes);
                    } else {
                        requestBody = RequestBody.create(CONTENT_TYPE_JSON, jsonData);
                    }
                }
            }

            if (POST_COMPRESS.equals(method)) {
                // This Content-Type is replaced further down by mediaType.toString(). For
                // POST_COMPRESS that is the JSON media type.
                requestBuilder.header("Content-Type", "application/json; charset=UTF-8");
                requestBuilder.header("Content-Encoding", "gzip");
                requestBuilder.header("Connection", "close");
                // POST_COMPRESS goes out as an ordinary POST method.
                requestBuilder.post(requestBody);
            } else if (POST.equals(method)) {
                // OkHttp requires a non-null body for POST. With neither a body nor params,
                // Request.Builder throws here.
                requestBuilder.post(requestBody);
            } else if (DELETE.equals(method)) {
                if (null != requestBody) {    // 无请求体时使用无参 delete
                    requestBuilder.delete(requestBody);
                } else {
                    requestBuilder.delete();
                }
            } else {
                // Only PUT reaches this branch, and it has the same non-null body requirement as
                // POST.
                requestBuilder.put(requestBody);
            }

            HttpUrl parseUrl = HttpUrl.parse(url);
            // An unparseable URL yields a null Call instead of an exception. HttpCallUtil.execute
            // ignores a null call, so no callback fires.
            if (null == parseUrl) {
                return null;
            }
            requestBuilder.url(parseUrl);
        } else {
            // With null or empty params the URL is used unchanged. For example, "h/p" with {x=1}
            // becomes "h/p?x=1".
            if (formParams != null && formParams.size() > 0) {
                if (url.indexOf("?") != -1) {
                    url = url + "&" + getUrlParamsByMap(formParams);
                } else {
                    url = url + "?" + getUrlParamsByMap(formParams);
                }
            }

            HttpUrl parseUrl = HttpUrl.parse(url);
            if (null == parseUrl) {
                return null;
            }
            requestBuilder.url(parseUrl);
            requestBuilder.get();
        }

        // header() replaces earlier values, so these win over caller headers with the same name.
        // GET requests also carry this Content-Type.
        requestBuilder.header("Connection", "close");
        requestBuilder.header("Content-Type", mediaType.toString());

        if (OkHttpClientContainer.userAgent != null && OkHttpClientContainer.userAgent.length() > 0) {
            requestBuilder.header("User-Agent", OkHttpClientContainer.userAgent);
        }
        Request request = requestBuilder.build();

        // A fresh OkHttpClient is built from the builder for every call.
        return getOkHttpBuilder(supportHttps).build().newCall(request);
    }

    /**
     * 将参数拼接为 URL 查询串
     *
     * @param map 参数
     * @return 形如 key=value&key=value 的字符串
     */
    public static String getUrlParamsByMap(Map<String, Object> map) {
        // A null or empty map gives "". For example, {a=1, b=x&y} gives "a=1&b=x%26y", in the
        // map's iteration order, with each value URL-encoded.
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + Uri.encode(String.valueOf(entry.getValue())));
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

}
