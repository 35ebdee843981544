/*
 * Lets AspectJ around advice proceed into the recycle body of SkiaPooledImageRegionDecoder$1.
 */
package com.sybenor.sybenor.widget.subscaleview.decoder;

import org.aspectj.runtime.internal.AroundClosure;

public class PooledRecycleClosure extends AroundClosure {

    public PooledRecycleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SkiaPooledImageRegionDecoder$1.recycleBody((SkiaPooledImageRegionDecoder$1) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        // recycleBody returns nothing, so null is handed back to the advice.
        return null;
    }
}
