/*
 * A titled discount section: book versions plus one page of CommonCourseBean items.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.course.list.holder.BaseInnerBody;
import com.sybenor.sybenor.course.list.recommend.NewUserResponse;

import java.util.List;

public class DiscountResponseBody extends BaseInnerBody {
	public String title;
	public List<NewUserResponse.BookVersionBody> bookVersionList;
	public CourseDiscount courses;

	/**
	 * Paging fields come from BasePagingBean; content holds the page's courses.
	 */
	public static class CourseDiscount extends BasePagingBean {
		public List<CommonCourseBean> content;
	}
}
