/*
 * Formats epoch milliseconds as text in the fixed GMT+8 zone, and checks the cookie string from
 * YrCookieManager for entries whose names start with two given prefixes.
 */
package com.sybenor.sybenor.yiqixue.util;

import android.text.TextUtils;

import com.sybelio.network.YrCookieManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 功能：日期与cookie工具类
 */
public class DateCookieUtil {

    /**
     * Returns an empty string for a zero time or when formatting throws, as on an invalid pattern.
     * Example: 3600000 with "HH:mm" is 01:00 UTC, shifted eight hours to "09:00".
     */
    public static String formatDate(long date, String pattern) {
        String c = "";
        try {
            if (date == 0) {
                return c;
            }
            Date d = new Date(date);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);

            // Fixed offset, so the result is the same whatever the device time zone.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            c = sdf.format(d);

        } catch (Exception e) {

        }

        return c;
    }

    /**
     * 同时存在两个cookie时，返回true
     * @param cookie_key1 cookie名前缀
     * @param cookie_key2 cookie名前缀
     * @return 有一个不存在则返回false
     */
    public static boolean hasBothCookies(String cookie_key1, String cookie_key2){
        boolean isShow = true;
        String currentCookies = YrCookieManager.getCookies();
        if(TextUtils.isEmpty(currentCookies)){//cookie为空则认为都不存在
            isShow = false;
        } else {
            String[] cookies = currentCookies.split(";");//按分号分割
            // A string of only semicolons such as ";;" splits to an empty array, since split drops
            // trailing empty strings.
            if (cookies.length == 0) {
                isShow = false;
            } else {
                boolean isExist1 = false;//标示是否存在cookie1
                boolean isExist2 = false;//标示是否存在cookie2
                for (String item : cookies){
                    if(item != null){
                        // Plain prefix test on the trimmed item, so the prefix "uid" also matches
                        // "uid2=5". One item can satisfy both keys if one prefix begins the other.
                        if(item.trim().startsWith(cookie_key1)){
                            isExist1 = true;
                        }

                        if(item.trim().startsWith(cookie_key2)){
                            isExist2 = true;
                        }
                    }
                }

                if(!isExist1 || !isExist2){
                    isShow = false;
                }
            }
        }

        return isShow;
    }
}
