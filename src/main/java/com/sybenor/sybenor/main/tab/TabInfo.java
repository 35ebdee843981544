/*
 * Public mutable record of one tab: its title, tag, icon ids and names, fragment class and
 * instance, and position.
 */
package com.sybenor.sybenor.main.tab;

import com.sybenor.sybenor.base.fragment.BaseFragment;

public class TabInfo {
    public String title;
    public String tag;
    public int iconResId;
    public int tabId;
    public String iconName;
    public String selectedIconName;
    public String unselectedIconName;
    public Class fragmentClass;
    public BaseFragment fragment;
    public int position;
}
