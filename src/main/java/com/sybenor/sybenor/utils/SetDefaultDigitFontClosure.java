/*
 * Lets the Hugo aspect run FontUtil.applyDefaultDigitFont, unpacking context, TextView and join
 * point from state slots 0 to 2 as packed by setDefaultDigitFont, and returns null.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDefaultDigitFontClosure extends AroundClosure {

    public SetDefaultDigitFontClosure(final Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(final Object[] data) {
        final Object[] state = this.state;
        FontUtil.applyDefaultDigitFont((Context) state[0], (TextView) state[1], (JoinPoint) state[2]);
        return null;
    }
}
