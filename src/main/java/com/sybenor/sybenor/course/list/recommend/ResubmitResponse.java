/*
 * Recommend response whose courses arrive as CourseReSubmitItemBody entries, the same shape as
 * HotSigUpResponse.
 */
package com.sybenor.sybenor.course.list.recommend;

import com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody;

import java.util.List;

public class ResubmitResponse extends BaseRecommendResponse {
    public List<CourseReSubmitItemBody> courses;
}
