/*
 * Describes one course product with identifiers, links, prices, labels, flags and a list of
 * teachers. The paged course containers in this package hold lists of these in their content
 * field. TeacherBean is nested here and used only through the teachers list.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.course.list.resubmit.CourseReSubmitItemBody;
import com.sybenor.sybenor.model.BaseObject;

import java.math.BigDecimal;
import java.util.List;

public class CommonCourseBean extends BaseObject {
    public long productId;
    public String url;
    public String singleOrderUrl;
    public String jointOrderUrl;
    public String productName;
    public String productSubTitle;
    public String courseId;
    public String sortWeight;
    /**
     * Both prices are BigDecimal, so amounts keep exact decimal values instead of binary
     * floating-point approximations.
     */
    public BigDecimal currentPrice;
    public BigDecimal originPrice;
    public long orderedCount;
    public int tag;
    public String publicCourseLabel;
    public boolean isOld;
    // 课程类型
    public String courseType;
    /**
     * Reuses the pair type nested in CourseReSubmitItemBody rather than declaring its own.
     */
    public List<CourseReSubmitItemBody.CoursePairData> pairData;
    public int resource;
    public String season;
    public long nextOpenCourseTime;
    public String personalRecImageUrl;
    public List<String> productLabel;
    public String subjectLabel;
    public List<String> subject;
    public List<String> localLabelList;
    // 是否本土课
    public boolean localizationCourse;
    // 是否免费
    public boolean freeCourse;
    public List<TeacherBean> teachers;
    public int diffDay;
    public boolean hiddenItem;

    /**
     * One entry of the teachers list; like the outer class it extends BaseObject.
     */
    public static class TeacherBean extends BaseObject {
        public long id;
        public String teacherImage;
        public String teacherName;
        public String teacherType;
        public String teacherTypeDesc;
        public String certificationNumber;
    }
}
