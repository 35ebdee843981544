/*
 * Response holding a single enterParams string and nothing else of its own.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class ExperienceLiveResponse extends BaseResponseBody{
	public String enterParams;
}
