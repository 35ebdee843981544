package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.utils.ListJoinUtils;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Card click listener. It holds the holder and the item that was bound when the listener was
 * created.
 */
class ValueBoxAdapter$ValueBoxAdapterHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ValueBoxAdapter.ValueBoxAdapterHolder this$1;

    final CommonCourseBean val$itemData;

    ValueBoxAdapter$ValueBoxAdapterHolder$1(ValueBoxAdapter.ValueBoxAdapterHolder this$1, CommonCourseBean var2) {
        this.this$1 = this$1;
        this.val$itemData = var2;
    }

    /**
     * The web page opens before any stats are sent. If a later event call throws, navigation has
     * already happened.
     */
    static final void onClick_aroundBody0(ValueBoxAdapter$ValueBoxAdapterHolder$1 ajc$this,
            View v, JoinPoint joinPoint) {
        CommonWebViewActivity.openUrl(ajc$this.this$1.context, ajc$this.val$itemData.jointOrderUrl);

        // Stays empty unless pairData has exactly two entries. In that case it holds both joined
        // subject lists, separated by a comma.
        String s = "";
        if (ajc$this.val$itemData.pairData != null && ajc$this.val$itemData.pairData.size() == 2) {
            s = ListJoinUtils.joinList(ajc$this.val$itemData.pairData.get(0).subject) + "," +
                    ListJoinUtils.joinList(ajc$this.val$itemData.pairData.get(1).subject);
        }

        // Only the non-overvalue event carries the subject string.
        if (ajc$this.this$1.getOuterAdapter().overvalueMode) {
            StatsUtil.onEventWithParams("OvervalueCombination_Course_Click",
                    String.valueOf(ajc$this.val$itemData.productId), String.valueOf(ajc$this.val$itemData.courseType));
        } else {
            StatsUtil.onEventWithParams("SelectCourse_OvervalueCombination_ViewDiscount_Click",
                    String.valueOf(ajc$this.val$itemData.productId), String.valueOf(ajc$this.val$itemData.courseType),
                    s);
        }

        try {
            StatsUtil.onEventWithParams("PARENT_XUE_JOIN_COURSE_CLICK", ajc$this.val$itemData.productId + "",
                    LoginSessionManager.INSTANCE.getStudentId() + "");
        } catch (Exception ignored) {

        }
    }

    private static void ajc$preClinit() {
        Factory factory =
                new Factory("ValueBoxAdapter.java", ValueBoxAdapter$ValueBoxAdapterHolder$1.class);
        ajc$tjp_0 = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.list.adapter.ValueBoxAdapter$ValueBoxAdapterHolder$1",
                        "android.view.View", "v", "", "void"),
                173);
    }

    /**
     * trackViewOnClick runs only after the closure returns, so it is skipped if the click body
     * throws.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.logAndExecute(new ValueBoxClickClosure(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
