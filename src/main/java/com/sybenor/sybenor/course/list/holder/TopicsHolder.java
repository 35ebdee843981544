package com.sybenor.sybenor.course.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.databinding.ItemCourseTopicLayoutBinding;
import com.sybenor.sybenor.course.list.adapter.CourseTopicAdapter;
import com.sybenor.sybenor.course.list.body.CourseTopicResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Selected-topics section: a title over a horizontal list of topic cards.
 */
public class TopicsHolder extends BaseRecyclerViewHolder<CourseTopicResponse> {
    private static JoinPoint.StaticPart bindJoinPoint;

    private final TextView titleView;
    private final RecyclerView listView;
    private final CourseTopicAdapter adapter;

    static {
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
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new CourseTopicAdapter();
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new TopicsHolder$1(this));
    }

    @Override
    public void bind(CourseTopicResponse itemData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            Object[] args = {this, itemData, joinPoint};
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new TopicsBindAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindBody(TopicsHolder holder, CourseTopicResponse itemData, JoinPoint joinPoint) {
        if (itemData == null) {
            return;
        }
        holder.titleView.setVisibility(TextUtils.isEmpty(itemData.title) ? View.GONE : View.VISIBLE);
        holder.titleView.setText(itemData.title);
        holder.adapter.updateList(itemData.courses, true);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
