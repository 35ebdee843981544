/*
 * Describes a run of consecutive item indexes by start and length, with an inclusive end of start
 * + length - 1. contains routes its check through the Hugo aspect, which proceeds into
 * containsImpl via ItemsRangeContainsClosure.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemsRange {
    private static JoinPoint.StaticPart containsStaticPart;
    private int length;
    private int start;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ItemsRange.java", ItemsRange.class);
        containsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "contains", "com.sybenor.sybenor.mine.component.widget.views.ItemsRange", "int", "index", "",
                "boolean"), 87);
    }

    /**
     * An empty range: end is -1, so contains is false for every index.
     */
    public ItemsRange() {
        this(0, 0);
    }

    public ItemsRange(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        // Inclusive last index: start 3 and length 4 give 6. Length 0 gives start - 1, which is
        // below start, so the range holds nothing.
        return getStart() + getLength() - 1;
    }

    public int getLength() {
        return this.length;
    }

    // Woven by AspectJ: the check in containsImpl runs through the Hugo aspect.
    public boolean contains(int index) {
        try {
            JoinPoint joinPoint = Factory.makeJP(containsStaticPart, this, this, Conversions.intObject(index));
            Hugo hugo = Hugo.aspectOf();
            // Slot order must match ItemsRangeContainsClosure: range, boxed index, join point.
            Object[] state = {this, Conversions.intObject(index), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new ItemsRangeContainsClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean containsImpl(ItemsRange itemsRange, int index, JoinPoint joinPoint) {
        // Both bounds are inclusive: with start 3 and length 4, indexes 3 to 6 match and 7 does
        // not.
        return index >= itemsRange.getStart() && index <= itemsRange.getEnd();
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
