/*
 * AspectJ around closure whose run reads state as [activity, saved Bundle, join point] and calls
 * StudyOutlineMaterialActivity.performOnCreate; the Bundle slot is null on a first launch.
 */
package com.sybenor.sybenor.study.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OutlineActivityCreateAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialActivity.performOnCreate((StudyOutlineMaterialActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }

    public OutlineActivityCreateAction(Object[] state) {
        super(state);
    }
}
