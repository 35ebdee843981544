package com.sybenor.sybenor.widget.subscaleview.decoder;

import android.graphics.Rect;

import org.aspectj.b.a.a_2;

public class PooledDecodeRegionClosure extends a_2 {

    public PooledDecodeRegionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed: decoder, region, sample size, final entry; decodeRegionBody's
        // result returns unchanged.
        return SkiaPooledImageRegionDecoder.decodeRegionBody((SkiaPooledImageRegionDecoder) state[0], (Rect) state[1], org.aspectj.b.a.e.a(state[2]), (org.aspectj.lang.c) state[3]);
    }
}
