/*
 * AspectJ around closure whose run reads state as [MaterialLessonTitleViewHolder, CommonEmptyInfo,
 * join point] and calls the holder's bindData; each slot is cast to a fixed type, so the array
 * order matters.
 */
package com.sybenor.sybenor.study.view;

import com.sybenor.sybenor.model.CommonEmptyInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LessonTitleBindAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.MaterialLessonTitleViewHolder.bindData((StudyOutlineMaterialFragment.MaterialLessonTitleViewHolder) state[0], (CommonEmptyInfo) state[1], (JoinPoint) state[2]);
        return null;
    }

    public LessonTitleBindAction(Object[] state) {
        super(state);
    }
}
