/*
 * Shows a centered dialog with a star count, a fill button and a close button that both lead
 * through the same confirm path. newInstance puts the count in the arguments under "key" and
 * installs a dismiss listener; onAttach copies the count into starNum, which initViews shows with
 * a "+" in front. onAttach, onActivityCreated and onClick each build an AspectJ join point and
 * pass a closure to the Hugo aspect, which calls the matching static body with the fragment as
 * first argument. The real work lives in those static bodies, and each reaches the superclass
 * through a super$ bridge.
 */
package com.sybenor.sybenor.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.utils.FontUtil;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckSingleInfoDialogFragment extends BaseCenterDialogFragment
        implements View.OnClickListener {
    /**
     * Join-point descriptions for onAttach, onActivityCreated and onClick, set once by
     * ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Optional; called after the dismiss listener when either button is pressed.
     */
    private CheckSingleInfoDialogFragment.OnConfirmListener confirmListener;
    /**
     * Star count shown in the dialog; stays 0 when no arguments were set.
     */
    private int starNum;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CheckSingleInfoDialogFragment.java",
                CheckSingleInfoDialogFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.sybenor.sybenor.course.dialog.CheckSingleInfoDialogFragment",
                        "android.content.Context", "context", "", "void"), 32);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.course.dialog.CheckSingleInfoDialogFragment",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 40);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.course.dialog.CheckSingleInfoDialogFragment", "android.view.View",
                        "v", "", "void"), 71);
    }

    public void setOnConfirmListener(CheckSingleInfoDialogFragment.OnConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Body of onAttach: superclass attach first, then the count; a missing "key" reads as 0.
     */
    static final void attachBody(CheckSingleInfoDialogFragment fragment, Context context, JoinPoint joinPoint) {
        fragment.super$onAttach(context);
        if (fragment.getArguments() != null) {
            fragment.starNum = fragment.getArguments().getInt("key", 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, context, joinPoint};
            hugo.logAndExecute(new CheckSingleAttachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of onActivityCreated: superclass call first, then setPhoneMargin from the base class
     * with 40.
     */
    static final void activityCreatedBody(CheckSingleInfoDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.super$onActivityCreated(savedInstanceState);
        fragment.setPhoneMargin(40.0F);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The aspect runs activityCreatedBody through the closure, so the superclass call
            // happens inside it, not here.
            hugo.logAndExecute(new CheckSingleActivityCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Use this factory rather than the constructor, since attachBody reads starNum from the
     * arguments it sets.
     */
    public static CheckSingleInfoDialogFragment newInstance(int starNum) {
        CheckSingleInfoDialogFragment fragment = new CheckSingleInfoDialogFragment();
        Bundle args = new Bundle();
        args.putInt("key", starNum);
        fragment.setArguments(args);
        // The dismiss listener only returns false; clickBody triggers it through
        // notifyDismissListener.
        fragment.setDismissListener(() -> false);
        return fragment;
    }

    @Override
    public void initViews(View contentView) {
        TextView tv1 = contentView.findViewById(R.id.fill_btn);
        TextView textView = contentView.findViewById(R.id.check_info_big_star_num);
        FontUtil.setDigitFont(requireActivity(), textView);
        contentView.findViewById(R.id.close_btn)
                .setOnClickListener(this);
        tv1.setOnClickListener(this);
        // Example: starNum 5 shows "+5"; a fragment built without arguments shows "+0".
        textView.setText("+" + starNum);
    }


    /**
     * Body of onClick. Close and fill share one case, so both notify the dismiss listener and then
     * the confirm listener; any other id goes straight to dismissal. The dialog is then dismissed
     * with state loss allowed.
     */
    static final void clickBody(CheckSingleInfoDialogFragment fragment, View v, JoinPoint joinPoint) {

        switch (v.getId()) {
            case R.id.close_btn:
            case R.id.fill_btn:
                fragment.notifyDismissListener();
                if (fragment.confirmListener != null) {
                    fragment.confirmListener.onConfirm();
                }
                break;
        }
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        try {
            // Sensors Data click tracking runs only after the wrapped body returns; if the body
            // throws, rethrow$ passes the throwable on and no click is tracked.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            hugo.logAndExecute(new CheckSingleClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw keyword only satisfies the Java compiler while the
            // original Throwable propagates unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_check_fill_info_name_finish;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnConfirmListener {
        void onConfirm();


    }

    /**
     * Bridges that let the static attachBody and activityCreatedBody reach the Fragment superclass
     * methods they cannot call through super.
     */
    private void super$onAttach(Context context) {
        super.onAttach(context);
    }

    private void super$onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
