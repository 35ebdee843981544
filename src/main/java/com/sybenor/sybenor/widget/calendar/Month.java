/*
 * Package-private, serializable record of one calendar month: year, month and two further ints,
 * diff and count. getMonth and setMonth build a join point and run a closure through Hugo's
 * logAndExecute, while readMonth and writeMonth hold the plain field access. The other accessors
 * read and write their fields directly. No setter checks its value, and all fields read 0 until
 * set.
 */
package com.sybenor.sybenor.widget.calendar;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

final class Month implements Serializable {

    private static JoinPoint.StaticPart getMonthJoinPoint;

    private static JoinPoint.StaticPart setMonthJoinPoint;

    private int diff;

    private int count;

    private int year;

    private int month;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Month.java", Month.class);
        getMonthJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getMonth", "com.sybenor.sybenor.widget.calendar.Month", "", "", "", "int"), 27);
        setMonthJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "setMonth", "com.sybenor.sybenor.widget.calendar.Month", "int", "month", "", "void"), 31);
    }

    int getDiff() {
        return diff;
    }

    void setDiff(int diff) {
        this.diff = diff;
    }

    int getCount() {
        return count;
    }

    void setCount(int count) {
        this.count = count;
    }

    /**
     * The join point carries no arguments; logAndExecute's Object result is unboxed with
     * Conversions.intValue.
     */
    int getMonth() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMonthJoinPoint, this, this);
            return Conversions.intValue(Hugo.aspectOf().logAndExecute(new MonthGetMonthClosure(new Object[]{
                    this, joinPoint
            }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int readMonth(Month this_, JoinPoint joinPoint) {
        return this_.month;
    }

    /**
     * The int is boxed so it can go into the join point and the closure's argument array.
     */
    void setMonth(int month) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMonthJoinPoint, this, this, Conversions.intObject(month));
            Hugo.aspectOf().logAndExecute(new MonthSetMonthClosure(new Object[]{
                    this, Conversions.intObject(month), joinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores month as given, with no range check, so whether months count from 0 or 1 is left to
     * callers.
     */
    static final void writeMonth(Month this_, int month, JoinPoint joinPoint) {
        this_.month = month;
    }

    int getYear() {
        return year;
    }

    void setYear(int year) {
        this.year = year;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Passes any Throwable through unchanged, because the cast to T is erased at run time.
        throw (T) thrown;
    }

}
