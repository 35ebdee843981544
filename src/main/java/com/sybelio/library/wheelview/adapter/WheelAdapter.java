package com.sybelio.library.wheelview.adapter;

/**
 * wheel adapter, for numric or text adapters
 */
public interface WheelAdapter<T> {

    /**
     * Item positions run from 0 to getItemsCount() - 1.
     */
    public int getItemsCount();

    public T getItem(int paramInt);

    public int indexOf(T paramT);
}
