package com.sybenor.sybenor.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.warm.tablayout.TabLayout;

import java.lang.reflect.Field;

import hugo.weaving.DebugTrace;
import org.aspectj.lang.JoinPoint;

class CustomTabLayout$1 implements TabLayout.OnTabSelectedListener {
    final CustomTabLayout outer;

    CustomTabLayout$1(CustomTabLayout tabLayout) {
        this.outer = tabLayout;
    }

    @Override
    @DebugTrace
    public void onTabSelected(TabLayout.Tab tab) {
        setTabBold(tab, true);
    }

    private void setTabBold(TabLayout.Tab tab, boolean bold) {
        ViewGroup tabView = null;
        try {
            // the tab's view is not exposed, so it is read reflectively
            Field field = tab.getClass().getDeclaredField("mView");
            field.setAccessible(true);
            tabView = (ViewGroup) field.get(tab);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (tabView == null) {
            return;
        }
        int count = tabView.getChildCount();
        // Only the first TextView child is changed.
        for (int i = 0; i < count; i++) {
            View child = tabView.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).getPaint().setFakeBoldText(bold);
                return;
            }
        }
    }

    /**
     * A reselected tab is already bold, so nothing is done.
     */
    @Override
    @DebugTrace
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    @DebugTrace
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabBold(tab, false);
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void onTabSelectedAdvice(CustomTabLayout$1 listener, TabLayout.Tab tab, JoinPoint joinPoint) {
        listener.onTabSelected(tab);
    }

    static final void setTabBoldAdvice(CustomTabLayout$1 listener, TabLayout.Tab tab, JoinPoint joinPoint) {
        listener.onTabReselected(tab);
    }

    static final void onTabUnselectedAdvice(CustomTabLayout$1 listener, TabLayout.Tab tab, JoinPoint joinPoint) {
        listener.onTabUnselected(tab);
    }
}
