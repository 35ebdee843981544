/*
 * Adds no fields; it carries only what BaseResponseBody defines.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class ClassicCourseMarginBody extends BaseResponseBody {
}
