/*
 * Closure that the Hugo aspect runs to perform the real setJsonData body; state holds the data
 * object, the new string, then the join point; returns null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetJsonDataClosure extends AroundClosure {
    public SetJsonDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadSuccessMessageData.setJsonData_aroundBody2((UploadSuccessMessageData) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
