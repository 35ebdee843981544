/*
 * Extends the platform TabHost with two hooks run in setCurrentTab: a callback when the current
 * tab is chosen again, and a listener that can veto a switch.
 */
package com.sybenor.sybenor.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

public class TabHost extends android.widget.TabHost {

    public interface SameTabSelectedListener {
        void onSameTabSelected();
    }

    public interface TabInterceptListener {
        boolean onTabIntercept(int tabIndex);
    }

    private SameTabSelectedListener sameTabListener;

    private TabInterceptListener interceptListener;

    public TabHost(Context context) {
        super(context);
    }

    public TabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSameTabSelectedListener(SameTabSelectedListener listener) {
        this.sameTabListener = listener;
    }

    public void setOnTabInterceptEventListener(TabInterceptListener listener) {
        this.interceptListener = listener;
    }

    @Override
    public void setCurrentTab(int index) {
        // Fires before the veto check, so it runs even if the switch is then blocked.
        if (sameTabListener != null && index == getCurrentTab()) {
            sameTabListener.onSameTabSelected();
        }

        // A true return from onTabIntercept stops the switch; with no listener set, every index
        // passes through.
        if (interceptListener == null || !interceptListener.onTabIntercept(index)) {
            super.setCurrentTab(index);
        }
    }

}
