/*
 * AspectJ around closure whose run reads state as [outline adapter, view holder, boxed position,
 * join point]; the position is unboxed with Conversions.intValue before bindViewHolder is called,
 * and null is returned.
 */
package com.sybenor.sybenor.study.view;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OutlineAdapterBindAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.MaterialOutlineAdapter.bindViewHolder((StudyOutlineMaterialFragment.MaterialOutlineAdapter) state[0], (BaseRecyclerViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

    public OutlineAdapterBindAction(Object[] state) {
        super(state);
    }
}
