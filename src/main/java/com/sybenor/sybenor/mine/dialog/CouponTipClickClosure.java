/*
 * Around-closure for CouponTipDialog clicks: run casts state slots 0 to 2 to dialog, View and
 * JoinPoint and forwards them to onClickAspect.
 */
package com.sybenor.sybenor.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponTipClickClosure extends AroundClosure{
    public CouponTipClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CouponTipDialog.onClickAspect((CouponTipDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
