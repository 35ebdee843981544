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
import java.util.List;

/**
 * Keeps the built fragments itself, and createFragment hands back these same instances.
 */
public class SeasonPagerAdapter extends FragmentStateAdapter {

    private List<SeasonClassResponse.SeasonTab> tabs;
    private ViewPager2 viewPager;
    private List<SeasonItemFragment> fragments = new ArrayList<>();
    SeasonClassHolder.SeasonPagerListener listener;

    SeasonPagerAdapter(Context context, ViewPager2 viewPager) {
        super((FragmentActivity) context);
        this.viewPager = viewPager;
        tabs = new ArrayList<>();
    }

    public void setListener(SeasonClassHolder.SeasonPagerListener listener) {
        this.listener = listener;
    }

    /**
     * Removes every fragment in the given manager, not only this pager's, before building one page
     * per tab.
     */
    public void populate(FragmentManager fm, List<SeasonClassResponse.SeasonTab> list, String subject, String grade,
                         TabTitleBody tabTitle,
                         int recyclerMaxHeight, int moduleType) {
        if (tabs.size() > 0) {
            tabs.clear();
        }
        clearFragments(fm);
        tabs.addAll(list);
        fragments.clear();
        int i = 0;
        for (SeasonClassResponse.SeasonTab tab : list) {
            SeasonItemFragment fragment = SeasonItemFragment.newInstance(i, tab.season, subject, grade, tabTitle, recyclerMaxHeight, moduleType);
            fragment.setDataChangedListener(() -> {
                if (listener != null) {
                    // A data change is reported as a selection with an empty string.
                    listener.onSeasonSelected("");
                }
            });
            fragment.setSeasonTab(tab);
            fragment.setViewPager(viewPager);
            fragments.add(fragment);
            i++;
        }
        notifyDataSetChanged();
        // Called after notifyDataSetChanged, so the listener sees the new item count.
        if (listener != null) {
            listener.onResetToFirst();
        }
    }

    private void clearFragments(FragmentManager fm) {
        if (fm != null && fm.getFragments() != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null) {
                    ft.remove(fragment);
                }
            }
            // Allowing state loss keeps this from throwing after the host has saved its state.
            ft.commitAllowingStateLoss();
        }
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public SeasonItemFragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Uses the fragment's hash code as the item id.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    // SeasonPagerAdapterInvoker reaches containsItem under this name.
    static boolean checkContainsItem(SeasonPagerAdapter receiver, long itemId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.containsItem(itemId); }

}
