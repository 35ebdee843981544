/*
 * Around-closure that Hugo's aspect runs to do the real binding work. It unpacks the captured
 * holder, item data and join point and calls KnowOfHolder.bindList.
 */
package com.sybenor.sybenor.course.jingang;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowOfBindJoinPoint extends AroundClosure {
    public KnowOfBindJoinPoint(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        KnowOfHolder.bindList((KnowOfHolder) array[0], (CourseKnowOfBody) array[1], (JoinPoint) array[2]);
        return null;
    }
}
