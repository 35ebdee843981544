package com.sybenor.sybenor.common.loopview;

/** Told the index of the item a LoopView settles on. */
public interface LoopItemListener {
    void onItemSelected(int index);
}
