package com.sybenor.sybenor.study.model;

import com.sybenor.sybenor.model.BaseObject;

/**
 * Describes one homework item through private fields and plain accessors: its id, link, numeric
 * type, whether it includes reading-along or dubbing questions, and whether it is finished.
 */
public class StudyHomeworkInfo extends BaseObject {
    /**
     * 作业id
     */
    private String homeworkId;
    /**
     * 作业的地址
     */
    private String url;
    /**
     * 作业类型
     */
    private int homeworkType;
    /**
     * 作业中是否包含至少一道听读跟读或者配音题型
     */
    private boolean includeReadingsOrDubbing;
    /**
     * 是否已经完成作业
     */
    private boolean finished;

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The type is a plain int, and no set of allowed values is enforced here.
     */
    public int getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(int homeworkType) {
        this.homeworkType = homeworkType;
    }

    public boolean isIncludeReadingsOrDubbing() {
        return includeReadingsOrDubbing;
    }

    public void setIncludeReadingsOrDubbing(boolean includeReadingsOrDubbing) {
        this.includeReadingsOrDubbing = includeReadingsOrDubbing;
    }

    /**
     * Unset boolean flags read as false, so a fresh instance counts as unfinished and as having no
     * reading or dubbing questions.
     */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
