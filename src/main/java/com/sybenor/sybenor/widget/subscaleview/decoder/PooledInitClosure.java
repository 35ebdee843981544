package com.sybenor.sybenor.widget.subscaleview.decoder;

import org.aspectj.b.a.a_2;

public class PooledInitClosure extends a_2 {

    public PooledInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed: decoder, two converted arguments, final entry; initBody's result
        // goes through e.a.
        return (org.aspectj.b.a.e.a(SkiaPooledImageRegionDecoder.initBody((SkiaPooledImageRegionDecoder) state[0], org.aspectj.b.a.e.a(state[1]), org.aspectj.b.a.e.b(state[2]), (org.aspectj.lang.c) state[3])));
    }
}
