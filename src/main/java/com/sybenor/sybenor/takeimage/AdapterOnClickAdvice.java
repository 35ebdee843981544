/*
 * Closure built by the adapter's onClick: when the Hugo aspect proceeds, run unpacks the adapter,
 * the clicked View and the JoinPoint and calls the static onClickBody.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterOnClickAdvice extends AroundClosure {

    public AdapterOnClickAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageAdapter.onClickBody((HomeWorkTakeImageAdapter) objs[0]
                , (View) objs[1]
                , (JoinPoint) objs[2]);
        return null;
    }
}
