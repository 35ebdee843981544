/*
 * Pull-to-refresh frame that can take a PtrClassicDefaultHeader and hand it back through
 * getHeader.
 */
package com.sybenor.sybenor.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    private PtrClassicDefaultHeader header;

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setPtrClassicHeader(PtrClassicDefaultHeader ptrClassicDefaultHeader) {
        // One instance becomes both the header view and a registered UI handler; getHeader returns
        // null until this is called.
        this.header = ptrClassicDefaultHeader;
        setHeaderView(this.header);
        addPtrUIHandler(this.header);
    }

    public PtrClassicDefaultHeader getHeader() {
        return this.header;
    }
}
