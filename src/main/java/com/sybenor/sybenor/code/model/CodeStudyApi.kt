/*
 * Wraps each study-page endpoint in a method that fills a map of query parameters and passes it to
 * RequestUtils.requestBean, along with a path, a result class and GET. Each method returns the
 * RespBody from that call, which holds either a XueError or the parsed model. The methods keep no
 * state and may be called in any order. Every call passes true as the last flag, and its effect is
 * decided inside requestBean.
 */
package com.sybenor.sybenor.code.model

import com.sybelio.network.HttpUtils
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import java.io.Serializable

object CodeStudyApi {
    /** 获取课程列表 */
    fun fetchCourseList(): RespBody<XueError, Any?> {
        // Unlike the other methods, this call uses a full URL, sends an empty map and gives null
        // instead of a model class, so its result type is Any?.
        return RequestUtils.requestBean("https://api-doc.example/mock/507/app/dd/code/study/coures-list.vpage", HashMap<String, Serializable>(), null, HttpUtils.HttpMethod.HTTP_METHOD_GET,true)
    }
    /** 获取课程详情页信息 */
    fun fetchLessonDetail(segmentId: String,segmentLessonId: String): RespBody<XueError, CodeLessonDetail?> {
        // Values are typed Serializable to match requestBean's map, and the ids are put in
        // unchecked, so empty strings reach requestBean as they are.
        val params = HashMap<String, java.io.Serializable>()
        params["segmentId"] = segmentId
        params["segmentLessonId"] = segmentLessonId
        return RequestUtils.requestBean("/app/dd/code/study/lesson-detail.vpage", params, CodeLessonDetail::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET,true)
    }


    /** 获取课程详情 */
    fun fetchCourseDetail(targetSegmentId:String): RespBody<XueError, CodeCourseDetail?> {
        val params = HashMap<String, java.io.Serializable>()
        params["targetSegmentId"] = targetSegmentId
        return RequestUtils.requestBean("/app/dd/code/study/course-detail.vpage", params, CodeCourseDetail::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET,true)
    }

    /** 获取编程AP */
    fun fetchApCourse(): RespBody<XueError, CodeApCourse?> {
        // With no parameters, an empty map is passed rather than null.
        return RequestUtils.requestBean("/app/dd/code/study/ap-course.vpage", HashMap<String, Serializable>(), CodeApCourse::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET,true)
    }

    /** 获取赛考信息 */
    fun fetchSaiKao(): RespBody<XueError, CodeSaiKao?> {
        return RequestUtils.requestBean("/app/dd/code/study/saikao.vpage", HashMap<String, Serializable>(), CodeSaiKao::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET,true)
    }

    /** 获取课程大师信息 */
    fun fetchMasterInfo(segmentId: String): RespBody<XueError, MasterTeacherInfo?> {
        val params = HashMap<String, java.io.Serializable>()
        params["segmentId"] = segmentId
        return RequestUtils.requestBean("/app/dd/code/study/master-info.vpage", params, MasterTeacherInfo::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET,true)
    }

    /** 获取页面地址信息 */
    fun fetchViewUrl(segmentId: String,productId: String): RespBody<XueError, ViewUrlInfo?> {
        // Both ids go into one map, and checkChangeCourse below builds the same pair for a
        // different path.
        val params = HashMap<String, java.io.Serializable>()
        params["segmentId"] = segmentId
        params["productId"] = productId
        return RequestUtils.requestBean("/app/dd/code/study/view-url.vpage", params, ViewUrlInfo::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET,true)
    }


    /** 换课校验 */
    fun checkChangeCourse(segmentId: String,productId: String): RespBody<XueError, ChangeCourseCheckInfo?> {
        val params = HashMap<String, java.io.Serializable>()
        params["segmentId"] = segmentId
        params["productId"] = productId
        return RequestUtils.requestBean("/app/dd/code/study/change-course-check.vpage", params, ChangeCourseCheckInfo::class.java, HttpUtils.HttpMethod.HTTP_METHOD_GET,true)
    }

}
