/*
 * Runs the real describeContents body of H5UrlData under AspectJ around advice, taking the
 * instance from state slot 0 and the JoinPoint from slot 1, then boxing the int result.
 */
package com.sybenor.sybenor.h5.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * @Description: 执行 describeContents 原方法体的闭包
 */
public class H5UrlDataDescribeClosure extends AroundClosure {
    public H5UrlDataDescribeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(H5UrlData.describeContents_aroundBody0((H5UrlData) this.state[0], (JoinPoint) this.state[1]));
    }
}
