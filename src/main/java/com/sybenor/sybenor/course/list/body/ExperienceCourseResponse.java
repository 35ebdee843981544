/*
 * Response carrying an ExperienceCourseBody and a long timeStamp value alongside it.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class ExperienceCourseResponse extends BaseResponseBody {

	public ExperienceCourseBody experienceCourseDTO;
	public long timeStamp;
}
