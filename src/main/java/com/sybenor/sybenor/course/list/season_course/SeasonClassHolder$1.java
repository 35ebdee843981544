package com.sybenor.sybenor.course.list.season_course;

import androidx.viewpager2.widget.ViewPager2;

import com.sybenor.sybenor.widget.ViewPager2AutoHeightKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Callback for the holder's pager. Each override routes through the aspect into a static dispatch
 * method that does the work.
 */
class SeasonClassHolder$1 extends ViewPager2.OnPageChangeCallback {
    private static JoinPoint.StaticPart scrollJoinPoint;
    private static JoinPoint.StaticPart selectJoinPoint;
    private static JoinPoint.StaticPart stateJoinPoint;

    final SeasonClassHolder owner;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SeasonClassHolder.java", SeasonClassHolder$1.class);
        scrollJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder$1", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 115);
        selectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder$1", "int", "position", "", "void"), 121);
        stateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder$1", "int", "state", "", "void"), 128);
    }

    SeasonClassHolder$1(SeasonClassHolder owner) {
        this.owner = owner;
    }

    static final void dispatchPageScrolled(SeasonClassHolder$1 callback, int position, float positionOffset,
                                           int positionOffsetPixels, JoinPoint joinPoint) {
        // Scroll and scroll-state events do nothing beyond the ViewPager2 defaults.
        callback.super$onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollJoinPoint, this, this,
                    new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset),
                            Conversions.intObject(positionOffsetPixels)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(position), Conversions.floatObject(positionOffset),
                    Conversions.intObject(positionOffsetPixels), joinPoint};
            aspect.logAndExecute(new SeasonClassHolderUpdateInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows unchanged, checked throwables included.
            throw rethrow$(throwable);
        }
    }

    /**
     * The adapter must have a fragment for every position; a null fragment here throws.
     */
    static final void dispatchPageSelected(SeasonClassHolder$1 callback, int position, JoinPoint joinPoint) {
        //调整高度自适应
        ViewPager2AutoHeightKt.applyAutoHeightToView(callback.owner.seasonViewPager,
                callback.owner.seasonPagerAdapter.getFragment(position).getPageView());
        SeasonClassHolder holder = callback.owner;
        // Rebinds the button from the tabs' selected flags, not from the position, so the flags
        // must already be updated.
        SeasonClassHolder.accessBindViewAllButton(holder, holder.seasonViewPager.getContext());
    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectJoinPoint, this, this, Conversions.intObject(position));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            aspect.logAndExecute(new SeasonClassHolderSelectInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void dispatchPageScrollStateChanged(SeasonClassHolder$1 callback, int state, JoinPoint joinPoint) {
        callback.super$onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(stateJoinPoint, this, this, Conversions.intObject(state));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(state), joinPoint};
            aspect.logAndExecute(new SeasonClassHolderRemoveInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers let the static dispatch methods reach the superclass implementations.
     */
    private void super$onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    private void super$onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }
}
