/*
 * Rebuilds each outgoing request with a User-Agent taken from YrConfig.sUserAngent, or a fixed
 * default when that is empty, plus "Connection: close", then proceeds with it.
 */
package com.sybelio.network.interceptors;

import com.sybelio.config.YrConfig;
import com.sybelio.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    private static final String USER_AGENT_DEFAULT = "ExampleApp/1.1 Android";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // If rebuilding throws, the trace is printed and the original request proceeds unchanged.
        try {
            String userAgent = Utils.isStringEmpty(YrConfig.sUserAngent) ? USER_AGENT_DEFAULT : YrConfig.sUserAngent;
            // header() replaces any existing value for the name instead of adding a second header.
            Request.Builder requestBuilder = request.newBuilder()
                    .header("User-Agent", userAgent)
                    .header("Connection", "close");
            request = requestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(request);
    }
}
