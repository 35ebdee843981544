/*
 * Serializable result of a location lookup, holding a LocationInfo, an AddressInfo geoCoder and an
 * int error code. Only the location getter and setter go through the Hugo aspect. Each builds a
 * join point and packs the instance, any argument and the join point into a closure. The closure
 * calls the matching static body, which reads or writes the field. The geoCoder and errorCode
 * accessors use their fields directly.
 */
package com.sybenor.sybenor.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * 功能概述:定位接口返回的具体信息
 */
public class LocationDetailData extends BaseObject {
    private LocationInfo location;
    private AddressInfo geoCoder;
    private int errorCode;

    public LocationInfo getLocation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLocationJoinPoint, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            // The closure returns the field through getLocationBody; the cast is needed because
            // the aspect returns an Object.
            return (LocationInfo) hugo.logAndExecute(new LocationDetailGetLocationClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    final static LocationInfo getLocationBody(LocationDetailData thiz, JoinPoint joinPoint) {
        return thiz.location;
    }

    public void setLocation(LocationInfo location) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLocationJoinPoint, this, this, location);
            Hugo hugo = Hugo.aspectOf();
            // The location is recorded in the join point's arguments and also passed in the
            // closure state for setLocationBody.
            Object[] args = {this, location, joinPoint};
            hugo.logAndExecute(new LocationDetailSetLocationClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    final static void setLocationBody(LocationDetailData thiz, LocationInfo location, JoinPoint joinPoint) {
        thiz.location = location;
    }

    public AddressInfo getGeoCoder() {
        return geoCoder;
    }

    public void setGeoCoder(AddressInfo geoCoder) {
        this.geoCoder = geoCoder;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    private static final JoinPoint.StaticPart getLocationJoinPoint;
    private static final JoinPoint.StaticPart setLocationJoinPoint;

    static {
        // The class initializer builds both static parts before any getter or setter call can use
        // them.
        Factory factory = new Factory("LocationDetailData.java", LocationDetailData.class);
        getLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "com.sybenor.sybenor.model.LocationDetailData", "", "", "", "com.sybenor.sybenor.model.LocationInfo"), 10);
        setLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocation", "com.sybenor.sybenor.model.LocationDetailData", "com.sybenor.sybenor.model.LocationInfo", "location", "", "void"), 14);

    }

    /**
     * Generic-erasure trick: the unchecked cast lets any Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
