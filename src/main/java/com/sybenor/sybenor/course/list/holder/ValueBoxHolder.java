/*
 * Shows a horizontal row of paired-course cards for one page of results and records a slide
 * statistic when the user moves that row. The constructor reuses the topic-section layout binding
 * but always hides its title, and it attaches one ValueBoxAdapter and one scroll listener for the
 * holder's lifetime. bind and the scroll callbacks build an AspectJ join point and pass an
 * argument array to the Hugo aspect's logAndExecute; the static methods ending in Body hold the
 * real logic and take those arrays' entries in order. bindBody builds a fresh item list from the
 * page content and may append a DiscountMoreViewBody as a closing card.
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
import com.sybenor.sybenor.course.list.adapter.ValueBoxAdapter;
import com.sybenor.sybenor.course.list.body.ValueBoxResponse;
import com.sybenor.sybenor.course.list.body.DiscountMoreViewBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Value-box section: a horizontal list of paired-course cards, closed by a "see more" card
 * when the server has more pages.
 */
public class ValueBoxHolder extends BaseRecyclerViewHolder<ValueBoxResponse> {
    /**
     * Static join-point description for bind, set once by the static initializer and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart bindJoinPoint;

    private final TextView titleView;
    private final RecyclerView listView;
    private final ValueBoxAdapter adapter;

    static {
        // Runs when the class loads, so bindJoinPoint already exists when the first bind call
        // builds its join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ValueBoxHolder.java", ValueBoxHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.list.holder.ValueBoxHolder",
                        "com.sybenor.sybenor.course.list.body.ValueBoxResponse", "itemData", "", "void"), 45);
    }

    public ValueBoxHolder(View itemView) {
        super(itemView);
        // The layout binding of the topics section is reused here, so the same title and list
        // views are looked up.
        ItemCourseTopicLayoutBinding binding = ItemCourseTopicLayoutBinding.bind(itemView);
        titleView = binding.boldTitleText;
        listView = binding.courseRecyclerView;
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created and attached once per holder; what the false argument selects is
        // decided inside ValueBoxAdapter.
        adapter = new ValueBoxAdapter(false);
        listView.setAdapter(adapter);
        // Registered once here, not in bind, so rebinding a recycled holder never adds a second
        // listener.
        listView.addOnScrollListener(new SlideScrollListener(this));
    }

    @Override
    public void bind(ValueBoxResponse itemData) {
        try {
            // this holder is both this and target of the join point, and itemData is its only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            // Array order holder, data, join point matches bindBody's parameter order.
            Object[] args = {this, itemData, joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new ValueBoxBindAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect leaves bind unchanged through rethrow, checked ones
            // included.
            throw rethrow(throwable);
        }
    }

    static final void bindBody(ValueBoxHolder holder, ValueBoxResponse itemData, JoinPoint joinPoint) {
        // A null item leaves the views as the previous bind set them.
        if (itemData == null) {
            return;
        }
        // The title is hidden on every bind whatever the response holds, so this section always
        // shows only its row.
        holder.titleView.setVisibility(View.GONE);
        List<Object> items = new ArrayList<>();
        // Both null checks keep a response without courses or without content from failing; it
        // yields an empty list instead.
        if (itemData.courses != null && itemData.courses.content != null) {
            items.addAll(itemData.courses.content);
        }
        // A section with more pages ends with the "see more" card.
        if (itemData.courses != null && !itemData.courses.last && !items.isEmpty()) {
            // The closing card needs a non-null courses page marked not last and at least one real
            // card, so an empty row never shows only a "see more" card.
            items.add(new DiscountMoreViewBody());
        }
        // Example: content of 4 cards with last false gives 5 entries, the last being the more
        // card; with last true it gives 4; null content with last false gives 0 and no card.
        holder.adapter.updateList(items, true);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic throw: T is inferred as RuntimeException at the call site, so the original
        // Throwable propagates unwrapped. The return type only lets callers write throw
        // rethrow(...) to end the path.
        throw (T) thrown;
    }

    /**
     * Scroll listener of ValueBoxHolder's horizontal list: a drag that moved the list is reported once
     * when the list comes to rest.
     */
    static class SlideScrollListener extends RecyclerView.OnScrollListener {
        private static JoinPoint.StaticPart scrolledJoinPoint;
        private static JoinPoint.StaticPart stateJoinPoint;

        final ValueBoxHolder holder;
        /**
         * Set by any horizontal movement and reset only when the event fires; bindBody leaves it
         * alone, so it survives a rebind.
         */
        private boolean moved;

        static {
            // Fills both static parts on class load, before any scroll callback runs.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ValueBoxHolder.java", SlideScrollListener.class);
            scrolledJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onScrolled", "com.sybenor.sybenor.course.list.holder.ValueBoxHolder$1",
                            "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 60);
            stateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onScrollStateChanged", "com.sybenor.sybenor.course.list.holder.ValueBoxHolder$1",
                            "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 66);
        }

        SlideScrollListener(ValueBoxHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            try {
                JoinPoint joinPoint = Factory.makeJP(scrolledJoinPoint, this, this,
                        new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
                // dx and dy are boxed with Conversions.intObject so they can sit in the Object
                // array, in the order onScrolledBody expects.
                Object[] args = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new ValueBoxRangeScrollAction(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onScrolledBody(SlideScrollListener listener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
            // Vertical-only deltas and the 0, 0 call RecyclerView makes after layout do not set
            // the flag.
            if (dx != 0) {
                listener.moved = true;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            try {
                // Here the two arguments go to makeJP directly rather than in an explicit array.
                JoinPoint joinPoint = Factory.makeJP(stateJoinPoint, this, this, recyclerView, Conversions.intObject(newState));
                Object[] args = {this, recyclerView, Conversions.intObject(newState), joinPoint};
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new ValueBoxScrollAction(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onScrollStateChangedBody(SlideScrollListener listener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
            // Example: drag deltas of dx 20 and 35 set moved; once the row settles to
            // SCROLL_STATE_IDLE one event is sent, and an idle state with no movement sends none.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && listener.moved) {
                // Reset before reporting, so repeated idle states after one slide report it only
                // once.
                listener.moved = false;
                StatsUtil.onEvent(StatsUtil.StatsEventKeys.SELECTCOURSE_OVERVALUECOMBINATION_SLIDE);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
