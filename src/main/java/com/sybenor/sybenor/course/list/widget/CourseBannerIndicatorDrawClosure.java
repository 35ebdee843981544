/*
 * Carries the arguments of one CourseBannerIndicator.onDraw call for the Hugo aspect. When the
 * aspect proceeds, run unpacks the state in the order onDraw packed it (view, canvas, join point)
 * and performs the draw.
 */
package com.sybenor.sybenor.course.list.widget;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseBannerIndicatorDrawClosure extends AroundClosure {
    public CourseBannerIndicatorDrawClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseBannerIndicator indicator = (CourseBannerIndicator) state[0];
        Canvas canvas = (Canvas) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CourseBannerIndicator.dispatchOnDraw(indicator, canvas, joinPoint);
        return null;
    }
}
