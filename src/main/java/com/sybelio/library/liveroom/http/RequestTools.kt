/*
 * Static facade that forwards every call to RequestHelper, passing the same 10000L final argument
 * each time and holding no state of its own. The configuration methods (setDebugLog, setUserAgent,
 * onDestory) pass straight through, so any call order RequestHelper needs applies here unchanged.
 * Request methods return RequestHelper's Call directly. The JSON-returning variants wrap the
 * caller's callback in an HttpCallback<String> adapter that parses the response text into a
 * JSONObject or JSONArray before handing it on.
 */
package com.sybelio.library.liveroom.http

import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

@kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper")
object RequestTools {

    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.setDebugLog()")
    @JvmStatic
    fun setDebugLog(log: Boolean) {
        RequestHelper.setDebugLog(log)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.setUserAgent()")
    @JvmStatic
    fun setUserAgent(ua: String?) {
        RequestHelper.setUserAgent(ua)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.onDestory()")
    @JvmStatic
    fun onDestory() {
        RequestHelper.onDestory()
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 post(url,jsonString,headers,callback)")
    @JvmStatic
    fun postJSONRecvString(url: String?, jsonString: String?, callback: HttpCallback<String>?): Call {
        // Headers are passed as null; only getCommonRecvString and the
        // post/get/put/delete/postGzip overloads further down accept caller headers.
        return RequestHelper.post(url, jsonString, null, callback, 10000L)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 post(url,jsonString,headers,callback)")
    @JvmStatic
    fun postJSONObjectRecvString(url: String?, jsonObject: JSONObject?, callback: HttpCallback<String>?): Call {
        // A null jsonObject becomes a null body string, which is forwarded to RequestHelper as is.
        val json = jsonObject?.toString()
        return RequestHelper.post(url, json, null, callback, 10000L)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 get(url,parameter,headers,callback)")
    @JvmStatic
    fun getCommonRecvJSONObject(url: String?, parameter: Map<String, Any>?, callback: HttpCallback<JSONObject>?): Call {
        // The adapter passes failures through unchanged. If callback is null, the request is still
        // sent but both outcomes are dropped.
        return RequestHelper.get(url, parameter, null, object : HttpCallback<String> {
            override fun onFailure(e: Exception) {
                callback?.onFailure(e)
            }

            override fun onSuccess(t: String) {
                // Throwable is caught around both the parse and the caller's onSuccess. A body
                // such as "ok" fails JSONObject parsing and is reported through onFailure as an
                // Exception whose cause is the parse error. An exception thrown inside the
                // caller's own onSuccess is also routed back to that callback's onFailure.
                try {
                    val json = JSONObject(t)
                    callback?.onSuccess(json)
                } catch (e: Throwable) {
                    callback?.onFailure(Exception(e))
                }
            }
        }, 10000L)
    }


    @kotlin.Deprecated(message = "即将废弃，替换方法 post(url,parameter,headers,callback)")
    @JvmOverloads
    @JvmStatic
    fun postCommonRecvJSONObject(url: String?, parameter: Map<String, Any>?, callback: HttpCallback<JSONObject>? = null): Call {
        return RequestHelper.post(url, parameter, null, object : HttpCallback<String> {
            override fun onFailure(e: Exception) {
                callback?.onFailure(e)
            }

            override fun onSuccess(t: String) {
                try {
                    val json = JSONObject(t)
                    callback?.onSuccess(json)
                } catch (e: Throwable) {
                    callback?.onFailure(Exception(e))
                }
            }
        }, 10000L)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 post(url,parameter,headers,callback)")
    @JvmStatic
    fun postCommonRecvString(url: String?, parameter: Map<String, String>, callback: HttpCallback<String>?): Call {
        // Looking up values with getValue cannot throw here, because every key comes from the same
        // map. The copy is a separate HashMap, so changes the caller makes to parameter afterwards
        // do not reach the forwarded map.
        val map = HashMap<String, String>()
        parameter.keys.forEach {
            map[it] = parameter.getValue(it)
        }
        return RequestHelper.post(url, map, null, callback, 10000L)
    }


    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.get(url,parameter,headers,callback)")
    @JvmStatic
    fun getCommonRecvJSONArray(url: String?, parameter: Map<String, Any>?, callback: HttpCallback<JSONArray>?): Call {
        return RequestHelper.get(url, parameter, null, object : HttpCallback<String> {
            override fun onFailure(e: Exception) {
                callback?.onFailure(e)
            }

            override fun onSuccess(t: String) {
                try {
                    // Same adapter as above, but it expects an array. An object body such as "{}"
                    // makes JSONArray throw, and the caller receives onFailure instead.
                    val json = JSONArray(t)
                    callback?.onSuccess(json)
                } catch (e: Throwable) {
                    callback?.onFailure(Exception(e))
                }
            }
        }, 10000L)
    }


    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.get(url,parameter,headers,callback)")
    @JvmStatic
    fun getCommonRecvString(
        url: String?,
        parameter: Map<String, Any>?,
        headers: Map<String, String>?,
        callback: HttpCallback<String>?
    ): Call {
        // Among the JSON/String-receiving legacy helpers, this is the only one that forwards
        // caller-supplied headers.
        return RequestHelper.get(url, parameter, headers, callback, 10000L)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.post(url, jsonString, headers, callback, 10000)")
    @JvmStatic
    fun post(
        url: String, jsonString: String?, headers: Map<String, String>? = null,
        callback: HttpCallback<String>?
    ): Call {
        return RequestHelper.post(url, jsonString, headers, callback, 10000L)
    }

    @JvmStatic
    fun post(url: String, jsonString: String?, headers: Map<String, String>? = null,https:Boolean,
             callback: HttpCallback<String>?
    ): Call {
        return RequestHelper.post(url, jsonString, headers,https, callback, 10000L)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.postGzip(url, jsonString, headers, callback, 10000)")
    @JvmStatic
    fun postGzip(
        url: String, jsonString: String?, headers: Map<String, String>? = null,
        callback: HttpCallback<String>?
    ): Call {
        // Same argument shape as post, but routed to RequestHelper.postGzip.
        return RequestHelper.postGzip(url, jsonString, headers, callback, 10000L)
    }

    @JvmStatic
    fun postGzip(
        url: String, jsonString: String?, headers: Map<String, String>? = null,https:Boolean,
        callback: HttpCallback<String>?
    ): Call {
        return RequestHelper.postGzip(url, jsonString, headers,https, callback, 10000L)
    }

    /**
     * The second argument, a bare null, fits both this Map overload and the String? overload, so
     * Kotlin reports the call as ambiguous. Callers must give the null an explicit type.
     */
    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.post(url, jsonString, headers, callback, 10000)")
    @JvmStatic
    fun post(
        url: String, parameter: Map<String, Any>?, headers: Map<String, String>? = null,
        callback: HttpCallback<String>? = null
    ): Call {
        return RequestHelper.post(url, parameter, headers, callback, 10000L)
    }

    @JvmStatic
    fun post(
        url: String, parameter: Map<String, Any>?, headers: Map<String, String>? = null,https:Boolean,
        callback: HttpCallback<String>? = null
    ): Call {
        return RequestHelper.post(url, parameter, headers,https, callback, 10000L)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.get(url, jsonString, headers, callback, 10000)")
    @JvmStatic
    fun get(
        url: String, parameter: Map<String, Any>?, headers: Map<String, String>? = null,
        callback: HttpCallback<String>? = null
    ): Call {
        return RequestHelper.get(url, parameter, headers, callback, 10000L)
    }

    @JvmStatic
    fun get(
        url: String, parameter: Map<String, Any>?, headers: Map<String, String>? = null,https: Boolean,
        callback: HttpCallback<String>? = null
    ): Call {
        // Non-deprecated get that adds the https flag, forwarded in the same position
        // RequestHelper.get receives it.
        return RequestHelper.get(url, parameter, headers,https, callback, 10000L)
    }


    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.delete(url, jsonString, headers, callback, 10000)")
    @JvmStatic
    fun delete(
        url: String, parameter: Map<String, Any>?, headers: Map<String, String>? = null,
        callback: HttpCallback<String>? = null
    ): Call {
        // Only a Map-parameter form of delete exists here, and there is no https variant of it.
        return RequestHelper.delete(url, parameter, headers, callback, 10000L)
    }

    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.put(url, jsonString, headers, callback, 10000)")
    @JvmStatic
    fun put(
        url: String, jsonString: String?, headers: Map<String, String>? = null,
        callback: HttpCallback<String>? = null
    ): Call {
        // Two put overloads follow, one taking a JSON string and one a parameter map. Both carry
        // the same null-ambiguity caveat as post.
        return RequestHelper.put(url, jsonString, headers, callback, 10000L)
    }


    @kotlin.Deprecated(message = "即将废弃，替换方法 RequestHelper.put(url, jsonString, headers, callback, 10000)")
    @JvmStatic
    fun put(
        url: String, parameter: Map<String, Any>?, headers: Map<String, String>? = null,
        callback: HttpCallback<String>? = null
    ): Call {
        return RequestHelper.put(url, parameter, headers, callback, 10000L)
    }
}
