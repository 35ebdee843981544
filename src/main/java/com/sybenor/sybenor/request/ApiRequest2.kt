/*
 * Sends an API request built from a parameter map and turns the JSON response into an object of a
 * given class, returning null on failure. Both public methods add shared parameters to the map,
 * build the URL and body through RequestUtils, send the request, then parse the returned string
 * with Gson. Network errors, an empty response and parse failures are each reported through
 * RequestErrorLogger. The methods differ only in where the shared parameters come from: request
 * uses the private addCommonParams, requestRaw uses RequestUtils.addCommonParams.
 */
package com.sybenor.sybenor.request

import com.sybelio.download.update.config.AppBaseLayoutConfig
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.network.HttpUtils
import com.sybelio.network.api.NetworkError
import com.sybelio.network.api.NetworkResponse
import com.sybelio.network.api.ResponseListener
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.NativeUtil
import com.sybelio.utils.Utils
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import okhttp3.RequestBody
import java.io.Serializable
import java.lang.reflect.Type

object ApiRequest2 {

    /**
     * The caller's map is changed in place before the body is built. The response string is the
     * return value of sendRequest, and the listener only logs network errors and ignores
     * completion.
     */
    fun <T> request(api: String, params: HashMap<String, Serializable>, clazz: Class<T>, method: HttpUtils.HttpMethod): T? {
        addCommonParams(params)

        val pair = RequestUtils.buildRequestBody(api, params, method, false)
        val requestUrl = pair.first as String?
        val requestBody = pair.second as RequestBody?
        val result = RequestUtils.sendRequest(requestUrl, method, object : ResponseListener<Any?> {
            override fun onApiError(networkError: NetworkError?) {
                // A null error is dropped without being logged.
                if(networkError == null) return
                RequestErrorLogger.logErrorWithInfo(
                    "${networkError.errorCode}${networkError.localizedMessage}",
                    "${api}"
                )
            }

            override fun onApiCompleted(networkResponse: NetworkResponse<Any?>?) {}
        }, requestBody, "")

        // A null response is treated as empty, so it is logged with an empty message and the API
        // name followed by the raw result.
        val resultString: String = result ?: ""
        if (resultString.isEmpty()) {
            RequestErrorLogger.logErrorWithInfo(
                "",
                "$api$result"
            )
        } else {
            try {
                // Class implements Type, so the cast hands Gson the target class, and any
                // Throwable while parsing is logged with its message before the method falls
                // through to null.
                val data = GsonUtils.getGsson().fromJson<T>(resultString, clazz as Type)
                return data
            } catch (e: Throwable) {
                e.printStackTrace()
                RequestErrorLogger.logErrorWithInfo(
                    "${e.message}",
                    "$api$result"
                )
            }
        }

        // Reached only when the response was empty or could not be parsed.
        return null
    }

    fun <T> requestRaw(api: String, params: HashMap<String, Serializable>, clazz: Class<T>, method: HttpUtils.HttpMethod): T? {
        RequestUtils.addCommonParams(params)

        val pair = RequestUtils.buildRequestBody(api, params, method, false)
        val requestUrl = pair.first as String?
        val requestBody = pair.second as RequestBody?
        val result = RequestUtils.sendRequest(requestUrl, method, object : ResponseListener<Any?> {
            override fun onApiError(networkError: NetworkError?) {
                if(networkError == null) return
                RequestErrorLogger.logErrorWithInfo(
                    "${networkError.errorCode}${networkError.localizedMessage}",
                    "${api}"
                )
            }

            override fun onApiCompleted(networkResponse: NetworkResponse<Any?>?) {}
        }, requestBody, "")

        val resultString: String = result ?: ""
        if (resultString.isEmpty()) {
            RequestErrorLogger.logErrorWithInfo(
                "",
                "$api$result"
            )
        } else {
            try {
                val data = GsonUtils.getGsson().fromJson<T>(resultString, clazz as Type)
                return data
            } catch (e: Throwable) {
                e.printStackTrace()
                RequestErrorLogger.logErrorWithInfo(
                    "${e.message}",
                    "$api$result"
                )
            }
        }

        return null
    }

    private fun addCommonParams(params: HashMap<String, Serializable>) {
        // 请求签名
        val decode = NativeUtil.md5(params.toString())
        params[""] = decode
        params[""] = "android"
        params[""] = Utils.getVersionName(
            ContextProvider.getApplicationContext()
        )
        // The channel is read from the application's manifest meta-data, and an empty or missing
        // value is stored as an empty string so the map always gets a value.
        val channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL")
        params["channel"] = if (Utils.isStringEmpty(channel)) "" else channel
        // The device identifier is added only while ConfigSharePreference.isShowLicence() returns
        // true.
        if (ConfigSharePreference.isShowLicence()) {
            val deviceInfo = DeviceInfoManager.getDeviceInfo()
            params[""] = deviceInfo.deviceId
        }
        params["app_product_id"] = AppBaseLayoutConfig.getProductId()
    }
}
