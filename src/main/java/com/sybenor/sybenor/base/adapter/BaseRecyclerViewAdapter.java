/*
 * Base RecyclerView adapter that owns the data list and an optional Glide RequestManager. Methods
 * ending in AndNotify change the list and then send the matching RecyclerView notification. The
 * other mutators change the list only, so callers must notify themselves. getItems hands out a
 * read-only view, so outside changes must go through these methods. Subclasses supply a
 * ViewHolderCreator per position and may override getActualPosition to map a list index to an
 * adapter position.
 */
package com.sybenor.sybenor.base.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hugo.weaving.DebugLog;

public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The backing list, never replaced, only mutated in place. The item count is its size.
     */
    private List<T> items = new ArrayList<>();

    private RequestManager requestManager;

    public BaseRecyclerViewAdapter() {

    }

    public BaseRecyclerViewAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    public <D extends T> void setItem(int index, D item) {
        // An out-of-range index is ignored silently instead of throwing.
        if (index < items.size() && index >= 0) {
            this.items.set(index, item);
        }
    }

    public void clear() {
        items.clear();
    }

    public <D extends T> void addItems(List<D> list) {
        // Unlike setItems, the list must be non-null, because ArrayList.addAll throws on null.
        items.addAll(list);
    }

    /**
     * 添加数据，clearBeforeAdd为true则清除之前的数据
     */
    public <D extends T> void setItems(List<D> list, boolean clearBeforeAdd) {
        if (clearBeforeAdd) {
            items.clear();
        }
        // A null or empty list adds nothing, so setItems(null, true) just empties the adapter.
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
    }

    public <D extends T> void insertItem(int position, D item) {
        // Null items are skipped. The position must lie in 0..size or ArrayList.add throws
        // IndexOutOfBoundsException.
        if (item != null) {
            items.add(position, item);
        }
    }

    /**
     * 删除指定位置的数据，不通知刷新
     */
    public void removeItem(int position) {
        int itemCount = items.size();
        if (position >= 0 && position < itemCount) {
            items.remove(position);
        }
    }

    public <D extends T> int indexOf(D data) {
        for (int i = 0; i < items.size(); i++) {
            // Compares with the stored item's equals, and the first match wins. It returns -1 when
            // nothing matches.
            if (items.get(i).equals(data)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 如果loadMore为true则会清除全部数据并整体刷新，否则从原有数据之后刷新
     */
    public <D extends T> void setItemsAndNotify(List<D> list, boolean loadMore) {
        // The old size is read before setItems so the inserted range starts at the old end. With
        // 10 items and 5 appended, this gives notifyItemRangeInserted(10, 5). loadMore is passed
        // as clearBeforeAdd, so true replaces the whole list.
        int position = items.size();
        setItems(list, loadMore);
        if (loadMore) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position, items.size() - position);
        }
    }

    /**
     * 删除指定位置的数据并通知移除
     */
    public void removeItemAndNotify(int position) {
        int itemCount = items.size();
        if (position >= 0 && position < itemCount) {
            items.remove(position);
            // The list index goes through getActualPosition, so a subclass that overrides it can
            // shift the notified adapter position.
            notifyItemRemoved(getActualPosition(position));
        }
    }

    /**
     * 删除指定位置的数据但没有做动画,会使整个列表刷新 刷新的代价很大
     */
    @DebugLog
    public void removeDataAndNotifyNoAnimation(int position) {
        int itemCount = items.size();
        if (position >= 0 && position < itemCount) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 转换成真实的position
     */
    @DebugLog
    public int getActualPosition(int position) {
        // Identity mapping here: the list index and the adapter position are the same.
        return position;
    }


    /**
     * 返回指定位置的数据，越界则返回null
     */
    public T getItem2(int position) {
        // Same bounds rule as setItem: an out-of-range position yields null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * 子类实现此方法
     *
     * @return 返回指定位置对应的ViewHolder创建者
     */
    public abstract ViewHolderCreator getCreator(int position);

    protected ViewHolderCreator getCreatorAt(int position) {
        // Returns null for an out-of-range position without calling getCreator.
        return position >= 0 && position < items.size() ? getCreator(position) : null;
    }

    public interface ViewHolderCreator {
        BaseRecyclerViewHolder create(ViewGroup parent);
    }


    /**
     * 返回位置，没有则返回-1
     */
    @DebugLog
    public int getDataPosition(T data) {
        // Uses List.indexOf, which accepts a null argument, unlike indexOf above, which calls
        // equals on the stored items.
        return items.indexOf(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isEmpty() {
        int itemCount = getItemCount();
        return itemCount == 0;
    }

    public T getLastItem() {
        // Gives the last item that passes isValidItem. It returns null when the list is empty or
        // no item passes.
        return findValidItemBackward(items.size() - 1);
    }

    protected T findValidItemBackward(int index) {
        int size = items.size();
        // An index at or past size, or a negative one, returns null. With size 3, index 2 invalid
        // and index 1 valid, the loop returns the item at 1.
        if (size != 0 && index < size) {
            while (index >= 0) {
                T t = items.get(index);
                if (isValidItem(t)) {
                    return t;
                }
                index--;
            }
        }
        return null;
    }

    /**
     * 子类可重写这个方法判断一个item是否有效
     * 没有效则会往前找前一个
     *
     * @param t 列表的一项数据
     * @return 是否有效
     */
    protected boolean isValidItem(T t) {
        return true;
    }

}
