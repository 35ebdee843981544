/*
 * Closure carrying a permission-request result into the activity's static
 * onRequestPermissionsResultBody; state is activity, boxed request code, permission names, grant
 * results, JoinPoint.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityOnRequestPermissionsAdvice extends AroundClosure {

    public ActivityOnRequestPermissionsAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        int requestCode = Conversions.intValue(objs[1]);
        String[] permissions = (String[]) objs[2];
        // Both arrays are passed on as the same references, so the index-aligned pairing of each
        // name with its result is kept.
        int[] grantResults = (int[]) objs[3];
        JoinPoint joinPoint = (JoinPoint) objs[4];
        HomeWorkTakeImageActivity.onRequestPermissionsResultBody(inst, requestCode, permissions, grantResults, joinPoint);
        return null;
    }
}
