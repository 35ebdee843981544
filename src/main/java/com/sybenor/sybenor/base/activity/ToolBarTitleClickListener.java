/*
 * Title bar click handler for BaseToolBarActivity that hands clicks to the activity's
 * ToolBarListener when one is set. Each click method wraps its work for Hugo's logAndExecute with
 * a closure and a join point, and handleLeftClick and handleRightClick hold the behaviour. Both
 * read activity.listener at click time, so a listener set after onCreate still takes effect.
 */
package com.sybenor.sybenor.base.activity;

import com.sybenor.sybenor.common.titlebar.CustomTitleBar;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ToolBarTitleClickListener implements CustomTitleBar.TitleClickListener {
    private static JoinPoint.StaticPart onLeftClickJoinPoint;
    private static JoinPoint.StaticPart onRightClickJoinPoint;
    final BaseToolBarActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The signatures name BaseToolBarActivity$1 and BaseToolBarActivity.java, so join points
        // built from them report those names rather than this class.
        Factory factory = new Factory("BaseToolBarActivity.java", ToolBarTitleClickListener.class);
        onLeftClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeftClick", "com.sybenor.sybenor.base.activity.BaseToolBarActivity$1", "", "", "", "void"), 37);
        onRightClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRightClick", "com.sybenor.sybenor.base.activity.BaseToolBarActivity$1", "", "", "", "void"),
                46);
    }

    ToolBarTitleClickListener(BaseToolBarActivity activity) {
        this.activity = activity;
    }

    static final void handleLeftClick(ToolBarTitleClickListener ajc$this, JoinPoint ajc$tjp_0) {
        // With no ToolBarListener set, a left click closes the screen. Once a listener is set,
        // finish is not called here and the listener decides what happens.
        if (ajc$this.activity.listener == null) {
            ajc$this.activity.finish();
            return;
        }
        ajc$this.activity.listener.onLeftClick();
    }

    @Override
    public void onLeftClick() {
        try {
            // The listener object itself serves as both the join point's this and its target.
            Hugo.aspectOf().logAndExecute(new ToolBarFinishClosure(new Object[]{this, Factory.makeJP(onLeftClickJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void handleRightClick(ToolBarTitleClickListener ajc$this, JoinPoint ajc$tjp_0) {
        // A right click has no default action, so it is ignored until a listener is set.
        if (ajc$this.activity.listener == null) {
            return;
        }
        ajc$this.activity.listener.onRightClick();
    }

    @Override
    public void onRightClick() {
        try {
            Hugo.aspectOf().logAndExecute(new ToolBarInitClosure(new Object[]{this, Factory.makeJP(onRightClickJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
