/*
 * Abstract clickable span that paints its text in one fixed color without underline; subclasses
 * supply onClick.
 */
package com.sybenor.sybenor.common.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class LinkSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(0xFF0097FF);
        textPaint.setUnderlineText(false); // 去掉下划线
    }

}
