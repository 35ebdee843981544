/*
 * Resumes OnViewMeasureListenerImpl.dispatchViewMeasure for AspectJ around advice, with the
 * listener at index 0, the View at 1 and the join point at 2 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailInfoPlaceViewAdvice extends AroundClosure {
    public StudyCourseDetailInfoPlaceViewAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        StudyCourseDetailFragmentInfoPlaceItemBindingImpl.OnViewMeasureListenerImpl.dispatchViewMeasure((StudyCourseDetailFragmentInfoPlaceItemBindingImpl.OnViewMeasureListenerImpl) state[0],
                (View) state[1], (JoinPoint) state[2]);
        // The body returns nothing, so proceed gets null.
        return null;
    }
}
