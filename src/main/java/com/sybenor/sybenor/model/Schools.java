/*
 * A list of schools, each with ids and names, province, city and county codes and names, contact
 * details and logo, coordinates, timestamps and status flags. The class has public fields only and
 * declares no methods.
 */
package com.sybenor.sybenor.model;

import java.util.List;

public class Schools extends BaseObject {
    public List<School> schools;

    public static class School extends BaseObject {
        public String address;
        public String id;
        public String authenticationSource;
        public String ambassador;
        public String ambassadorDate;
        public int authenticationState;
        /**
         * Province, city and county codes are ints, while regionCode further down is a long.
         */
        public int cityCode;
        public String cityName;
        public String cmainName;
        public String cname;
        public int countyCode;
        public String countyName;
        public long createTime;
        public String ename;
        /**
         * Latitude and longitude are held as strings, not numbers, and so is genDistance.
         */
        public String latitude;
        public int level;
        public String logo;
        public String longitude;
        public String phone;
        public int provinceCode;
        public String provinceName;
        public long regionCode;
        public String source;
        public String schoolDistrict;
        public String shortName;
        public int syncLocation;
        public long updateTime;
        public int vip;
        public int type;
        public String genDistance;
        public String sortLetter;
        public boolean payOpen;
        public boolean old; // false-新数据 true-old数据
    }
}
