/*
 * Wraps a TabViewController created in setUp, giving callers tab selection, lookups of per-tab
 * views and the current fragment, and a sign-in gate on tab taps. Some accessors return null
 * before setUp, while others dereference the controller directly and need setUp first.
 * getTabWidgetIcon and onActivityResult run through the Hugo aspect: each builds an AspectJ join
 * point from a static signature prepared in the class initializer, packs its arguments into a
 * closure, and that closure calls back into the matching static Body method, which does the real
 * work.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.main.TabViewController;
import com.sybenor.sybenor.main.tab.MainTabContract;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.widget.tab.TabHost;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Tab栏Viewpresenter
 */
public final class TabViewManager {
    private FrameLayout tabContainer;
    /**
     * Null until setUp runs; selectTab, getCurrentTab, getTabCount, bindInterceptListener and
     * onActivityResult use it without a null check.
     */
    private MainTabContract tabPresenter;
    /**
     * Also the Context used to launch sign-in from the tap gate.
     */
    private Context context;
    /**
     * Built once by initJoinPoints in the static initializer and reused for every join point of
     * the wrapped methods.
     */
    private static JoinPoint.StaticPart getTabWidgetIconSignature;
    private static JoinPoint.StaticPart onActivityResultSignature;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TabViewManager.java", TabViewManager.class);
        getTabWidgetIconSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTabWidgetIcon", "com.sybenor.sybenor.utils.TabViewManager", "int", "index", "", "android.view.View"), 89);
        onActivityResultSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.utils.TabViewManager", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 99);
    }

    public TabViewManager(Context context, FrameLayout tabContent) {
        this.tabContainer = tabContent;
        this.context = context;
    }

    /**
     * 初始化Tab
     */
    public void setUp(FragmentActivity fragmentActivity, TabViewController.TabSwitchListener listener, Bundle savedInstanceState) {
        // The constructor's context is cast here, so it must be a FragmentActivity or
        // ClassCastException is thrown.
        tabPresenter = new TabViewController((FragmentActivity) context, listener);
        // Content is attached before state is restored, and both receive the same
        // savedInstanceState.
        tabPresenter.attachContent(tabContainer, savedInstanceState, R.id.tab_content);
        tabPresenter.restoreState(savedInstanceState);
    }

    public void destroy() {
        // Before setUp there is no controller, so this does nothing.
        if (tabPresenter != null) {
            tabPresenter.init();
        }
    }

    public void selectTab(int id) {
        tabPresenter.setCurrentTab2(id);
    }

    public int getCurrentTab() {
        return tabPresenter.getDefaultTabIndex();
    }

    public void onTitleUpdated(String t) {
    }

    public int getTabCount() {
        return tabPresenter.getTabCount2();
    }

    public void bindInterceptListener() {
        // When the user is already logged in, createInterceptListener returns null and that null
        // is what gets installed.
        tabPresenter.getTabHost().setOnTabInterceptEventListener(createInterceptListener());
    }

    public TextView getTabDotView() {
        // Targets the last tab (index getTabCount() - 1), checking each link in turn so any
        // missing controller, host, widget, child or dot view yields null; with zero tabs the
        // index is -1 and getChildAt returns null.
        if (tabPresenter != null
                && tabPresenter.getTabHost() != null
                && tabPresenter.getTabHost().getTabWidget() != null
                && tabPresenter.getTabHost().getTabWidget().getChildAt(getTabCount() - 1) != null
                && tabPresenter.getTabHost().getTabWidget().getChildAt(getTabCount() - 1).findViewById(R.id.tab_dot_view) != null) {
            return (TextView) tabPresenter.getTabHost().getTabWidget().getChildAt(getTabCount() - 1).findViewById(R.id.tab_dot_view);
        }
        return null;
    }

    public View getTabItemView(int position) {
        // Same null-checked chain as getTabDotView, but for the tab at position and its
        // tab_item_view.
        if (tabPresenter != null
                && tabPresenter.getTabHost() != null
                && tabPresenter.getTabHost().getTabWidget() != null
                && tabPresenter.getTabHost().getTabWidget().getChildAt(position) != null
                && tabPresenter.getTabHost().getTabWidget().getChildAt(position).findViewById(R.id.tab_item_view) != null) {
            return tabPresenter.getTabHost().getTabWidget().getChildAt(position).findViewById(R.id.tab_item_view);
        }
        return null;
    }

    public Fragment getCurrentFragment() {
        if (tabPresenter == null) {
            return null;
        }
        return tabPresenter.getCurrentFragment();
    }

    public View getTabWidgetIcon(int id) {
        try {
            // The join point records this as both the executing object and the target, plus the
            // boxed id.
            JoinPoint joinPoint = Factory.makeJP(getTabWidgetIconSignature, this, this, Conversions.intObject(id));
            Hugo aspect = Hugo.aspectOf();
            // Order must match TabViewManagerIconClosure.run: manager at 0, id at 1, join point at
            // 2.
            Object[] closureState = {this, Conversions.intObject(id), joinPoint};
            return (View) aspect.logAndExecute(new TabViewManagerIconClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the body is rethrown unchanged without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    // getTabWidgetIcon的实际实现，由切面闭包调用
    static final View getTabWidgetIconBody(TabViewManager manager, int id, JoinPoint joinPoint) {
        // Takes the manager explicitly because it is static; any missing link in the chain gives
        // null rather than an exception.
        if (manager.tabPresenter != null
                && manager.tabPresenter.getTabHost() != null
                && manager.tabPresenter.getTabHost().getTabWidget() != null
                && manager.tabPresenter.getTabHost().getTabWidget().getChildAt(id) != null
                && manager.tabPresenter.getTabHost().getTabWidget().getChildAt(id).findViewById(R.id.icon) != null) {
            return manager.tabPresenter.getTabHost().getTabWidget().getChildAt(id).findViewById(R.id.icon);
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultSignature, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            Hugo aspect = Hugo.aspectOf();
            // Order must match TabViewManagerActivityResultClosure.run: manager at 0, requestCode
            // at 1, resultCode at 2, data at 3, join point at 4.
            Object[] closureState = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint};
            aspect.logAndExecute(new TabViewManagerActivityResultClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // onActivityResult的实际实现，由切面闭包调用
    static final void onActivityResultBody(TabViewManager manager, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        // Throws NullPointerException if setUp has not run.
        manager.tabPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 是否允许Tab切换事件,如果没有登录 除第一个tab外，点击其他tab 都需要返回true
     */
    private TabHost.TabInterceptListener createInterceptListener() {
        // Login is checked once when binding: a logged-in user gets no listener, so a later logout
        // does not gate taps until bindInterceptListener is called again.
        if (LoginSessionManager.INSTANCE.isLoggedIn()) {
            return null;
        }

        // Login is rechecked on every tap, so signing in later lets taps through without
        // rebinding; for example a logged-out tap on index 2 opens sign-in and returns true.
        return viewIndex -> {
            if (viewIndex == 0) {
                return false;
            } else if (LoginSessionManager.INSTANCE.isLoggedIn()) {
                return false;
            } else {
                SignInComponentActivity.start(context, 0, false, null, false);
                return true;
            }
        };
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked exception escapes
        // undeclared; the return type only lets callers write throw sneakyThrow(...), since this
        // never returns.
        throw (T) thrown;
    }
}
