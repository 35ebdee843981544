/*
 * Wraps a URL and one page of CommonCourseBean items, whose paging fields come from
 * BasePagingBean.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

import java.util.List;

public class CourseListResponse_2_0 extends BaseResponseBody {

	public String url;
	public Courses courses;

	public static class Courses extends BasePagingBean {
		public List<CommonCourseBean> content;
	}
}
