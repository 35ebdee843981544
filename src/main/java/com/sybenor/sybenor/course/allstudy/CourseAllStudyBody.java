/*
 * Response shape for an all-study course listing: a title, school details and an edit URL, an
 * isOld flag, and products that extend the common course bean with description, nickname and
 * profile picture fields.
 */
package com.sybenor.sybenor.course.allstudy;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;

import java.util.List;

public class CourseAllStudyBody extends BaseResponseBody {
    public static class CourseAllStudyItemBody extends CommonCourseBean {
        public String description; // 描述
        public String descriptionNum;
        public String nickName;
        public String profilePictureUrl;
    }

    public boolean isOld;
    public String title;
    public String schoolName;
    public String schoolEditUrl;
    public String shortName;
    public List<CourseAllStudyItemBody> products;
}
