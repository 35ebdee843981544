/*
 * Gson model for one course in the courseware list response. It holds a numeric course id and its
 * lesson segments, mapped from the JSON keys courseId and lessonSegment.
 */
package com.sybelio.library.liveroom.entity.coursewaredownload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseInfo {

    @SerializedName("courseId")
    private long courseId;

    @SerializedName("lessonSegment")
    private List<LessonSegment> lessonSegment;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public List<LessonSegment> getLessonSegment() {
        return lessonSegment;
    }

    public void setLessonSegment(List<LessonSegment> lessonSegment) {
        this.lessonSegment = lessonSegment;
    }
}
