/*
 * Screen that hosts the outline material list for one course segment. start passes the segment id
 * as an extra. onCreate goes through the Hugo aspect, which proceeds into performOnCreate. There
 * the base setup runs, the layout is set and a StudyOutlineMaterialFragment for that id is put in
 * the container.
 */
package com.sybenor.sybenor.study.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudyOutlineMaterialActivity extends XueBaseActivity {

    private static JoinPoint.StaticPart joinPoint;

    /**
     * 入口
     */
    public static void start(Context context, long courseSegmentId) {
        Intent intent = new Intent(context, StudyOutlineMaterialActivity.class);
        // The key must match the one read in performOnCreate; the value is a long, so it must be
        // read back with getLongExtra.
        intent.putExtra("courseSegmentId", courseSegmentId);
        context.startActivity(intent);
    }

    private final void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs through the around advice, which proceeds into {@link #performOnCreate}.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new OutlineActivityCreateAction(new Object[]{this, savedInstanceState, Factory.makeJP(joinPoint, (Object) this, (Object) this, (Object) savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void performOnCreate(StudyOutlineMaterialActivity before, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Runs first so the base activity is set up before the window background and content view
        // are changed.
        before.superOnCreate(savedInstanceState);
        before.getWindow().getDecorView().setBackground(null);
        before.restoreSystemBar();
        before.setContentView(R.layout.study_material_list_activity);
        // If the extra is missing, the segment id defaults to 0.
        before.switchFragment(R.id.container, null, StudyOutlineMaterialFragment.newInstance(before.getIntent().getLongExtra("courseSegmentId", 0L)));
    }

    /**
     * Throws the Throwable unchecked, so checked exceptions from the advice escape onCreate as
     * they are.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyOutlineMaterialActivity.java", StudyOutlineMaterialActivity.class);
        // Describes the protected onCreate(Bundle) execution; the static block runs this at class
        // load, before any onCreate.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.study.view.StudyOutlineMaterialActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 18);
    }

    static {
        initJoinPoints();
    }
}
