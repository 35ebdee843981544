/*
 * Gson model for one content-library archive in a lesson segment. It holds an id, a zip URL and an
 * MD5 string.
 */
package com.sybelio.library.liveroom.entity.coursewaredownload;

import com.google.gson.annotations.SerializedName;

public class ExaminationSegment {
    /**
     * The JSON key is paperId, but the field is named examinationId; only this annotation links
     * the two.
     */
    @SerializedName("paperId")
    private String examinationId;

    @SerializedName("zipUrl")
    private String zipUrl;

    @SerializedName("md5")
    private String md5;

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
