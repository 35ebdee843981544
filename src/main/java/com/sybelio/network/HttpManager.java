package com.sybelio.network;

import com.sybelio.network.cookie.PersistentCookieJar;
import com.sybelio.network.https.UpdateCertManager;
import com.sybelio.network.interceptors.BaseResponseInterceptor;
import com.sybelio.network.interceptors.UserAgentInterceptor;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The OkHttp clients of the app. Every client keeps the session cookies (PersistentCookieJar),
 * sends the app's user agent and passes replies through BaseResponseInterceptor (410 and
 * certificate failures). Every client checks server certificates and hostnames with the
 * platform's defaults.
 */
public final class HttpManager {

    private static final long TIMEOUT_SECONDS = 30;

    private static OkHttpClient.Builder sHttpClientBuilder;
    private static OkHttpClient.Builder sNotHttpsClientBuilder;

    /**
     * The shared builder of the https client; changes (e.g. a proxy) apply to later requests.
     */
    public static synchronized OkHttpClient.Builder getHttpClient() {
        if (sHttpClientBuilder == null) {
            sHttpClientBuilder = initClient(null, UpdateCertManager.INSTANCE.isHttpsCert());
        }
        return sHttpClientBuilder;
    }

    /**
     * The shared builder of the "not https" client; it checks certificates like the https client.
     */
    public static synchronized OkHttpClient.Builder getNotHttpsClient() {
        if (sNotHttpsClientBuilder == null) {
            sNotHttpsClientBuilder = initClient(null, false);
        }
        return sNotHttpsClientBuilder;
    }

    /**
     * Forgets the shared builders, so the next request builds them with the current settings.
     */
    public static synchronized void resetClients() {
        sHttpClientBuilder = null;
        sNotHttpsClientBuilder = null;
    }

    public static OkHttpClient.Builder initClient() {
        return initClient(null, true);
    }

    /**
     * A new builder with the app's interceptors, plus the given ones; server certificates and
     * hostnames are checked whatever checkCertificate says.
     */
    public static OkHttpClient.Builder initClient(Set<Interceptor> interceptors, boolean checkCertificate) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(PersistentCookieJar.getsIntance())
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new BaseResponseInterceptor());
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        return builder;
    }

    public static OkHttpClient initOkClient(Set<Interceptor> interceptors) {
        return initClient(interceptors, UpdateCertManager.INSTANCE.isHttpsCert()).build();
    }

    public static OkHttpClient getOkHttpClient() {
        return getHttpClient().build();
    }

    public static Response execute(Request.Builder builder) throws IOException {
        return execute(builder, true);
    }

    /**
     * Runs the request on the calling thread, on the https client or, with https false, on the
     * "not https" client.
     */
    public static Response execute(Request.Builder builder, boolean https) throws IOException {
        OkHttpClient client = https ? getOkHttpClient() : getNotHttpsClient().build();
        return client.newCall(builder.build()).execute();
    }

    /**
     * Closes a reply body quietly; null is ignored.
     */
    public static void consumeContent(ResponseBody body) {
        if (body != null) {
            try {
                body.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private HttpManager() {
    }
}
