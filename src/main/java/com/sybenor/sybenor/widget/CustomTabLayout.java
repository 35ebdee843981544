package com.sybenor.sybenor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.warm.tablayout.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
        initListeners();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    /**
     * Every constructor adds the listener that bolds the selected tab's text and unbolds the tab
     * being left.
     */
    private void initListeners() {
        addOnTabSelectedListener(new CustomTabLayout$1(this));
    }
}
