/*
 * Around-closure whose run takes a BuriedPointData, a boxed int and a JoinPoint from its state
 * array. It unboxes the int with Conversions.intValue, calls StatsUtil.uploadBody, and returns
 * null.
 */
package com.sybenor.sybenor.tracking;

import com.sybenor.sybenor.course.positionad.AdvertData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UploadBuriedPointCall extends AroundClosure {
    public UploadBuriedPointCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.uploadBody((AdvertData.BeList.AdInfo.BuriedPointData) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
