/*
 * Builds the query parameters for three course endpoints and passes them to
 * RequestUtils.requestBean, which returns a RespBody typed with XueError and the requested bean
 * class. Each call creates its own parameter map, so the calls share no state and may run in any
 * order. The seasons and season-class calls use GET, while the knack call uses POST.
 */
package com.sybenor.sybenor.visitor.model

import com.sybelio.network.HttpUtils
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import java.io.Serializable

object VisitorCourseApi {

    /**
     * 课程-获取学期信息
     */
    fun fetchSeasons(): RespBody<XueError, VisitorCourseSeasonClassTabData> {
        // The seasons request adds no parameters, so this map is sent empty.
        val params = HashMap<String, Serializable>()
        return RequestUtils.requestBean<VisitorCourseSeasonClassTabData>("/app/index/seasons.vpage", params,
                VisitorCourseSeasonClassTabData::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET)
    }

    /*
     * 课程-获取该学期的课程数据
     */
    fun fetchSeasonClasses(season: String): RespBody<XueError, VisitorCourseSeasonClassData> {
        // Fixed values: the first page of three items, local and single-subject courses only, for
        // the season given.
        val params = HashMap<String, Serializable>()
        params["season"] = season
        params["page"] = 0 //获取第一页
        params["size"] = 3 //获取数量
        params["localCourse"] = true //是否本地课程
        params["querySingleSubject"] = true //是否查单科目课程
        return RequestUtils.requestBean<VisitorCourseSeasonClassData>("/app/index/season.vpage", params,
                VisitorCourseSeasonClassData::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET)
    }

    /**
     * 课程-首页大牛技巧
     */
    fun fetchMasterKnacks(): RespBody<XueError, VisitorCourseMasterKnackData> {
        val params = HashMap<String, Serializable>()
        // Asks the server for four knack items.
        params["size"] = 4
        return RequestUtils.requestBean<VisitorCourseMasterKnackData>("/app/index/masterKnack.vpage", params,
                VisitorCourseMasterKnackData::class.java, HttpUtils.HttpMethod.HTTP_METHOD_POST)
    }

}
