/*
 * Around-closure for a failed download in the activity's AnonymousDownloadStatusCallBack: run
 * unpacks the callback, target string, StatusMessage and JoinPoint from state and calls the static
 * onDownloadErrorBody.
 */
package com.sybenor.sybenor.takeimage;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadFailAdvice extends AroundClosure {

    public DownloadFailAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack inst = (HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack) objs[0];

        String target = (String) objs[1];
        StatusMessage sm = (StatusMessage) objs[2];
        JoinPoint joinPoint = (JoinPoint) objs[3];
        HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack.onDownloadErrorBody(inst, target, sm, joinPoint);
        // The error body is void, so proceeding returns null to the aspect.
        return null;
    }
}
