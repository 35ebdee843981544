/*
 * TabLayout that draws the selected tab's text in fake-bold paint and clears the effect when the
 * tab is unselected; reselection changes nothing. A listener registered by each constructor reads
 * each tab's mView field by reflection and toggles the first TextView directly inside it. The
 * static advice helpers forward to the listener's methods.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.warm.tablayout.TabLayout;

import java.lang.reflect.Field;

import hugo.weaving.DebugLog;

import org.aspectj.lang.JoinPoint;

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

    private void initListeners() {
        addOnTabSelectedListener(new BoldSelectedTabListener(this));
    }

    static class BoldSelectedTabListener implements TabLayout.OnTabSelectedListener {
        final CustomTabLayout tabLayout;

        BoldSelectedTabListener(CustomTabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        @DebugLog
        public void onTabSelected(TabLayout.Tab tab) {
            setTabBold(tab, true);
        }

        private void setTabBold(TabLayout.Tab tab, boolean bold) {
            // Stays null when the reflective read fails. Any Throwable, such as a missing field or
            // a view that is not a ViewGroup, is printed and the tab is left unchanged.
            ViewGroup tabView = null;
            try {
                // the tab's view is not exposed, so it is read reflectively
                Field field = tab.getClass().getDeclaredField("mView");
                // getDeclaredField also finds non-public fields, and this lets get read one.
                field.setAccessible(true);
                tabView = (ViewGroup) field.get(tab);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (tabView == null) {
                return;
            }
            int count = tabView.getChildCount();
            // Only direct children are searched, and the return stops after the first TextView, so
            // a second label keeps its style.
            for (int i = 0; i < count; i++) {
                View child = tabView.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).getPaint().setFakeBoldText(bold);
                    return;
                }
            }
        }

        /**
         * Empty because a reselected tab already has the bold set by its selection.
         */
        @Override
        @DebugLog
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        @DebugLog
        public void onTabUnselected(TabLayout.Tab tab) {
            setTabBold(tab, false);
        }

        // The woven methods' bodies as their closures call them; each hands on to the plain method.
        static final void onTabSelectedAdvice(BoldSelectedTabListener listener, TabLayout.Tab tab, JoinPoint joinPoint) {
            listener.onTabSelected(tab);
        }

        /**
         * Forwards to onTabReselected, whose body is empty, so this changes no text style.
         */
        static final void setTabBoldAdvice(BoldSelectedTabListener listener, TabLayout.Tab tab, JoinPoint joinPoint) {
            listener.onTabReselected(tab);
        }

        static final void onTabUnselectedAdvice(BoldSelectedTabListener listener, TabLayout.Tab tab, JoinPoint joinPoint) {
            listener.onTabUnselected(tab);
        }
    }
}
