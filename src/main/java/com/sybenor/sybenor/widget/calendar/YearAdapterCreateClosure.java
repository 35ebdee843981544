package com.sybenor.sybenor.widget.calendar;

import android.view.ViewGroup;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

public class YearAdapterCreateClosure extends AroundClosure {

    public YearAdapterCreateClosure(Object[] args) {
        super(args);
    }

    /**
     * Returns createViewHolder's holder; state indexes must match the array built in
     * YearAdapter.onCreateDefaultViewHolder.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return YearAdapter.createViewHolder((YearAdapter) state[0], (ViewGroup) state[1], e.a(state[2]), (c) state[3]);
    }
}
