package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.course.more_list.CourseMoreListActivity;
import com.sybenor.sybenor.tracking.StatsUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the "see all" button. It keeps its holder but uses only the clicked view's context.
 */
class ValueBoxAdapter$ValueBoxAdapterMoreHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ValueBoxAdapter.ValueBoxAdapterMoreHolder this$1;

    ValueBoxAdapter$ValueBoxAdapterMoreHolder$1(ValueBoxAdapter.ValueBoxAdapterMoreHolder this$1) {
        this.this$1 = this$1;
    }

    /**
     * Starts the more-list screen with argument 1, then logs the view-all click. Unlike the card
     * click, it sends no item data.
     */
    static final void onClick_aroundBody0(ValueBoxAdapter$ValueBoxAdapterMoreHolder$1 ajc$this, View v,
            JoinPoint joinPoint) {
        CourseMoreListActivity.start(v.getContext(), 1);
        StatsUtil.onEvent("SelectCourse_OvervalueCombination_ViewAll_Click");
    }

    private static void ajc$preClinit() {
        Factory factory =
                new Factory("ValueBoxAdapter.java", ValueBoxAdapter$ValueBoxAdapterMoreHolder$1.class);
        ajc$tjp_0 = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.list.adapter.ValueBoxAdapter$ValueBoxAdapterMoreHolder$1",
                        "android.view.View", "v", "", "void"),
                216);
    }

    /**
     * The state order {listener, view, joinPoint} must match the casts in
     * ValueBoxMoreClickClosure.run. trackViewOnClick is skipped if the closure throws.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.logAndExecute(new ValueBoxMoreClickClosure(args).linkClosureAndJoinPoint(69648));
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
