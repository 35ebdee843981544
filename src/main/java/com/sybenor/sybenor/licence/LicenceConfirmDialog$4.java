/*
 * A clickable span over the third agreement phrase of the licence confirm dialog; a tap opens
 * EnvironmentConfig.karpAgreementUrl in PureWebViewActivity. Unlike the other two spans, it
 * records no StatsUtil event. onClick builds a join point from the static part made at class load
 * and wraps the span, the widget and the join point in a closure. Hugo's logAndExecute runs that
 * closure into onClickAroundBody, and the click is then tracked with the Sensors Data helper.
 * Throwables are rethrown unchecked.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.webkit.view.PureWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LicenceConfirmDialog$4 extends LicenceDialog.LicenceColorSpan {
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * The dialog that created this span; its context opens the page.
     */
    final LicenceConfirmDialog licenceDialog;

    static {
        initStaticParts();
    }

    // Static join point part for the traced onClick
    private static void initStaticParts() {
        Factory factory = new Factory("LicenceConfirmDialog.java", LicenceConfirmDialog$4.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.licence.LicenceConfirmDialog$4", "android.view.View", "widget",
                        "", "void"), 95);
    }

    static final void onClickAroundBody(LicenceConfirmDialog$4 span, View widget, JoinPoint joinPoint) {
        PureWebViewActivity.start(span.licenceDialog.getContext(), EnvironmentConfig.karpAgreementUrl,
                SybeNorApp.getInstance().getString(R.string.hx_app_name));
    }

    @Override
    public void onClick(View widget) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, widget);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, widget, joinPoint};
            aspect.logAndExecute(new ConfirmDialogClick4Closure(state).linkClosureAndJoinPoint(69648));
            // Skipped if the advice throws, because control jumps straight to the catch block.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    LicenceConfirmDialog$4(LicenceConfirmDialog this$0) {
        licenceDialog = this$0;
    }

    // Rethrows the advice's throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is a no-op and any checked Throwable propagates without
        // being declared.
        throw (T) thrown;
    }
}
