/*
 * Stored profile of a student with identity, contact, grade, avatar, location, counters and school
 * flags. toString is its only method.
 */
package com.sybenor.sybenor.model;

public class StorageProfile extends BaseObject {
    public long studentId;
    public long platformPid;
    public long platformSid;
    public String name;
    public String zyUid;
    public String mobile;
    public String grade;
    // 学段描述
    public String gradeDesc;
    public String avatar;
    public String avatarPendant;
    public String gender;
    public String birthday;

    /**
     * Reuses the Location type nested in UserInfo, so both profiles hold the same province, city
     * and county fields.
     */
    public UserInfo.Location location;
    public long seaStarCount;
    public long unPayCount;
    public String school;
    public boolean schoolNoEdit;
    // 优惠卷数量
    public long couponCount;
    public boolean hasMoreChildren;
    public long nearSchoolRegionCode;

    @Override
    public String toString() {
        // Prints only studentId, name, avatar and avatarPendant; mobile, birthday and the other
        // fields are left out.
        return "[studentId=" + studentId + ", name=" + name + ", avatar="+avatar+", avatarPendant="+avatarPendant+"]";
    }
}
