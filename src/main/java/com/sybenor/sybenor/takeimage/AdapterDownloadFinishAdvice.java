/*
 * Around-closure that runs HomeWorkTakeImageAdapter's download-finished body; state is adapter,
 * URL, Drawable, JoinPoint, matching the array onDownLoadFinish packs before calling the Hugo
 * aspect.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterDownloadFinishAdvice extends AroundClosure {

    public AdapterDownloadFinishAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageAdapter.onDownLoadFinishBody((HomeWorkTakeImageAdapter) objs[0]
                , (String) objs[1]
                , (Drawable) objs[2]
                , (JoinPoint) objs[3]);
        return null;
    }
}
