/*
 * AspectJ around closure: run reads state as [outline fragment, join point], calls
 * StudyOutlineMaterialFragment.loadData and returns null; the array passed to run is not used.
 */
package com.sybenor.sybenor.study.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OutlineFragmentLoadAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.loadData((StudyOutlineMaterialFragment) state[0], (JoinPoint) state[1]);
        return null;
    }

    public OutlineFragmentLoadAction(Object[] state) {
        super(state);
    }
}
