/*
 * Around-closure whose run passes the String and JoinPoint in its state array to
 * StatsUtil.uploadBody and returns null.
 */
package com.sybenor.sybenor.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadStringCall extends AroundClosure {
    public UploadStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.uploadBody((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
