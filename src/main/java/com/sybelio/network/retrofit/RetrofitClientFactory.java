/*
 * Builds Retrofit service proxies for calling external HTTP or HTTPS endpoints. The two shorter
 * overloads pass null for the call adapter factory and the interceptor set and delegate to the
 * four-argument version. That version builds a new Retrofit instance on every call, around an
 * OkHttp client from HttpManager, registers Gson and scalar converters, and returns the proxy for
 * the requested interface.
 */
package com.sybelio.network.retrofit;

import com.sybelio.network.HttpManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClientFactory {

    private static Map<String, Retrofit> map = new HashMap<>();

    /**
     * <pre>
     *  用于请求https或http协议的请求外部接口使用
     * </pre>
     * @param rxJavaCallAdapterFactory 配置rxjava时设置,可为null
     */
    public static <T> T createRetrofitClient(final Class<T> service, final String baseUrl, CallAdapter.Factory rxJavaCallAdapterFactory){
        return createRetrofitClient(service, baseUrl, rxJavaCallAdapterFactory, null);
    }


    /**
     * <pre>
     *  用于请求https或http协议的请求外部接口使用
     * </pre>

     * @param interceptorSet   添加okhttp拦截器
     * @param rxJavaCallAdapterFactory 配置rxjava时设置,可为null
     */
    public static <T> T createRetrofitClient(final Class<T> service, final String baseUrl, CallAdapter.Factory rxJavaCallAdapterFactory, Set<Interceptor> interceptorSet){
        Retrofit retrofit;
        // The branches differ only in the call adapter registration; without a factory, service
        // methods can use only Retrofit's built-in call adapters.
        if(rxJavaCallAdapterFactory == null) {
            retrofit = new Retrofit.Builder()
                    .client(HttpManager.initOkClient(interceptorSet))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .baseUrl(baseUrl)
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .client(HttpManager.initOkClient(interceptorSet))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .baseUrl(baseUrl)
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * <pre>
     * 不设置CallAdapter与拦截器时使用
     * </pre>
     * @param baseUrl 基本的http地址
     */
    public static <T> T createRetrofitClient(final Class<T> service, final String baseUrl){
        return createRetrofitClient(service, baseUrl, null);
    }



}
