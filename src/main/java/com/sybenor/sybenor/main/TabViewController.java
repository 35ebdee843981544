/*
 * Runs the main tab bar of a FragmentActivity. It builds tabs from a cached remote icon config or
 * from defaults, keeps the selected tab across saved state, new intents and config refreshes, and
 * plays the Lottie icon of the selected tab. Each listener entry point wraps its arguments and an
 * AspectJ join point in a closure and hands it to the Hugo aspect; the closures shown here call
 * back into the static body methods of this class. Tab data lives in the static tabItems list,
 * shared by every instance and read by the static lookups. attachContent must run before any
 * method that reaches getTabHost, because it is what creates tabContainer.
 */
package com.sybenor.sybenor.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.base.fragment.BaseFragment;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.main.tab.MainTabContract;
import com.sybenor.sybenor.main.tab.MainTabFactory;
import com.sybenor.sybenor.main.tab.TabInfo;
import com.sybenor.sybenor.main_marketing_tab.MainMarketingTabFragment;
import com.sybenor.sybenor.model.tab.TabIconResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TabViewController implements TabHost.OnTabChangeListener, EventCenterManager.OnHandleEventListener,
        MainTabContract, com.sybenor.sybenor.widget.tab.TabHost.SameTabSelectedListener {
    /**
     * Signature records built once by initJoinPoints; each wrapper passes its own record to
     * Factory.makeJP before handing off to the aspect.
     */
    private static JoinPoint.StaticPart onHandleEventPart;
    private static JoinPoint.StaticPart initTab4ConfigPart;
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart onSaveInstanceStatePart;
    private static JoinPoint.StaticPart onActivityResultPart;
    private static JoinPoint.StaticPart onNewIntentPart;
    private static JoinPoint.StaticPart onTabChangedPart;
    private static JoinPoint.StaticPart switchIconPart;
    private static JoinPoint.StaticPart onSameTabSelectedPart;
    private static JoinPoint.StaticPart lottieCompositionPart;
    private static JoinPoint.StaticPart lottieFailurePart;

    protected final FragmentActivity activity;
    protected TabSwitchListener tabCallback;

    /**
     * Null until attachContent runs; isTabHostReady and dispatchActivityResult check for that,
     * while getTabHost and its callers do not.
     */
    private FragmentTabManager tabContainer;

    static {
        initJoinPoints();
    }

    /**
     * Static, so each new controller resets it to the defaults in its constructor and
     * applyTabConfig swaps in config tabs; indexOfTab and getTabName read whichever list was set
     * last.
     */
    private static List<TabInfo> tabItems = new ArrayList<>();
    /**
     * Intent extra naming the tab to open; resolveInitialTab reads it at start and applyIntentTab
     * reads it on later intents.
     */
    private final String tabNameKey = "key_main_tab_name";
    /**
     * Written only by restoreTabIndex and returned by getLastTabIndex, so it keeps the restored
     * index rather than following later tab switches.
     */
    private int currentTabIndex;
    /**
     * Last config version applied; handleRefreshEvent compares the cache against it to decide
     * whether to rebuild.
     */
    private String remoteCacheVersion = "";

    // Registers the AspectJ join points woven around the traced methods.
    private static void initJoinPoints() {
        Factory factory = new Factory("TabViewController.java", TabViewController.class);
        onHandleEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHandleEvent", "com.sybenor.sybenor.main.TabViewController",
                "com.sybelio.manager.EventCenterManager$EventMessage", "eventMessage", "", "void"), 86);
        initTab4ConfigPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initTab4Config", "com.sybenor.sybenor.main.TabViewController",
                "com.sybenor.sybenor.model.tab.TabIconResponse", "tabIconResponse", "", "void"), 167);
        lottieFailurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$initTab4Config$0", "com.sybenor.sybenor.main.TabViewController",
                "com.airbnb.lottie.LottieAnimationView:java.lang.String:java.lang.Throwable",
                "lottieView:lottie:result", "", "void"), 199);
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.main.TabViewController", "android.os.Bundle",
                "savedInstanceState", "", "void"), 316);
        onSaveInstanceStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSaveInstanceState", "com.sybenor.sybenor.main.TabViewController", "android.os.Bundle",
                "outState", "", "void"), 401);
        onActivityResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.main.TabViewController",
                "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 415);
        onNewIntentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNewIntent", "com.sybenor.sybenor.main.TabViewController", "android.content.Intent", "intent",
                "", "void"), 424);
        onTabChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTabChanged", "com.sybenor.sybenor.main.TabViewController", "java.lang.String", "s", "", "void"),
                437);
        switchIconPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "switchIcon", "com.sybenor.sybenor.main.TabViewController", "com.sybenor.sybenor.widget.tab.TabHost",
                "mTabHost", "", "void"), 445);
        onSameTabSelectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSameTabSelected", "com.sybenor.sybenor.main.TabViewController", "", "", "", "void"), 478);
        lottieCompositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$initTab4Config$1", "com.sybenor.sybenor.main.TabViewController",
                "com.airbnb.lottie.LottieAnimationView:java.lang.String:com.airbnb.lottie.LottieComposition",
                "lottieView:lottie:composition", "", "void"), 200);
    }

    /**
     * Loads the default tabs and the current cache version, then registers for event 5050; that
     * registration stays until init removes it.
     */
    public TabViewController(FragmentActivity activity, TabSwitchListener tabCallback) {
        this.activity = activity;
        this.tabCallback = tabCallback;
        tabItems = MainTabFactory.getDefaultTabs(activity);
        remoteCacheVersion = TabLottieManager.getRemoteCacheVersion();
        EventCenterManager.addEventListener(5050, this);
    }

    /**
     * Acts only on event 5050 and rebuilds when the cached version differs from the stored one or
     * mObject is Boolean.TRUE. For example, stored "v1" with cache "v2" rebuilds, equal versions
     * with TRUE rebuild, and equal versions with null or FALSE do nothing. mObject must be a
     * Boolean or null because it is cast.
     */
    static final void handleRefreshEvent(TabViewController controller, EventCenterManager.EventMessage eventMessage, JoinPoint joinPoint) {
        if (5050 == eventMessage.mEvent) {
            if (EnvironmentConfig.isTestEnvironment()) {
                Log.e("===YYY===", "接收到刷新事件~");
            }

            String version = TabLottieManager.getRemoteCacheVersion();
            Boolean refreshUI = (Boolean) eventMessage.mObject;
            if (!TextUtils.equals(version, controller.remoteCacheVersion) || Boolean.TRUE.equals(refreshUI)) {
                if (EnvironmentConfig.isTestEnvironment()) {
                    Log.e("===YYY===", "有版本更新 version:" + version + " remoteCacheVersion:" + controller.remoteCacheVersion);
                }

                // Stored before refreshTabs so that a later event with the same version and no
                // TRUE flag does not rebuild again.
                controller.remoteCacheVersion = version;
                controller.refreshTabs();
            }
        }
    }

    /**
     * Builds a join point for this event and runs handleRefreshEvent through HandleEventClosure
     * inside the Hugo aspect; anything thrown leaves unchanged through rethrow.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onHandleEventPart, this, this, eventMessage);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new HandleEventClosure(new Object[]{this, eventMessage, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Removes the 5050 listener added by the constructor, after which refresh events no longer
     * reach this controller.
     */
    @Override
    public void init() {
        EventCenterManager.deleteEventListener(5050, this);
    }

    /**
     * Creates the tab manager and registers this controller for tab changes and repeated taps
     * before any tab exists.
     */
    @Override
    public void attachContent(FrameLayout root, Bundle savedInstanceState, int attachViewId) {
        tabContainer = new FragmentTabManager(activity, root, attachViewId);
        tabContainer.setTabChangeListener(this);
        tabContainer.setOnSameTabSelectedListener(this);
        // Seeds the host's mCurrentTab by reflection with an index other than the one
        // resolveInitialTab picks, before tabs are added. setCurrentTab2 returns early when the
        // target equals getCurrentTab, so this seed keeps a later selection of that start index
        // from being skipped.
        syncCurrentTabField(findAlternateTab(savedInstanceState));
        loadTabConfig();
    }

    @Override
    public int getCurrentIndex() {
        return getTabHost().getCurrentTab();
    }

    /**
     * Counts the config list, which applyTabConfig uses one to one when it adds tabs.
     */
    @Override
    public int getTabCount2() {
        return tabItems.size();
    }

    public View findActivityView(int viewRes) {
        return activity.findViewById(viewRes);
    }

    public void refreshTabs() {
        // 有配置变更，先记录下当前选中的tab，然后销毁tab数据刷新，再切回去
        String currentTabName2 = getTabName(getDefaultTabIndex());
        if (EnvironmentConfig.isTestEnvironment()) {
            Log.e("===YYY===", "选中的tab:" + currentTabName2);
        }

        loadTabConfig();
        selectTab(currentTabName2);

        if (EnvironmentConfig.isTestEnvironment()) {
            Log.e("===YYY===", "切换回去:" + currentTabName2);
        }
    }

    /**
     * 加载tab配置数据接口
     */
    private void loadTabConfig() {
        // With an empty cached version, or icons that fail to parse, the response stays null and
        // the parse error is swallowed. A null response clears the cached version and icons and
        // asks TabLottieManager to refresh.
        String version = TabLottieManager.getRemoteCacheVersion();
        TabIconResponse response = null;
        if (!TextUtils.isEmpty(version)) {
            try {
                String content = TabLottieManager.getRemoteCacheIcons();
                response = GsonUtils.getGsson().fromJson(content, TabIconResponse.class);
            } catch (Throwable ignore) {
            }
        }

        if (response == null) {
            TabLottieManager.createTabVersion("");
            TabLottieManager.createTabIcons("");
            TabLottieManager.refreshTabs();
        }

        // Runs even with a null response; applyTabConfig then keeps the current tabItems if the
        // factory returns null for it.
        initTab4Config(response);
    }

    /**
     * Swaps in the factory's list only when it is non-null and empties the container. It then
     * inflates one indicator per TabInfo, sets its tag, title and orientation-dependent text
     * colour, and adds a tab spec carrying the tag, indicator and fragment class, in list order.
     */
    static final void applyTabConfig(TabViewController controller, TabIconResponse tabIconResponse, JoinPoint joinPoint) {
        List<TabInfo> tabItem = MainTabFactory.getTabsFromResponse(controller.activity, tabIconResponse);
        if (tabItem != null) {
            tabItems = tabItem;
        }

        if (EnvironmentConfig.isTestEnvironment()) {
            Log.e("===YYY===", "新的tab个数:" + tabItems.size());
        }

        controller.tabContainer.resetTabs(controller);

        int size = tabItems.size();
        for (int index = 0; index < size; index++) {
            TabInfo tabInfo = tabItems.get(index);
            View tabIndicatorView = LayoutInflater.from(controller.activity).inflate(tabInfo.tabId,
                    controller.tabContainer.getTabHost().getTabWidget(), false);

            tabIndicatorView.setTag(tabInfo.tag);
            final LottieAnimationView imageView = (LottieAnimationView) tabIndicatorView.findViewById(R.id.icon);
            TextView tabText = tabIndicatorView.findViewById(R.id.title);
            tabText.setText(tabInfo.title);
            if (TitleBarUtils.isLandscape()) {
                tabText.setTextColor(SybeNorApp.getInstance().getResources().getColorStateList(R.color.main_tab_land_navi_text_color));
            } else {
                tabText.setTextColor(SybeNorApp.getInstance().getResources().getColorStateList(R.color.main_tab_navi_text_color));
            }

            String lottieOrUrl = tabInfo.iconName;
            // Falls back to selectedIconName when iconName is empty; that fallback must not be
            // null, since startsWith is called on it next.
            if (StringUtil.isEmpty(lottieOrUrl)) {
                lottieOrUrl = tabInfo.selectedIconName;
            }
            // Names starting with "tab_lottie" load as bundled Lottie assets; any other value is
            // fetched as a URL through setAnimationFromUrl, which finishes asynchronously.
            if (lottieOrUrl.startsWith("tab_lottie")) {
                LottieAnimationView animationView = tabIndicatorView.findViewById(R.id.icon);
                animationView.setAnimation(lottieOrUrl);

            } else {
                setAnimationFromUrl(imageView, lottieOrUrl);
            }

            Bundle bundle = new Bundle();
            // Only tabs tagged "H5" get a "url" argument, taken from unselectedIconName; every
            // other tab gets an empty bundle.
            if ("H5".equals(tabInfo.tag)) {
                bundle.putString("url", tabInfo.unselectedIconName);
            }

            controller.tabContainer.addTab(controller.tabContainer.getTabHost().newTabSpec(tabInfo.tag)
                    .setIndicator(tabIndicatorView)
                    .setContent(R.id.content), tabInfo.fragmentClass, bundle);
        }
    }

    /**
     * Packs this, the response and a join point into a TabIconAdvice closure for the Hugo aspect;
     * throwables leave through rethrow.
     */
    private void initTab4Config(TabIconResponse tabIconResponse) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTab4ConfigPart, this, this, tabIconResponse);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TabIconAdvice(new Object[]{this, tabIconResponse, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts a LottieCompositionFactory download for the url and attaches a failure listener and a
     * success listener. Each listener builds a join point with no this or target and routes
     * through a closure; the success path reaches setAnimationFromUrlOnComposition via
     * LottieCompositionClosure.
     */
    private static void setAnimationFromUrl(final LottieAnimationView animation, final String url) {
        LottieCompositionFactory.fromUrl(animation.getContext(), url).addFailureListener(throwable -> {
            try {
                JoinPoint joinPoint = Factory.makeJP(lottieFailurePart, null, null, new Object[]{animation, url, throwable});
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new LottieErrorAdvice(new Object[]{animation, url, throwable, joinPoint})
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }).addListener(composition -> {
            try {
                JoinPoint joinPoint = Factory.makeJP(lottieCompositionPart, null, null, new Object[]{animation, url, composition});
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new LottieCompositionClosure(new Object[]{animation, url, composition, joinPoint})
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        });
    }

    /**
     * Given the view, the url and the failure, it hands the same url to the view's own
     * setAnimationFromUrl.
     */
    static final void setAnimationFromUrlOnError(LottieAnimationView animation, String url, Throwable throwable, JoinPoint joinPoint) {
        animation.setAnimationFromUrl(url);
    }

    /**
     * Reached on success through LottieCompositionClosure; it sets the animation on the view by
     * url through setAnimationFromUrl.
     */
    static final void setAnimationFromUrlOnComposition(LottieAnimationView animation, String url, LottieComposition composition, JoinPoint joinPoint) {
        animation.setAnimationFromUrl(url);
    }

    /**
     * Throws NullPointerException until attachContent has created tabContainer.
     */
    @Override
    public com.sybenor.sybenor.widget.tab.TabHost getTabHost() {
        return tabContainer.getTabHost();
    }

    /**
     * Stores the resolved start index in currentTabIndex and selects it. A bundle holding 2 with
     * four tabs selects 2, and one holding 7 selects 0.
     */
    static final void restoreTabIndex(TabViewController controller, Bundle savedInstanceState, JoinPoint joinPoint) {
        controller.currentTabIndex = controller.resolveInitialTab(savedInstanceState);
        controller.setCurrentTab2(controller.currentTabIndex);
    }

    /**
     * 恢复tab序列
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Passes this, the bundle and a join point built from onCreatePart to the Hugo aspect in a
        // BundleSaveAdvice closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new BundleSaveAdvice(new Object[]{this, savedInstanceState, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Searches tabItems by tag from the start. A null or empty name, or one not found, gives 0,
     * and with duplicate tags the first one wins.
     */
    public static int indexOfTab(String tabName) {
        if (TextUtils.isEmpty(tabName)) {
            return 0;
        }
        int index = 0;
        for (TabInfo item : tabItems) {
            if (item.tag.equals(tabName)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * Returns "home" for an empty list or for any index outside 0 to size - 1, such as -1 or size.
     */
    public static String getTabName(int index) {
        if (tabItems.size() == 0) {
            return "home";
        }
        if (index < 0 || index >= tabItems.size()) {
            return "home";
        }
        return tabItems.get(index).tag;
    }

    /**
     * A saved bundle wins over the intent extra, and a bundle without the key gives 0. The intent
     * path goes through indexOfTab, and any result outside the list, such as 5 with four tabs,
     * becomes 0.
     */
    private int resolveInitialTab(Bundle savedInstanceState) {
        int initialIndex = savedInstanceState != null
                ? savedInstanceState.getInt("main_activity_tab_index", 0)
                : indexOfTab(activity.getIntent().getStringExtra(tabNameKey));
        return (initialIndex < tabItems.size() && initialIndex >= 0) ? initialIndex : 0;
    }

    /**
     * Returns the first index that differs from resolveInitialTab: 1 when the start tab is 0, and
     * 0 otherwise. With a single tab, or none, no index qualifies and it returns 3.
     */
    private int findAlternateTab(Bundle savedInstanceState) {
        int primaryIndex = resolveInitialTab(savedInstanceState);
        for (int index = 0; index < tabItems.size(); index++) {
            if (index != primaryIndex) {
                return index;
            }
        }
        return 3;
    }

    @Override
    public void setCurrentTab2(int index) {
        final com.sybenor.sybenor.widget.tab.TabHost tabHost = getTabHost();
        // Already on this tab: return without calling setCurrentTab.
        if (index == tabHost.getCurrentTab()) {
            return;
        }
        tabHost.setCurrentTab(index);
    }

    /**
     * Resolves by tag, so an unknown tag selects index 0. The bound check uses the widget's tab
     * count rather than tabItems.
     */
    @Override
    public void selectTab(String tag) {
        int index = indexOfTab(tag);
        if (index >= getTabHost().getTabWidget().getTabCount() || index < 0) {
            index = 0;
        }
        setCurrentTab2(index);
    }

    @Override
    public BaseFragment getCurrentFragment() {
        return tabContainer.getCurrentFragment();
    }

    @Override
    public BaseFragment findFragmentByTag(String tag) {
        return (BaseFragment) tabContainer.getFragment(tag);
    }

    @Override
    public int getDefaultTabIndex() {
        return getTabHost().getCurrentTab();
    }

    @Override
    public int getLastTabIndex() {
        return currentTabIndex;
    }

    static final void saveTabIndex(TabViewController controller, Bundle outState, JoinPoint joinPoint) {
        // Written under the same key resolveInitialTab reads, so a recreated activity reopens this
        // tab.
        outState.putInt("main_activity_tab_index", controller.getTabHost().getCurrentTab());
    }

    /**
     * 保存tab索引
     */
    @Override
    public void saveState(Bundle outState) {
        // Passes this, the out bundle and a join point built from onSaveInstanceStatePart to the
        // Hugo aspect in a BundleRestoreAdvice closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(onSaveInstanceStatePart, this, this, outState);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new BundleRestoreAdvice(new Object[]{this, outState, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * True only when tabs exist and the current fragment intercepts the back key; a null container
     * or fragment gives false.
     */
    @Override
    public boolean isTabHostReady() {
        if (tabContainer != null) {
            BaseFragment fragment = tabContainer.getCurrentFragment();
            if (fragment != null && fragment.isInterceptedKey(KeyEvent.KEYCODE_BACK)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the result only to the current tab's fragment. Nothing happens before attachContent
     * or when no fragment is showing.
     */
    static final void dispatchActivityResult(TabViewController controller, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        if (controller.tabContainer != null) {
            BaseFragment fragment = controller.tabContainer.getCurrentFragment();
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            // The ints are boxed with Conversions.intObject because both the join point arguments
            // and the closure state are object arrays.
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TabStartActivityAdvice(new Object[]{this, Conversions.intObject(requestCode),
                    Conversions.intObject(resultCode), data, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void applyIntentTab(TabViewController controller, Intent intent, JoinPoint joinPoint) {
        // Acts only when the extra is present; its value then goes through selectTab, so an empty
        // or unknown name selects the first tab.
        if (intent.hasExtra(controller.tabNameKey)) {
            controller.selectTab(intent.getStringExtra(controller.tabNameKey));
        }
    }

    /**
     * Runs applyIntentTab through NewIntentClosure under the Hugo aspect.
     */
    @Override
    public void handleIntent(Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNewIntentPart, this, this, intent);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new NewIntentClosure(new Object[]{this, intent, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing without a callback, which also skips the icon update and the analytics.
     * Otherwise icons are updated before the callback hears of the new tab, and the click is
     * reported last.
     */
    static final void notifyTabSelected(TabViewController controller, String tab, JoinPoint joinPoint) {
        if (controller.tabCallback != null) {
            controller.switchIcon(controller.getTabHost());
            controller.tabCallback.onTabSelected(tab);
            controller.trackTabClick(tab);
        }
    }

    /**
     * Routes the tag through TabChangedClosure to notifyTabSelected.
     */
    @Override
    public void onTabChanged(String tab) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onTabChangedPart, this, this, tab);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TabChangedClosure(new Object[]{this, tab, joinPoint})
                    .linkClosureAndJoinPoint(69648));
            // Reported after the Hugo path returns; if that path throws, this call is skipped.
            SensorsDataAutoTrackHelper.trackTabHost(tab);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Compares each position with the host's current tab. The selected icon restarts from progress
     * 0 and plays, the rest are cancelled and reset, and indicators whose icon view is not a
     * LottieAnimationView are left alone.
     */
    static final void updateTabIcons(TabViewController controller, com.sybenor.sybenor.widget.tab.TabHost mTabHost, JoinPoint joinPoint) {
        for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {
            View button = mTabHost.getTabWidget().getChildTabViewAt(i);
            View iconView = button.findViewById(R.id.icon);
            if (iconView instanceof LottieAnimationView) {
                controller.updateIconState((LottieAnimationView) iconView, controller.getDefaultTabIndex() == i);
            }
        }
    }

    /**
     * Runs updateTabIcons through SwitchIconClosure under the Hugo aspect.
     */
    private void switchIcon(com.sybenor.sybenor.widget.tab.TabHost mTabHost) {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchIconPart, this, this, mTabHost);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new SwitchIconClosure(new Object[]{this, mTabHost, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A null view is ignored, and any throwable from the Lottie calls is printed rather than
     * propagated, so the loop in updateTabIcons goes on to the next tab.
     */
    private void updateIconState(LottieAnimationView iconView, boolean isSelected) {
        if (iconView == null) {
            return;
        }
        try {
            if (isSelected) {
                iconView.setProgress(0);
                iconView.playAnimation();
            } else {
                iconView.cancelAnimation();
                iconView.setProgress(0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * If the field is missing or inaccessible, the error is printed and mCurrentTab keeps its
     * value.
     */
    private void syncCurrentTabField(int currentIndex) {
        try {
            setSuperField(getTabHost(), "mCurrentTab", currentIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through onSameTabSelected, and only when a callback is set. The callback's
     * onTabDisposed fires; if a MainMarketingTabFragment is current, it is reloaded and
     * "DisposeTAB_Click" is reported.
     */
    static final void handleSameTabSelected(TabViewController controller, JoinPoint joinPoint) {
        if (controller.tabCallback != null) {
            controller.tabCallback.onTabDisposed();
            if (controller.getCurrentFragment() != null && controller.getCurrentFragment() instanceof MainMarketingTabFragment) {
                ((MainMarketingTabFragment) controller.getCurrentFragment()).load();
                AnalyticsReporter.INSTANCE.reportEvent("m_Elheg702Lv",
                        "o_f3jomsXhMe", false, "DisposeTAB_Click");

            }
        }
    }

    /**
     * Runs handleSameTabSelected through SameTabSelectedClosure; its join point carries no
     * arguments.
     */
    @Override
    public void onSameTabSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSameTabSelectedPart, this, this);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new SameTabSelectedClosure(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void setSuperField(Object object, String fieldName, Object fieldValue) throws NoSuchFieldException, IllegalAccessException {
        // Looks only at the direct superclass of the runtime class, so the field must be declared
        // there or NoSuchFieldException is thrown. An Integer value is unboxed by Field.set for an
        // int field.
        Field field = object.getClass().getSuperclass().getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(object, fieldValue);
    }

    private void trackTabClick(String tabName) {
        // Reports one event each for the tags "home", "study", "H5" and "mine", and nothing for
        // other tags. The tag must not be null, because a switch on a null String throws.
        switch (tabName) {
            case "home":
                AnalyticsReporter.INSTANCE.reportEvent("m_SJJVfGEOtN",
                        "o_1gAykxjFOB", false, "SelectCourse_Click");
                break;
            case "study":
                AnalyticsReporter.INSTANCE.reportEvent("m_Vty6MGebhi",
                        "o_ASagOGCHjo", false, "Study_Click");
                break;
            case "H5":
                AnalyticsReporter.INSTANCE.reportEvent("m_Elheg702Lv",
                        "o_f3jomsXhMe", false, "DisposeTAB_Click");
                break;
            case "mine":
                AnalyticsReporter.INSTANCE.reportEvent("m_z2We9szA7B",
                        "o_rgbHm0oODW", false, "Me_Click");
                break;
        }
    }

    // Rethrows any throwable from the woven advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so checked exceptions pass out as they are.
        // The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * notifyTabSelected calls onTabSelected with the tag after each tab change, and
     * handleSameTabSelected calls onTabDisposed.
     */
    public interface TabSwitchListener {
        void onTabSelected(String tab);

        void onTabDisposed();
    }
}
