package com.sybenor.sybenor.webkit.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener that closes the host activity of the fragment it was created for.
 */
class CommonWebViewFragment$1 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;

    CommonWebViewFragment$1(CommonWebViewFragment commonwebviewfragment) {
        fragment = commonwebviewfragment;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragment$1.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$1", "android.view.View", "view", "", "void"), 264);
    }

    static final void onClickBody(CommonWebViewFragment$1 listener, View view, JoinPoint joinPoint) {
        // This finishes the whole activity, not just this fragment or its back stack.
        listener.fragment.getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            Hugo aspect = Hugo.aspectOf();
            Object[] aobj = {this, view, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment1Advice(aobj).linkClosureAndJoinPoint(69648));
            // Click tracking runs only after the call above returns; if that call throws, tracking
            // is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked throwables from the aspect without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static 
    {
        // Runs when the class loads, so staticPart is set before any onClick builds a join point
        // from it.
        initStaticPart();
    }
}
