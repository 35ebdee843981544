/*
 * Keeps the user's location as JSON in shared preferences under one key, with an in-memory copy so
 * later reads skip parsing. The getters read that stored copy first and fall back to the location
 * on LoginSessionManager's profile. When neither has a value they return an empty string or 0.
 * saveProfile and clear handle the location together with the GradeUtils grade.
 */
package com.sybenor.sybenor.signin.utils

import android.text.TextUtils
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.model.StorageProfile
import com.sybenor.sybenor.model.UserInfo

object SignInLocationHelper {
    /**
     * Set only after a successful parse or write, and reset by clear; while it is null, each
     * getLocation call reads and parses the preference again.
     */
    private var cachedLocation: UserInfo.Location? = null
    private const val LOCATION_KEY = "key_xue_current_location_info"
    fun getLocation(): UserInfo.Location? {
        cachedLocation?.let {
            return it
        }
        try {
            cachedLocation = GsonUtils.getGsson().fromJson<UserInfo.Location>(
                SharedPreferencesManager.getString(
                    "xue_login_prefers", LOCATION_KEY, ""
                ), UserInfo.Location::class.java
            )
            return cachedLocation
        } catch (ex: Throwable) {
            // A parse failure leaves the cache untouched, so the next call retries the read.
            return null
        }
    }

    fun saveLocation(location: UserInfo.Location?) {
        location?.let {
            try {
                SharedPreferencesManager.putString(
                    "xue_login_prefers",
                    LOCATION_KEY, GsonUtils.getGsson().toJson(it, UserInfo.Location::class.java)
                )
                // Set only after the write call returns, so a failed write keeps the previous
                // cached value.
                cachedLocation = location
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }

    fun getFullLocationName(): String {
        if (!LoginSessionManager.hasLocation()) {
            return ""
        } else {
            // Uses only the profile's location, never the stored copy that getLocationText
            // prefers.
            return LoginSessionManager.getProfile()?.location?.let { location ->
                val locationName = StringBuilder()
                if (!TextUtils.isEmpty(location.provinceName) && "null" != location.provinceName) {
                    locationName.append(location.provinceName)
                }
                if (!TextUtils.isEmpty(location.cityName) && "null" != location.cityName) {
                    locationName.append(location.cityName)
                }
                if (!TextUtils.isEmpty(location.countyName) && "null" != location.countyName) {
                    locationName.append(location.countyName)
                }
                locationName.toString()
            } ?: ""
        }
    }

    fun getLocationText(): String {
        if (!LoginSessionManager.hasLocation()) {
            return ""
        }
        // 如果获取的无缓存数据，就再用LoginSessionManager
        if (getLocation() == null) {
            return (LoginSessionManager.getProfile()?.location).formatLocation()
        }
        return getLocation().formatLocation()
    }

    /**
     * Joins province, city and county with no separator, skipping empty parts and the literal text
     * null; province A, city null and county C give AC.
     */
    fun UserInfo.Location?.formatLocation(): String =
        this?.let {
            val location = StringBuilder()
            if (!TextUtils.isEmpty(it.provinceName) && "null" != it.provinceName) {
                location.append(it.provinceName)
            }
            if (!TextUtils.isEmpty(it.cityName) && "null" != it.cityName) {
                location.append(it.cityName)
            }
            if (!TextUtils.isEmpty(it.countyName) && "null" != it.countyName) {
                location.append(it.countyName)
            }
            location.toString()
        } ?: ""

    fun getCityName(): String {
        // Falls back field by field, so a stored location without a city name still yields the
        // profile's city name.
        return getLocation()?.cityName
                ?: LoginSessionManager.getProfile()?.location?.cityName
                ?: ""
    }

    fun getProvinceCode(): Int {
        // Takes the whole stored location when one exists and reads the profile only when there is
        // none.
        return (getLocation() ?: LoginSessionManager.getProfile()?.location)?.provinceCode
                ?: 0
    }

    fun getCityCode(): Int {
        return (getLocation() ?: LoginSessionManager.getProfile()?.location)?.cityCode
                ?: 0
    }

    fun clear() {
        GradeUtils.resetGrade()
        cachedLocation = null
        // Writes the same empty string that getLocation uses as its default, so a cleared key
        // parses like a missing one.
        SharedPreferencesManager.putString("xue_login_prefers", LOCATION_KEY, "")
    }

    fun saveProfile(profile: StorageProfile?) {
        // A null profile passes null to both calls, so the stored location stays while GradeUtils
        // receives a null grade.
        saveLocation(profile?.location)
        GradeUtils.saveGrade(profile?.grade)
    }
}
