/*
 * Clickable span over the privacy-policy phrase in LicenceView's text. openPrivacyPolicy opens
 * PureWebViewActivity on EnvironmentConfig.webHostAlt, titled with the app name, and logs a
 * privacy-click stats event. onClick builds an AspectJ join point, packs the span, widget and join
 * point into a LicenceView2ClickInvoker for Hugo's logAndExecute advice, then records the click
 * with the Sensors Data helper.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.PureWebViewActivity;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LicenceView$2 extends LicenceDialog.LicenceColorSpan {
    /**
     * Built once by the static initializer and reused by every onClick to describe this method's
     * execution.
     */
    private static JoinPoint.StaticPart onClickPart;
    /**
     * Owning view; openPrivacyPolicy uses its Context to start the web page.
     */
    final LicenceView licenceView;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LicenceView.java", LicenceView$2.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.licence.LicenceView$2", "android.view.View", "widget", "", "void"),
                143);
    }

    LicenceView$2(LicenceView view) {
        super();
        licenceView = view;
    }

    /**
     * Parameters follow the order of the state array onClick builds: span, widget, join point; the
     * join point is not read here.
     */
    static final void openPrivacyPolicy(LicenceView$2 span, View widget, JoinPoint joinPoint) {
        PureWebViewActivity.start(span.licenceView.getContext(), EnvironmentConfig.webHostAlt,
                SybeNorApp.getInstance().getString(R.string.hx_app_name));
        StatsUtil.onEvent("Licence_Privacy_Click");
    }

    @Override
    public void onClick(View widget) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, widget);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, widget, joinPoint};
            hugo.logAndExecute(new LicenceView2ClickInvoker(state).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; any throwable goes to the catch and is
            // rethrown unchecked.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
