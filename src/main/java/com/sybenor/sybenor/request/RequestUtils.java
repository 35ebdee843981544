/*
 * Runs synchronous HTTP calls for the app's API and turns replies into typed results. requestBean
 * and requestJson go through executeRequest, which adds common signed parameters, builds a form,
 * multipart or query URL in buildRequestBody, and calls sendRequest. sendRequest runs performCall,
 * which executes through the shared OkHttp client and reads, and when needed gunzips, the body.
 * Failures travel two ways: sendRequest returns null or an empty string, while ApiResponseListener
 * writes the code and message into the XueError shared with requestBean. requestBean then parses
 * the string, decides success, and passes API errors to handleErrorResponse, which logs the user
 * out on token expiry codes.
 */
package com.sybenor.sybenor.request;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.HttpManager;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.IOUtils;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.helper.KickOffHelper;
import com.sybenor.sybenor.helper.UmengConfig;
import com.sybenor.sybenor.request.body.RawRespBody;
import com.sybenor.sybenor.request.body.RespBody;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.DeviceSecurityInfo;
import com.sybenor.sybenor.utils.YLogUtil;
import com.sybenor.sybenor.utils.NetUtils;
import com.sybenor.sybenor.utils.SecureDataUtil;
import com.sybenor.sybenor.utils.StringUtil;

import hugo.weaving.internal.Hugo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

public class RequestUtils {
    /**
     * Tag for request and response pairs, written only in the test environment.
     */
    private static final String logTagReqResp = "net_req_resp";
    /**
     * Tag for response-side traces such as HTTP method, status code and token expiry.
     */
    private static final String logTagResp = "net_resp";
    private static JoinPoint.StaticPart addCommonParamsStaticPart;

    static {
        // Runs once at class load so addCommonParams finds its static part ready.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RequestUtils.java", RequestUtils.class);
        addCommonParamsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addCommonParams", "com.sybenor.sybenor.request.RequestUtils", "java.util.HashMap", "params", "",
                        "void"), 75);
    }

    /**
     * Runs the parameter filling through Hugo's logAndExecute; the closure calls
     * addCommonParams_aroundBody0 with this same map, so a non-null map is filled in place.
     */
    public static void addCommonParams(HashMap<String, Serializable> params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addCommonParamsStaticPart, null, null, params);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {params, joinPoint};
            hugo.logAndExecute(new AddCommonParamsAdvice(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the common fields, then encrypts and signs. The order matters: sig is put after
     * signing, so it is not in the map that was signed, and the signature covers the values as
     * left by encryptFields. A null map is replaced by a local one the caller never sees, which is
     * why executeRequest replaces null before calling.
     */
    static final void addCommonParams_aroundBody0(HashMap<String, Serializable> params, JoinPoint joinPoint) {
        if (params == null) {
            params = new HashMap<>();
        }
        String token = LoginSessionManager.INSTANCE.getCachedToken();
        // The token key is present only when the session has a cached non-empty token.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("appid", "ddCoder");
        params.put("version", Utils.getVersionName(SybeNorApp.getInstance()));
        long time = System.currentTimeMillis();
        // Epoch milliseconds sent as a string, e.g. 12345 becomes "12345".
        params.put("timestamp", "" + time);
        params.put("channel", UmengConfig.getChannel());
        params.put("channelNum", "5E");
        // isPad is an Integer 1 or 0 while appType is a string, both taken from the same pad
        // check.
        params.put("isPad", TitleBarUtils.isPad(SybeNorApp.getInstance()) ? 1 : 0);
        params.put("appType", TitleBarUtils.isPad(SybeNorApp.getInstance()) ? "DC_PAD" : "DC_APP");

        // Device fields are added only when this flag is set; with it off the request carries no
        // device identifiers.
        if (ConfigSharePreference.isShowLicence()) {
            params.put("deviceid", DeviceInfoManager.getDeviceInfo().getDeviceId());
            params.put("device_id", DeviceSecurityInfo.DeviceSecurityCompanion.fetchAndroidId());
            String deviceName = DeviceInfoManager.getDeviceInfo().getDeviceName();
            // Spaces are stripped from the model, e.g. "Model X 2" becomes "ModelX2"; an empty or
            // null name sends an empty string.
            params.put("model", !TextUtils.isEmpty(deviceName) ? deviceName.replaceAll(" ", "") : "");
            params.put("os", DeviceInfoManager.getDeviceInfo().getAndroidVersion());
            params.put("net", NetUtils.getActiveNetworkType(SybeNorApp.getInstance()));
            params.put("osType", "android");

        }

        SecureDataUtil.encryptFields(params);
        String sign = SecureDataUtil.signParams(params);
        params.put("sig", sign);
    }


    /**
     * 普通请求
     */
    public static String executeRequest(final String api, XueError error, HashMap<String, Serializable> params,
                                        HttpUtils.HttpMethod method, boolean needPrefix) {
        // A null map is replaced before common params are added; a caller's non-null map is
        // modified in place and keeps the common and signed fields after the call.
        if (params == null) {
            params = new HashMap<String, Serializable>();
        }
        addCommonParams(params);
        String resp;
        Pair<String, ? extends RequestBody> pair = buildRequestBody(api, params, method, needPrefix);
        String url = pair.first;
        RequestBody body = pair.second;
        // The listener writes failures into error. The returned string is null when offline or
        // after an exception, empty on a non-200 status, and the body otherwise. No Cookie header
        // is sent because the cookie argument is empty.
        resp = sendRequest(url, method, new ApiResponseListener(error, api), body, "");

        // Params logged here already include the encrypted and signed common fields.
        if (EnvironmentConfig.isTestEnvironment()) {
            YLogUtil.logInfoWithTag(logTagReqResp, " request params = " + params);
            YLogUtil.logToFile(logTagReqResp, pair.first, resp);
        }
        return resp;
    }

    /**
     * Copies the reply's errorCode, info and errorData into error and returns that same object.
     * Codes 10030 and 10031 mark an expired token: the session is logged out and a kick-off dialog
     * is shown over the top activity. A message containing TOKEN is blanked, e.g. info "TOKEN
     * expired" becomes "", while other messages are kept.
     */
    private static XueError handleErrorResponse(String api, XueError error, RawRespBody respBody) {
        try {
            error.mErrorCode = respBody.errorCode;
            error.mErrorMessage = respBody.info;
            error.errorData = respBody.errorData;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (error.mErrorCode == 10030 || error.mErrorCode == 10031) {
            if (EnvironmentConfig.isTestEnvironment()) {
                ToastUtils.showNonEmpty("[TEST环境才提示]接口返回Token过期：" + api);
                YLogUtil.logDebugWithTag(logTagResp, "*********token timeout, api=" + api + ", body =" + respBody);
            }
            if (!TextUtils.isEmpty(error.mErrorMessage)) {
                if(error.mErrorMessage.contains("TOKEN")){
                    error.mErrorMessage = "";
                }
            }
            LoginSessionManager.INSTANCE.logout();
            KickOffHelper.INSTANCE.showKickOffDialog(ActivityStack.getInstance().getTopActivity());
            return error;
        }
        return error;
    }

    /**
     * 获取json数据
     *
     * @param api    请求接口
     * @param params 请求参数
     * @return 错误与解析后的json数据
     */
    public static Pair<XueError, JSONObject> requestJson(final String api, HashMap<String, Serializable> params, HttpUtils.HttpMethod method) {
        // A null dataClass makes parseResponse read the JSON by hand, so the result is the raw
        // data value; appHost is always prepended here.
        RespBody<XueError, JSONObject> respBody = requestBean(api, params, null, method, true);
        return Pair.create(respBody.error, respBody.result);
    }

    /**
     * 获取json数据
     *
     * @param api        请求接口
     * @param params     请求参数
     * @param needPrefix 是否需要拼接前缀
     * @return 错误与解析后的json数据
     */
    public static Pair<XueError, JSONObject> requestJson(final String api, HashMap<String, Serializable> params, HttpUtils.HttpMethod method, boolean needPrefix) {
        // With needPrefix false the api is used as a full URL, and any parsed reply counts as
        // success in requestBean.
        RespBody<XueError, JSONObject> respBody = requestBean(api, params, null, method, needPrefix);
        return Pair.create(respBody.error, respBody.result);
    }


    public static <T> RespBody<XueError, T> requestBean(final String api, HashMap<String, Serializable> params, Class<T> dataClass,
                                                        HttpUtils.HttpMethod method) {
        // Defaults needPrefix to true, so appHost is prepended and the reply must report success
        // true.
        return requestBean(api, params, dataClass, method, true);
    }

    public static <T> RespBody<XueError, T> requestBeanWithPrefix(final String api, HashMap<String, Serializable> params, Class<T> dataClass,
                                                                  HttpUtils.HttpMethod method, String prefix) {
        boolean isBlank = StringUtil.isBlank(prefix);
        String url = !isBlank ? (prefix + api) : api;
        return requestBean(url, params, dataClass, method, isBlank);
    }

    /**
     * 请求接口，并将json格式的字符串转换成相应的bean对象
     */
    public static <T> RespBody<XueError, T> requestBean(final String api, HashMap<String, Serializable> params, Class<T> dataClass,
                                                        HttpUtils.HttpMethod method, boolean needPrefix) {
        // Shared with the listener inside executeRequest, which may set its code before the
        // response is examined here.
        XueError error = new XueError();
        String resp = executeRequest(api, error, params, method, needPrefix);
        boolean success = false;
        T data = null;
        String title = null;

        // An empty reply means the request failed. The listener's code is kept only for 3006, the
        // SSL handshake case; any other code, such as 503 from an I/O failure, becomes 9999 with
        // the generic network message.
        if (Utils.isStringEmpty(resp)) {
            if (error.mErrorCode != 3006) {
                error.mErrorCode = 9999;
                error.mErrorMessage = "网络连接错误，请检查后重试";
            }
        } else {
            // 解析json数据
            RawRespBody<T> rawResp = parseResponse(api, resp, dataClass);

            // 解析异常，返回统一错误提示
            if (rawResp == null) {
                // 解析出错只能返回统一的错误码，需要重新给出对应的错误提示
                error.mErrorCode = 9999;
                error.mErrorMessage = "网络连接错误，请检查后重试";
            } else if ((rawResp.success != null && rawResp.success) || !needPrefix) {
                // 解析成功， 返回对应数据
                success = true;
                data = rawResp.data;
                title = rawResp.title;
                error = null;
            } else {
                // 接口错误，返回对应的错误对象
                error = handleErrorResponse(api, error, rawResp);
            }
        }

        // Reached on every path, so data may be null here.
        SecureDataUtil.maskSensitiveFields(data);
        // error is non-null whenever success is false, because only the success branch clears it.
        if (!success) {
            RequestErrorLogger.logErrorWithInfo("接口错误，包含success:false " + error.mErrorMessage, api + ">>>" + (resp != null ? resp : ""));
        }
        return new RespBody<>(data, error, success, title);
    }


    /**
     * Raw RespBody overload using an empty map and needPrefix true.
     */
    public static <T> RespBody requestBean(final String api, Class<T> dataClss, HttpUtils.HttpMethod method) {
        return requestBean(api, new HashMap<String, Serializable>(), dataClss, method, true);
    }

    public static <T> RespBody requestBean(final String api, Class<T> dataClss, HttpUtils.HttpMethod method, boolean needPrefix) {
        return requestBean(api, new HashMap<String, Serializable>(), dataClss, method, needPrefix);
    }

    /**
     * With a null type the fields are read by hand and data is stored as a JSONObject, else a
     * JSONArray, else null; a JSON error is logged and the partly filled, non-null object is still
     * returned, so requestBean treats it as a reply rather than a parse failure. With a type, Gson
     * builds RawRespBody<T>, and any Throwable leaves the result null, which requestBean maps to
     * 9999.
     */
    @SuppressWarnings("unchecked")
    private static <T> RawRespBody<T> parseResponse(String api, String response, Class<T> responseType) {
        RawRespBody<T> respBody = null;
        //如果是无固定格式的特殊json
        if (responseType == null) {
            respBody = new RawRespBody();
            try {
                JSONObject jb = new JSONObject(response);
                // optBoolean and optInt give false and 0 for a missing key, so a reply without
                // success reads as not successful.
                respBody.success = jb.optBoolean("success");
                respBody.title = jb.optString("title");

                JSONObject dataObj = jb.optJSONObject("data");
                if (dataObj != null) {
                    respBody.data = (T) dataObj;
                } else {
                    JSONArray dataArray = jb.optJSONArray("data");
                    respBody.data = (T) dataArray;
                }

                respBody.errorCode = jb.optInt("errorCode");
                respBody.info = jb.optString("info");
                respBody.errorData = jb.optJSONObject("errorData");
            } catch (Exception e) {
                RequestErrorLogger.logErrorWithInfo("json格式错误 " + e.getMessage(), api + ">>>" + response);
            }
        } else {//如果是有固定格式的标准json
            boolean errorFlag = false;
            String errorMessage = "";
            try {
                // The parameterized type gives Gson the generic argument, so data is built as
                // responseType.
                respBody = GsonUtils.getGsson().<RawRespBody<T>>fromJson(response,
                        new RawRespBody.ParameterizedTypeImpl(RawRespBody.class, new Class[]{responseType}));
            } catch (Throwable e) {
                e.printStackTrace();
                errorFlag = true;
                errorMessage = e.getMessage();
            }
            if (errorFlag) {
                RequestErrorLogger.logErrorWithInfo("Gson解析错误 " + errorMessage, api + ">>>" + response);
            }
        }
        return respBody;
    }

    private static String guessMimeType(File file) {
        // The extension comes from the path, e.g. /x/photo.jpg gives jpg and so image/jpeg.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        // MimeTypeMap returns null for an unknown or missing extension, so a generic type is used.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType != null ? mimeType : "application/octet-stream";
    }

    /**
     * Returns the final URL and a body. Any File value switches the whole request to a multipart
     * form where every entry becomes a part; otherwise POST puts entries in a URL-encoded form and
     * other methods append them to the query, with an empty form body returned alongside. The URL
     * is appHost + api when needPrefix is set, else api as given. Entries are added only when the
     * URL has a path and a non-blank authority, and HashMap order leaves field order unfixed.
     */
    public static Pair<String, ? extends RequestBody> buildRequestBody(final String api, HashMap<String, Serializable> params,
                                                                       HttpUtils.HttpMethod method, boolean needPrefix) {
        if (params == null) {
            params = new HashMap<String, Serializable>();
        }

        boolean haveFile = false;
        // One File value is enough; the scan stops at the first.
        Iterator<Map.Entry<String, Serializable>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Serializable> entry = iterator.next();
            if (entry.getValue() instanceof File) {
                haveFile = true;
                break;
            }
        }

        // 参数中含有文件时，使用MultipartBody构造请求body
        if (haveFile) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            Uri uri;
            if (needPrefix) {
                uri = Uri.parse(EnvironmentConfig.appHost + api);
            } else {
                uri = Uri.parse(api);
            }
            // 参数中存在文件时，需要用multi的方式上传文件参数
            if (uri != null && uri.getPath() != null && uri.getAuthority() != null
                    && uri.getAuthority().trim().length() != 0) {
                if (!params.isEmpty()) {
                    for (final Map.Entry<String, Serializable> entry : params.entrySet()) {
                        if (entry.getValue() instanceof File) {
                            final File file = (File) entry.getValue();
                            // A file part gets a MIME type from its extension plus the file's own
                            // name; other values go as String.valueOf text, e.g. Integer 1 as "1".
                            RequestBody body = RequestBody.create(MediaType.parse(guessMimeType(file)), file);
                            builder.addFormDataPart(entry.getKey(), file.getName(), body);
                        } else {
                            builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
            }
            return Pair.create(uri.toString(), builder.build());
        }

        FormBody.Builder urlEncodedFormEntityBuilder = new FormBody.Builder();
        Uri uri;
        if (needPrefix) {
            uri = Uri.parse(EnvironmentConfig.appHost + api);
        } else {
            uri = Uri.parse(api);
        }
        if (uri != null && uri.getPath() != null && uri.getAuthority() != null
                && uri.getAuthority().trim().length() != 0) {
            if (!params.isEmpty()) {
                for (Map.Entry<String, Serializable> entry : params.entrySet()) {
                    if (method == HttpUtils.HttpMethod.HTTP_METHOD_POST) {
                        addFormField(urlEncodedFormEntityBuilder, entry.getKey(), String.valueOf(entry.getValue()));
                    } else {
                        String value = String.valueOf(entry.getValue());
                        // Values blank after trimming are left out, e.g. " " is skipped while "0"
                        // is kept; each append rebuilds the Uri, so token "t" on /a gives
                        // /a?token=t.
                        if (value != null && value.trim().length() != 0) {
                            uri = uri.buildUpon().appendQueryParameter(entry.getKey(), value).build();
                        }
                    }
                }
            }
        }
        return Pair.create(uri.toString(), urlEncodedFormEntityBuilder.build());
    }

    // 向表单添加字段，添加失败时返回false
    private static boolean addFormField(FormBody.Builder builder, String key, String value) {
        if (builder == null || Utils.isStringEmpty(key) || value == null) {
            return false;
        }
        try {
            builder.add(key, value);
        } catch (UnsupportedOperationException ex) {
            return false;
        } catch (ClassCastException ex) {
            return false;
        } catch (IllegalArgumentException ex) {
            return false;
        }
        return true;
    }

    /**
     * Reports each outcome through both the listener and the return value: null with code 9999
     * when offline, null after an exception, an empty string on a non-200 status, and otherwise
     * the body, with onApiCompleted called only for a non-null body.
     */
    public static String sendRequest(String baseurl, HttpUtils.HttpMethod method, ResponseListener listener, RequestBody postBody, String cookie) {

        boolean result = NetworkUtils.isNetworkAvailable(com.sybenor.sybenor.SybeNorApp.getInstance());
        if (result != true) {
            if (listener != null) {
                listener.onApiError(new NetworkError("网络未连接，请检查后重试", 9999));
            }
            return null;
        }
        NetworkResponse networkResponse;
        try {
            // performCall throws NetworkError for non-200 HTTP codes but returns a response marked
            // 503 on an I/O failure; that case reaches the check below, is reported with code 503
            // and returns an empty string.
            networkResponse = performCall(method, baseurl, postBody, cookie);

            final int respCode = networkResponse.getStatusCode();
            if (respCode != 200) {
                if (listener != null) {
                    listener.onApiError(new NetworkError("服务器异常，请稍后重试(" + networkResponse + ")", respCode));
                }
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                // A NetworkError from performCall keeps its code, e.g. 3002 or 3006; any other
                // exception is wrapped with code 3001.
                if (e instanceof NetworkError) {
                    NetworkError networkError = (NetworkError) e;
                    listener.onApiError(networkError);
                } else {
                    NetworkError networkError = new NetworkError(e.getMessage(), 3001);
                    listener.onApiError(networkError);
                }

            }
            return null;
        }

        String resp = null;
        if (listener != null) {
            resp = networkResponse.getData();
            if (resp == null) {
                NetworkError error = new NetworkError("服务器异常，请稍后重试", 9999);
                listener.onApiError(error);
            } else {
                listener.onApiCompleted(networkResponse);
            }
        }
        return resp;

    }

    /**
     * Builds and executes the request synchronously and maps failures to NetworkError codes: the
     * HTTP status for non-200 replies, 3002 for IllegalArgumentException, 3006 for an SSL
     * handshake failure and 3001 for others. A plain IOException returns a response marked 503
     * instead of throwing.
     */
    private static NetworkResponse performCall(HttpUtils.HttpMethod method, String url, RequestBody postBody, String cookie)
            throws Exception {
        try {

            Request.Builder requestBuilder = null;
            switch (method) {
                case HTTP_METHOD_GET: {
                    requestBuilder = new Request.Builder()
                            .url(url);
                    // Each request asks the server to close the connection after the reply.
                    requestBuilder.header("Connection", "close");
                    break;
                }
                case HTTP_METHOD_POST: {
                    requestBuilder = new Request.Builder()
                            .url(url);
                    requestBuilder.header("Connection", "close");
                    // Only POST attaches postBody; for GET the fields travel in the URL and the
                    // empty form body is not used.
                    requestBuilder.post(postBody);
                    break;
                }
                default:
                    requestBuilder = new Request.Builder();
                    break;
            }

            if (!Utils.isStringEmpty(cookie)) {
                requestBuilder.header("Cookie", cookie);
            }
            Response response = execute2(HttpManager.getOkHttpClient(), requestBuilder);
            final int respCode = response.code();

            HashMap<String, String> extraData = new HashMap<String, String>();
            YLogUtil.logInfoWithTag(logTagResp, "HTTP METHOD：" + method.getValue());
            YLogUtil.logInfoWithTag(logTagResp, "HTTP respCode：" + respCode);
            if (respCode != 200) {
                // 503 and 504 also show a toast; the response is closed before throwing because
                // its body is never read on this path.
                if (respCode == 503) {
                    ToastUtils.showNonEmpty("错误码 503:该服务不可用");
                } else if (respCode == 504) {
                    ToastUtils.showNonEmpty("错误码 504:网关超时");
                }
                response.close();
                throw new NetworkError(response.toString(), respCode);
            }

            String strResponse = readResponseBody(response, url);
            return new NetworkResponse(strResponse, extraData);
        } catch (NetworkError e) {
            // Caught first and rethrown unchanged, so the generic Exception handler below does not
            // rewrap it with code 3001.
            throw e;
        } catch (IllegalArgumentException ex) {
            YLogUtil.logInfoWithTag(logTagResp, ex.getMessage());
            ex.printStackTrace();
            NetworkError error = new NetworkError(ex.getMessage(), 3002);
            throw error;
        } catch (SSLHandshakeException e) {
            // Must precede the IOException handler, since SSLHandshakeException is a subclass of
            // IOException; 3006 is the code requestBean keeps on an empty reply.
            e.printStackTrace();
            NetworkError error = new NetworkError("网络异常，请检查后重试", 3006);
            throw error;
        } catch (IOException exIO) {
            // I/O failures, including those rethrown by readResponseBody, become a response marked
            // 503 rather than an exception, so sendRequest reports them as a server status.
            YLogUtil.logInfoWithTag(logTagResp, exIO.getMessage());
            exIO.printStackTrace();
            return new NetworkResponse(503, "", null, null, false);
        } catch (Exception e) {
            e.printStackTrace();
            NetworkError error = new NetworkError(e.getMessage(), 3001);
            throw error;
        }
    }


    /**
     * Runs the call on the calling thread and blocks until the reply arrives; the returned
     * response belongs to the caller.
     */
    public static Response execute2(OkHttpClient httpClient, Request.Builder requestBuilder) throws IOException {

        Response response = httpClient.newCall(requestBuilder.build()).execute();
        return response;

    }


    /**
     * Passes all headers to YrCookieManager as a JSON array of [name, value] pairs along with the
     * URL, then reads the body as a string. The body is gunzipped only when the headers say gzip
     * and the stream starts with the gzip magic number.
     */
    private static String readResponseBody(Response response, String url) throws IOException {
        ResponseBody entity = null;
        InputStream is = null;
        boolean isGzipEncoded = false;
        Headers headers = response.headers();
        JSONArray headerArray = new JSONArray();
        if (headers != null) {
            for (int i = 0; i < headers.size(); i++) {
                try {
                    JSONArray headArray = new JSONArray();
                    String key = headers.name(i);
                    String value = headers.value(i);
                    headArray.put(0, key);
                    headArray.put(1, value);
                    // One gzip Content-Encoding header is enough; name and value match ignoring
                    // case.
                    if (!isGzipEncoded && !Utils.isStringEmpty(key) && !Utils.isStringEmpty(value)) {
                        if (key.equalsIgnoreCase("Content-Encoding")
                                && value.equalsIgnoreCase("gzip")) {
                            isGzipEncoded = true;
                        }
                    }
                    headerArray.put(headArray);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        YrCookieManager.processHttpHeader(headerArray.toString(), url);
        entity = response.body();
        try {
            is = entity.byteStream();
            BufferedInputStream bi = new BufferedInputStream(is);

            // 用于判断是否是GZIP格式
            bi.mark(2);
            int magic = 0;
            byte[] buf = new byte[2];
            int len = bi.read(buf);
            bi.reset();
            // The first two bytes are peeked and reset, then combined low byte first: bytes 0x1f,
            // 0x8b give 0x8b1f, which equals GZIP_MAGIC. A body shorter than two bytes leaves a
            // zero in buf, so it never matches and is read as is.
            magic = (buf[0] & 0xff) | ((buf[1] & 0xff) << 8);
            if (isGzipEncoded && len != -1 && magic == GZIPInputStream.GZIP_MAGIC) {
                is = new GZIPInputStream(bi);
            } else {
                is = bi;
            }

            return Utils.convertStreamToString(is);
        } catch (IllegalStateException ex) {
            // Read failures are rethrown as plain IOException, which performCall turns into a 503
            // response.
            throw new IOException(ex.getMessage());
        } catch (IOException ex) {
            throw new IOException(ex.getMessage());
        } finally {
            // The body is consumed and the stream closed on every path, including after a
            // successful read.
            HttpManager.consumeContent(entity);
            IOUtils.closeStream(is);
        }
    }

    // 在不声明受检异常的情况下重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked Throwable from
        // logAndExecute passes through unwrapped; the RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }

}
