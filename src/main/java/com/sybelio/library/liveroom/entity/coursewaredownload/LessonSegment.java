/*
 * Gson model for one lesson segment within a course. It holds a live id, start and end times as
 * longs, a list of courseware items, and a list of content-library archives typed as
 * ExaminationSegment. Either list stays null when its key is missing from the JSON.
 */
package com.sybelio.library.liveroom.entity.coursewaredownload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonSegment {

    @SerializedName("liveId")
    private String liveId;

    /**
     * startTime and endTime are stored as the raw JSON numbers, with no conversion.
     */
    @SerializedName("startTime")
    private long startTime;

    @SerializedName("endTime")
    private long endTime;

    @SerializedName("coursewareList")
    private List<CoursewareSegment> coursewareList;

    /**
     * Each entry is an ExaminationSegment, identified by its paperId key, not by a courseware web
     * URL.
     */
    @SerializedName("contentLibraryZipList")
    private List<ExaminationSegment> contentLibraryZipList;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<CoursewareSegment> getCoursewareList() {
        return coursewareList;
    }

    public void setCoursewareList(List<CoursewareSegment> coursewareList) {
        this.coursewareList = coursewareList;
    }

    public List<ExaminationSegment> getContentLibraryZipList() {
        return contentLibraryZipList;
    }

    public void setContentLibraryZipList(List<ExaminationSegment> contentLibraryZipList) {
        this.contentLibraryZipList = contentLibraryZipList;
    }
}
