/*
 * Keeps one fragment per tab of an inflated tab host and swaps them inside a container as the
 * selected tab changes. addTab records each tab's fragment class, arguments and tag in the tabs
 * map, reusing and hiding any fragment already registered under that tag. A tab change enters
 * through onTabChanged, which passes a TabChangeAdvice closure to the Hugo logging aspect; that
 * closure calls switchTab, which hides the current fragment, shows or lazily creates the selected
 * one, then notifies an optional listener. resetTabs rebuilds the host and drops every fragment
 * and entry, so tabs must then be added again.
 */
package com.sybenor.sybenor.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerHelper;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.fragment.BaseFragment;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.utils.ActivityUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Map;

public class FragmentTabManager implements TabHost.OnTabChangeListener {
    /**
     * Static join point description of onTabChanged, built once when the class loads and reused
     * for every join point created in onTabChanged.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private FragmentActivity activity;
    private int containerId;
    /**
     * Entry of the tab now shown; null before the first switch and again after resetTabs.
     */
    private TabInfo currentTab;
    private TabHost.OnTabChangeListener tabChangeListener;
    private com.sybenor.sybenor.widget.tab.TabHost tabHost;
    /**
     * Tab entries keyed by tab tag, the same tag under which each fragment is added to the
     * fragment manager.
     */
    private Map<String, TabInfo> tabs;
    private FragmentManager fragmentManager;
    private FrameLayout container;

    static {
        ajc$preClinit();
    }

    /**
     * Per-tab record: clazz and args are what Fragment.instantiate needs, and fragment stays null
     * until the tab is first shown or an existing fragment is found by tag.
     */
    static class TabInfo {
        Fragment fragment;
        final Class<?> clazz;
        final Bundle args;
        final String tag;

        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clazz = clazz;
            this.args = args;
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FragmentTabManager.java", FragmentTabManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTabChanged", "com.sybenor.sybenor.main.FragmentTabManager", "java.lang.String", "tabId", "", "void"), 146);
    }

    public FragmentTabManager(FragmentActivity fragmentActivity, FrameLayout frameLayout, int containerId) {
        this(fragmentActivity, fragmentActivity.getSupportFragmentManager(), frameLayout, containerId);
    }

    /**
     * Activity, fragment manager and container are assigned before inflateTabHost because it reads
     * the activity and adds the host to the container; containerId is only needed later by
     * switchTab.
     */
    public FragmentTabManager(FragmentActivity fragmentActivity, FragmentManager fragmentManager, FrameLayout frameLayout, int containerId) {
        this.tabs = new HashMap<>();
        this.activity = fragmentActivity;
        this.fragmentManager = fragmentManager;
        this.container = frameLayout;
        inflateTabHost();
        this.tabHost.setOnTabChangedListener(this);
        this.containerId = containerId;
    }

    public void setOnSameTabSelectedListener(com.sybenor.sybenor.widget.tab.TabHost.SameTabSelectedListener sameTabSelectedListener) {
        this.tabHost.setOnSameTabSelectedListener(sameTabSelectedListener);
    }

    private void inflateTabHost() {
        // Landscape picks the land layout and, below, a vertical tab strip; portrait gets the
        // regular layout with a horizontal strip. The view is inflated without a parent and then
        // added to the container by hand.
        if (TitleBarUtils.isLandscape(this.activity)) {
            com.sybenor.sybenor.widget.tab.TabHost tabHost = (com.sybenor.sybenor.widget.tab.TabHost) LayoutInflater.from(this.activity).inflate(R.layout.main_tabs_land, null, false);
            this.tabHost = tabHost;
            this.container.addView(tabHost);
        } else {
            com.sybenor.sybenor.widget.tab.TabHost tabHost2 = (com.sybenor.sybenor.widget.tab.TabHost) LayoutInflater.from(this.activity).inflate(R.layout.main_tabs, null, false);
            this.tabHost = tabHost2;
            this.container.addView(tabHost2);
        }
        // setup() must run on the host before any tab is added to it.
        this.tabHost.setup();
        if (TitleBarUtils.isLandscape(this.activity)) {
            this.tabHost.getTabWidget().setOrientation(LinearLayout.VERTICAL);
        } else {
            this.tabHost.getTabWidget().setOrientation(LinearLayout.HORIZONTAL);
        }
        this.tabHost.getTabWidget().setDividerDrawable(this.activity.getResources().getDrawable(R.drawable.main_tab_widget_divider));
    }

    public void resetTabs(com.sybenor.sybenor.widget.tab.TabHost.SameTabSelectedListener sameTabSelectedListener) {
        // The host is rebuilt only when the container already holds a view; listeners are removed
        // from the old host first so it no longer calls back into this manager once it is
        // replaced.
        if (this.container.getChildCount() > 0) {
            this.container.removeAllViews();
            this.tabHost.setOnTabChangedListener(null);
            this.tabHost.setOnSameTabSelectedListener(null);
            inflateTabHost();
            this.tabHost.setOnTabChangedListener(this);
            this.tabHost.setOnSameTabSelectedListener(sameTabSelectedListener);
        }
        // Every created fragment is detached and removed in one transaction; state loss is allowed
        // so a reset after state saving does not throw.
        FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        for (TabInfo tabInfo : this.tabs.values()) {
            if (tabInfo.fragment != null) {
                beginTransaction.detach(tabInfo.fragment);
                beginTransaction.remove(tabInfo.fragment);
            }
        }
        beginTransaction.commitAllowingStateLoss();
        FragmentManagerHelper.clear(this.fragmentManager);
        // Clearing the map and currentTab means a later switchTab treats every tab as new and
        // instantiates fresh fragments.
        this.tabs.clear();
        this.currentTab = null;
    }

    public Fragment getFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        // Returns null for a null or empty tag, an unknown tag, or a tab whose fragment has not
        // been created yet.
        TabInfo tabInfo = this.tabs.get(tag);
        return tabInfo != null ? tabInfo.fragment : null;
    }

    public BaseFragment getCurrentFragment() {
        TabInfo tabInfo = this.tabs.get(this.tabHost.getCurrentTabTag());
        // The cast assumes every tab fragment extends BaseFragment; any other fragment class would
        // throw ClassCastException here.
        return tabInfo != null ? (BaseFragment) tabInfo.fragment : null;
    }

    public com.sybenor.sybenor.widget.tab.TabHost getTabHost() {
        return this.tabHost;
    }

    public void setTabChangeListener(TabHost.OnTabChangeListener onTabChangeListener) {
        this.tabChangeListener = onTabChangeListener;
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> clazz, Bundle args) {
        String tag = tabSpec.getTag();
        TabInfo tabInfo = new TabInfo(tag, clazz, args);
        // A fragment can already exist under this tag, for example one restored by the fragment
        // manager; if it is attached it is hidden so it does not overlap the tab that gets
        // selected, and switchTab later shows it instead of creating a copy.
        tabInfo.fragment = this.fragmentManager.findFragmentByTag(tag);
        if (tabInfo.fragment != null && !tabInfo.fragment.isDetached()) {
            FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
            beginTransaction.hide(tabInfo.fragment);
            beginTransaction.commitAllowingStateLoss();
        }
        // The entry is stored before the tab reaches the host, so that if adding the tab triggers
        // a tab change, switchTab finds it.
        this.tabs.put(tag, tabInfo);
        this.tabHost.addTab(tabSpec);
    }

    // Woven body of onTabChanged: hides the current fragment and shows or creates the selected one.
    static final void switchTab(FragmentTabManager fragmentTabManager, String tabId, JoinPoint joinPoint) {
        // Nothing happens, not even the listener call, when ActivityUtils2 reports the activity as
        // destroyed.
        if (!ActivityUtils2.isActivityDestroyed(fragmentTabManager.activity)) {
            TabInfo tabInfo = fragmentTabManager.tabs.get(tabId);
            // Reselecting the current tab skips the transaction but still reaches the listener
            // below; an unknown tabId gives a null entry, which hides the current fragment and
            // leaves nothing shown.
            if (fragmentTabManager.currentTab != tabInfo) {
                FragmentTransaction beginTransaction = fragmentTabManager.fragmentManager.beginTransaction();
                if (!(fragmentTabManager.currentTab == null || fragmentTabManager.currentTab.fragment == null)) {
                    beginTransaction.hide(fragmentTabManager.currentTab.fragment);
                }
                if (tabInfo != null) {
                    if (tabInfo.fragment == null) {
                        // First visit: the fragment is created from its class name and arguments
                        // and added to the container under the tab's tag, so findFragmentByTag in
                        // addTab can locate it later.
                        tabInfo.fragment = Fragment.instantiate(fragmentTabManager.activity, tabInfo.clazz.getName(), tabInfo.args);
                        beginTransaction.add(fragmentTabManager.containerId, tabInfo.fragment, tabInfo.tag);
                    } else {
                        beginTransaction.show(tabInfo.fragment);
                    }
                }
                fragmentTabManager.currentTab = tabInfo;
                beginTransaction.commitAllowingStateLoss();
                // Running pending transactions right away makes the new fragment attached before
                // the listener is told about the change.
                fragmentTabManager.fragmentManager.executePendingTransactions();
            }
            if (fragmentTabManager.tabChangeListener != null) {
                fragmentTabManager.tabChangeListener.onTabChanged(tabId);
            }
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        try {
            // The join point carries this manager and tabId; the closure's state array must list
            // manager, tabId, join point in that order because TabChangeAdvice reads them by
            // index.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, tabId);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, tabId, joinPoint};
            aspect.logAndExecute(new TabChangeAdvice(args).linkClosureAndJoinPoint(69648));
            // Analytics tracking runs after the switch has completed, and only if it did not
            // throw.
            SensorsDataAutoTrackHelper.trackTabHost(tabId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
