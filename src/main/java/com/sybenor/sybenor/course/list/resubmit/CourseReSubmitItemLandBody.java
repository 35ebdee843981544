/*
 * Wraps a list of resubmit course items as one BaseInnerBody; the constructor keeps the given list
 * reference, not a copy.
 */
package com.sybenor.sybenor.course.list.resubmit;

import com.sybenor.sybenor.course.list.holder.BaseInnerBody;

import java.util.List;

public class CourseReSubmitItemLandBody extends BaseInnerBody {

    public List<CourseReSubmitItemBody> list;

    public CourseReSubmitItemLandBody(List<CourseReSubmitItemBody> list){
        super();
        this.list = list;
    }
}
