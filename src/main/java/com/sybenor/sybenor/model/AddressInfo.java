/*
 * Plain holder for a located address. Province, city, district, thoroughfare and name go through
 * getters and setters, while cityCode and streetNumber are public fields read and written
 * directly. Nothing is checked, so each value stays null until something sets it.
 */
package com.sybenor.sybenor.model;

/**
 * 功能概述:定位得到的地址
 */
public class AddressInfo extends BaseObject {
    /**
     * This field and streetNumber have no accessors; callers use them as they are.
     */
    public String cityCode;
    public String streetNumber;
    private String province;
    private String city;
    private String district;
    private String thoroughfare;
    private String name;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getThoroughfare() {
        return thoroughfare;
    }

    public void setThoroughfare(String thoroughfare) {
        this.thoroughfare = thoroughfare;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
