/*
 * Gates a subclass's run() behind a three-state byte so that it starts once per cycle and its
 * resume action can be replayed. resumeWith starts run() from idle, does nothing while running,
 * and once done calls finish() again to rerun the stored action; the done state is reached only
 * through finish(), and reset() returns the hook to idle. setResumeAction stores an action through
 * the trace aspect, while resumeWith stores a non-null one directly.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Runs once after a reset; a later resume only replays the resume action once the hook has finished.
 */

public abstract class PtrUIHandlerHook implements Runnable {

    private static JoinPoint.StaticPart setResumeActionStaticPart;

    static {
        initStaticParts();
    }

    // Join point description handed to the trace aspect woven into setResumeAction
    private static void initStaticParts() {
        Factory factory = new Factory("PtrUIHandlerHook.java", PtrUIHandlerHook.class);
        setResumeActionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResumeAction", "com.sybenor.sybenor.widget.ptr.PtrUIHandlerHook",
                "java.lang.Runnable", "runnable", "", "void"), 54);
    }

    /**
     * Passing null keeps whatever action is already stored.
     */
    public void resume() {
        resumeWith(null);
    }

    /**
     * E.g. from idle the state becomes running and run() is called; a second call while running is
     * ignored; after finish() each call reruns the action.
     */
    public void resumeWith(Runnable runnable) {
        if (runnable != null) {
            this.resumeAction = runnable;
        }
        switch (state) {
            case STATE_IDLE:
                // The state changes before run(), so a resume reached from inside run() falls into
                // the running case instead of starting run() again.
                state = STATE_RUNNING;
                run();
                break;
            case STATE_RUNNING:
                break;
            case STATE_DONE:
                finish();
        }
    }

    public void reset() {
        state = STATE_IDLE;
    }

    public void finish() {
        if (resumeAction != null) {
            // Runs before the state becomes done, so a resume reached from inside the action still
            // sees the earlier state.
            resumeAction.run();
        }
        state = STATE_DONE;
    }

    static final void setResumeActionBody(PtrUIHandlerHook hook, Runnable runnable, JoinPoint joinPoint) {
        hook.resumeAction = runnable;
    }

    public void setResumeAction(Runnable runnable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setResumeActionStaticPart, this, this, runnable);
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, runnable, joinPoint};
            // The body runs through the trace aspect's around advice
            traceAspect.logAndExecute(new PtrUIHandlerHookSetResumeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static final byte STATE_IDLE = 0;
    private static final byte STATE_RUNNING = 1;
    private static final byte STATE_DONE = 2;

    /**
     * Holds one of the three constants above; only resumeWith, reset and finish change it.
     */
    private byte state = STATE_IDLE;

    private Runnable resumeAction;

    // Rethrows any throwable as is, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
