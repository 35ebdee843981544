/*
 * Bottom-sheet dialog showing LoopBody entries on a scrolling wheel and handing the chosen one to
 * a callback on confirm. newInstance stores the list under "genderList", onAttach copies it into
 * genderList and initViews gives it to the wheel, so attach must come before view setup. The wheel
 * listener writes selectedIndex, which confirm reads. onAttach, onClick and onItemSelected each
 * pack receiver, argument and a JoinPoint into a closure for Hugo.aspectOf().logAndExecute, which
 * reaches the static advice method holding the real body.
 */
package com.sybenor.sybenor.mine.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.loopview.LoopBody;
import com.sybenor.sybenor.common.loopview.LoopItemListener;
import com.sybenor.sybenor.common.loopview.LoopView;
import com.sybenor.sybenor.widget.dialogfragment.BaseBottomDialogFragment;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class SelectGenderDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * Built once by initJoinPoints in the static initializer and reused on every onAttach and
     * onClick call to make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart onAttachStaticPart;
    private static JoinPoint.StaticPart onClickStaticPart;
    private TextView cancelButton;
    private TextView confirmButton;
    private LoopView wheelView;
    /**
     * Assigned only in onAttachAdvice; stays null when the fragment has no arguments.
     */
    private List<LoopBody> genderList;
    /**
     * Written by the wheel listener, GenderWheelListener. Until the wheel reports a
     * change it stays 0, which matches the initial wheel position.
     */
    int selectedIndex;

    /**
     * May be null; confirm then skips the callback but still dismisses.
     */
    private OnGenderSelectedListener listener;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used by the Hugo tracing aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectGenderDialogFragment.java", SelectGenderDialogFragment.class);
        onAttachStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttach", "com.sybenor.sybenor.mine.dialog.SelectGenderDialogFragment",
                "android.app.Activity", "context", "", "void"), 35);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.mine.dialog.SelectGenderDialogFragment",
                "android.view.View", "v", "", "void"), 74);
    }

    /**
     * Replaces any earlier callback; it is the confirm button, not dismissal, that invokes it.
     */
    public void setDismissListener(OnGenderSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Real onAttach body, reached through SelectGenderAttachClosure. If getArguments() is null the
     * list keeps its prior value.
     */
    static final void onAttachAdvice(SelectGenderDialogFragment fragment, Activity activity, JoinPoint joinPoint) {
        fragment.superOnAttach(activity);
        if (fragment.getArguments() != null) {
            fragment.genderList = fragment.getArguments().getParcelableArrayList("genderList");
        }
    }

    // Runs the body through the Hugo tracing aspect.
    @Override
    public void onAttach(Activity activity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAttachStaticPart, this, this, activity);
            Hugo aspect = Hugo.aspectOf();
            // The order fragment, Activity, JoinPoint must match the casts in
            // SelectGenderAttachClosure.run.
            Object[] args = {this, activity, joinPoint};
            aspect.logAndExecute(new SelectGenderAttachClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so any Throwable from the aspect chain escapes unchanged
            // and the outer throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so data must travel
     * in the arguments Bundle.
     */
    public SelectGenderDialogFragment() {
    }

    public static SelectGenderDialogFragment newInstance(List<LoopBody> list) {

        Bundle args = new Bundle();
        // A List that is not an ArrayList fails here with ClassCastException.
        args.putParcelableArrayList("genderList", (ArrayList) list);
        SelectGenderDialogFragment fragment = new SelectGenderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View dialogView) {
        cancelButton = dialogView.findViewById(R.id.tv_btn_calcel);
        confirmButton = dialogView.findViewById(R.id.tv_btn_confirm);
        wheelView = dialogView.findViewById(R.id.wv_purchase_course);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Position 0 matches selectedIndex's default, so confirming without scrolling picks the
        // first entry.
        wheelView.setItems(genderList);
        wheelView.setListener(new GenderWheelListener(this));
        wheelView.setInitPosition(0);
    }

    /**
     * Cancel only dismisses; confirm passes genderList.get(selectedIndex) to the listener, then
     * dismisses. Example: two entries, wheel moved to index 1, confirm delivers the second. With
     * an empty list and a listener set, confirm throws IndexOutOfBoundsException.
     */
    static final void onClickAdvice(SelectGenderDialogFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.tv_btn_calcel:
                fragment.dismiss();
                break;
            case R.id.tv_btn_confirm:
                if (fragment.listener != null) {
                    fragment.listener.onGenderSelected(fragment.genderList.get(fragment.selectedIndex));
                }
                fragment.dismiss();
                break;
            default:
                break;
        }
    }

    // Runs the body through the Hugo tracing aspect, then reports the click to Sensors Data.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.logAndExecute(new SelectGenderClickClosure(args).linkClosureAndJoinPoint(69648));
            // Reached only when logAndExecute returns normally, so a throwing click body is not
            // reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.purchase_course_dialog;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked after
        // erasure, so checked exceptions pass without a throws clause.
        throw (T) thrown;
    }

    public interface OnGenderSelectedListener {
        void onGenderSelected(LoopBody item);
    }

    /**
     * Lets the static onAttachAdvice call the superclass onAttach, which a static method cannot
     * reach with super.
     */
    private void superOnAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Wheel callback holding its fragment; each selection goes through the same aspect path and
     * ends in onItemSelectedAdvice.
     */
    static class GenderWheelListener implements LoopItemListener {
        private static JoinPoint.StaticPart onItemSelectedStaticPart;
        final SelectGenderDialogFragment fragment;

        static {
            initJoinPoints();
        }

        // Static join point description used by the Hugo tracing aspect.
        private static void initJoinPoints() {
            Factory factory = new Factory("SelectGenderDialogFragment.java", GenderWheelListener.class);
            onItemSelectedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onItemSelected", "com.sybenor.sybenor.mine.dialog.SelectGenderDialogFragment$1",
                    "int", "index", "", "void"), 66);
        }

        GenderWheelListener(SelectGenderDialogFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The index is stored without a bounds check, so confirm relies on the wheel reporting
         * positions within genderList.
         */
        static final void onItemSelectedAdvice(GenderWheelListener listener, int index, JoinPoint joinPoint) {
            listener.fragment.selectedIndex = index;
        }

        // Runs the body through the Hugo tracing aspect.
        @Override
        public void onItemSelected(int index) {
            try {
                // The int is boxed with Conversions.intObject for both the JoinPoint and the
                // closure state; SelectGenderItemClosure unboxes it.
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
}
