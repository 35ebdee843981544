/*
 * Lets AspectJ around advice run DataBinderMapperImpl.convertBrIdToStringBody, with the mapper, id
 * and join point kept in its state array.
 */
package com.sybenor.sybenor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConvertBrIdToStringClosure extends AroundClosure {
    public ConvertBrIdToStringClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The id is stored boxed in state[1], so Conversions.intValue turns it back into an int.
        return DataBinderMapperImpl.convertBrIdToStringBody((DataBinderMapperImpl)this.state[0], Conversions.intValue(this.state[1]), (JoinPoint)this.state[2]);
    }
}
