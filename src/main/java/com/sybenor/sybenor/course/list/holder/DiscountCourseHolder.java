/*
 * View holder for the discount section: a title over a horizontal RecyclerView of courses, fed by
 * one DiscountCourseAdapter created with the holder. bind hands the holder, the body and a join
 * point to Hugo's logAndExecute. bindBody then builds the adapter's list from the response's page
 * content. The nested scroll listener keeps a moved flag shared by its two callbacks: any
 * horizontal scroll sets it, and the next idle state clears it and sends one slide event to
 * StatsUtil. A fling that settles therefore yields one event, not one per frame.
 */
package com.sybenor.sybenor.course.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.databinding.ItemCourseDiscountLayoutBinding;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.course.list.adapter.DiscountCourseAdapter;
import com.sybenor.sybenor.course.list.body.DiscountResponseBody;
import com.sybenor.sybenor.course.list.body.DiscountMoreViewBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Discount section: a title over a horizontal list of course cards, closed by a "see more"
 * card when the server has more pages.
 */
public class DiscountCourseHolder extends BaseRecyclerViewHolder<DiscountResponseBody> {
    /**
     * Describes the logged bind method; built once in the static initializer.
     */
    private static JoinPoint.StaticPart bindJoinPoint;

    private final TextView titleView;
    private final RecyclerView listView;
    private final DiscountCourseAdapter adapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DiscountCourseHolder.java", DiscountCourseHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.list.holder.DiscountCourseHolder",
                        "com.sybenor.sybenor.course.list.body.DiscountResponseBody", "itemData", "", "void"), 45);
    }

    public DiscountCourseHolder(View itemView) {
        super(itemView);
        ItemCourseDiscountLayoutBinding binding = ItemCourseDiscountLayoutBinding.bind(itemView);
        titleView = binding.discountTitle;
        listView = binding.discountRecyclerView;
        // The layout manager, adapter and scroll listener are set once here. bind only replaces
        // the adapter's list, so the same listener and its flag survive rebinding to another
        // section.
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new DiscountCourseAdapter(true);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new SlideScrollListener(this));
    }

    @Override
    public void bind(DiscountResponseBody itemData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            Object[] args = {this, itemData, joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new DiscountCourseBindAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindBody(DiscountCourseHolder holder, DiscountResponseBody itemData, JoinPoint joinPoint) {
        // A null body leaves the previous title and cards in place.
        if (itemData == null) {
            return;
        }
        holder.titleView.setVisibility(TextUtils.isEmpty(itemData.title) ? View.GONE : View.VISIBLE);
        holder.titleView.setText(itemData.title);
        // A fresh list of mixed types: the course entries, then possibly a DiscountMoreViewBody as
        // the last card.
        List<Object> items = new ArrayList<>();
        if (itemData.courses != null && itemData.courses.content != null) {
            items.addAll(itemData.courses.content);
        }
        // A section with more pages ends with the "see more" card.
        if (itemData.courses != null && !itemData.courses.last && !items.isEmpty()) {
            // No card is added on the last page or with no courses, so an empty section never
            // shows a lone "see more" card.
            items.add(new DiscountMoreViewBody());
        }
        // Runs even when courses or content is null, so a section without courses clears the
        // previous cards.
        holder.adapter.updateList(items, true);
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included. The RuntimeException return type
     * lets bind end with a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Scroll listener of DiscountCourseHolder's horizontal list: a drag that moved the list is reported once
     * when the list comes to rest.
     */
    static class SlideScrollListener extends RecyclerView.OnScrollListener {
        private static JoinPoint.StaticPart scrolledJoinPoint;
        private static JoinPoint.StaticPart stateJoinPoint;

        final DiscountCourseHolder holder;
        /**
         * Starts false, so a list that comes to rest without moving sends nothing.
         */
        private boolean moved;

        static {
            initJoinPoints();
        }

        /**
         * Static descriptors for the two logged callbacks, built once when the class loads.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DiscountCourseHolder.java", SlideScrollListener.class);
            scrolledJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onScrolled", "com.sybenor.sybenor.course.list.holder.DiscountCourseHolder$1",
                            "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 60);
            stateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onScrollStateChanged", "com.sybenor.sybenor.course.list.holder.DiscountCourseHolder$1",
                            "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 66);
        }

        SlideScrollListener(DiscountCourseHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            try {
                // dx and dy are boxed through Conversions, both for the join point's arguments and
                // for the action's array.
                JoinPoint joinPoint = Factory.makeJP(scrolledJoinPoint, this, this,
                        new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
                Object[] args = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new DiscountCourseRangeScrollAction(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onScrolledBody(SlideScrollListener listener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
            // Only horizontal movement counts. A dx of zero, as from a purely vertical scroll,
            // leaves the flag as it was.
            if (dx != 0) {
                listener.moved = true;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            try {
                JoinPoint joinPoint = Factory.makeJP(stateJoinPoint, this, this, recyclerView, Conversions.intObject(newState));
                Object[] args = {this, recyclerView, Conversions.intObject(newState), joinPoint};
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new DiscountCourseScrollAction(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onScrollStateChangedBody(SlideScrollListener listener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
            // A drag, fling and settle deliver onScrolled calls with non-zero dx, then the states
            // DRAGGING, SETTLING and IDLE. Only IDLE with the flag set sends the event and resets
            // the flag, so the next gesture can report again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && listener.moved) {
                listener.moved = false;
                StatsUtil.onEvent(StatsUtil.StatsEventKeys.SELECTCOURSE_DISCOUNTCOURSE_SLIDE);
            }
        }

        /**
         * The same unchecked rethrow, used by this listener's two callbacks.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
