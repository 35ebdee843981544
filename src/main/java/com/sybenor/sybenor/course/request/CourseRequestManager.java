/*
 * Builds the HTTP requests behind the course home page and its lists, banners, tabs, pop-ups and
 * order creation, and returns the parsed server replies. Each static method fills a HashMap of
 * named parameters, picks an endpoint path, a response class and GET or POST, and hands them to
 * RequestUtils.requestBean, whose RespBody carries either a result or an XueError. Optional inputs
 * are left out of the map when empty or negative, so the server falls back to its own defaults. A
 * few methods reshape the reply before returning it: the season and public course lists become
 * pageable list bodies whose next-page token is the current page plus one, getUserTag maps a raw
 * string onto a user tag, and getLiteracyContentList converts the raw result into a typed list.
 * The class keeps no fields, so calls share no state and need no set order.
 */
package com.sybenor.sybenor.course.request;

import android.text.TextUtils;

import com.sybelio.network.HttpUtils;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.alert.body.PushAdResponse;
import com.sybenor.sybenor.course.alert.LivingEntranceCheckRespBody;
import com.sybenor.sybenor.course.allstudy.CourseAllStudyBody;
import com.sybenor.sybenor.course.body.CourseLiteracyCourseData;
import com.sybenor.sybenor.course.body.GradeListResponse;
import com.sybenor.sybenor.course.body.PreLoadKeyResponse;
import com.sybenor.sybenor.course.body.SelectTabResp;
import com.sybenor.sybenor.course.config.UserTagResponse;
import com.sybenor.sybenor.course.freevideo.FreeVideoCourseResponse;
import com.sybenor.sybenor.course.jingang.MainKingKongADResponse;
import com.sybenor.sybenor.course.jingang.ParentConfigResponse;
import com.sybenor.sybenor.course.jingang.ParentUserTypeResponse;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.list.body.CouponDialogShowResponse;
import com.sybenor.sybenor.course.list.body.CourseListResponse_2_0;
import com.sybenor.sybenor.course.list.body.CourseTopicResponse;
import com.sybenor.sybenor.course.list.body.DiscountResponseBody;
import com.sybenor.sybenor.course.list.body.ExperienceCourseResponse;
import com.sybenor.sybenor.course.list.body.ExperienceLiveResponse;
import com.sybenor.sybenor.course.list.body.ExperiencePlayBackResponse;
import com.sybenor.sybenor.course.list.body.ValueBoxResponse;
import com.sybenor.sybenor.course.list.drainage_skill_course.DrainageSkillResponse;
import com.sybenor.sybenor.course.list.drainage_skill_course.OrderDrainageSkillResponse;
import com.sybenor.sybenor.course.list.recommend.HotSigUpResponse;
import com.sybenor.sybenor.course.list.recommend.NewUserResponse;
import com.sybenor.sybenor.course.list.recommend.OriginalrenewalDataResponse;
import com.sybenor.sybenor.course.list.recommend.ResubmitResponse;
import com.sybenor.sybenor.course.list.season_course.SeasonClassResponse;
import com.sybenor.sybenor.course.list.season_course.SeasonListBody;
import com.sybenor.sybenor.course.masterknack.MasterKnackResponseBody;
import com.sybenor.sybenor.course.masterlesson.MasterLessonsResponse;
import com.sybenor.sybenor.course.more_list.body.GradeListByScreenResponse;
import com.sybenor.sybenor.course.newuserpreferential.NewUserPreferentialResponse;
import com.sybenor.sybenor.course.shoppingcar.ShoppingCarCheckRespBody;
import com.sybenor.sybenor.course.special.SpecialCourseResponse;
import com.sybenor.sybenor.course.trial.TrialCourseResponse;
import com.sybenor.sybenor.course.utils.GradeUtils;
import com.sybenor.sybenor.request.XueError;
import com.sybenor.sybenor.request.body.ListRespBody;
import com.sybenor.sybenor.request.body.RespBody;
import com.sybenor.sybenor.request.body.RespListBody;
import com.sybenor.sybenor.request.RequestUtils;

import java.io.Serializable;
import java.util.HashMap;

import hugo.weaving.DebugLog;
import kotlin.jvm.JvmStatic;

/**
 * Has only static request methods and no fields. Each call builds its own parameter map, so
 * concurrent calls do not touch each other's parameters.
 */
public final class CourseRequestManager {

    /**
     * @param grade 年级
     */
    public static RespBody<XueError, CourseTopicResponse> getCourseTopic(String grade, int page_index, int page_size) {
        // A fresh map per call. The keys put here become the request parameter names, so renaming
        // a key changes what the server receives.
        HashMap<String, Serializable> params = new HashMap<>();

        //获取专题课程时，传参page传0或者不传
        if (page_index >= 0) {
            // A negative page_index leaves out the page key entirely rather than sending a
            // negative number; for example, page_index -1 sends only size and grade.
            params.put("page", page_index);
        }

        // Size is checked on its own, separately from page, so (grade, -1, 10) still sends size=10
        // and grade without a page.
        if (page_size >= 0) {
            params.put("size", page_size);
        }

        // Grade is put unconditionally, with no emptiness check like the optional keys have.
        params.put("grade", grade);

        // GET request. The reply body is parsed into CourseTopicResponse and wrapped with any
        // error in the returned RespBody.
        return RequestUtils.requestBean("/app/index/special.vpage", params, CourseTopicResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * @param grade 年级
     */
    public static RespBody<XueError, SpecialCourseResponse> getSpecialProject(String grade, int page_index, int page_size) {
        HashMap<String, Serializable> params = new HashMap<>();

        //获取专题课程时，传参page传0或者不传
        if (page_index >= 0) {
            // Here size is tied to page: a negative page_index drops both keys, so (grade, -1, 20)
            // sends only grade, unlike getCourseTopic which would still send size.
            params.put("page", page_index);
            // Size is sent as given once page_index passes the check, even if it is negative.
            params.put("size", page_size);
        }

        params.put("grade", grade);

        return RequestUtils.requestBean("/app/index/v2/specialProject.vpage", params, SpecialCourseResponse.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 联报学习卡列表
     *
     * @param grade       年级
     * @param subject     科目
     * @param bookVersion 教材版本
     * @param page_index  页码
     * @param page_size   返回的课程数量
     */
    public static RespBody<XueError, ValueBoxResponse> getJointCourses(String grade, String subject, String bookVersion, int page_index, int page_size) {
        HashMap<String, Serializable> params = new HashMap<>();
        // Page and size go together: a negative page_index leaves both out and lets the server
        // choose its own paging.
        if (page_index >= 0) {
            params.put("page", page_index);
            params.put("size", page_size);
        }
        params.put("grade", grade);
        // TextUtils.isEmpty is true for null and for a zero-length string, so either value leaves
        // the subject filter off.
        if (!TextUtils.isEmpty(subject)) {
            params.put("subject", subject);
        }
        // The book version filter follows the same rule as subject: it is sent only when it is
        // non-empty.
        if (!TextUtils.isEmpty(bookVersion)) {
            params.put("bookVersion", bookVersion);
        }
        // Same endpoint and response type as getJointCoursesBySubject. The two methods differ only
        // in which keys they may send.
        return RequestUtils.requestBean("/app/index/joint.vpage", params, ValueBoxResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * @param grade      年级
     * @param subject    科目
     * @param page_index 页码
     * @param page_size  返回的课程数量
     */
    public static RespBody<XueError, ValueBoxResponse> getJointCoursesBySubject(String grade, String subject, int page_index, int page_size) {
        HashMap<String, Serializable> params = new HashMap<>();
        // Unlike getJointCourses, page and size are checked separately, so a negative page alone
        // still lets size through.
        if (page_index >= 0) {
            params.put("page", page_index);
        }
        if (page_size >= 0) {
            params.put("size", page_size);
        }
        // An empty subject drops the key, so the request falls back to grade-level results.
        if (!TextUtils.isEmpty(subject)) {
            params.put("subject", subject);
        }
        params.put("grade", grade);
        // Never sends bookVersion, so callers needing a textbook filter must use getJointCourses.
        return RequestUtils.requestBean("/app/index/joint.vpage", params, ValueBoxResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 获取家长配置
     *
     * @return ParentConfigResponse
     */
    @DebugLog
    public static RespBody<XueError, ParentConfigResponse> parentConfig() {
        // Sends an empty parameter map by GET. Hugo's @DebugLog on this method logs its call and
        // result in debug builds.
        return RequestUtils.requestBean("/app/common/parent/config.vpage", new HashMap<>(), ParentConfigResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // NoArgClosure reaches parentConfig under this name.
    static RespBody<XueError, ParentConfigResponse> fetchParentConfig(org.aspectj.lang.JoinPoint joinPoint) { return parentConfig(); }

    /**
     * 获取用户推广身份信息
     */
    @JvmStatic
    public static RespBody<XueError, ParentUserTypeResponse> getParentUserType() {
        // Uses the requestBean overload that takes no parameter map, so only the path, response
        // class and method go out.
        return RequestUtils.requestBean("/app/index/userType.vpage", ParentUserTypeResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * @param grade 年级
     */
    @DebugLog
    public static RespBody<XueError, MainKingKongADResponse> getMainKingKongAD(String grade) {
        // Sends only the grade key.
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("grade", grade);
        // The reply is parsed as MainKingKongADResponse; any failure comes back in the error side
        // of the RespBody, not as a thrown result.
        return RequestUtils.requestBean("/app/index/v2/serverTimeAds.vpage", params, MainKingKongADResponse.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // ClosureTwoArgs reaches getMainKingKongAD under this name.
    static RespBody<XueError, MainKingKongADResponse> fetchMainKingKongAd(String grade, org.aspectj.lang.JoinPoint joinPoint) { return getMainKingKongAD(grade); }

    /**
     * @param grade 年级
     */
    public static RespBody<XueError, TrialCourseResponse> getTrialCourse(String grade) {
        HashMap<String, Serializable> params = new HashMap<>();

        // The grade is the only parameter sent for the trial course config.
        params.put("grade", grade);

        return RequestUtils.requestBean("/app/common/synchronousCourseConfig.vpage", params, TrialCourseResponse.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 获取免费视频课列表
     *
     * @param grade 年级
     */
    public static RespBody<XueError, FreeVideoCourseResponse> getFreeVideoCourses(String grade) {
        HashMap<String, Serializable> params = new HashMap<>();

        // Grade is the only filter for the free video list.
        params.put("grade", grade);

        return RequestUtils.requestBean("/app/index/v2/freeVideos.vpage", params, FreeVideoCourseResponse.class, HttpUtils.HttpMethod
                .HTTP_METHOD_GET);
    }

    /**
     * 大师精讲
     *
     * @param grade 年级
     */
    public static RespBody<XueError, MasterLessonsResponse> getMasterLessons(String grade) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("grade", grade);
        // GET with grade only. The reply type is MasterLessonsResponse.
        return RequestUtils.requestBean("/app/index/forNewUserCourse.vpage", params, MasterLessonsResponse.class, HttpUtils.HttpMethod
                .HTTP_METHOD_GET);
    }

    /**
     * 获取免费公开课
     *
     * @param grade 年级
     */
    public static RespBody<XueError, ExperienceCourseResponse> getExperienceCourse(String grade) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("grade", grade);
        // Fetches the first experience course for the grade by GET.
        return RequestUtils.requestBean("/app/course/experience/first.vpage", params, ExperienceCourseResponse.class, HttpUtils.HttpMethod
                .HTTP_METHOD_GET);
    }

    /**
     * 免费直播课接口
     */
    public static RespBody<XueError, ExperienceLiveResponse> getExperienceLive(long experience_course_id, int first_page) {
        HashMap<String, Serializable> params = new HashMap<>();
        // The long id and int page are autoboxed to Long and Integer, which are Serializable, so
        // they fit the map's value type.
        params.put("experienceCourseId", experience_course_id);
        // firstPage is passed through as given, with no range check.
        params.put("firstPage", first_page);
        return RequestUtils.requestBean("/app/dd/code/study/enterparams.vpage", params, ExperienceLiveResponse.class, HttpUtils.HttpMethod
                .HTTP_METHOD_GET);
    }

    /**
     * 免费直播回放
     */
    public static RespBody<XueError, ExperiencePlayBackResponse> getExperiencePlayBack(long experience_course_id, int first_page) {
        HashMap<String, Serializable> params = new HashMap<>();

        // Uses the same two keys as getExperienceLive.
        params.put("experienceCourseId", experience_course_id);

        params.put("firstPage", first_page);

        // Unlike the live call, playback is requested by POST to its own path.
        return RequestUtils.requestBean("/app/course/experience/playback.vpage", params, ExperiencePlayBackResponse.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    /**
     * @param grade       年级
     * @param subject     科目
     * @param book_vesion 教材版本
     */
    public static RespBody<XueError, NewUserResponse> getNewUserCourses(String grade, String subject, String book_vesion) {
        HashMap<String, Serializable> params = new HashMap<>();

        // Grade is always sent, while subject and book version below are optional filters.
        params.put("grade", grade);

        if (!TextUtils.isEmpty(subject)) {
            params.put("subject", subject);
        }
        if (!TextUtils.isEmpty(book_vesion)) {
            // The value from book_vesion is sent under the key bookVersion.
            params.put("bookVersion", book_vesion);
        }

        return RequestUtils.requestBean("/app/index/highly-recommended-courses.vpage", params, NewUserResponse.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 年级列表
     *
     * @param source 来源，为空时不传
     */
    public static RespBody<XueError, GradeListByScreenResponse> getGradeListByScreen(String source) {
        HashMap<String, Serializable> params = new HashMap<>();
        // An empty or null source is left out, so the server sees the same plain request as
        // getGradeList.
        if (!TextUtils.isEmpty(source)) {
            params.put("source", source);
        }
        // Same path as getGradeList, but parsed into GradeListByScreenResponse instead of
        // GradeListResponse.
        return RequestUtils.requestBean("/app/dd/code/grade/list.vpage", params, GradeListByScreenResponse.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * @param userType 用户类型
     * @param grade    年级
     */
    public static RespBody<XueError, HotSigUpResponse> getHotSignUp(String userType, String grade) {
        HashMap<String, Serializable> params = new HashMap<>();
        // Both userType and grade are always sent, even when empty.
        params.put("userType", userType);
        params.put("grade", grade);
        // GET. The reply type is HotSigUpResponse.
        return RequestUtils.requestBean("/app/index/for-low-price-user.vpage", params, HotSigUpResponse.class, HttpUtils.HttpMethod
                .HTTP_METHOD_GET);
    }

    /**
     * 获取用户可复读的课程组
     *
     * @param userType 用户类型
     * @param grade    年级
     */
    @Deprecated
    public static RespBody<XueError, ResubmitResponse> getResubmit(String userType, String grade) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("userType", userType);
        params.put("grade", grade);
        // Sends the same keys as getHotSignUp to a different path and parses into
        // ResubmitResponse.
        return RequestUtils.requestBean("/app/index/for-paying-user.vpage", params, ResubmitResponse.class, HttpUtils.HttpMethod
                .HTTP_METHOD_GET);
    }

    /**
     * 获取原续费用户数据
     */
    public static RespBody<XueError, OriginalrenewalDataResponse> getOriginalRenewalData() {
        // A GET with no parameter map.
        return RequestUtils.requestBean("/app/index/for-original-renewal-data.vpage", OriginalrenewalDataResponse.class, HttpUtils
                .HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * @param grade 年级
     */
    public static RespBody<XueError, DiscountResponseBody> getDiscountCourses(String grade, int page_index, int page_size) {

        // Delegates with empty subject and book version; getExtensionCourses skips both because
        // they are empty, so (grade, 0, 10) sends page=0, size=10 and grade to the extension
        // endpoint.
        return CourseRequestManager.getExtensionCourses(grade, "", "", page_index, page_size);
    }

    /**
     * 获取引流大招数据
     *
     * @param grade 年级
     */
    public static RespBody<XueError, DrainageSkillResponse> getDrainageSkill(String grade) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("grade", grade);
        // GET with grade only, parsed into DrainageSkillResponse.
        return RequestUtils.requestBean("/app/index/v2/drainage-dazhao.vpage",
                params, DrainageSkillResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * Creates a user order by POST for the given sale type, product type and product info. It
     * returns the server's order reply, with failures in the error side.
     */
    public static RespBody<XueError, OrderDrainageSkillResponse> createOrderDrainageSkill(String onSaleType,
                                                                                          String productType,
                                                                                          String yqsource,
                                                                                          boolean upgrade,
                                                                                          String productInfo) {
        HashMap<String, Serializable> params = new HashMap<>();
        // isJzt is always sent as false from this method.
        params.put("isJzt", false);
        params.put("onSaleType", onSaleType);
        params.put("productType", productType);
        // The yqsource key is added only when non-empty; the other keys are always present.
        if (!TextUtils.isEmpty(yqsource)) {
            params.put("yqsource", yqsource);
        }
        // The boolean is autoboxed to Boolean before it goes into the map.
        params.put("upgrade", upgrade);
        // productInfo is sent as given, with no emptiness check.
        params.put("productInfo", productInfo);
        return RequestUtils.requestBean("/app/order/v2/createuserorder.vpage",
                params, OrderDrainageSkillResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    /**
     * 获取组合课：学习卡内可兑换课程
     *
     * @param grade       年级
     * @param subject     科目
     * @param book_vesion 教材版本
     */
    public static RespBody<XueError, DiscountResponseBody> getExtensionCourses(String grade, String subject, String book_vesion, int page_index, int page_size) {
        HashMap<String, Serializable> params = new HashMap<>();
        // A negative page_index leaves both page and size out. For example,
        // getDiscountCourses(grade, -1, 10) sends only grade.
        if (page_index >= 0) {
            params.put("page", page_index);
            params.put("size", page_size);
        }
        params.put("grade", grade);

        // An empty subject is skipped, which is how getDiscountCourses asks for all subjects.
        if (!TextUtils.isEmpty(subject)) {
            params.put("subject", subject);
        }
        if (!TextUtils.isEmpty(book_vesion)) {
            params.put("bookVersion", book_vesion);
        }
        // Shared by getExtensionCourses and getDiscountCourses. Both parse into
        // DiscountResponseBody.
        return RequestUtils.requestBean("/app/index/extension.vpage", params, DiscountResponseBody.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 获取促销弹窗
     *
     * @return CouponDialogShowResponse
     */
    @DebugLog
    public static RespBody<XueError, CouponDialogShowResponse> getCouponDialogShow() {
        // A POST with no parameter map. The reply says whether the promotion pop-up should be
        // shown.
        return RequestUtils.requestBean("/app/index/coupon.vpage", CouponDialogShowResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // ClosureOneArg reaches getCouponDialogShow under this name.
    static RespBody<XueError, CouponDialogShowResponse> fetchCouponDialogShow(org.aspectj.lang.JoinPoint joinPoint) { return getCouponDialogShow(); }

    /**
     * 新微专业列表
     *
     * @param grade        年级
     * @param provinceCode 省份code
     * @param cityCode     城市code
     * @return SeasonClassResponse
     */
    @DebugLog
    public static RespBody<XueError, SeasonClassResponse> getSeasonList(String grade, long provinceCode, long cityCode) {
        HashMap<String, Serializable> params = new HashMap<>();
        // Province and city codes are long here, autoboxed to Long. getSubjectCourses takes them
        // as int instead.
        params.put("grade", grade);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);

        // GET to the seasons list, parsed into SeasonClassResponse.
        return RequestUtils.requestBean("/app/index/seasons.vpage", params, SeasonClassResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // ClosureFourArgs reaches getSeasonList under this name.
    static RespBody<XueError, SeasonClassResponse> fetchSeasonClasses(String grade, long provinceCode, long cityCode, org.aspectj.lang.JoinPoint joinPoint) { return getSeasonList(grade, provinceCode, cityCode); }

    /**
     * Fetches the season tabs for small classes by grade. The reply type is the same
     * SeasonClassResponse as getSeasonList.
     */
    @DebugLog
    public static RespBody<XueError, SeasonClassResponse> getSmallSeasonTabList(String grade) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("grade", grade);

        // The path differs from getSeasonList and only grade is sent.
        return RequestUtils.requestBean("/app/index/omoSmallClassSeasons.vpage", params, SeasonClassResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // ClosureStringArg reaches getSmallSeasonTabList under this name.
    static RespBody<XueError, SeasonClassResponse> fetchSmallClassSeasons(String grade, org.aspectj.lang.JoinPoint joinPoint) { return getSmallSeasonTabList(grade); }

    /**
     * Fetches one page of small-class courses for a season and turns it into a SeasonListBody with
     * items, an optional next-page token and a hasMore flag.
     */
    @DebugLog
    public static SeasonListBody getSmallSeasonClassList(String grade, String season, int cityCode, int page) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("season", season);
        params.put("page", page);
        params.put("cityCode", cityCode);
        // No size key is sent, so page size is left to the server.
        params.put("grade", grade);

        // The reply is parsed as CourseListResponse_2_0, whose courses object carries content,
        // size and last.
        RespBody<XueError, CourseListResponse_2_0> response = RequestUtils.requestBean("/app/index/omoSmallClassSeason.vpage",
                params, CourseListResponse_2_0.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
        // Built before checking the reply so that both the error path and the success path return
        // the same type.
        SeasonListBody seasonListBody = new SeasonListBody();
        // On error, only the error is copied and the method returns at once. The list and url stay
        // as the new SeasonListBody holds them.
        if (response.error != null) {
            seasonListBody.error = response.error;
            return seasonListBody;
        }

        // A null result with no error returns the empty body with hasMore left at its default.
        if (response.result != null) {
            seasonListBody.url = response.result.url;
            // Items are labeled and appended only when courses exists and its size field is
            // positive.
            if (response.result.courses != null && response.result.courses.size > 0) {
                // Labels are attached in place before copying, so the list holds the labeled
                // objects.
                GradeUtils.attachLocalLabels(response.result.courses.content);
                seasonListBody.result.mList.addAll(response.result.courses.content);
            }
            if (response.result.courses != null && !response.result.courses.last) {
                // The token is the next page number as text. For example, page 2 with last false
                // gives "3", while a last page sets no token.
                seasonListBody.result.mLastToken = String.valueOf(page + 1);
            }
            // Uses the same test as the token. Null courses gives false, so a missing courses
            // object ends paging.
            seasonListBody.hasMore = response.result.courses != null && !response.result.courses.last;
        }
        // Returns the filled body. Callers read error, url, result and hasMore from it.
        return seasonListBody;
    }

    // ClosureFiveArgs reaches getSmallSeasonClassList under this name.
    static SeasonListBody fetchSmallSeasonClassList(String grade, String season, int cityCode, int page, org.aspectj.lang.JoinPoint joinPoint) { return getSmallSeasonClassList(grade, season, cityCode, page); }

    /**
     * 获取新微专业课程列表
     *
     * @param season       季节标识
     * @param grade        年级
     * @param provinceCode 省市Code
     * @param cityCode     城市Code
     * @param page         页码
     * @param size         每页条数
     * @return SeasonListBody
     */
    @DebugLog
    public static SeasonListBody getCourseBySeason(String season, String grade, long provinceCode, long cityCode, int page, int size) {
        // Same conversion as getSmallSeasonClassList, but for the main season list with province
        // and explicit size.
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("season", season);
        params.put("page", page);
        params.put("size", size);
        params.put("grade", grade);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        // localCourse and querySingleSubject are always sent as true by this method.
        params.put("localCourse", true);
        params.put("querySingleSubject", true);

        // Parsed into the same CourseListResponse_2_0 shape, so the conversion below matches the
        // small-class version step by step.
        RespBody<XueError, CourseListResponse_2_0> response = RequestUtils.requestBean("/app/index/season.vpage",
                params, CourseListResponse_2_0.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
        SeasonListBody seasonListBody = new SeasonListBody();
        // An error short-circuits, leaving url, list and hasMore unset.
        if (response.error != null) {
            seasonListBody.error = response.error;
            return seasonListBody;
        }

        if (response.result != null) {
            seasonListBody.url = response.result.url;
            // Only a positive size leads to labeling and copying. A zero size returns an empty
            // list but may still set the token below.
            if (response.result.courses != null && response.result.courses.size > 0) {
                GradeUtils.attachLocalLabels(response.result.courses.content);
                seasonListBody.result.mList.addAll(response.result.courses.content);
            }
            if (response.result.courses != null && !response.result.courses.last) {
                // For example, page 0 not last yields token "1". A caller asking for the next page
                // would pass that number back as page.
                seasonListBody.result.mLastToken = String.valueOf(page + 1);
            }
            // hasMore and the token are derived from the same last flag, so they agree whenever
            // courses is non-null.
            seasonListBody.hasMore = response.result.courses != null && !response.result.courses.last;
        }
        return seasonListBody;
    }

    // ClosureSevenArgs reaches getCourseBySeason under this name.
    static SeasonListBody fetchCourseBySeason(String season, String grade, long provinceCode, long cityCode, int page, int size, org.aspectj.lang.JoinPoint joinPoint) { return getCourseBySeason(season, grade, provinceCode, cityCode, page, size); }

    /**
     * 获取某科目下的课程列表，并按照供应对应标签、供应商信息
     *
     * @param grade        年级
     * @param subject      科目subject
     * @param couponCode   优惠券码
     * @param provinceCode 省code;
     * @param cityCode     市code;
     * @param page         页码
     * @param size         每页的条数
     */
    public static RespBody<XueError, CourseListResponse_2_0> getSubjectCourses(String grade, String subject,
                                                                               String couponCode,
                                                                               int provinceCode,
                                                                               int cityCode,
                                                                               int page,
                                                                               int size) {
        // Every key except couponCode is always sent, and localCourse is fixed to true.
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("grade", grade);
        params.put("subject", subject);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("localCourse", true);
        // An empty coupon code is left out rather than sent as an empty value.
        if (!TextUtils.isEmpty(couponCode)) {
            params.put("couponCode", couponCode);
        }

        RespBody<XueError, CourseListResponse_2_0> respBody = RequestUtils.requestBean("/app/index/subject.vpage",
                params, CourseListResponse_2_0.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
        // The reply is returned in its original RespBody, with error and success untouched. Only
        // the course objects gain local labels in place.
        if (respBody.result != null) {
            // Labels are attached only when both courses and content are present. Otherwise the
            // reply passes through unchanged.
            if (respBody.result.courses != null && respBody.result.courses.content != null) {
                GradeUtils.attachLocalLabels(respBody.result.courses.content);
            }
        }
        return respBody;
    }

    /**
     * 获取首页 tab 下的推广课列表
     */
    public static ListRespBody getPublicCourses(String couponCode, String grade, int page, int size) {
        // Page and size are always sent here, while couponCode is optional.
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        if (!TextUtils.isEmpty(couponCode)) {
            params.put("couponCode", couponCode);
        }
        params.put("grade", grade);

        RespBody<XueError, CourseListResponse_2_0> respBody = RequestUtils.requestBean("/app/index/public.vpage",
                params, CourseListResponse_2_0.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
        // A raw ListRespBody is returned, so callers get untyped list items.
        ListRespBody listRespBody = new ListRespBody<>();
        // On error, only the error is copied and the result is left as constructed.
        if (respBody.error != null) {
            listRespBody.error = respBody.error;
            return listRespBody;
        }

        // All three levels must be non-null; otherwise an empty list with no token is returned.
        if (respBody.result != null && respBody.result.courses != null && respBody.result.courses.content != null) {
            // Public courses receive public labels rather than the local labels used by the season
            // and subject lists.
            GradeUtils.attachPublicCourseLabels(respBody.result.courses.content);
            // Each item is flagged free before being copied, so every returned item has freeCourse
            // set to true.
            for (CommonCourseBean childBean : respBody.result.courses.content) {
                childBean.freeCourse = true;// 公开课为免费课程
            }
            // The list holds the same course objects that were labeled and flagged above.
            listRespBody.result.mList.addAll(respBody.result.courses.content);
            // Only mLastToken signals more pages here; there is no hasMore flag as the season
            // lists have. For example, page 1 not last gives "2".
            if (!respBody.result.courses.last) {
                listRespBody.result.mLastToken = String.valueOf(page + 1);
            }
        }
        return listRespBody;
    }

    /**
     * 年级列表 /app/dd/code/grade/list.vpage
     */
    public static RespBody<XueError, GradeListResponse> getGradeList() {
        // Same path as getGradeListByScreen but with no parameters.
        return RequestUtils.requestBean("/app/dd/code/grade/list.vpage", GradeListResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 获取底部 tab 的标识
     */
    public static RespBody<XueError, UserTagResponse> getUserTag() {
        // The body is read as a plain String rather than a bean, so the tab marker can be compared
        // directly.
        RespBody<XueError, String> respBody = RequestUtils.requestBean("/app/dd/code/bottom-tab.vpage", new HashMap<>(), String.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
        // Only the exact text "COURSE_TAB" maps to LOW_PRICE_USER. Any other text, an empty result
        // or a failed request with a null result maps to NEW_USER.
        UserTagResponse userTagResponse = (!Utils.isStringEmpty(respBody.result)
                && Utils.isStringEquals(respBody.result, "COURSE_TAB")
        ) ?
                new UserTagResponse("LOW_PRICE_USER") :// 低价用户
                new UserTagResponse("NEW_USER");// 新零售用户

        // The mapped tag is rewrapped with the original error and success, so a failure still
        // reaches the caller even though a NEW_USER tag is present.
        return new RespBody<>(userTagResponse, respBody.error, respBody.success);
    }

    /**
     * 获取默认选中的 tab
     */
    public static RespBody<XueError, SelectTabResp> getSelectTab() {
        // A POST with no parameters, parsed into SelectTabResp.
        return RequestUtils.requestBean("/app/index/selectTab.vpage", SelectTabResp.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    public static RespBody<XueError, PreLoadKeyResponse> getPreLoadKey() {
        // A POST with no parameters. The reply is parsed into PreLoadKeyResponse.
        return RequestUtils.requestBean("/app/index/highLightInfo.vpage", PreLoadKeyResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    public static RespBody<XueError, PushAdResponse> getMarketPush() {
        // A GET with no parameters, parsed into PushAdResponse.
        return RequestUtils.requestBean("/app/user/marketPush.vpage", PushAdResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 接口地址
     * /app/index/masterKnack.vpage
     *
     * @param grade 年级
     */
    public static RespBody<XueError, MasterKnackResponseBody> getMasterKnack(int page, String grade) {
        HashMap<String, Serializable> params = new HashMap<>();
        // Size is fixed at 4 items. Grade is the only other key sent, by POST.
        params.put("size", 4);
        params.put("grade", grade);
        return RequestUtils.requestBean("/app/index/masterKnack.vpage", params, MasterKnackResponseBody.class, HttpUtils.HttpMethod
                .HTTP_METHOD_POST);
    }

    public static RespBody<XueError, CourseAllStudyBody> getOtherPeopleLearning() {
        // A POST with no parameters, parsed into CourseAllStudyBody.
        return RequestUtils.requestBean("/app/index/otherPeopleLearning.vpage", CourseAllStudyBody.class, HttpUtils.HttpMethod
                .HTTP_METHOD_POST);
    }

    /**
     * 获得直播课关卡配图
     */
    public static RespBody<XueError, String> getLiteracyClassPic() {
        // The reply is returned as a raw String with no bean parsing.
        return RequestUtils.requestBean("/app/common/literacyClassPic.vpage", new HashMap<>(), String.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * Fetches the literacy live lecture list for a grade and returns both the raw result and a
     * typed list converted from it.
     */
    public static RespListBody<XueError, CourseLiteracyCourseData> getLiteracyContentList(String currGrade) {
        HashMap<String, Serializable> params = new HashMap<>();
        // liveType is always SERIES_OF_LIVE_LECTURES; only the grade varies.
        params.put("liveType", "SERIES_OF_LIVE_LECTURES");
        params.put("currGrade", currGrade);
        // No response class is passed, so the result stays in raw form until the conversion below.
        RespBody respBody = RequestUtils.requestBean("/app/literacy/content/list.vpage",
                params, null, HttpUtils.HttpMethod.HTTP_METHOD_GET);
        // The raw RespBody fields are copied over one by one so the list body carries the same
        // error and success as the reply.
        RespListBody listRespBody = new RespListBody<>();
        listRespBody.result = respBody.result;
        listRespBody.error = respBody.error;
        listRespBody.success = respBody.success;
        // The typed list comes from CourseLiteracyCourseData.CourseLiteracyResponseJsonToList
        // applied to the raw result. It runs whether or not an error was returned.
        listRespBody.setListResult(CourseLiteracyCourseData.CourseLiteracyResponseJsonToList(respBody.result));
        return listRespBody;
    }

    /**
     * 获取购物车数据
     */
    public static RespBody<XueError, ShoppingCarCheckRespBody> getShoppingCart() {
        // A GET with no parameters. The reply is parsed into ShoppingCarCheckRespBody.
        return RequestUtils.requestBean("/app/index/shopping-cart.vpage", ShoppingCarCheckRespBody.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 直播入口
     */
    public static RespBody<XueError, LivingEntranceCheckRespBody> getLivingEntranceCheck(String grade){
        HashMap<String, Serializable> params = new HashMap<>();
        // The grade argument is sent under the key currGrade, not grade, for this endpoint.
        params.put("currGrade", grade);
        return RequestUtils.requestBean("/app/freeLive/index.vpage", params, LivingEntranceCheckRespBody.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 获取新用户专享模块数据
     * 接口地址："/app/index/v2/newUserPreferential.vpage",
     */
    public static RespBody<XueError, NewUserPreferentialResponse> getNewUserPreferential(String grade){
        HashMap<String, Serializable> params = new HashMap<>();
        // Grade is the only parameter. The reply is parsed into NewUserPreferentialResponse by
        // GET.
        params.put("grade", grade);
        return RequestUtils.requestBean("/app/index/v2/newUserPreferential.vpage", params,
                NewUserPreferentialResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }
}
