/*
 * AspectJ around closure whose run reads state as [MaterialLessonItemViewHolder, clicked View,
 * join point] and passes them to the holder's onViewClick, returning null; its own argument is
 * ignored.
 */
package com.sybenor.sybenor.study.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LessonItemViewClickAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyOutlineMaterialFragment.MaterialLessonItemViewHolder.onViewClick((StudyOutlineMaterialFragment.MaterialLessonItemViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public LessonItemViewClickAction(Object[] state) {
        super(state);
    }
}
