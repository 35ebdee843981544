/*
 * Wraps the app's server endpoints as one method per call on a single shared instance. Each method
 * puts its arguments into a parameter map, picks a relative path and an HTTP verb, and hands them
 * to RequestUtils. It uses requestBean when the reply should be parsed into a model class, or
 * requestJson when the raw JSON and error pair is enough; toRespBody or the RespBody constructor
 * then wraps that pair. A few methods also write state: the session key goes into shared
 * preferences, the nearest school's code goes into the login profile, and a stats event fires when
 * the student cookie cannot be fetched. The playback, room and enter-parameter calls each fetch
 * the student cookie after their main request.
 */
package com.sybenor.sybenor.request;

import android.text.TextUtils;
import android.util.Pair;

import com.sybelio.network.HttpUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.checkfillinfo.NewUserTaskResponse;
import com.sybenor.sybenor.course.list.body.CourseListResponse_2_0;
import com.sybenor.sybenor.course.list.body.PendingOrderCountData;
import com.sybenor.sybenor.course.utils.GradeUtils;
import com.sybenor.sybenor.helper.UmengConfig;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.message.model.data.MessageTotalRespData;
import com.sybenor.sybenor.mine.body.UserOrderCountResponse;
import com.sybenor.sybenor.mine.model.RespChooseChildList;
import com.sybenor.sybenor.mine.personprofile.body.UserConfigBody;
import com.sybenor.sybenor.mine.personprofile.body.UserInfoLimitResponseData;
import com.sybenor.sybenor.mine.school.SaveSchoolResponse;
import com.sybenor.sybenor.model.CommonEmptyInfo;
import com.sybenor.sybenor.model.CustomerServerInfo;
import com.sybenor.sybenor.model.JpushTagInfo;
import com.sybenor.sybenor.model.SchoolListTitleInfo;
import com.sybenor.sybenor.model.Schools;
import com.sybenor.sybenor.model.UserInfo;
import com.sybenor.sybenor.model.tab.TabIconResponse;
import com.sybenor.sybenor.order.model.RespGenerateLink;
import com.sybenor.sybenor.order.model.RespGenerateOrder;
import com.sybenor.sybenor.order.model.RespPreOrder;
import com.sybenor.sybenor.request.body.ListRespBody;
import com.sybenor.sybenor.request.body.RespBody;
import com.sybenor.sybenor.setting.body.SettingConigResponse;
import com.sybenor.sybenor.setting.body.SettingUpdateMobileResponse;
import com.sybenor.sybenor.signin.model.CheckSmsInfo;
import com.sybenor.sybenor.signin.model.CheckStudentInfo;
import com.sybenor.sybenor.signin.model.ImageTokenInfo;
import com.sybenor.sybenor.signin.model.LoginIdentity;
import com.sybenor.sybenor.signin.model.LoginInfo;
import com.sybenor.sybenor.signin.model.MobileCheckInfo;
import com.sybenor.sybenor.signin.model.RegEntryInfo;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData;
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData;
import com.sybenor.sybenor.study.model.StudyCourseMaterialV2;
import com.sybenor.sybenor.study.model.StudyCourseMaterialV2_2_4;
import com.sybenor.sybenor.study.model.StudyHomeworkInfo;
import com.sybenor.sybenor.study.model.StudyLatestMsgInfoV2;
import com.sybenor.sybenor.study.model.StudyPlaybackInfo;
import com.sybenor.sybenor.study.model.StudyRoomInfo;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.SecureDataUtil;
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

/**
 * Warnings are suppressed for the whole class, including unchecked ones, because several methods
 * return raw RespBody and ListRespBody values and getNearSchools uses a raw HashMap.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess", "unchecked"})
public class RequestManager {

    // volatile is needed for the double-checked locking in getInstance. Without it, another thread
    // could see a non-null reference before the constructor's writes are visible.
    private static volatile RequestManager instance;

    // Public upload paths that other code can reuse. Nothing in this class sends a request to
    // them.
    public  static final String PARENT_UPLOAD_PATH = "v2/parent/upload/do_upload.vpage";
    public  static final String FILE_UPLOAD_PATH = "app/file/upload.vpage";

    // Profile endpoint shared by updateProfile, getPersonalInfo, updateStudentGrade and
    // updateStudentGradeSeaStar. The HTTP verb and the parameters decide which action the server
    // performs.
    private final String profileUrl = "/app/dd/code/user/profile.vpage";

    // Private so that getInstance is the only way to get an instance.
    private RequestManager(){}


    // Lazy singleton. The first null check skips locking once the instance exists, and the second
    // check inside the lock stops two threads that both saw null from each creating an instance.
    public static RequestManager getInstance() {
        if(instance == null) {
            synchronized (RequestManager.class) {
                if(instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public RespBody<XueError, MobileCheckInfo> checkMobile(String mobile){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("mobile", mobile);
        return RequestUtils.requestBean("/app/dd/code/auth/check.vpage",
                params, MobileCheckInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Sends an empty map instead of using the overload without parameters, so RequestUtils still
    // gets a map object for this GET.
    public RespBody<XueError, ImageTokenInfo> getImageToken(){
        HashMap<String, Serializable> params = new HashMap<>();
        return RequestUtils.requestBean("/app/dd/code/auth/img.vpage",
                params, ImageTokenInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // The image captcha result is not mapped to a model, so the raw JSON pair goes through
    // toRespBody and the caller reads the fields itself.
    public RespBody<XueError, JSONObject> checkImgCaptcha(String imgToken, String imgCaptcha){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("imgToken", imgToken);
        params.put("imgCaptcha", imgCaptcha);
        return toRespBody(RequestUtils.requestJson("/app/dd/code/auth/img-check.vpage",
                params, HttpUtils.HttpMethod.HTTP_METHOD_POST));
    }

    public RespBody<XueError, JSONObject> sendSmsCode(String mobile, String type) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        return toRespBody(RequestUtils.requestJson("/app/dd/code/auth/sms.vpage",
                params, HttpUtils.HttpMethod.HTTP_METHOD_POST));
    }

    // The returned RegEntryInfo is the server's answer for a mobile number and SMS code pair that
    // has already been requested through sendSmsCode.
    public RespBody<XueError, RegEntryInfo> signupEntry(String mobile, String smsCaptcha) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCaptcha", smsCaptcha);
        return RequestUtils.requestBean("/app/dd/code/auth/signup/entry.vpage",
                params, RegEntryInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // The sid goes under the key platformSid. markEncrypted is applied to the map after every
    // value has been put into it.
    public RespBody<XueError, CheckStudentInfo> checkStudentSid(long sid){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("platformSid", sid);
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean("/app/auth/signup/checksid.vpage",
                params, CheckStudentInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Copies the pair's first element into error and second into result; no other field is set. A
    // null pair throws NullPointerException on the first field access, so callers must pass the
    // pair that requestJson returns.
    public static RespBody toRespBody(Pair<XueError, JSONObject> xueErrorJSONObjectPair){
        RespBody respBody = new RespBody();
        respBody.error = xueErrorJSONObjectPair.first;
        respBody.result = xueErrorJSONObjectPair.second;
        return respBody;
    }

    // Sends the numeric student id as platformSid, the same key checkStudentSid uses. The channel
    // comes from UmengConfig, not from the caller.
    public RespBody<XueError, LoginInfo> register(String mobile, long stuId) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("platformSid", stuId);
        params.put("channelId", UmengConfig.getChannel());
        return RequestUtils.requestBean("/app/dd/code/auth/register.vpage", params, LoginInfo.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Sends an empty map by POST, so the server has to work out the identity from what
    // RequestUtils attaches to every request.
    public RespBody<XueError, LoginIdentity> getLoginIdentity() {
        HashMap<String, Serializable> params = new HashMap<>();
        return RequestUtils.requestBean("/app/auth/loginIdentify.vpage",
                params, LoginIdentity.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // channelId is put after markEncrypted has already been applied to the map. Moving that put
    // above the call would change what the map holds when markEncrypted sees it.
    public RespBody<XueError, LoginInfo> verifyLoginToken(String loginToken,
                                                          String mobileToken, String operatorType, String channelId) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("my_token", loginToken);
        params.put("opToken", mobileToken);
        params.put("operator", operatorType);
        SecureDataUtil.markEncrypted(params);
        params.put("channelId", channelId);
        return RequestUtils.requestBean("/app/dd/code/auth/loginTokenVerify-my.vpage", params, LoginInfo.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // password and smsCaptcha are sent only when non-empty, while mobile and loginType are always
    // sent. For example, an SMS login with password "" and smsCode "1234" sends mobile, smsCaptcha
    // and loginType but no password key.
    public RespBody<XueError, LoginInfo> login(String mobile, String password,
                                               String smsCode, int loginType) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("mobile", mobile);
        if(!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if(!TextUtils.isEmpty(smsCode)){
            params.put("smsCaptcha", smsCode);
        }
        params.put("loginType", loginType);
        return RequestUtils.requestBean("/app/dd/code/auth/login.vpage", params, LoginInfo.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // smsSource is optional. An empty or null value leaves the key out entirely rather than
    // sending an empty string.
    public RespBody<XueError, CheckSmsInfo> checkSms(String mobile, String smsCaptcha,
                                                     String smsSource) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCaptcha", smsCaptcha);
        if(!TextUtils.isEmpty(smsSource)){
            params.put("smsSource", smsSource);
        }
        return RequestUtils.requestBean("/app/dd/code/auth/check-sms.vpage", params, CheckSmsInfo.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // correctToken and type are sent as given with no empty check. Null values still end up in the
    // map as null entries.
    public RespBody<XueError, LoginInfo> updatePassword(String mobile, String pwd,
                                                        String correctToken, String type){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("pwd", pwd);
        params.put("correctToken", correctToken);
        params.put("type", type);
        return RequestUtils.requestBean("/app/dd/code/auth/pwd/update.vpage", params, LoginInfo.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // The current, new and confirmation numbers all go to the server together, so any comparison
    // between them happens on the server side. Object.class means only the error part of the reply
    // matters.
    public RespBody<XueError, Object> checkMobileChange(String curMobile, String mobile, String confirmMobile,
                                                        String correctToken){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("curMobile", curMobile);
        params.put("mobile", mobile);
        params.put("confirmMobile", confirmMobile);
        params.put("correctToken", correctToken);
        return RequestUtils.requestBean("/app/dd/code/auth/check-mobile.vpage", params, Object.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // smsToken is sent under the key smsSource, and smsCode under smsCaptcha, to match the names
    // used by checkSms.
    public RespBody<XueError, LoginInfo> updateMobile(String smsCode, String smsToken, String oldMobile,
                                                      String oldMobileToken, String newMobile){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("smsCaptcha", smsCode);
        params.put("smsSource", smsToken);
        params.put("oldMobile", oldMobile);
        params.put("oldMobileToken", oldMobileToken);
        params.put("newMobile", newMobile);
        return RequestUtils.requestBean("/app/dd/code/auth/update-mobile.vpage", params, LoginInfo.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Uses the requestBean overload that takes no parameter map. Any session state cleanup is left
    // to the caller.
    public RespBody<XueError, Object> logout(){
        return RequestUtils.requestBean("/app/dd/code/auth/logout.vpage",
                Object.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Sends the same path, verb and result type as logout.
    public RespBody<XueError, Object> logoutAlt(){
        return RequestUtils.requestBean("/app/dd/code/auth/logout.vpage",
                Object.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // @DebugLog from the Hugo library logs the call's arguments, return value and timing. The Body
    // forwarders at the end of the class exist for this method and the nine other annotated ones.
    @DebugLog
    public void updateSessionKey() {
        // Returns nothing, so the caller cannot learn whether the refresh worked. Failures are
        // silent and the old stored key stays in place.
        Pair<XueError, JSONObject> pair = RequestUtils.requestJson(
                "/app/dd/code/study/sessionkey.vpage", new HashMap<String, Serializable>(), HttpUtils.HttpMethod.HTTP_METHOD_GET);
        // The stored key is overwritten only when a response body exists and contains sessionKey.
        // An error reply, or a body without that field, leaves the previous value in shared
        // preferences untouched.
        if (pair.second != null && pair.second.has("sessionKey")) {
            SharedPreferencesManager.putString(
                    "shared_preferences_set", "login_session_key", pair.second.optString("sessionKey"));
        }
    }

    // markEncrypted is applied even though the map is empty, so this GET goes through the same
    // path as the other marked requests.
    public RespBody<XueError, RespChooseChildList> getChooseChildList() {
        HashMap<String, Serializable> params = new HashMap<>();
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean("/app/study/lesson/children.vpage",
                params, RespChooseChildList.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // The main request runs first and its result is kept. getStudentCookie then runs afterwards,
    // and its own outcome does not change what this method returns.
    public RespBody getPlaybackUrl(long clazzRoomId) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("clazzRoomId", clazzRoomId);
        RespBody respBody = RequestUtils.requestBean("/app/dd/code/study/playbackurl.vpage", params,
                StudyPlaybackInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);

        // Refreshes the student cookies that playback needs. A failure here only affects stats,
        // not the returned playback result.
        getStudentCookie();
        return respBody;

    }

    // Returns raw JSON instead of a model. The RespBody constructor takes the JSON first and the
    // error second, which is the reverse of the pair's order.
    public RespBody getPlayBackInfo(long clazzRoomId) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("clazzRoomId", clazzRoomId);
        Pair<XueError, JSONObject> respPair = RequestUtils.requestJson("/app/dd/code/study/playBackInfo.vpage", params,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);

        getStudentCookie();
        return new RespBody(respPair.second, respPair.first);

    }

    // The caller's groupId and lessonId go out under the server's names teamId and
    // lessonSegmentId.
    public RespBody getHomeworkInfo(long groupId, long lessonId) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("teamId", groupId);
        params.put("lessonSegmentId", lessonId);
        return RequestUtils.requestBean("/app/study/lesson/homework/info.vpage", params, StudyHomeworkInfo.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // The segment id is sent under the key courseId, while getAllCourseMaterialList sends the same
    // kind of value under courseSegmentId. The two keys must not be swapped.
    public RespBody<XueError, StudyCourseMaterialV2> getCourseMaterialList(long courseSegmentId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("courseId", courseSegmentId);
        return RequestUtils.requestBean("/app/my/course/material/list.vpage", params, StudyCourseMaterialV2.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    public RespBody<XueError, StudyCourseMaterialV2_2_4> getAllCourseMaterialList(long courseSegmentId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("courseSegmentId", courseSegmentId);
        return RequestUtils.requestBean("/app/my/course/all/material/list.vpage", params, StudyCourseMaterialV2_2_4.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Unlike the two course-wide material calls, this one is scoped to a schedule and a lesson.
    // scheduleId is passed as a string.
    @DebugLog
    public RespBody<XueError, StudyCourseMaterialV2> getLessonMaterialListV2_2_4(String scheduleId, long lessonSegmentId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("lessonSegmentId", lessonSegmentId);
        return RequestUtils.requestBean("/app/my/course/lesson/material/list.vpage", params, StudyCourseMaterialV2.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Sends the product and the segment currently shown, so the server can compare the two and
    // return StudyCourseDetailCheckChangeData.
    public RespBody<XueError, StudyCourseDetailCheckChangeData> getCourseChangeCheckInfo(long productId, long currentSegmentId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("productId", productId);
        params.put("currentSegmentId", currentSegmentId);
        return RequestUtils.requestBean("/app/my/course/changeCheckInfo.vpage", params, StudyCourseDetailCheckChangeData.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    public RespBody<XueError, StudyCourseDetailEnterPrepareData> getSchoolReadiness(long courseSegmentId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("courseSegmentId", courseSegmentId);
        return RequestUtils.requestBean("/app/my/course/schoolReadiness.vpage", params, StudyCourseDetailEnterPrepareData.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }
    // Only the error or the raw JSON matters to callers, so no model class is parsed.
    public RespBody updateMaterialRelation(String relationId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("relationId", relationId);
        Pair<XueError, JSONObject> respPair = RequestUtils.requestJson("/app/my/course/material/update.vpage", params, HttpUtils.HttpMethod.HTTP_METHOD_POST);
        return toRespBody(respPair);
    }

    // containPeiuCourse is always true, so callers cannot ask for the message without that flag.
    @DebugLog
    public RespBody<XueError, StudyLatestMsgInfoV2> getLatestLessonMsgV2() {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("containPeiuCourse", true);
        return RequestUtils.requestBean("/app/study/lesson/start/msg.vpage", params, StudyLatestMsgInfoV2.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // Wraps the raw reply with toRespBody, so error and result keep the pair's order.
    public RespBody cancelOpenCourse(long productId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("productId", productId);
        Pair<XueError, JSONObject> respPair = RequestUtils.requestJson("/app/index/open-course/cancel.vpage", params, HttpUtils.HttpMethod.HTTP_METHOD_POST);
        return toRespBody(respPair);
    }

    // Returns a ListRespBody for paged lists. Results are appended to result.mList, and mLastToken
    // holds the next page number as text.
    public ListRespBody searchCourses(String key, int page, int size) {

        HashMap<String, Serializable> params = new HashMap<>();
        params.put("name", key);
        params.put("page", page);
        params.put("size", size);
        RespBody<XueError, CourseListResponse_2_0> respBody = RequestUtils
                .requestBean("/app/index/search.vpage", params,
                        CourseListResponse_2_0.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);

        ListRespBody listResp = new ListRespBody();
        // The error is copied only when non-null. Without this check, a successful reply would
        // overwrite the list body's error field with null.
        if(respBody.error != null) {
            listResp.error = respBody.error;
        }
        // Each link in the chain can be null, and an empty page is treated the same as no reply:
        // no items are added and no next-page token is set.
        if(respBody.result != null && respBody.result.courses != null
                && respBody.result.courses.content != null && respBody.result.courses.content.size() > 0) {
            // Local grade labels are attached before the courses are copied, so the list already
            // holds labelled items.
            GradeUtils.attachLocalLabels(respBody.result.courses.content);
            listResp.result.mList.addAll(respBody.result.courses.content);
            // The token is set only while the server reports more pages. For example, page 2 with
            // last false gives mLastToken "3", but page 5 with last true leaves the token as the
            // ListRespBody default.
            if (!respBody.result.courses.last) {
                listResp.result.mLastToken = String.valueOf(page + 1);
            }
        }

        return listResp;
    }

    // Always sends playMode 1 along with the room id, then refreshes the student cookie, as the
    // playback calls do.
    public RespBody getEnterParams(long clazzRoomId) {

        HashMap<String, Serializable> params = new HashMap<>();
        params.put("clazzRoomId", clazzRoomId);
        params.put("playMode", 1);
        Pair<XueError, JSONObject> respPair = RequestUtils.requestJson("/app/dd/code/study/enterparams.vpage", params, HttpUtils.HttpMethod.HTTP_METHOD_POST);
        getStudentCookie();
        return new RespBody(respPair.second, respPair.first);
    }

    // The room result is taken first and returned unchanged after the cookie refresh.
    public RespBody getRoomUrl(long clazzRoomId) {

        HashMap<String, Serializable> params = new HashMap<>();
        params.put("clazzRoomId", clazzRoomId);
        RespBody respBody = RequestUtils.requestBean("/app/course/roomurl.vpage", params,
                StudyRoomInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);

        getStudentCookie();
        return respBody;
    }

    // The studentId argument is sent under the key taskId and seaStartype under the same name. The
    // reply is returned as raw JSON.
    public RespBody receiveSeaStar(long studentId, int seaStartype) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("taskId", studentId);
        params.put("seaStartype", seaStartype);
        Pair<XueError, JSONObject> respPair = RequestUtils.requestJson("/app/seaStar/receive.vpage", params, HttpUtils.HttpMethod.HTTP_METHOD_POST);

        return new RespBody(respPair.second, respPair.first);
    }

    // Still reachable through getMainPageOrderNotificationBody, so removing it means removing that
    // forwarder too.
    @Deprecated
    @DebugLog
    public RespBody<XueError, PendingOrderCountData> getMainPageOrderNotification(long studentId)
    {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("studentId", studentId);
        return RequestUtils.requestBean("/app/order/pendingOrdersCount.vpage", params, PendingOrderCountData.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // GET with the pay order id. The pay-order flow relies on the RespPreOrder model for the
    // details the client needs.
    public RespBody<XueError, RespPreOrder> getPreOrder(String orderId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("payOrderId", orderId);
        return RequestUtils.requestBean("/app/pay/wechat/preOrder.vpage", params,
                RespPreOrder.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    public RespBody<XueError, RespGenerateLink> generateAliLink(String orderId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("payOrderId", orderId);
        return RequestUtils.requestBean("/app/pay/ali/generateLink.vpage", params,
                RespGenerateLink.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // The path comes from the caller, not from a constant. The productId argument is sent under
    // the key sign, next to payOrderId.
    public RespBody<XueError, RespGenerateOrder> generateOrder(String genOrderPath,
                                                               String orderId, String productId) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("payOrderId", orderId);
        params.put("sign", productId);
        return RequestUtils.requestBean(genOrderPath, params,
                RespGenerateOrder.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // Uses the caller's own map: markEncrypted is applied to it directly, and that same object
    // goes out as the request. The caller should not reuse the map for another request.
    public RespBody<XueError,UserInfo> updateProfile(HashMap<String, Serializable> params){
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean(profileUrl, params, UserInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    @DebugLog
    public RespBody<XueError, UserInfo> getPersonalInfo(long studentId) {
        HashMap<String, Serializable> params = new HashMap<>();
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean(profileUrl, params, UserInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // Posts to the shared profile path with grade, student and a sea-star increment. The raw JSON
    // is returned through toRespBody, not a UserInfo.
    public RespBody<XueError, JSONObject> updateStudentGradeSeaStar(long studentId, String grade, int gradeIncrSeaStar) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("grade", grade);
        params.put("gradeIncrSeaStar", gradeIncrSeaStar);
        SecureDataUtil.markEncrypted(params);
        return toRespBody(RequestUtils
                .requestJson(profileUrl, params, HttpUtils.HttpMethod.HTTP_METHOD_POST));
    }

    // Name and grade updates share one path, and each sends only the field being changed.
    public RespBody<XueError, Object> updateName(String studentName){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("name", studentName);
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean("/app/dd/code/user/update.vpage",
                params, Object.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    public RespBody<XueError, Object> updateGrade(String grade){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("grade", grade);
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean("/app/dd/code/user/update.vpage",
                params, Object.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Differs from updateGrade by naming the student and posting to the profile path instead of
    // the user update path.
    public RespBody<XueError, Object> updateStudentGrade(long studentId, String grade){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("grade", grade);
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean(profileUrl,
                params, Object.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Raw JSON reply wrapped by toRespBody, although the declared result type is Object.
    public RespBody<XueError, Object> chooseChild(long studentId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("studentId", studentId);
        Pair<XueError, JSONObject> pair = RequestUtils
                .requestJson("/app/user/choosechild.vpage", params, HttpUtils.HttpMethod.HTTP_METHOD_POST);
        return toRespBody(pair);
    }

    // Sends the previous token and the push registration id, and gets back the tag info for that
    // pair.
    public RespBody<XueError, JpushTagInfo> getJpushTag(String prevToken, String rid){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("token", prevToken);
        params.put("registrationId", rid);
        return RequestUtils.requestBean("/app/dd/code/jpush-tag.vpage",
                params, JpushTagInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // Also called after the playback, room and enter requests, which ignore its result.
    public RespBody<XueError, Object> getStudentCookie(){
        RespBody<XueError, Object> respBody = RequestUtils.requestBean("/app/dd/code/auth/student-cookie.vpage", Object.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
        // A null response is skipped entirely. The stats event fires only when the request failed
        // and DateCookieUtil.hasBothCookies reports the two named cookies are not both present; a
        // failed refresh with the cookies already there is not reported.
        if(respBody != null && !respBody.success) {
            boolean hasCookies = DateCookieUtil.hasBothCookies("17x_s_uid", "17x_s_sign");
            if (!hasCookies) {
                StatsUtil.onEventRealTime("STUDENT_COOKIE_FAIL");
            }
        }
        return respBody;
    }

    // Adds clientType and the app version taken from the application instance to the caller's page
    // and entrance types.
    public RespBody<XueError, CustomerServerInfo> getCustomerServerInfo(int pageSourceType, int entranceType){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("pageSourceType", pageSourceType);
        params.put("entranceType", entranceType);
        // The client type is hard-coded as 2 and sent as clientType on every call.
        int osType = 2;
        params.put("clientType", osType);
        params.put("appVersion", Utils.getVersionName(SybeNorApp.getInstance()));
        // Builds an absolute URL from EnvironmentConfig.webHostApi instead of a relative API path.
        // It also passes a fifth argument, false, that the other requestBean calls here do not
        // pass.
        return RequestUtils.requestBean(EnvironmentConfig.webHostApi + "/m/onlineCustomServiceUrl.vpage",
                params, CustomerServerInfo.class, HttpUtils.HttpMethod.HTTP_METHOD_POST, false);
    }

    // The room id is sent under clazzRoomId and the reply is returned as raw JSON, with the
    // RespBody constructor taking JSON first and the error second.
    public RespBody checkPlayUrl(long classRoomId) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("clazzRoomId", classRoomId);
        Pair<XueError, JSONObject> respPair = RequestUtils.requestJson("/app/msg/checkPlayUrl.vpage", params, HttpUtils.HttpMethod.HTTP_METHOD_POST);
        return new RespBody(respPair.second, respPair.first);
    }

    // ids is sent as one string under messageId together with the last message date, so one call
    // can cover several messages.
    public RespBody readMessage(String ids, String lastMessageDate) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("messageId", ids);
        params.put("lastMessageDate", lastMessageDate);
        Pair<XueError, JSONObject> respPair = RequestUtils.requestJson("/app/msg/readMessage.vpage", params, HttpUtils.HttpMethod.HTTP_METHOD_POST);
        return toRespBody(respPair);
    }

    // Uses the overload without a parameter map. The unread totals come back in
    // MessageTotalRespData.
    public RespBody<XueError, MessageTotalRespData> getUnreadMessageCount(){
        return RequestUtils.requestBean("/app/msg/noRead.vpage",
                MessageTotalRespData.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    public RespBody<XueError, UserOrderCountResponse> getUserOrderCount(long studentId){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("studentId", studentId);
        return RequestUtils.requestBean("/app/user/userdata.vpage", params,
                UserOrderCountResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    @DebugLog
    public RespBody<XueError, TabIconResponse> getTabIcons(){
        HashMap<String, Serializable> params = new HashMap<>();
        return RequestUtils.requestBean("/app/dd/code/bottom-tab.vpage", params,
                TabIconResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // The map is raw because a List<Integer> is not typed as Serializable and could not be put
    // into a HashMap<String, Serializable>.
    public ListRespBody getNearSchools(List<Integer> schoolLevelList, double lati, double longi){
        HashMap params = new HashMap<>();
        params.put("schoolLevel", schoolLevelList);
        params.put("lat", lati);
        params.put("lon", longi);
        RespBody<XueError, Schools> respBody = RequestUtils.requestBean("/app/dd/code/user/near-schools.vpage",
                params, Schools.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
        // On a null response the empty list body is returned with no error set.
        ListRespBody listRespBody = new ListRespBody();
        if (respBody != null) {
            listRespBody.error = respBody.error;

            // Rows are laid out as a title row, then the schools, then an empty-info row of type
            // 1. For example, three schools give five rows with titleInfo.count 3. With no
            // schools, nothing is added and the profile is left unchanged.
            if (respBody.result != null && respBody.result.schools != null && respBody.result.schools.size() > 0) {
                SchoolListTitleInfo titleInfo = new SchoolListTitleInfo();
                titleInfo.count = respBody.result.schools.size();
                listRespBody.result.mList.add(titleInfo);
                listRespBody.result.mList.addAll(respBody.result.schools);
                CommonEmptyInfo emptyInfo = new CommonEmptyInfo();
                emptyInfo.type = 1;
                listRespBody.result.mList.add(emptyInfo);
                //记录下距离最近的学校所在的行政编码
                if (respBody.result.schools.get(0).regionCode > 0) {
                    // Prefers regionCode and falls back to countyCode when it is zero or below.
                    // For example, regionCode 0 with countyCode 110105 stores 110105.
                    LoginSessionManager.INSTANCE.getProfile().nearSchoolRegionCode = respBody.result.schools.get(0).regionCode;
                } else {
                    LoginSessionManager.INSTANCE.getProfile().nearSchoolRegionCode = respBody.result.schools.get(0).countyCode;
                }

            }
        }

        return listRespBody;

    }

    @DebugLog
    public RespBody<XueError, Schools> getSchoolsByRegionCode(long regionCode){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("regionCode", regionCode);
        return RequestUtils.requestBean("/app/dd/code/user/region/school.vpage",
                params, Schools.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // Reads the fields of the chosen school. A null school throws NullPointerException before any
    // request is sent.
    public RespBody<XueError, SaveSchoolResponse> saveSchool(Schools.School school){
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("schoolId", school.id);
        params.put("schoolName", school.cname);
        params.put("shortName", school.shortName);
        // The opposite order from getNearSchools: countyCode is used when positive, otherwise
        // regionCode.
        params.put("countyCode", school.countyCode > 0 ? school.countyCode : school.regionCode);
        // Falls back to appPersonalInfo when the school carries no source, so the server always
        // receives a source value.
        params.put("source", TextUtils.isEmpty(school.source) ? "appPersonalInfo" : school.source);
        params.put("syncLocation", school.syncLocation);
        return RequestUtils.requestBean("/app/dd/code/user/school-city.vpage",
                params, SaveSchoolResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    @DebugLog
    public RespBody<XueError, UserConfigBody> getUserCommonData(){
        return RequestUtils.requestBean("/app/dd/code/commonData.vpage",
                UserConfigBody.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // type picks which profile field the server checks for whether it can still be updated.
    public RespBody<XueError, UserInfoLimitResponseData> getUserInfoLimit(int type) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("type", type);
        return RequestUtils.requestBean("/app/dd/code/user/canUpdateProfile.vpage", params, UserInfoLimitResponseData.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    @DebugLog
    public RespBody<XueError, SettingConigResponse> fetchSettingConfig() {
        HashMap<String, Serializable> params = new HashMap<>();
        return RequestUtils.requestBean("/app/dd/code/app-setting.vpage", params,
                SettingConigResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }
    @DebugLog
    public RespBody<XueError, SettingUpdateMobileResponse> fetchUpdateMobileConfig() {
        HashMap<String, Serializable> params = new HashMap<>();
        return RequestUtils.requestBean("/app/dd/code/show-change-mobile.vpage", params,
                SettingUpdateMobileResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }


    // The city code is sent as userRefLocation, with the sea-star increment alongside it.
    public RespBody<XueError, Object> saveCity(String cityCode, int locationIncrSeaStar) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("userRefLocation", cityCode);
        params.put("locationIncrSeaStar", locationIncrSeaStar);
        return RequestUtils.requestBean("/app/dd/code/user/save-city.vpage",
                params, Object.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    // Uses the requestBean overload without a map. The pending new-user tasks come back as
    // NewUserTaskResponse.
    public RespBody<XueError, NewUserTaskResponse> getNewUserTask(){
        return RequestUtils.requestBean("/app/user/incompleteNewUserTask.vpage",
                NewUserTaskResponse.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // The result is parsed straight into a Boolean, so callers must handle both the error case and
    // a missing result.
    public RespBody<XueError, Boolean> getNotFinishCourse(){
        return RequestUtils.requestBean("/app/dd/code/study/not-finish-course.vpage",
                Boolean.class, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // The woven methods' bodies as their closures (the Request*Call classes) call them; each hands
    // on to the plain method.
    static final void updateSessionKeyBody(RequestManager manager, JoinPoint joinPoint) {
        // The JoinPoint argument is never read. Each forwarder passes only the remaining arguments
        // to the annotated method of the same name.
        manager.updateSessionKey();
    }

    // Forwards to getLessonMaterialListV2_2_4 even though this forwarder's name omits the version
    // suffix.
    static final RespBody<XueError, StudyCourseMaterialV2> getLessonMaterialListV2Body(RequestManager manager, String scheduleId, long lessonSegmentId, JoinPoint joinPoint) {
        return manager.getLessonMaterialListV2_2_4(scheduleId, lessonSegmentId);
    }

    static final RespBody<XueError, StudyLatestMsgInfoV2> getLatestLessonMsgBody(RequestManager manager, JoinPoint joinPoint) {
        return manager.getLatestLessonMsgV2();
    }

    // Keeps the deprecated order-count call reachable.
    static final RespBody<XueError, PendingOrderCountData> getMainPageOrderNotificationBody(RequestManager manager, long studentId, JoinPoint joinPoint) {
        return manager.getMainPageOrderNotification(studentId);
    }

    // Forwards studentId, which getPersonalInfo does not put into its request.
    static final RespBody<XueError, UserInfo> getPersonalInfoBody(RequestManager manager, long studentId, JoinPoint joinPoint) {
        return manager.getPersonalInfo(studentId);
    }

    static final RespBody<XueError, TabIconResponse> getTabIconsBody(RequestManager manager, JoinPoint joinPoint) {
        return manager.getTabIcons();
    }

    // The region code passes through unchanged to the school lookup by region.
    static final RespBody<XueError, Schools> getSchoolsByRegionCodeBody(RequestManager manager, long regionCode, JoinPoint joinPoint) {
        return manager.getSchoolsByRegionCode(regionCode);
    }

    static final RespBody<XueError, UserConfigBody> getUserCommonDataBody(RequestManager manager, JoinPoint joinPoint) {
        return manager.getUserCommonData();
    }

    static final RespBody<XueError, SettingConigResponse> fetchSettingConfigBody(RequestManager manager, JoinPoint joinPoint) {
        return manager.fetchSettingConfig();
    }

    // The last of the ten forwarders, one for each @DebugLog method in the class.
    static final RespBody<XueError, SettingUpdateMobileResponse> fetchUpdateMobileConfigBody(RequestManager manager, JoinPoint joinPoint) {
        return manager.fetchUpdateMobileConfig();
    }

}
