/*
 * Adapts JShareBody.describeContents to AspectJ's around-closure form: run unpacks the instance
 * and join point stored at construction, and returns describeContentsBody's int boxed as an
 * object.
 */
package com.sybenor.sybenor.webkit.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JShareBodyDescribeClosure extends AroundClosure {
    public JShareBodyDescribeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] stored = this.state;
        JShareBody body = (JShareBody) stored[0];

        return Conversions.intObject(JShareBody.describeContentsBody(body, (JoinPoint) stored[1]));
    }
}
