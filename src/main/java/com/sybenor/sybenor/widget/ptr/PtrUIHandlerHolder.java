/*
 * Keeps a singly linked chain of UI handlers behind one PtrUIHandler, so a frame can notify them
 * all through a single object. The head node stands for the whole chain: addHandler and
 * removeHandler edit it in place, and removeHandler returns the head to keep, which may change.
 * Each traced event method builds a join point and hands a closure to the trace aspect, whose
 * advice calls a static body that walks from this node to the tail and forwards the event to each
 * non-null handler in order. Handlers are matched by identity.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类似于事件分发机制，这里使用链表的方式，将所有的UI Handler通过链表的方式串联起来。
 * 当对应方法调用的时候，通过这个链表对所有的UI Handler一次操作
 */
class PtrUIHandlerHolder implements PtrUIHandler {

    /**
     * Built once in the static initializer; each call pairs one with this node and its arguments
     * in a fresh join point.
     */
    private static JoinPoint.StaticPart containsStaticPart;
    private static JoinPoint.StaticPart onUIResetStaticPart;
    private static JoinPoint.StaticPart onUIRefreshPrepareStaticPart;
    private static JoinPoint.StaticPart onUIRefreshBeginStaticPart;
    private static JoinPoint.StaticPart onUIRefreshCompleteStaticPart;
    private static JoinPoint.StaticPart onUIPositionChangeStaticPart;

    /**
     * Null on an empty holder, such as one from newHolder or the one removeHandler returns for an
     * emptied chain.
     */
    private PtrUIHandler handler;
    /**
     * Null at the tail; removeHandler clears it on each node it unlinks.
     */
    private PtrUIHandlerHolder next;

    static {
        initStaticParts();
    }

    // Join point descriptions handed to the trace aspect woven into the methods below
    private static void initStaticParts() {
        Factory factory = new Factory("PtrUIHandlerHolder.java", PtrUIHandlerHolder.class);
        containsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "contains", "com.sybenor.sybenor.widget.ptr.PtrUIHandlerHolder",
                "com.sybenor.sybenor.widget.ptr.PtrUIHandler", "handler", "", "boolean"), 12);
        onUIResetStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUIReset", "com.sybenor.sybenor.widget.ptr.PtrUIHandlerHolder",
                "com.sybenor.sybenor.widget.ptr.PtrFrameLayout", "frame", "", "void"), 102);
        onUIRefreshPrepareStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUIRefreshPrepare", "com.sybenor.sybenor.widget.ptr.PtrUIHandlerHolder",
                "com.sybenor.sybenor.widget.ptr.PtrFrameLayout", "frame", "", "void"), 113);
        onUIRefreshBeginStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUIRefreshBegin", "com.sybenor.sybenor.widget.ptr.PtrUIHandlerHolder",
                "com.sybenor.sybenor.widget.ptr.PtrFrameLayout", "frame", "", "void"), 127);
        onUIRefreshCompleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUIRefreshComplete", "com.sybenor.sybenor.widget.ptr.PtrUIHandlerHolder",
                "com.sybenor.sybenor.widget.ptr.PtrFrameLayout", "frame", "", "void"), 138);
        onUIPositionChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUIPositionChange", "com.sybenor.sybenor.widget.ptr.PtrUIHandlerHolder",
                "com.sybenor.sybenor.widget.ptr.PtrFrameLayout:boolean:byte:com.sybenor.sybenor.widget.ptr.PtrIndicator",
                "frame:isUnderTouch:status:ptrIndicator", "", "void"), 149);
    }

    /**
     * An empty head means an empty chain, since addHandler fills the head first and removeHandler
     * swaps an emptied chain for a fresh empty holder.
     */
    public boolean hasHandler() {
        return handler != null;
    }

    private PtrUIHandler getHandler() {
        return handler;
    }

    /**
     * A null handler or head does nothing. An empty head takes the handler directly; otherwise the
     * walk stops at the first node holding the same instance, or links a new node after the tail.
     * E.g. for A→B, adding C checks A, then B, and links B→C; adding B again stops at B.
     */
    public static void addHandler(PtrUIHandlerHolder head, PtrUIHandler handler) {
        if (null == handler)
            return;

        if (head == null)
            return;

        if (head.handler == null) {
            head.handler = handler;
            return;
        }

        PtrUIHandlerHolder current = head;
        while (true) {
            // 完成当前的链表中是否有指定的handler
            if (current.contains(handler))
                break;

            if (null == current.next) {
                PtrUIHandlerHolder newHolder = new PtrUIHandlerHolder();
                newHolder.handler = handler;
                current.next = newHolder;
                break;
            }

            current = current.next;
        }
    }

    /**
     * The constructor is private, so this is how callers get an empty head to pass to addHandler.
     */
    public static PtrUIHandlerHolder newHolder() {
        return new PtrUIHandlerHolder();
    }

    /**
     * Unlinks every node holding the instance and returns the head the caller must keep. E.g. for
     * A→B→C, removing A returns B→C and clears A's next; removing B leaves A→C.
     */
    public static PtrUIHandlerHolder removeHandler(PtrUIHandlerHolder head, PtrUIHandler handler) {
        if (null == head || null == handler)
            return head;

        PtrUIHandlerHolder resultHead = head;

        // An empty head has nothing to remove.
        if (head.handler == null)
            return resultHead;

        PtrUIHandlerHolder current = head;
        PtrUIHandlerHolder prev = null;
        while (true) {
            if (current.contains(handler)) {
                // The head itself matched: the next node becomes the head, and with prev still
                // null it is tested on the next pass.
                if (prev == null) {
                    resultHead = current.next;

                    current.next = null;

                    current = resultHead;
                } else {
                    // prev does not advance, so the node that moved into place is tested next.
                    prev.next = current.next;

                    current.next = null;

                    current = prev.next;
                }
            } else {
                prev = current;

                current = current.next;
            }

            if (current == null)
                break;
        }

        // An emptied chain comes back as an empty holder, never null.
        if (resultHead == null)
            resultHead = new PtrUIHandlerHolder();

        return resultHead;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        try {
            // This node is both the this and the target of the join point, and frame is its only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onUIResetStaticPart, this, this, frame);
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, frame, joinPoint};
            // The body runs through the trace aspect's around advice
            traceAspect.logAndExecute(new PtrUIHandlerHolderResetClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The do-while visits the starting node even when its handler is null, which the check then
     * skips; joinPoint is unused.
     */
    static final void onUIResetBody(PtrUIHandlerHolder holder, PtrFrameLayout frame, JoinPoint joinPoint) {
        PtrUIHandlerHolder current = holder;
        do {
            PtrUIHandler uiHandler = current.getHandler();
            if (uiHandler != null)
                uiHandler.onUIReset(frame);

            current = current.next;
        } while (current != null);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onUIRefreshPrepareStaticPart, this, this, frame);
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, frame, joinPoint};
            traceAspect.logAndExecute(new PtrUIHandlerHolderPrepareClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void onUIRefreshPrepareBody(PtrUIHandlerHolder holder, PtrFrameLayout frame,
                                             JoinPoint joinPoint) {
        // Unlike the other event walks, this returns at once when the starting node has no
        // handler, without visiting later nodes.
        if (!holder.hasHandler())
            return;

        PtrUIHandlerHolder current = holder;
        do {
            PtrUIHandler uiHandler = current.getHandler();
            if (null != uiHandler)
                uiHandler.onUIRefreshPrepare(frame);

            current = current.next;
        } while (current != null);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onUIRefreshBeginStaticPart, this, this, frame);
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, frame, joinPoint};
            traceAspect.logAndExecute(new PtrUIHandlerHolderBeginClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Same walk as the reset body, forwarding the begin event to each handler in chain order.
     */
    static final void onUIRefreshBeginBody(PtrUIHandlerHolder holder, PtrFrameLayout frame,
                                           JoinPoint joinPoint) {
        PtrUIHandlerHolder current = holder;
        do {
            PtrUIHandler uiHandler = current.getHandler();
            if (uiHandler != null)
                uiHandler.onUIRefreshBegin(frame);

            current = current.next;
        } while (current != null);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onUIRefreshCompleteStaticPart, this, this, frame);
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, frame, joinPoint};
            traceAspect.logAndExecute(new PtrUIHandlerHolderCompleteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * A handler that throws stops the walk, so later handlers in the chain miss the event.
     */
    static final void onUIRefreshCompleteBody(PtrUIHandlerHolder holder, PtrFrameLayout frame,
                                              JoinPoint joinPoint) {
        PtrUIHandlerHolder current = holder;
        do {
            PtrUIHandler uiHandler = current.getHandler();
            if (uiHandler != null)
                uiHandler.onUIRefreshComplete(frame);

            current = current.next;
        } while (current != null);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
                                   PtrIndicator ptrIndicator) {
        try {
            // The flag and status are boxed both as join point arguments and into the closure
            // state, which unboxes them again before the body runs.
            JoinPoint joinPoint = Factory.makeJP(onUIPositionChangeStaticPart, this, this,
                    new Object[]{frame, Conversions.booleanObject(isUnderTouch), Conversions.byteObject(status),
                            ptrIndicator});
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, frame, Conversions.booleanObject(isUnderTouch), Conversions.byteObject(status),
                    ptrIndicator, joinPoint};
            traceAspect.logAndExecute(new PtrUIHandlerHolderPositionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Every handler gets the same indicator instance, in chain order.
     */
    static final void onUIPositionChangeBody(PtrUIHandlerHolder holder, PtrFrameLayout frame,
                                             boolean isUnderTouch, byte status, PtrIndicator ptrIndicator,
                                             JoinPoint joinPoint) {
        PtrUIHandlerHolder current = holder;
        do {
            PtrUIHandler uiHandler = current.getHandler();
            if (uiHandler != null)
                uiHandler.onUIPositionChange(frame, isUnderTouch, status, ptrIndicator);

            current = current.next;
        } while (current != null);
    }

    /**
     * Untraced: the chain is walked directly here, so the color reaches each handler without
     * passing through the aspect.
     */
    @Override
    public void setBarColor(int color) {
        PtrUIHandlerHolder current = this;
        do {
            PtrUIHandler uiHandler = current.getHandler();
            if (uiHandler != null)
                uiHandler.setBarColor(color);

            current = current.next;
        } while (current != null);
    }

    /**
     * Tests only this node, not the chain; addHandler and removeHandler call it on each node as
     * they walk.
     */
    private boolean contains(PtrUIHandler handler) {
        try {
            JoinPoint joinPoint = Factory.makeJP(containsStaticPart, this, this, handler);
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, handler, joinPoint};
            return Conversions.booleanValue(
                    traceAspect.logAndExecute(new PtrUIHandlerHolderContainsClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final boolean containsBody(PtrUIHandlerHolder holder, PtrUIHandler handler, JoinPoint joinPoint) {
        PtrUIHandler current = holder.handler;
        // Identity, not equals; a null argument never matches, because an empty node fails the
        // first test.
        return current != null && current == handler;
    }

    /**
     * Private, so nodes are made only inside this class, through newHolder, addHandler and
     * removeHandler.
     */
    private PtrUIHandlerHolder(){
    }

    // Rethrows any throwable as is, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
