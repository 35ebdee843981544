package com.sybenor.sybenor.study.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure for StudyOutlineMaterialFragment.getLayoutId. Its state holds the fragment and
 * the join point.
 */
public class OutlineFragmentGetAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        // The int layout id passes through Conversions.intObject, because run must return an Object.
        return Conversions.intObject(StudyOutlineMaterialFragment.getLayoutId((StudyOutlineMaterialFragment) state[0], (JoinPoint) state[1]));
    }

    public OutlineFragmentGetAction(Object[] state) {
        super(state);
    }
}
