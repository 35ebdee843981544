/*
 * Around-closure for a completed download: run takes the AnonymousDownloadStatusCallBack, target
 * string, CompletedResource and JoinPoint from state slots 0 to 3 and passes them to the static
 * onDownloadSuccessBody.
 */
package com.sybenor.sybenor.takeimage;

import com.sybelio.download.CompletedResource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadSuccessAdvice extends AroundClosure {

    public DownloadSuccessAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack inst = (HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack) objs[0];

        String target = (String) objs[1];
        CompletedResource cpr = (CompletedResource) objs[2];
        JoinPoint joinPoint = (JoinPoint) objs[3];
        HomeWorkTakeImageActivity.AnonymousDownloadStatusCallBack.onDownloadSuccessBody(inst, target, cpr, joinPoint);
        // Nothing is returned because the body is void.
        return null;
    }
}
