package com.sybenor.sybenor.mine.dialog;

import com.sybenor.sybenor.common.loopview.LoopItemListener;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wheel listener that copies each reported position into the fragment's selectedIndex, which
 * onClickAdvice reads on confirm.
 */
class SelectGenderDialogFragment$1 implements LoopItemListener {
    private static JoinPoint.StaticPart onItemSelectedStaticPart;
    final SelectGenderDialogFragment fragment;

    static {
        initJoinPoints();
    }

    // Static join point description used by the Hugo tracing aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectGenderDialogFragment.java", SelectGenderDialogFragment$1.class);
        onItemSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemSelected", "com.sybenor.sybenor.mine.dialog.SelectGenderDialogFragment$1",
                "int", "index", "", "void"), 66);
    }

    SelectGenderDialogFragment$1(SelectGenderDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Body of onItemSelected, reached through SelectGenderItemClosure. The index is stored exactly
     * as the wheel reported it.
     */
    static final void onItemSelectedAdvice(SelectGenderDialogFragment$1 listener, int index, JoinPoint joinPoint) {
        listener.fragment.selectedIndex = index;
    }

    // Runs the body through the Hugo tracing aspect.
    @Override
    public void onItemSelected(int index) {
        try {
            // The index is boxed because join point arguments and closure state are Object arrays.
            // SelectGenderItemClosure unboxes it again with Conversions.intValue.
            JoinPoint joinPoint = Factory.makeJP(onItemSelectedStaticPart, this, this, Conversions.intObject(index));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(index), joinPoint};
            aspect.logAndExecute(new SelectGenderItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
