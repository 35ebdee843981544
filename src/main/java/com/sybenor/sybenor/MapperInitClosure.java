/*
 * Around closure whose run unboxes state slot 1 with Conversions.intValue. It returns
 * DataBinderMapperImpl.lookupBrName's result for the captured mapper, that int and the join point.
 */
package com.sybenor.sybenor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapperInitClosure extends AroundClosure {
    public MapperInitClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return DataBinderMapperImpl.lookupBrName((DataBinderMapperImpl)this.state[0], Conversions.intValue(this.state[1]), (JoinPoint)this.state[2]);
    }
}
