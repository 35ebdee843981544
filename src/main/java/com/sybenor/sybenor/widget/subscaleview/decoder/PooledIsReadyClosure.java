package com.sybenor.sybenor.widget.subscaleview.decoder;

import org.aspectj.b.a.a_2;

public class PooledIsReadyClosure extends a_2 {

    public PooledIsReadyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed: decoder then final entry; isReadyBody's result goes through e.a
        // before returning.
        return org.aspectj.b.a.e.a((SkiaPooledImageRegionDecoder.isReadyBody((SkiaPooledImageRegionDecoder) state[0], (org.aspectj.lang.c) state[1])));
    }
}
