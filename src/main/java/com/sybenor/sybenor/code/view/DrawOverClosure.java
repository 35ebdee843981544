/*
 * Closure that stores the decoration, canvas, parent, state and join point in that fixed order.
 * run casts each slot back and calls handleDrawOver, so the array built in onDrawOver must keep
 * this order.
 */
package com.sybenor.sybenor.code.view;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawOverClosure extends AroundClosure {
    public DrawOverClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((BottomAlignItemDecoration) state[0]).handleDrawOver((Canvas) state[1], (androidx.recyclerview.widget.RecyclerView) state[2], (androidx.recyclerview.widget.RecyclerView.State) state[3], (JoinPoint) state[4]);
        return null;
    }
}
