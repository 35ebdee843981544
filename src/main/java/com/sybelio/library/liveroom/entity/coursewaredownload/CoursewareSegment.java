/*
 * Gson model for one courseware item in a lesson segment. It holds a web URL, a zip URL and an MD5
 * string, each read from the JSON key with the same name.
 */
package com.sybelio.library.liveroom.entity.coursewaredownload;

import com.google.gson.annotations.SerializedName;

public class CoursewareSegment {

    @SerializedName("webUrl")
    private String webUrl;

    @SerializedName("zipUrl")
    private String zipUrl;

    @SerializedName("md5")
    private String md5;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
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
