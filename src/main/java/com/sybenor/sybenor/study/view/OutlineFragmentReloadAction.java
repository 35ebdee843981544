/*
 * AspectJ around closure: run reads state as [outline fragment, join point], calls
 * StudyOutlineMaterialFragment.reloadData and returns null; the array passed to run is not used.
 */
package com.sybenor.sybenor.study.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OutlineFragmentReloadAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.reloadData((StudyOutlineMaterialFragment) state[0], (JoinPoint) state[1]);
        return null;
    }

    public OutlineFragmentReloadAction(Object[] state) {
        super(state);
    }
}
