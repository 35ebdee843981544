/*
 * Fetches the course home page data with GET requests through RequestUtils and returns each
 * outcome as a RespBody of XueError. The task and recommend calls have RequestUtils map the body
 * straight onto a model class. The ad, free-course and work calls request an untyped result, turn
 * it back into a JSON string and parse it with Gson through a TypeToken. The object holds no
 * state, so its calls may run in any order.
 */
package com.sybenor.sybenor.course.home

import com.sybelio.network.HttpUtils
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.model.MainCourseAdData
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData
import com.sybenor.sybenor.course.model.MainCourseRecommendData
import com.sybenor.sybenor.course.model.MainCourseTaskData
import com.sybenor.sybenor.course.model.MainCourseWorkData
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import java.io.Serializable
import org.json.JSONArray

object MainCourseRepository {

    /**
     * 加载首页广告列表
     */
    fun fetchAdList(): RespBody<XueError, MainCourseAdData> {
        val params = HashMap<String, Serializable>()
        // Pad devices ask for the DC_PAD ad source; all others ask for DC_APP.
        params["adSourceType"] = if (TitleBarUtils.isPad()) "DC_PAD" else "DC_APP"
        // No bean class is passed here, so the raw result is parsed below.
        val result = RequestUtils.requestBean<Any>(
            "/app/dd/code/home/ad-list.vpage",
            params,
            null,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
        return try {
            val data = MainCourseAdData()
            // If result.result is not a JSONArray, the safe cast gives null, and Gson returns null
            // for a null string. In that case data.data ends up null and no exception is thrown.
            data.data = GsonUtils.getGsson()
                .fromJson((result.result as? JSONArray)?.toString(), AdListTypeToken().type)
            // The request's own error and success flag pass through, so a failed request still
            // yields a non-null data holder.
            RespBody(data, result.error, result.success)
        } catch (e: Throwable) {
            e.printStackTrace()
            val error = XueError()
            error.mErrorMessage = "json转换失败"
            RespBody(null, error, false)
        }
    }

    /**
     * RequestUtils maps the body directly onto MainCourseTaskData, sending an empty parameter map.
     */
    fun fetchTaskMsg(): RespBody<XueError, MainCourseTaskData> {
        return RequestUtils.requestBean(
            "/app/dd/code/home/task-msg.vpage",
            HashMap(),
            MainCourseTaskData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    /**
     * isDS picks the endpoint and the token. True uses the v1 new-product-list path with
     * FreeCourseListTypeToken; false uses the unversioned path with NewProductListTypeToken. Both
     * branches parse into the same Data type.
     */
    fun fetchFreeCourseList(isDS: Boolean): RespBody<XueError, MainCourseFreeCourseData> {
        if (isDS) {
            val result = RequestUtils.requestBean<Any>(
                "/app/dd/code/home/v1/new-product-list.vpage",
                HashMap(),
                null,
                HttpUtils.HttpMethod.HTTP_METHOD_GET
            )
            return try {
                val data = MainCourseFreeCourseData()
                data.data = GsonUtils.getGsson()
                    .fromJson(
                        (result.result as? JSONArray)?.toString(),
                        FreeCourseListTypeToken().type
                    )
                // The title comes from the request result, not from the parsed array.
                data.title = result.title
                RespBody(data, result.error, result.success)
            } catch (e: Throwable) {
                e.printStackTrace()
                val error = XueError()
                error.mErrorMessage = "json转换失败"
                RespBody(null, error, false)
            }
        } else {
            val result = RequestUtils.requestBean<Any>(
                "/app/dd/code/home/new-product-list.vpage",
                HashMap(),
                null,
                HttpUtils.HttpMethod.HTTP_METHOD_GET
            )
            return try {
                val data = MainCourseFreeCourseData()
                data.data = GsonUtils.getGsson()
                    .fromJson(
                        (result.result as? JSONArray)?.toString(),
                        NewProductListTypeToken().type
                    )
                data.title = result.title
                RespBody(data, result.error, result.success)
            } catch (e: Throwable) {
                e.printStackTrace()
                val error = XueError()
                error.mErrorMessage = "json转换失败"
                RespBody(null, error, false)
            }
        }
    }

    /**
     * Like fetchTaskMsg, this maps the long-product-list body directly onto
     * MainCourseRecommendData.
     */
    fun fetchRecommendList(): RespBody<XueError, MainCourseRecommendData> {
        return RequestUtils.requestBean(
            "/app/dd/code/home/long-product-list.vpage",
            HashMap(),
            MainCourseRecommendData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
    }

    /**
     * Follows the ad-list pattern with WorkListTypeToken, and also copies result.title onto the
     * data.
     */
    fun fetchWorkList(): RespBody<XueError, MainCourseWorkData> {
        val result = RequestUtils.requestBean<Any>(
            "/app/dd/code/home/work-show.vpage",
            HashMap(),
            null,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
        return try {
            val data = MainCourseWorkData()
            data.data = GsonUtils.getGsson()
                .fromJson((result.result as? JSONArray)?.toString(), WorkListTypeToken().type)
            data.title = result.title
            RespBody(data, result.error, result.success)
        } catch (e: Throwable) {
            e.printStackTrace()
            val error = XueError()
            error.mErrorMessage = "json转换失败"
            RespBody(null, error, false)
        }
    }

}
