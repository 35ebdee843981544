/*
 * Binds the header row of a course list. The constructor caches the context and the title view.
 * Each bind is passed through Hugo's logAndExecute, which ends in bindTitle setting the fixed
 * course title string and ignoring the item data.
 */
package com.sybenor.sybenor.course.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.model.MainEmpty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecycleHeaderHolder extends BaseRecyclerViewHolder<MainEmpty> {

    private static JoinPoint.StaticPart bindJoinPoint;
    private Context context;
    private TextView titleView;

    static {
        // Runs once at class load, so bindJoinPoint exists before the first bind reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RecycleHeaderHolder.java", RecycleHeaderHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.viewholder.RecycleHeaderHolder",
                        "com.sybenor.sybenor.model.MainEmpty", "itemData", "", "void"), 24);
    }

    public RecycleHeaderHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // The item view must contain common_holder_title; otherwise titleView is null and
        // bindTitle throws NullPointerException.
        titleView = itemView.findViewById(R.id.common_holder_title);
    }

    // Body of onBindViewHolder, run by the aspect through RecycleHeaderBindAction
    static final void bindTitle(RecycleHeaderHolder holder, MainEmpty itemData, JoinPoint joinPoint) {
        holder.titleView.setText(holder.context.getResources().getString(R.string.course_wonderful_title));
    }

    @Override
    public void bind(MainEmpty itemData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order holder, item, join point must match the casts in
            // RecycleHeaderBindAction.run, or the call throws ClassCastException.
            Object[] args = {this, itemData, joinPoint};
            aspect.logAndExecute(new RecycleHeaderBindAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged, checked or not, without a throws clause; the return
     * type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
