/*
 * Static time helpers: a Hugo-wrapped builder of a compact month-day-hour-minute-second string, a
 * SimpleDateFormat wrapper, and a check of whether enough calendar days have passed.
 * longToTrimIntData packs its arguments into a TimeUtilsTrimClosure that the Hugo aspect runs, and
 * the closure reaches longToTrimIntDataBody. The join-point signature this needs is built once in
 * the static initializer.
 */
package com.sybenor.sybenor.utils;

import android.text.format.Time;

import hugo.weaving.internal.Hugo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TimeUtils {
    /**
     * Built once by initJoinPoints and reused for each call's join point.
     */
    private static JoinPoint.StaticPart longToTrimIntDataSignature;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TimeUtils.java", TimeUtils.class);
        longToTrimIntDataSignature = factory.makeSJP("method-execution", factory.makeMethodSig("9", "longToTrimIntData", "com.sybenor.sybenor.utils.TimeUtils", "long:java.lang.String", "currentTime:formatType", "java.text.ParseException", "java.lang.String"), 13);
    }

    public static String longToTrimIntData(long currentTime, String formatType) throws ParseException {
        try {
            // The method is static, so the join point has no this or target.
            JoinPoint joinPoint = Factory.makeJP(longToTrimIntDataSignature, null, null, Conversions.longObject(currentTime), formatType);
            Hugo aspect = Hugo.aspectOf();
            // Order must match TimeUtilsTrimClosure.run: boxed time at 0, format at 1, join point
            // at 2.
            Object[] closureState = {Conversions.longObject(currentTime), formatType, joinPoint};
            return (String) aspect.logAndExecute(new TimeUtilsTrimClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the body is rethrown unchanged, unchecked or not.
            throw sneakyThrow(throwable);
        }
    }

    // longToTrimIntData的实际实现，由切面闭包调用
    static final String longToTrimIntDataBody(long currentTime, String formatType, JoinPoint joinPoint) {
        Date dateTime = new Date(currentTime);
        formatDate(dateTime, formatType);
        String minutes = "";
        // Pads minutes to two digits: 0 becomes "00", 1 to 9 get a leading zero, and 10 to 59 are
        // used as is.
        if (dateTime.getMinutes() > 0 && dateTime.getMinutes() <= 9) {
            minutes = "0" + dateTime.getMinutes();
        } else if (dateTime.getMinutes() == 0) {
            minutes = "00";
        } else {
            minutes = dateTime.getMinutes() + "";
        }


        String hour = "";
        // Same two-digit padding for the hour, 0 to 23.
        if (dateTime.getHours() > 0 && dateTime.getHours() <= 9) {
            hour = "0" + dateTime.getHours();
        } else if (dateTime.getHours() == 0) {
            hour = "00";
        } else {
            hour = dateTime.getHours() + "";
        }

        // Date.getMonth is zero-based and getDate is the day of the month; seconds are not
        // padded, and all values use the default time zone. March 3 at 09:05:07 gives
        // "2309057".
        String month = dateTime.getMonth() + "";
        String day = dateTime.getDate() + "";
        String seconds = dateTime.getSeconds() + "";
        // Pieces are joined without separators, so the length varies: December 25 at 23:59:59
        // gives "1125235959".
        return month + day + hour + minutes + seconds;
    }

    /**
     * 按指定格式将Date格式化为字符串
     */
    public static String formatDate(Date target, String dateFormat) {
        // A new SimpleDateFormat is built per call with the default locale and time zone; an
        // invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(target);
    }


    /**
     * 上一次时间到现在是否已经day天
     *
     * @param day
     */
    public static boolean isDaysApart(int day, long lastTime) {
        // Compares Julian day numbers in the local time zone, so days across a year boundary
        // are counted.
        Time time = new Time();
        time.set(System.currentTimeMillis());
        // Julian day of now, using the offset that set computed for the current instant.
        int newDay = Time.getJulianDay(time.toMillis(false), time.gmtoff);
        // Resetting to lastTime recomputes gmtoff for that instant, so a daylight-saving change
        // between the two times is taken into account.
        time.set(lastTime);
        int oldDay = Time.getJulianDay(lastTime, time.gmtoff);
        // Counts calendar days, not 24-hour spans: lastTime at 23:50 and now at 00:10 the next day
        // differ by 1, so day 1 gives true; a lastTime on a later day gives a negative difference.
        return (newDay - oldDay) >= day;
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, letting checked exceptions escape
        // undeclared; this never returns.
        throw (T) thrown;
    }
}
