/*
 * AspectJ around closure whose run reads state as [MaterialOutlineViewHolder,
 * StudyCourseMaterialV2_2_4, join point] and calls the holder's bindData; each slot is cast to a
 * fixed type, so the array order matters.
 */
package com.sybenor.sybenor.study.view;

import com.sybenor.sybenor.study.model.StudyCourseMaterialV2_2_4;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OutlineHolderMaterialBinder extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.MaterialOutlineViewHolder.bindData((StudyOutlineMaterialFragment.MaterialOutlineViewHolder) state[0], (StudyCourseMaterialV2_2_4) state[1], (JoinPoint) state[2]);
        return null;
    }

    public OutlineHolderMaterialBinder(Object[] state) {
        super(state);
    }
}
