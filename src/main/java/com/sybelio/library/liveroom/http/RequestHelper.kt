/*
 * Offers a static facade for sending HTTP requests. Every request method asks the single shared
 * OkHttpClientContainer to build an okhttp3 Call for its verb and body style: JSON, gzipped JSON,
 * form fields or parameters. It then hands that Call, the callback, the String result type and the
 * timeout to HttpTimeoutCall.default.execute and returns the same Call to the caller. Overloads
 * differ only in whether they forward an https flag to the builder and a mainThread flag to
 * execute. Two private fields cache a one-time reflection check, and a helper turns a map into a
 * key=value parameter string.
 */
package com.sybelio.library.liveroom.http

import android.annotation.SuppressLint
import com.sybelio.library.liveroom.http.call.HttpTimeoutCall
import com.sybelio.library.liveroom.http.call.OkHttpClientContainer
import okhttp3.Call

/**
 * 对外提供的接口类
 */
@SuppressLint("StaticFieldLeak")
object RequestHelper {
    /**
     * One container instance builds the Call for every request method in this object. It is
     * public, so code elsewhere can reach the same builder.
     */
    val containerApi = OkHttpClientContainer()

    /**
     * Goes through OkHttpClientContainer's class-level setter rather than through containerApi, so
     * the flag is not tied to this one instance.
     */
    @JvmStatic
    fun setDebugLog(log: Boolean) {
        OkHttpClientContainer.setDebugLog(log)
    }

    /**
     * Also goes to the class-level setter. A null ua is passed on unchanged, and what null means
     * is left to the container.
     */
    @JvmStatic
    fun setUserAgent(ua: String?){
        OkHttpClientContainer.setUserAgent(ua)
    }

    /**
     * Records whether the lookup has already run. The answer in the next field is meaningful only
     * once this is true.
     */
    private var httpManagerNotHttpsMethodExistsCheck = false
    private var httpManagerNotHttpsMethodExists = false

    /**
     * 检查 com.sybelio.network.HttpManager 是否存在 getNotHttpsClient() 方法，结果只检查一次后缓存
     */
    @JvmStatic
    fun checkHttpManagerNotHttpsMethod(): Boolean {
        // Once a lookup has run, later calls return the stored answer without using reflection
        // again, whether that answer was true or false.
        if (httpManagerNotHttpsMethodExistsCheck) {
            return httpManagerNotHttpsMethodExists
        }
        // Class.forName throws if the class is missing, and getMethod throws if no public
        // no-argument method of that name exists. Reaching the comparison therefore means the
        // method was found, and the result is true.
        try {
            httpManagerNotHttpsMethodExists =
                Class.forName("com.sybelio.network.HttpManager")?.getMethod("getNotHttpsClient") != null
        } catch (e: Throwable) {
            // Catching Throwable turns any lookup failure, including a missing class, into false.
            httpManagerNotHttpsMethodExists = false
        }
        // This is set after both the success path and the failure path, so a failed lookup is
        // never retried.
        httpManagerNotHttpsMethodExistsCheck = true
        return httpManagerNotHttpsMethodExists
    }

    @JvmStatic
    fun post(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>?, timeout: Long = 30_000
    ): Call {
        // The Call is built before execute receives it, and the same object is returned, so the
        // caller can cancel it through okhttp3.Call.
        val call = containerApi.buildPostJsonCall(url, jsonString, headers)
        // No mainThread argument is passed, so execute falls back to its own default for that
        // parameter.
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    /**
     * Same as the previous overload, except that mainThread is forwarded to execute as the
     * argument after timeout.
     */
    @JvmStatic
    fun post(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>?, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostJsonCall(url, jsonString, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    @JvmStatic
    fun post(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, https: Boolean, callback: HttpCallback<String>?, timeout: Long = 30_000
    ): Call {
        // https is forwarded to the builder. Overloads without it leave the builder's own default
        // in place.
        val call = containerApi.buildPostJsonCall(url, jsonString, headers, https)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun post(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, https: Boolean, callback: HttpCallback<String>?, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostJsonCall(url, jsonString, headers, https)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    /**
     * Uses buildPostGzipJsonCall instead of buildPostJsonCall. The execute call is the same as in
     * the plain JSON post.
     */
    @JvmStatic
    fun postGzip(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>?, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostGzipJsonCall(url, jsonString, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    /**
     * 无日志打印的 gzip post 请求
     */
    @JvmStatic
    fun postGzipNoLog(
            url: String?, jsonString: String?,
            headers: Map<String, String>? = null, callback: HttpCallback<String>?, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostGzipJsonCall(url, jsonString, headers)
        // Passes true in the position where other overloads pass mainThread, plus a sixth
        // argument, false, that no other method here sends. That extra argument is the only
        // difference from the matching postGzip overload.
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, true, false)
        return call
    }

    /**
     * The gzip variants mirror the JSON post set: with or without mainThread, and with or without
     * https.
     */
    @JvmStatic
    fun postGzip(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>?, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostGzipJsonCall(url, jsonString, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    @JvmStatic
    fun postGzip(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, https: Boolean, callback: HttpCallback<String>?, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostGzipJsonCall(url, jsonString, headers, https)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun postGzip(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, https: Boolean, callback: HttpCallback<String>?, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostGzipJsonCall(url, jsonString, headers, https)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    /**
     * Told apart from the JSON post overloads only by the type of the second argument. A bare null
     * there matches both String? and Map<String, Any>?, so Kotlin will not compile it without a
     * cast. Unlike the JSON overloads, callback can be left out here and defaults to null.
     */
    @JvmStatic
    fun post(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostFormCall(url, parameter, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun post(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostFormCall(url, parameter, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    @JvmStatic
    fun post(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, https: Boolean, callback: HttpCallback<String>? = null, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostFormCall(url, parameter, headers, https)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun post(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, https: Boolean, callback: HttpCallback<String>? = null, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPostFormCall(url, parameter, headers, https)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    /**
     * The parameter map goes to buildGetCall as it is. How it ends up in the URL is decided by the
     * container.
     */
    @JvmStatic
    fun get(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildGetCall(url, parameter, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun get(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildGetCall(url, parameter, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    @JvmStatic
    fun get(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, https: Boolean, callback: HttpCallback<String>? = null, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildGetCall(url, parameter, headers, https)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun get(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, https: Boolean, callback: HttpCallback<String>? = null, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildGetCall(url, parameter, headers, https)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    /**
     * Only two delete overloads exist, and neither takes an https flag.
     */
    @JvmStatic
    fun delete(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildDeleteCall(url, parameter, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun delete(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildDeleteCall(url, parameter, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    /**
     * put has a JSON-string pair and a map pair of overloads. Like delete, none of them takes an
     * https flag.
     */
    @JvmStatic
    fun put(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPutJsonCall(url, jsonString, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun put(
        url: String?, jsonString: String?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPutJsonCall(url, jsonString, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    @JvmStatic
    fun put(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPutFormCall(url, parameter, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout)
        return call
    }

    @JvmStatic
    fun put(
        url: String?, parameter: Map<String, Any>?,
        headers: Map<String, String>? = null, callback: HttpCallback<String>? = null, mainThread: Boolean, timeout: Long = 30_000
    ): Call {
        val call = containerApi.buildPutFormCall(url, parameter, headers)
        HttpTimeoutCall.default.execute(call, callback, String::class.java, timeout, mainThread)
        return call
    }

    @JvmStatic
    fun onDestory() {
    }

    /**
     * 将 map 拼接为 key=value&key=value 形式的参数串，值通过字符串拼接转为字符串
     */
    @JvmStatic
    fun getUrlParamsByMap(map: Map<String, Any>?): String {
        // Starts as the empty string, so a null map returns "" without building anything.
        var params = ""
        if (map == null) {
            return params
        }
        try {
            val sb = StringBuffer()
            for (entry in map.entries) {
                if (entry is Map.Entry<*, *>) {
                    // Key and value are joined by string concatenation with no escaping, so a null
                    // value becomes the text null. Entries appear in the map's iteration order.
                    sb.append(entry.key.toString() + "" + "=" + entry.value).append("&")
                }
            }
            params = sb.toString()
            // Trims the single trailing separator. For example, {a=1, b=x} builds a=1&b=x& and
            // returns a=1&b=x, while an empty map builds an empty buffer and returns "".
            if (params.endsWith("&")) {
                params = params.substring(0, params.length - 1)
            }
        } catch (t: Throwable) {
            // Any exception raised while building is printed and reported as an empty string, the
            // same result as a null map.
            t.printStackTrace()
            return ""
        }
        return params
    }
}
