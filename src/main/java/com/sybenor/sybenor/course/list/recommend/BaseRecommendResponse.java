/*
 * Fields shared by HotSigUpResponse, NewUserResponse and ResubmitResponse: a user type, three
 * string ID lists and a long leftTime.
 */
package com.sybenor.sybenor.course.list.recommend;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

import java.util.List;

public class BaseRecommendResponse extends BaseResponseBody {
    public String userType;
    public List<String> productIds;
    public List<String> booking;
    public List<String> segmentIds;
    public long leftTime;
}
