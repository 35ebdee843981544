package com.sybenor.sybenor.signin.widget.keyboard;

import android.view.ViewTreeObserver;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Global-layout listener on the keyboard provider's popup view. Each onGlobalLayout call builds a
 * join point, wraps itself and that join point in a GlobalLayoutAdvice, and passes it to Hugo's
 * logAndExecute. When the aspect proceeds, applyGlobalLayout asks the provider to recompute the
 * keyboard height, but only while the provider holds a content view.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Describes onGlobalLayout for the logging aspect; built once by the static block.
     */
    private static JoinPoint.StaticPart globalLayoutPart;
    final KeyboardHeightProvider provider;

    static {
        initJoinPoints();
    }

    // Hugo 日志切面所用的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("KeyboardHeightProvider.java", KeyboardLayoutListener.class);
        globalLayoutPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGlobalLayout", "com.sybenor.sybenor.signin.widget.keyboard.KeyboardHeightProvider$1", "", "",
                "", "void"), 53);
    }

    KeyboardLayoutListener(KeyboardHeightProvider provider) {
        this.provider = provider;
    }

    static final void applyGlobalLayout(KeyboardLayoutListener listener, JoinPoint joinPoint) {
        // Skips the recompute when the provider has no content view.
        if (!KeyboardHeightProvider.isViewNull(listener.provider.contentView)) {
            listener.provider.handleGlobalLayout();
        }
    }

    @Override
    public void onGlobalLayout() {
        // 经 Hugo 切面记录日志后执行 applyGlobalLayout
        try {
            JoinPoint joinPoint = Factory.makeJP(globalLayoutPart, this, this);
            Hugo hugo = Hugo.aspectOf();
            // The state order, listener then join point, must match what GlobalLayoutAdvice.run
            // reads.
            Object[] state = {this, joinPoint};
            hugo.logAndExecute(new GlobalLayoutAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明地重新抛出切面执行中的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows any Throwable from the aspect without declaring it; the unchecked cast is
        // erased, so the original exception type propagates.
        throw (T) thrown;
    }
}
