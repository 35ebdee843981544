/*
 * Around-closure whose run casts two Strings, a String array and a JoinPoint from its state array
 * and passes them to StatsUtil.uploadBody.
 */
package com.sybenor.sybenor.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadListCall extends AroundClosure {
    public UploadListCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.uploadBody((String) state[0], (String) state[1], (String[]) state[2], (JoinPoint) state[3]);
        return null;
    }
}
