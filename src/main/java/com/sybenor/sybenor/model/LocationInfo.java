/*
 * Serializable location point with a timestamp string, a latitude and a longitude. The latitude
 * and timestamp accessors use the fields directly, but both longitude accessors route through the
 * Hugo aspect. The double is boxed with Conversions.doubleObject for the join point and the
 * closure state, and the getter unboxes the closure's result with Conversions.doubleValue. The
 * static bodies do the actual field read and write.
 */
package com.sybenor.sybenor.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * 功能概述:定位得到的数据
 */
public class LocationInfo extends BaseObject {
    private String timeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLongitudeJoinPoint, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            // The aspect hands back an Object; doubleValue turns the boxed longitude from
            // getLongitudeBody back into a double.
            return Conversions.doubleValue(hugo.logAndExecute(new LocationInfoGetLongitudeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    final static double getLongitudeBody(LocationInfo thiz, JoinPoint joinPoint) {
        return thiz.longitude;
    }

    public void setLongitude(double longitude) {
        try {
            // The value is boxed once for the join point and again for the closure state; the
            // static setLongitudeBody takes a double.
            JoinPoint joinPoint = Factory.makeJP(setLongitudeJoinPoint, this, this, Conversions.doubleObject(longitude));
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, Conversions.doubleObject(longitude), joinPoint};
            hugo.logAndExecute(new LocationInfoSetLongitudeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    final static void setLongitudeBody(LocationInfo thiz, double longitude, JoinPoint joinPoint) {
        thiz.longitude = longitude;
    }

    /**
     * These fields are declared after the methods that use them; their place in the source does
     * not affect access.
     */
    private double latitude;
    private double longitude;

    private static final JoinPoint.StaticPart getLongitudeJoinPoint;
    private static final JoinPoint.StaticPart setLongitudeJoinPoint;

    static {
        // Runs when the class loads, so both static parts exist before any longitude call.
        Factory factory = new Factory("LocationInfo.java", LocationInfo.class);
        getLongitudeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongitude", "com.sybenor.sybenor.model.LocationInfo", "", "", "", "double"), 25);

        setLongitudeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLongitude", "com.sybenor.sybenor.model.LocationInfo", "double", "longitude", "", "void"), 29);

    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
