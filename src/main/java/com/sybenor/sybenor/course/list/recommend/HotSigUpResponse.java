/*
 * Recommend response whose courses arrive as CourseReSubmitItemBody entries, plus the inherited
 * base fields.
 */
package com.sybenor.sybenor.course.list.recommend;

import com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody;

import java.util.List;

public class HotSigUpResponse extends BaseRecommendResponse {
    public List<CourseReSubmitItemBody> courses;
}
