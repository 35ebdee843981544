/*
 * A concrete captcha view that names the default layout explicitly, so it behaves like the base
 * class's zero fallback; its constructors only delegate.
 */
package com.sybelio.library.views.imagecode;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.R;

public class BaseImageCodeViewSimple extends BaseImageCodeView {

    private Context context;

    public BaseImageCodeViewSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseImageCodeViewSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageCodeViewSimple(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_image_code_dialog;
    }
}
