/*
 * A titled list of CourseTopicItemBody entries, built on BaseInnerBody rather than
 * BaseResponseBody.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.course.list.holder.BaseInnerBody;

import java.util.List;

public class CourseTopicResponse extends BaseInnerBody {
	public String title;
	public List<CourseTopicItemBody> courses;
}
