package com.sybenor.sybenor.course.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.databinding.ItemCourseDiscountLayoutBinding;
import com.sybenor.sybenor.course.list.adapter.DiscountCourseAdapter;
import com.sybenor.sybenor.course.list.body.DiscountResponseBody;
import com.sybenor.sybenor.course.list.body.DiscountMoreViewBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Discount section: a title over a horizontal list of course cards, closed by a "see more"
 * card when the server has more pages.
 */
public class DiscountCourseHolder extends BaseRecyclerViewHolder<DiscountResponseBody> {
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
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new DiscountCourseAdapter(true);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new DiscountCourseHolder$1(this));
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
        if (itemData == null) {
            return;
        }
        holder.titleView.setVisibility(TextUtils.isEmpty(itemData.title) ? View.GONE : View.VISIBLE);
        holder.titleView.setText(itemData.title);
        List<Object> items = new ArrayList<>();
        if (itemData.courses != null && itemData.courses.content != null) {
            items.addAll(itemData.courses.content);
        }
        // A section with more pages ends with the "see more" card.
        if (itemData.courses != null && !itemData.courses.last && !items.isEmpty()) {
            items.add(new DiscountMoreViewBody());
        }
        holder.adapter.updateList(items, true);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
