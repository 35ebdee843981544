/*
 * Closes the web page's host screen when the attached view is clicked. onClick builds an AspectJ
 * join point from the static staticPart and passes a CommonWebViewFragment1Advice closure holding
 * the listener, the view and that join point to Hugo's logAndExecute. It then reports the click to
 * SensorsDataAutoTrackHelper. onClickBody holds the click's effect and takes the same three
 * values. Any throwable from these steps leaves onClick unwrapped through rethrow.
 */
package com.sybenor.sybenor.webkit.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonWebViewFragmentCloseClickListener implements android.view.View.OnClickListener {
    /**
     * Filled once by the static block when the class loads, so it is set before any onClick call
     * builds a join point, and all listener instances share it.
     */
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;

    CommonWebViewFragmentCloseClickListener(CommonWebViewFragment fragment) {
        this.fragment = fragment;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentCloseClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$1", "android.view.View", "view", "", "void"), 264);
    }

    /**
     * Needs the fragment to be attached: getActivity() returns null once the fragment has no host
     * activity, and finish() would then fail.
     */
    static final void onClickBody(CommonWebViewFragmentCloseClickListener listener, View view, JoinPoint joinPoint) {
        listener.fragment.getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment1Advice(state).linkClosureAndJoinPoint(69648));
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
        initStaticPart();
    }
}
