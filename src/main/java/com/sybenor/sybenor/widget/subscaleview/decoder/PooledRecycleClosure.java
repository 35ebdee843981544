package com.sybenor.sybenor.widget.subscaleview.decoder;

import org.aspectj.b.a.a_2;

public class PooledRecycleClosure extends a_2 {

    public PooledRecycleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed: receiver first, then the final entry; run always returns null.
        SkiaPooledImageRegionDecoder$1.recycleBody((SkiaPooledImageRegionDecoder$1) state[0], (org.aspectj.lang.c) state[1]);
        return null;
    }
}
