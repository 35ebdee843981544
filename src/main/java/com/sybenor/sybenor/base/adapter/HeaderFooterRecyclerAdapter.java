/*
 * Lays out the inherited item list with an optional trailing footer row and routes holder clicks
 * to listeners. getItemCount adds one row while a footer state is set, and getItemViewType gives
 * that row type 1000 while turning each item position into its own view type. onCreateViewHolder
 * maps that type back to a creator index. onBindViewHolder gives item holders the ItemDispatcher
 * and the footer holder the FooterDispatcher, which fan each event out to the registered
 * listeners. On a GridLayoutManager a span lookup makes the footer fill a row, and each holder
 * attach passes through Hugo's logAndExecute before holder.onAttached runs.
 */
package com.sybenor.sybenor.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.sybenor.sybenor.base.holder.BaseFooterHolder;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.base.holder.RecyclerItemListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import hugo.weaving.internal.Hugo;

/**
 * A list of items (T) followed by one footer row whose state (F) is shown by the footer holder.
 * The footer row is there while a footer state is set; its view type is 1000 and it spans a whole
 * grid row. Item holders come from getCreator, one view type per position.
 */
public abstract class HeaderFooterRecyclerAdapter<T, F> extends BaseRecyclerViewAdapter<T, BaseRecyclerViewHolder> {

    public static final int TYPE_FOOTER = 1000;

    /**
     * Static description of onViewAttachedToWindow, built once in the static block and reused for
     * every join point made for that method.
     */
    private static JoinPoint.StaticPart attachedStaticPart;

    static {
        Factory factory = new Factory("HeaderFooterRecyclerAdapter.java", HeaderFooterRecyclerAdapter.class);
        // Describes an execution of a public void method (modifier flags "1") taking one
        // BaseRecyclerViewHolder named holder.
        attachedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewAttachedToWindow", "com.sybenor.sybenor.base.adapter.HeaderFooterRecyclerAdapter",
                        "com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder", "holder", "", "void"), 120);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseRecyclerViewHolder<T> holder, int position);
    }

    public interface OnFooterClickListener<F> {
        void onFooterClick(BaseRecyclerViewHolder<F> footerHolder, F data);
    }

    /**
     * Non-null means the footer row exists; it is what the footer holder binds and what footer
     * clicks report.
     */
    private F footerState;
    /**
     * Set by updateList and setNoMore; the adapter itself only stores it.
     */
    private boolean noMore;
    private OnItemClickListener<T> onItemClickListener;
    private OnFooterClickListener<F> onFooterClickListener;
    private RecyclerItemListener<F> footerItemListener;
    /**
     * Item listeners in the order added, without duplicates.
     */
    private final List<RecyclerItemListener<T>> itemListeners = new ArrayList<>();
    private final ItemDispatcher itemDispatcher = new ItemDispatcher();
    private final FooterDispatcher footerDispatcher = new FooterDispatcher();

    public HeaderFooterRecyclerAdapter() {
    }

    public HeaderFooterRecyclerAdapter(RequestManager requestManager) {
        super(requestManager);
    }

    public abstract BaseFooterHolder onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener<F> listener) {
        this.onFooterClickListener = listener;
    }

    /** Listener of the footer row. */
    public void setItemListener(RecyclerItemListener<F> listener) {
        this.footerItemListener = listener;
    }

    /** Adds a listener of the item rows. */
    public void addItemListener(RecyclerItemListener<T> listener) {
        // Null and already-added listeners are ignored, so registering twice doesn't deliver
        // events twice.
        if (listener != null && !itemListeners.contains(listener)) {
            itemListeners.add(listener);
        }
    }

    /** A null state removes the footer row. */
    public void setFooterState(F state) {
        footerState = state;
        // A full refresh is used because adding or removing the footer changes the row count.
        notifyDataSetChanged();
    }

    public F getFooterState() {
        return footerState;
    }

    public boolean isNoMore() {
        return noMore;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    /**
     * Replaces (clear true) or extends the items. A page without items means there is no more.
     */
    public void updateList(List<? extends T> list, boolean clear) {
        setItems(list, clear);
        // A null or empty page sets noMore, and any non-empty page clears it again, even after an
        // earlier page had set it.
        noMore = list == null || list.isEmpty();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return getItem2(position);
    }

    public boolean hasFooter() {
        return footerState != null;
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with a footer state give 11 rows, and the footer is at position
        // 10.
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position right after the last item, so it exists only when hasFooter()
        // is true.
        if (hasFooter() && position == super.getItemCount()) {
            return TYPE_FOOTER;
        }
        // Item positions double as view types but skip 1000 so they never collide with the footer:
        // 0..999 keep their number, 1000 becomes 1001, 1001 becomes 1002.
        return position < TYPE_FOOTER ? position : position + 1;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        // Undoes that shift: type 1001 came from position 1000, so it maps to creator index 1000,
        // and types below 1000 are the index itself.
        return getCreatorAt(viewType < TYPE_FOOTER ? viewType : viewType - 1).create(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // The position is stored before binding so that ItemDispatcher can report it through
        // getItemPosition.
        holder.setItemPosition(position);
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.setClickListener(footerDispatcher);
            holder.bind(footerState);
        } else {
            holder.setClickListener(itemDispatcher);
            holder.bind(getItem(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The lookup is installed only here on attach, so a GridLayoutManager set on the
            // RecyclerView afterwards doesn't get it.
            gridManager.setSpanSizeLookup(new FooterSpanSizeLookup(this, gridManager));
        }
    }

    /**
     * Body of the advised attach: it only calls the holder's own attach hook.
     */
    static final void handleViewHolder(HeaderFooterRecyclerAdapter adapter, BaseRecyclerViewHolder holder, JoinPoint joinPoint) {
        holder.onAttached();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseRecyclerViewHolder holder) {
        try {
            // A new join point per call, with this adapter as both this and target and the holder
            // as the argument.
            JoinPoint joinPoint = Factory.makeJP(attachedStaticPart, this, this, holder);
            Object[] state = {this, holder, joinPoint};
            // The state {adapter, holder, joinPoint} goes in a closure to Hugo's logAndExecute
            // aspect, which handles the attach.
            Hugo.aspectOf().logAndExecute(new HeaderFooterAdapterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws, checked exceptions included, without wrapping;
            // the returned type only satisfies the throw statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseRecyclerViewHolder holder) {
        holder.onDetached();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so the original throwable propagates unchanged.
        throw (E) thrown;
    }

    /** Hands item clicks and events to the item listeners and the item click listener. */
    private class ItemDispatcher implements RecyclerItemListener<T> {
        @Override
        public void onItemEvent(BaseRecyclerViewHolder<T> holder, Integer eventType, Object data, Integer index) {
            // Iterates over a copy, so a listener that adds listeners during dispatch causes no
            // ConcurrentModificationException.
            for (RecyclerItemListener<T> listener : new ArrayList<>(itemListeners)) {
                listener.onItemEvent(holder, eventType, data, index);
            }
        }

        @Override
        public void onItemClick(BaseRecyclerViewHolder<T> holder, Integer index) {
            for (RecyclerItemListener<T> listener : new ArrayList<>(itemListeners)) {
                listener.onItemClick(holder, index);
            }
            // The click listener gets the position stored on the holder at bind time, not the
            // index argument.
            if (onItemClickListener != null && holder != null) {
                onItemClickListener.onItemClick(holder, holder.getItemPosition());
            }
        }
    }

    /** Hands footer clicks to the footer listener and the footer click listener. */
    private class FooterDispatcher implements RecyclerItemListener<F> {
        @Override
        public void onItemEvent(BaseRecyclerViewHolder<F> holder, Integer eventType, Object data, Integer index) {
            if (footerItemListener != null) {
                footerItemListener.onItemEvent(holder, eventType, data, index);
            }
        }

        @Override
        public void onItemClick(BaseRecyclerViewHolder<F> holder, Integer index) {
            if (footerItemListener != null) {
                footerItemListener.onItemClick(holder, index);
            }
            if (onFooterClickListener != null && holder != null) {
                // Passes the adapter's current footerState rather than anything taken from the
                // holder.
                onFooterClickListener.onFooterClick(holder, footerState);
            }
        }
    }

    // Items of view type 1000 span the whole row
    static class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // Such items take the full span count, so they fill a row by themselves. Every other item
            // takes one column.
            if (adapter.getItemViewType(position) == TYPE_FOOTER) {
                return layoutManager.getSpanCount();
            }
            return 1;
        }

        /**
         * The adapter and layout manager are kept so each position can be checked against the current
         * view type and span count.
         */
        FooterSpanSizeLookup(HeaderFooterRecyclerAdapter footerAdapter, GridLayoutManager gridManager) {
            super();
            adapter = footerAdapter;
            layoutManager = gridManager;
        }

        final HeaderFooterRecyclerAdapter adapter;
        final GridLayoutManager layoutManager;
    }
}
