/*
 * Closure that the Hugo aspect runs to perform the real getJsonData body; state holds the data
 * object, then its join point, and the field value is returned.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetJsonDataClosure extends AroundClosure {
    public GetJsonDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return UploadSuccessMessageData.getJsonData_aroundBody0((UploadSuccessMessageData) state[0], (JoinPoint) state[1]);
    }
}
