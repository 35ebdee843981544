/*
 * An OkHttp interceptor that logs each call through YrLogger at a level held in a volatile field,
 * so setLevel may change it from any thread. The request line, headers and body are logged before
 * proceeding. After the reply arrives, it logs the status, the final url, the elapsed time and the
 * headers, and the body only for text content types.
 */
package com.sybelio.network.interceptors;

import com.sybelio.logger.YrLogger;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs requests and replies through YrLogger: BASIC the request line and status, HEADERS also the
 * headers, BODY also text bodies.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private static final String TAG = "HttpLog";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private volatile Level mLevel = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        // Null is stored as NONE, so intercept never sees a null level.
        mLevel = level == null ? Level.NONE : level;
        return this;
    }

    public Level getLevel() {
        return mLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once per call, so a concurrent setLevel cannot mix levels within one call.
        Level level = mLevel;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        YrLogger.d(TAG, "--> " + request.method() + " " + request.url());
        if (level.ordinal() >= Level.HEADERS.ordinal()) {
            YrLogger.d(TAG, request.headers().toString());
        }
        RequestBody requestBody = request.body();
        if (level == Level.BODY && requestBody != null) {
            // Request bodies are logged whatever their content type and are always decoded as
            // UTF-8.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            YrLogger.d(TAG, buffer.readString(UTF8));
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds are divided down to milliseconds: 250,000,000 ns gives 250 ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        YrLogger.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (level.ordinal() >= Level.HEADERS.ordinal()) {
            YrLogger.d(TAG, response.headers().toString());
        }
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null && isText(body.contentType())) {
            BufferedSource source = body.source();
            // Buffers the whole body and reads a clone of the buffer, so the caller still receives
            // the full unread body.
            source.request(Long.MAX_VALUE);
            YrLogger.d(TAG, source.buffer().clone().readString(UTF8));
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype();
        // For example, application/json; charset=utf-8 has subtype json and counts as text, while
        // image/png does not.
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }
}
