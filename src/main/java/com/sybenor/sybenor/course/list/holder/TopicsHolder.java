/*
 * Shows a titled horizontal row of topic cards and records a slide statistic when the user moves
 * that row. The constructor wires the binding's title and list once. It also creates one adapter
 * and one scroll listener, and both stay with the holder across rebinds. bind and both scroll
 * callbacks build an AspectJ join point and pass an argument array to the Hugo aspect's
 * logAndExecute; the real work sits in the static bindBody, onScrolledBody and
 * onScrollStateChangedBody methods, whose parameters match those arrays in order. The listener's
 * moved flag is set by onScrolledBody and cleared by onScrollStateChangedBody when it fires the
 * event.
 */
package com.sybenor.sybenor.course.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.databinding.ItemCourseTopicLayoutBinding;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.course.list.adapter.CourseTopicAdapter;
import com.sybenor.sybenor.course.list.body.CourseTopicResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Selected-topics section: a title over a horizontal list of topic cards.
 */
public class TopicsHolder extends BaseRecyclerViewHolder<CourseTopicResponse> {
    /**
     * Static join-point description for bind, filled by the static initializer when the class
     * loads and read by every bind call to build its join point.
     */
    private static JoinPoint.StaticPart bindJoinPoint;

    private final TextView titleView;
    private final RecyclerView listView;
    private final CourseTopicAdapter adapter;

    static {
        // Runs once on class load, so bindJoinPoint is set before the first instance can call
        // bind.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TopicsHolder.java", TopicsHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.list.holder.TopicsHolder",
                        "com.sybenor.sybenor.course.list.body.CourseTopicResponse", "itemData", "", "void"), 45);
    }

    public TopicsHolder(View itemView) {
        super(itemView);
        ItemCourseTopicLayoutBinding binding = ItemCourseTopicLayoutBinding.bind(itemView);
        titleView = binding.boldTitleText;
        listView = binding.courseRecyclerView;
        // Horizontal orientation with reverseLayout false keeps the first topic at the start edge
        // and lets the row scroll sideways inside the vertical page.
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new CourseTopicAdapter();
        // The adapter is created and attached once per holder, so each bind only swaps its data
        // through updateList.
        listView.setAdapter(adapter);
        // Adding the listener here rather than in bind means a recycled holder keeps exactly one
        // scroll listener no matter how often it is rebound.
        listView.addOnScrollListener(new SlideScrollListener(this));
    }

    @Override
    public void bind(CourseTopicResponse itemData) {
        try {
            // The join point records this holder as both this and target, with itemData as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            // The order holder, data, join point is the order bindBody takes its parameters.
            Object[] args = {this, itemData, joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TopicsBindAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable raised inside the aspect leave bind unchanged, checked
            // ones included, although bind declares none.
            throw rethrow(throwable);
        }
    }

    static final void bindBody(TopicsHolder holder, CourseTopicResponse itemData, JoinPoint joinPoint) {
        // A null item returns early and leaves the title and list showing whatever this recycled
        // holder was bound to last.
        if (itemData == null) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so a section without a title hides the
        // header with GONE and the row moves up; any non-empty title is shown.
        holder.titleView.setVisibility(TextUtils.isEmpty(itemData.title) ? View.GONE : View.VISIBLE);
        holder.titleView.setText(itemData.title);
        // The course list goes to the adapter as it is; what the true flag does is decided inside
        // CourseTopicAdapter.
        holder.adapter.updateList(itemData.courses, true);
    }

    /**
     * Generic throw: at the call site T is inferred as RuntimeException, so the unchecked cast
     * lets the original Throwable propagate unwrapped. The RuntimeException return type only lets
     * callers write throw rethrow(...) so the compiler sees the path end; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Scroll listener of TopicsHolder's horizontal list: a drag that moved the list is reported once
     * when the list comes to rest.
     */
    static class SlideScrollListener extends RecyclerView.OnScrollListener {
        private static JoinPoint.StaticPart scrolledJoinPoint;
        private static JoinPoint.StaticPart stateJoinPoint;

        final TopicsHolder holder;
        /**
         * Set by any horizontal movement and cleared only when the event fires; bindBody does not
         * touch it, so it carries over when the holder is rebound to another item.
         */
        private boolean moved;

        static {
            // Fills both static parts on class load, before any listener callback can build a join
            // point from them.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TopicsHolder.java", SlideScrollListener.class);
            scrolledJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onScrolled", "com.sybenor.sybenor.course.list.holder.TopicsHolder$1",
                            "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 60);
            stateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onScrollStateChanged", "com.sybenor.sybenor.course.list.holder.TopicsHolder$1",
                            "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 66);
        }

        SlideScrollListener(TopicsHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            try {
                JoinPoint joinPoint = Factory.makeJP(scrolledJoinPoint, this, this,
                        new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
                // dx and dy are boxed through Conversions.intObject so they fit the Object array,
                // in the same order as onScrolledBody's parameters.
                Object[] args = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TopicsRangeScrollAction(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onScrolledBody(SlideScrollListener listener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
            // Only horizontal deltas count; RecyclerView also calls onScrolled with 0, 0 after a
            // layout pass, and that call leaves the flag as it was.
            if (dx != 0) {
                listener.moved = true;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            try {
                // Unlike onScrolled, the two arguments go to makeJP directly instead of in an
                // array.
                JoinPoint joinPoint = Factory.makeJP(stateJoinPoint, this, this, recyclerView, Conversions.intObject(newState));
                Object[] args = {this, recyclerView, Conversions.intObject(newState), joinPoint};
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TopicsScrollAction(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onScrollStateChangedBody(SlideScrollListener listener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
            // Example: a drag gives onScrolled with dx -14 and then -30, the state passes through
            // dragging and settling, and on SCROLL_STATE_IDLE one event fires. A touch that never
            // moved the list reaches idle with moved false and fires nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && listener.moved) {
                // Clearing the flag first means a later idle state with no new movement cannot
                // report the same slide twice.
                listener.moved = false;
                StatsUtil.onEvent(StatsUtil.StatsEventKeys.SELECTCOURSE_SELECTEDTOPIC_SLIDE);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same generic throw as the holder's rethrow, kept here so the nested class has its
            // own copy.
            throw (T) thrown;
        }
    }
}
