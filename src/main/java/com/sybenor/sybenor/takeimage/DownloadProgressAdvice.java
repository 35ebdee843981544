/*
 * Closure for download progress on the activity's AnonymousDownloadStatusCallBack; state holds the
 * callback, a boxed int, a String and the JoinPoint.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DownloadProgressAdvice extends AroundClosure {

    public DownloadProgressAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack inst = (HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack) objs[0];

        // Conversions.intValue unboxes slot 1; the int then goes first and the String second to
        // onDownloadingProgressBody.
        int target = Conversions.intValue(objs[1]);
        String ext = (String) objs[2];
        JoinPoint joinPoint = (JoinPoint) objs[3];
        HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack.onDownloadingProgressBody(inst, target, ext, joinPoint);
        return null;
    }
}
