/*
 * Wraps a user Profile and defines the Location type that both Profile and StorageProfile use.
 * Both nested classes hold public fields only, and Profile adds a toString.
 */
package com.sybenor.sybenor.model;

public class UserInfo extends BaseObject {

    public Profile profile;

    public static class Profile extends BaseObject {

        public long studentId;
        public String name;
        public String mobile;
        public String grade;
        public String avatar;
        public String avatarPendant;
        public String gender;
        public String birthday;
        public Location location;
        public long seaStarCount;
        public String shortName;
        public boolean schoolNoEdit;

        @Override
        public String toString() {
            // grade is printed without quotes, unlike the other strings. location, shortName and
            // schoolNoEdit are left out.
            return "Profile{" +
                    "studentId=" + studentId +
                    ", name='" + name + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", grade=" + grade +
                    ", avatar='" + avatar + '\'' +
                    ", avatarPendant='" + avatarPendant + '\'' +
                    ", gender='" + gender + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", seaStarCount=" + seaStarCount +
                    '}';
        }
    }


    /**
     * Province, city and county codes with their names; StorageProfile.location uses this same
     * type.
     */
    public static class Location extends BaseObject {
        public int provinceCode;
        public String provinceName;
        public int cityCode;
        public String cityName;
        public int countyCode;
        public String countyName;
    }


}
