package com.sybenor.sybenor.licence;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * Draws a small dot image in place of the characters it covers (the bullet before each
 * permission name of the licence text).
 */
public class DotImageSpan extends ImageSpan {
    public DotImageSpan(Context context, int resourceId) {
        super(context, resourceId, ImageSpan.ALIGN_BASELINE);
    }
}
