/*
 * Body with a title, content strings, a long time value, a URL and an int resource ID.
 */
package com.sybenor.sybenor.course.list.resubmit;

import com.sybenor.sybenor.course.list.holder.BaseInnerBody;

import java.util.List;

public class CourseReSubmitTitleBody extends BaseInnerBody {
    public String title;
    public List<String> content;
    public long time;
    public String url;
    public int resourceId;
}
