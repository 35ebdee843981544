/*
 * Page-style list adapter base whose footer is always a CommonFooterHolder. Its named footer
 * methods each pass a fixed Integer code, or null, to the inherited setFooterState. The Integer
 * second type argument is the footer state type.
 */
package com.sybenor.sybenor.base.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.sybenor.sybenor.base.holder.BaseFooterHolder;
import com.sybenor.sybenor.base.holder.CommonFooterHolder;

import hugo.weaving.DebugLog;

public abstract class BasePageAdapter<T> extends HeaderFooterRecyclerAdapter<T, Integer> {

    public BasePageAdapter() {
    }

    public BasePageAdapter(RequestManager requestManager) {
        super(requestManager);
    }


    @Override
    @DebugLog
    public BaseFooterHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new CommonFooterHolder(parent);
    }

    public void showLoadFailed() {
        // The code 2 is the one this class pairs with the load-failed footer. The other methods
        // use 0, 1 and null.
        setFooterState(2);
    }

    public void hideFooter() {
        setFooterState(0);
    }

    public void showNoMore() {
        setFooterState(1);
    }

    public void clearFooterState() {
        // This passes null rather than a code, so this call is the one that sets no footer state.
        setFooterState(null);
    }

}
