/*
 * A value-box section with an h5Url link, book versions and one page of CommonCourseBean items.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.course.list.holder.BaseInnerBody;
import com.sybenor.sybenor.course.list.recommend.NewUserResponse;

import java.util.List;

public class ValueBoxResponse extends BaseInnerBody {
	public String h5Url;
	public List<NewUserResponse.BookVersionBody> bookVersionList;

	public ValueBox courses;

	/**
	 * BasePagingBean supplies the paging fields.
	 */
	public static class ValueBox extends BasePagingBean {
		public List<CommonCourseBean> content;
	}

}
