/*
 * AspectJ around closure: run reads state as [outline fragment, join point], calls
 * StudyOutlineMaterialFragment.refresh and returns null; the array passed to run is not used.
 */
package com.sybenor.sybenor.study.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OutlineFragmentRefreshAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.refresh((StudyOutlineMaterialFragment) state[0], (JoinPoint) state[1]);
        return null;
    }

    public OutlineFragmentRefreshAction(Object[] state) {
        super(state);
    }
}
