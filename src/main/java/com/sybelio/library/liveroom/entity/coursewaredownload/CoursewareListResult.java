/*
 * Gson model of a courseware list response: a success flag and a ResultData payload. The payload
 * holds resource URLs with MD5 strings, a CDN host list and per-course lesson data. Keys absent
 * from the JSON leave their fields at Java defaults: null for objects and lists, false for
 * success. getFixCdnUrls turns the raw cdn_urls entries into absolute https or http URLs and drops
 * empty entries.
 */
package com.sybelio.library.liveroom.entity.coursewaredownload;

import com.google.gson.annotations.SerializedName;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CoursewareListResult {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private ResultData data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResultData getData() {
        return data;
    }

    public void setData(ResultData data) {
        this.data = data;
    }

    /**
     * Payload of the response. Each URL field has a matching MD5 field, and courseList nests
     * CourseInfo, then LessonSegment, then the segment lists.
     */
    public static class ResultData {
        @SerializedName("common_courseware_student_url")
        private String common_courseware_student_url;

        @SerializedName("common_courseware_student_md5")
        private String common_courseware_student_md5;

        /**
         * Has no SerializedName, so with Gson's default naming it maps from the JSON key cdn_urls,
         * its own field name.
         */
        private List<String> cdn_urls;

        @SerializedName("venus_resource_url")
        private String venus_resource_url;

        @SerializedName("venus_resource_md5")
        private String venus_resource_md5;

        @SerializedName("fight_boss_common_url")
        private String fight_boss_common_url;

        @SerializedName("fight_boss_common_md5")
        private String fight_boss_common_md5;

        @SerializedName("courseList")
        private List<CourseInfo> courseList;

        public String getCommon_courseware_student_url() {
            return common_courseware_student_url;
        }

        public void setCommon_courseware_student_url(String common_courseware_student_url) {
            this.common_courseware_student_url = common_courseware_student_url;
        }

        public String getCommon_courseware_student_md5() {
            return common_courseware_student_md5;
        }

        public void setCommon_courseware_student_md5(String common_courseware_student_md5) {
            this.common_courseware_student_md5 = common_courseware_student_md5;
        }

        /**
         * Returns the list exactly as parsed, possibly null and without scheme fixing.
         */
        public List<String> getCdn_urls() {
            return cdn_urls;
        }

        /**
         * Builds a new list on every call and never returns null; the list is empty when cdn_urls
         * is null.
         */
        public List<String> getFixCdnUrls() {
            List<String> fixCdnUrlsList = new ArrayList<>();
            if (cdn_urls != null) {
                for (String cdnUrl : cdn_urls) {
                    // Entries rejected by StringUtil.isNotEmpty are dropped, so the result can be
                    // shorter than cdn_urls.
                    if (StringUtil.isNotEmpty(cdnUrl)) {
                        // Any entry starting with "http" is kept unchanged, which also covers
                        // "https" entries.
                        if (cdnUrl.startsWith("http")) {
                            fixCdnUrlsList.add(cdnUrl);
                        } else if (cdnUrl.startsWith("//")) {
                            fixCdnUrlsList.add("https:" + cdnUrl);
                        } else {
                            fixCdnUrlsList.add("https://" + cdnUrl);
                        }
                    }
                }
            }
            return fixCdnUrlsList;
        }

        public void setCdn_urls(List<String> cdn_urls) {
            this.cdn_urls = cdn_urls;
        }

        public String getVenus_resource_url() {
            return venus_resource_url;
        }

        public void setVenus_resource_url(String venus_resource_url) {
            this.venus_resource_url = venus_resource_url;
        }

        public String getVenus_resource_md5() {
            return venus_resource_md5;
        }

        public void setVenus_resource_md5(String venus_resource_md5) {
            this.venus_resource_md5 = venus_resource_md5;
        }

        public List<CourseInfo> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseInfo> courseList) {
            this.courseList = courseList;
        }

        public String getFight_boss_common_url() {
            return fight_boss_common_url;
        }

        public void setFight_boss_common_url(String fight_boss_common_url) {
            this.fight_boss_common_url = fight_boss_common_url;
        }

        public String getFight_boss_common_md5() {
            return fight_boss_common_md5;
        }

        public void setFight_boss_common_md5(String fight_boss_common_md5) {
            this.fight_boss_common_md5 = fight_boss_common_md5;
        }
    }
}
