/*
 * AspectJ around closure whose run reads state as [outline adapter, parent ViewGroup, boxed view
 * type, join point]; it unboxes the type and, unlike most closures here, returns the holder
 * createViewHolder builds.
 */
package com.sybenor.sybenor.study.view;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OutlineAdapterCreateAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return StudyOutlineMaterialFragment.MaterialOutlineAdapter.createViewHolder((StudyOutlineMaterialFragment.MaterialOutlineAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }

    public OutlineAdapterCreateAction(Object[] state) {
        super(state);
    }
}
