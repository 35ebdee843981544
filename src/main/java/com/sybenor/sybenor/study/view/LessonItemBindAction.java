/*
 * AspectJ around closure whose run reads state as [MaterialLessonItemViewHolder, LessonMaterial,
 * join point] and calls the holder's bindData; each slot is cast to a fixed type, so the creator
 * must fill the array in this order.
 */
package com.sybenor.sybenor.study.view;

import com.sybenor.sybenor.study.model.StudyCourseMaterialV2_2_4;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LessonItemBindAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.MaterialLessonItemViewHolder.bindData((StudyOutlineMaterialFragment.MaterialLessonItemViewHolder) state[0], (StudyCourseMaterialV2_2_4.LessonMaterial) state[1], (JoinPoint) state[2]);
        return null;
    }

    public LessonItemBindAction(Object[] state) {
        super(state);
    }
}
