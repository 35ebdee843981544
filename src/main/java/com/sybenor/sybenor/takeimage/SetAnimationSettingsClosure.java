/*
 * Lets around advice on ImageItem.setAnimationSettings carry on: run hands the saved item, rect,
 * width, height and join point to ImageItem.applyAnimationSettings.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Rect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for ImageItem.setAnimationSettings: state is {item, rect, width, height, joinPoint}.
 */
public class SetAnimationSettingsClosure extends AroundClosure {

    public SetAnimationSettingsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Width and height come back as ints through Conversions.intValue. run then returns null,
        // so the advice gets no result from it.
        ImageItem.applyAnimationSettings((ImageItem) state[0], (Rect) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
