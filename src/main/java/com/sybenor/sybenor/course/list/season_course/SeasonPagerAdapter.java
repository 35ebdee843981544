/*
 * Feeds a ViewPager2 with one SeasonItemFragment per season tab, built in populate from the tabs
 * and shared settings. The fragments list and the parallel itemIds list are indexed by page
 * position; the ids keep the hash code of the first fragment built for each page, so a page's id
 * stays the same when its fragment is rebuilt. Each fragment's data-change callback is forwarded
 * to the listener as onSeasonSelected(""). Call setListener before populate, or the reset-to-first
 * callback is not delivered.
 */
package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.base.TabTitleBody;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the built fragments itself; createFragment hands back a built instance the first time and a new one afterwards.
 */
public class SeasonPagerAdapter extends FragmentStateAdapter {

    private List<SeasonClassResponse.SeasonTab> tabs;
    private ViewPager2 viewPager;
    private List<SeasonItemFragment> fragments = new ArrayList<>();
    private List<Long> itemIds = new ArrayList<>();
    /**
     * Fragments already returned by createFragment, so none is returned twice.
     */
    private Set<Fragment> handedOut = new HashSet<>();
    private String subject;
    private String grade;
    private TabTitleBody tabTitle;
    private int recyclerMaxHeight;
    private int moduleType;
    SeasonClassHolder.SeasonPagerListener listener;

    SeasonPagerAdapter(Context context, ViewPager2 viewPager) {
        super((FragmentActivity) context);
        this.viewPager = viewPager;
        tabs = new ArrayList<>();
    }

    public void setListener(SeasonClassHolder.SeasonPagerListener listener) {
        this.listener = listener;
    }

    public void populate(FragmentManager fm, List<SeasonClassResponse.SeasonTab> list, String subject, String grade,
                         TabTitleBody tabTitle,
                         int recyclerMaxHeight, int moduleType) {
        // Removes every fragment the given manager holds, not only this adapter's pages, before
        // the new tabs are stored.
        if (tabs.size() > 0) {
            tabs.clear();
        }
        clearFragments(fm);
        tabs.addAll(list);
        fragments.clear();
        itemIds.clear();
        handedOut.clear();
        // These settings must be stored before the loop, because buildFragment reads them for each
        // new fragment.
        this.subject = subject;
        this.grade = grade;
        this.tabTitle = tabTitle;
        this.recyclerMaxHeight = recyclerMaxHeight;
        this.moduleType = moduleType;
        int i = 0;
        for (SeasonClassResponse.SeasonTab tab : list) {
            SeasonItemFragment fragment = buildFragment(i, tab);
            fragments.add(fragment);
            // The int hash is widened to long; getItemId and containsItem read these ids back.
            itemIds.add((long) fragment.hashCode());
            i++;
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onResetToFirst();
        }
    }

    private SeasonItemFragment buildFragment(int position, SeasonClassResponse.SeasonTab tab) {
        SeasonItemFragment fragment = SeasonItemFragment.newInstance(position, tab.season, subject, grade, tabTitle, recyclerMaxHeight, moduleType);
        fragment.setDataChangedListener(() -> {
            if (listener != null) {
                listener.onSeasonSelected("");
            }
        });
        fragment.setSeasonTab(tab);
        fragment.setViewPager(viewPager);
        return fragment;
    }

    private void clearFragments(FragmentManager fm) {
        if (fm != null && fm.getFragments() != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null) {
                    ft.remove(fragment);
                }
            }
            // Allowing state loss lets the removal commit even after the activity has saved its
            // state.
            ft.commitAllowingStateLoss();
        }
        // With a null manager nothing is removed, but the list is still emptied.
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SeasonItemFragment fragment = fragments.get(position);
        // The first request for a page returns its prebuilt fragment. A repeat request, for
        // example after the pager dropped page 0 and asks again, builds a fresh one and stores it
        // at position 0, so getFragment returns the newer instance while itemIds keeps the first
        // hash.
        if (!handedOut.add(fragment)) {
            fragment = buildFragment(position, tabs.get(position));
            fragments.set(position, fragment);
            handedOut.add(fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public SeasonItemFragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Uses the hash code of the fragment first built for the page as the item id.
     */
    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Long id : itemIds) {
            // Each Long id is unboxed here, so values are compared, not Long references.
            if (id == itemId) {
                return true;
            }
        }
        return false;
    }

    // SeasonPagerAdapterInvoker reaches containsItem under this name.
    static boolean checkContainsItem(SeasonPagerAdapter receiver, long itemId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.containsItem(itemId); }

}
