/*
 * Closure handed to the tracing advice in AdConfigDaoImpl.getAll: run unpacks the dao and join
 * point from the state array and runs queryAllAdConfigs.
 */
package com.sybenor.sybenor.room.advert;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAllAdConfigsCall extends AroundClosure {
    public GetAllAdConfigsCall(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        return AdConfigDaoImpl.queryAllAdConfigs((AdConfigDaoImpl) this.state[0], (JoinPoint) this.state[1]);
    }
}
