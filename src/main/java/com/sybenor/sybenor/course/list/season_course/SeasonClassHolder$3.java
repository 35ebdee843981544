package com.sybenor.sybenor.course.list.season_course;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the "view all" button. It keeps the tab that was selected when bindViewAllButton
 * ran.
 */
class SeasonClassHolder$3 implements View.OnClickListener{
    private static JoinPoint.StaticPart clickJoinPoint;
    final SeasonClassHolder owner;
    final Context context;
    final SeasonClassResponse.SeasonTab tab;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SeasonClassHolder.java", SeasonClassHolder$3.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.list.season_course.SeasonClassHolder$3", "android.view.View", "v", "", "void"), 183);
    }

    SeasonClassHolder$3(SeasonClassHolder owner, Context context,
                        SeasonClassResponse.SeasonTab tab) {
        this.owner = owner;
        this.context = context;
        this.tab = tab;
    }

    static final void dispatchClick(SeasonClassHolder$3 seasonClassHolder$3, View view, JoinPoint joinPoint) {
        CommonWebViewActivity.openUrl(seasonClassHolder$3.context, seasonClassHolder$3.tab.moreUrl);
        // currentResponse is non-null here, because this listener is only created after
        // bindViewAllButton checks it. Type 2 is the version with city.
        if (seasonClassHolder$3.owner.currentResponse.nativeModuleType == 2) {
            StatsUtil.onEventWithParams("PARENT_XUE_SEASON_CITY_MORE_CLICK");
        } else {
            AnalyticsReporter.INSTANCE.reportEvent(
                    "m_y3KlIibran",
                    "o_61Y5rEXzWc",
                    true, "", "" + LoginSessionManager.INSTANCE.getStudentId());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.logAndExecute(new SeasonClassHolder$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Skipped if the aspect call throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
