/*
 * Declares the operations of a main tab controller: one-time setup, attaching tab content into a
 * container, choosing tabs by tag or index, looking up fragments, saving and restoring state
 * through a Bundle, and passing on intents and activity results.
 */
package com.sybenor.sybenor.main.tab;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.sybenor.sybenor.base.fragment.BaseFragment;
import com.sybenor.sybenor.widget.tab.TabHost;

public interface MainTabContract {
    void init();
    void selectTab(String currentTabTag);
    void attachContent(FrameLayout containerView, Bundle savedInstanceState, int activityCreateBy);
    void handleIntent(Intent intent);
    boolean isTabHostReady();

    int getCurrentIndex();
    int getDefaultTabIndex();
    int getLastTabIndex();

    TabHost getTabHost();
    BaseFragment getCurrentFragment();
    BaseFragment findFragmentByTag(String tag);
    void saveState(Bundle outState);
    void restoreState(Bundle savedInstanceState);
    int getTabCount2();
    void setCurrentTab2(int index);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
