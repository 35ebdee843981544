/*
 * AspectJ around closure whose run reads state as [MaterialOutlineViewHolder, clicked View, join
 * point] and passes them to the holder's onViewClick, returning null; its own argument is ignored.
 */
package com.sybenor.sybenor.study.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OutlineHolderViewClickBinder extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.MaterialOutlineViewHolder.onViewClick((StudyOutlineMaterialFragment.MaterialOutlineViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public OutlineHolderViewClickBinder(Object[] state) {
        super(state);
    }
}
