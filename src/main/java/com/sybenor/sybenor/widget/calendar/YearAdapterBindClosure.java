/*
 * Runs the bind body for YearAdapter.onBindViewHolder, unpacking the state array that method
 * builds, {adapter, holder, month, boxed position, JoinPoint}, by those indexes into
 * YearAdapter.bindItem.
 */
package com.sybenor.sybenor.widget.calendar;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YearAdapterBindClosure extends AroundClosure {

    public YearAdapterBindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearAdapter.bindItem((YearAdapter) state[0], (RecyclerView.ViewHolder) state[1], (Month) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
