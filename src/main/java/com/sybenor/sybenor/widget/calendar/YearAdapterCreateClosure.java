/*
 * Runs the create body for YearAdapter.onCreateDefaultViewHolder, unpacking its state {adapter,
 * parent, boxed viewType, JoinPoint} into YearAdapter.createViewHolder and returning the new
 * ViewHolder as the advice result.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YearAdapterCreateClosure extends AroundClosure {

    public YearAdapterCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return YearAdapter.createViewHolder((YearAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
