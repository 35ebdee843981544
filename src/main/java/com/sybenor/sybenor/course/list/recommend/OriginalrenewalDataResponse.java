/*
 * Renewal response that extends BaseResponseBody directly and nests its CourseReSubmitItemBody
 * courses one level down in pairProductItems; beside them it carries a renewal flag, two time
 * values, a URL, school stages and a single-button flag.
 */
package com.sybenor.sybenor.course.list.recommend;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class OriginalrenewalDataResponse extends BaseResponseBody {

	public long currentTimeMillis;
	public boolean renewal;
	public PairProductItems pairProductItems;

	public boolean showSingleBtn;

	public String url;

	public List<String> schoolStageList;

	public long renewalEndTime;

	public static class PairProductItems extends BaseObject {
		public List<CourseReSubmitItemBody> courses;
	}

}
