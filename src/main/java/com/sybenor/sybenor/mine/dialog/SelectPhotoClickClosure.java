/*
 * Around-closure whose run casts state to SelectPhotoDialog, View and JoinPoint and calls
 * SelectPhotoDialog.onClickAdvice, ignoring its argument and returning null.
 */
package com.sybenor.sybenor.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPhotoClickClosure extends AroundClosure{
    public SelectPhotoClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectPhotoDialog.onClickAdvice((SelectPhotoDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
