/*
 * Caches item views removed from a wheel's layout so they can be reused. recycleItems files each
 * dropped view in itemCache, or in emptyItemCache when its index lies outside the adapter on a
 * non-cyclic wheel. getItem and getEmptyItem take from the head of those lists and return null
 * when there is nothing to take. Both lists are created on first use, so they stay null until
 * then.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycler {
    private List<View> emptyItemCache;
    private List<View> itemCache;
    private WheelView wheel;

    public WheelRecycler(WheelView wheel) {
        this.wheel = wheel;
    }

    /**
     * Returns the new first item index. index moves only past kept children, because a removal
     * shifts the rest down. Example: firstItem 5, children for items 5, 6 and 7, range 6 to 7.
     * Item 5 is removed at index 0, so firstItem becomes 6, and items 6 and 7 stay.
     */
    public int recycleItems(LinearLayout layout, int firstItem, ItemsRange range) {
        int itemIndex = firstItem;
        int index = 0;
        while (index < layout.getChildCount()) {
            if (!range.contains(itemIndex)) {
                addToCache(layout.getChildAt(index), itemIndex);
                layout.removeViewAt(index);
                if (index == 0) {
                    firstItem++;
                }
            } else {
                index++;
            }
            itemIndex++;
        }
        return firstItem;
    }

    public View getItem() {
        return removeFirstView(this.itemCache);
    }

    public View getEmptyItem() {
        return removeFirstView(this.emptyItemCache);
    }

    public void clearAll() {
        List<View> itemList = this.itemCache;
        if (itemList != null) {
            itemList.clear();
        }
        List<View> emptyItemList = this.emptyItemCache;
        if (emptyItemList != null) {
            emptyItemList.clear();
        }
    }

    /**
     * Callers must store the returned list, since a new one replaces a null argument.
     */
    private List<View> addToList(View view, List<View> list) {
        if (list == null) {
            list = new LinkedList<>();
        }
        list.add(view);
        return list;
    }

    private void addToCache(View view, int itemIndex) {
        int count = this.wheel.getViewAdapter().getItemsCount();
        if ((itemIndex < 0 || itemIndex >= count) && !this.wheel.isCyclic()) {
            this.emptyItemCache = addToList(view, this.emptyItemCache);
            return;
        }
        while (itemIndex < 0) {
            itemIndex += count;
        }
        int _count = itemIndex % count;
        this.itemCache = addToList(view, this.itemCache);
    }

    private View removeFirstView(List<View> list) {
        if (list != null && list.size() > 0) {
            View view = list.get(0);
            list.remove(0);
            return view;
        }
        return null;
    }
}
