/*
 * Binds a blank list item. bind routes each call through Hugo's logAndExecute so the call is
 * logged, and the bind body, runOnBindViewHolder, is empty, so the view never changes.
 */
package com.sybenor.sybenor.course.viewholder;

import android.view.View;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.model.MainEmpty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlankItemHolder extends BaseRecyclerViewHolder<MainEmpty> {
    private static JoinPoint.StaticPart bindJoinPoint;

    static {
        // Runs once at class load, so bindJoinPoint is set before any bind call reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BlankItemHolder.java", BlankItemHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.viewholder.BlankItemHolder",
                        "com.sybenor.sybenor.model.MainEmpty", "itemData", "", "void"), 17);
    }

    public BlankItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MainEmpty itemData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindJoinPoint, this, this, itemData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order holder, item, join point must match the casts in BlankItemBindAction.run,
            // or the call throws ClassCastException.
            Object[] args = {this, itemData, joinPoint};
            aspect.logAndExecute(new BlankItemBindAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onBindViewHolder, run by the aspect through BlankItemBindAction
    static final void runOnBindViewHolder(BlankItemHolder holder, MainEmpty itemData, JoinPoint joinPoint) {

    }

    /**
     * Throws any Throwable, checked ones included, without declaring it; the RuntimeException
     * return type only lets callers write throw rethrow(...), since it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
