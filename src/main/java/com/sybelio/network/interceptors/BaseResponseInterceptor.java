/*
 * Wraps every HTTP call and forwards the request down the chain. If the call fails with a TLS
 * handshake error, it sends a real-time log event with the URL and a trimmed error message. For
 * the upgrade endpoint on the host that matches the build environment, it also opens a certificate
 * guidance page, then rethrows the error. For a successful JSON response, it reads a copy of the
 * body without consuming it. When the body's "result" is "410", it opens an authentication page
 * filled with dialog text from that body. The response itself is returned unchanged.
 */
package com.sybelio.network.interceptors;

import com.sybelio.activity.DefaultAuthenticationActivity;
import com.sybelio.activity.DefaultCertErrorActivity;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.router.NavigationCallback;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.YQRouter;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

import org.json.JSONObject;

/**
 * 基础响应拦截器: 全局处理Https网络返回信息，根据请求类型和返回结果，对返回数据进行前置处理，返回错误处理打点。
 */
public class BaseResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {

            // Reporting is wrapped in its own try so that a failure while building the log payload
            // (JSONObject.put can throw) only prints a trace and never replaces the exception
            // rethrown below.
            try {
                // 处理 https 证书不合法错误
                if (e instanceof SSLHandshakeException) {
                    HashMap<String, Object> other = new HashMap<>();
                    JSONObject error = new JSONObject();
                    error.put("s0", request.url().toString());
                    String errorMsg = Utils.getMessageInfoFromThrowable(e);
                    if (!Utils.isStringEmpty(errorMsg)) {
                        // The message is capped at 200 characters: a 350-character message keeps
                        // characters 0 to 199, and a 40-character message is kept whole.
                        error.put("s1", errorMsg.substring(0, Math.min(200, errorMsg.length())));
                    }
                    other.put("etc", error);
                    LogHandlerManager.onEventRealTime("HttpsCert",
                            "HttpsCertError", other);
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }

            // 证书校验失败时跳转到证书校验页面进行引导
            if (e instanceof SSLHandshakeException) {
                // Guidance is shown only for upgrade-endpoint calls, and only when the host
                // matches the environment: production builds need the production host, other
                // builds need the test host.
                if (request.url().encodedPath().contains("/client/app3/upgrade") &&
                        ((BaseAppInfoConfig.isProd() && request.url().host().contains("prod-host.example")) ||
                                (!BaseAppInfoConfig.isProd() && request.url().host().contains("test-host.example")))) {
                    // The router first tries a page registered under the name "CertErrorPage". If
                    // no route has that name, onLost falls back to the built-in
                    // DefaultCertErrorActivity.
                    YQRouter.getIntance().build("CertErrorPage").navigation(null, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            //这里是跳转到真实证书提示的页面
                            YQRouter.getIntance().build(DefaultCertErrorActivity.class).navigation();
                        }

                        @Override
                        public void onArrival(Postcard postcard) {

                        }
                    });
                }
            }

            // The original exception is rethrown so the caller still sees the failed call; opening
            // the page does not recover the request.
            throw e;
        }

        // All body inspection sits inside a Throwable catch, so a body that is not a JSON object,
        // or any read problem, is only printed and the response is still returned.
        try {
            Charset UTF8 = Charset.forName("UTF-8");

            ResponseBody responseBody = response.body();

            // OkHttp reports -1 when the length is unknown, so only a declared length of zero
            // skips inspection.
            long contentLength = responseBody.contentLength();

            MediaType contentType = responseBody.contentType();

            Charset charset = UTF8;
            if (contentType != null) {
                try {
                    // The charset comes from the Content-Type header and defaults to UTF-8. If the
                    // charset is not supported, the response is returned without inspection.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException exc) {
                    return response;
                }
            }

            // This is a substring match, so a type such as "application/json; charset=utf-8" also
            // qualifies.
            if (contentLength != 0 && contentType != null && contentType.toString().contains("application/json")) {

                BufferedSource source;
                // 判断返回头是否是压缩类型数据
                if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                    // 进行解压
                    BufferedSource rawSource = responseBody.source();
                    // The whole compressed body is buffered first. GzipSource then inflates a
                    // clone of that buffer, so the compressed bytes the caller will read stay in
                    // place.
                    rawSource.request(Long.MAX_VALUE);
                    source = Okio.buffer(new GzipSource(rawSource.buffer().clone()));
                } else {
                    // 没有压缩
                    source = responseBody.source();
                }
                // This pulls the entire body into memory. On the uncompressed path it fills the
                // response's own source buffer, and that data stays readable downstream.
                source.request(Long.MAX_VALUE);

                // Reading from a clone leaves the original buffer full for whoever consumes the
                // body later.
                Buffer buffer = source.buffer().clone();

                // 获取原始返回数据
                String responseBodyString = buffer.readString(charset);

                // A body that is a JSON array or plain text throws here, and the outer catch
                // handles it.
                JSONObject responseBodyJson = new JSONObject(responseBodyString);

                // optString turns a numeric 410 into "410" and a missing key into "", so
                // {"result":410} matches the check below and a body without "result" never does.
                String resultCode = responseBodyJson.optString("result");
                String errorMsg = responseBodyJson.optString("message");

                //410 鉴权失败
                if (Utils.isStringEquals(resultCode, "410")) {

                    // The four dialog strings are copied from the body into route extras; any
                    // missing key becomes "".
                    YQRouter.getIntance().build("Authentication")
                            .withString("cancel_button", responseBodyJson.optString("cancel_button"))
                            .withString("ok_button", responseBodyJson.optString("ok_button"))
                            .withString("message", responseBodyJson.optString("message"))
                            .withString("ok_button_action", responseBodyJson.optString("ok_button_action"))
                            .navigation(null, new NavigationCallback() {
                                @Override
                                public void onFound(Postcard postcard) {

                                }

                                @Override
                                public void onLost(Postcard postcard) {
                                    // The fallback passes on the lost postcard's bundle, so
                                    // DefaultAuthenticationActivity receives the same four extras.
                                    YQRouter.getIntance().build(DefaultAuthenticationActivity.class).withBundle(postcard.getBundle()).navigation();
                                }

                                @Override
                                public void onArrival(Postcard postcard) {

                                }
                            });
                }
            }
        } catch (Throwable exception) {
            exception.printStackTrace();
        }

        return response;
    }
}
