/*
 * Shows a centred confirm dialog whose title, ok, cancel and message texts come from the argument
 * Bundle built by the factory methods. onActivityCreated, onClick and showOneButton each build an
 * AspectJ JoinPoint, pack the fragment and their arguments into a matching closure, and hand it to
 * Hugo's logAndExecute. When the advice proceeds, the closure calls the static method that holds
 * the real logic. bindArguments dereferences all four text views without checks, so initViews must
 * have bound them before onActivityCreated runs.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.webkit.model.JsBodyObj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class OrderConfirmDialogFragment extends BaseCenterDialogFragment implements View.OnClickListener {

    /**
     * Built once by the static initializer and shared by every instance. On each call, makeJP
     * pairs one of these with the live instance and its arguments.
     */
    private static JoinPoint.StaticPart showOneButtonStaticPart;
    private static JoinPoint.StaticPart onActivityCreatedStaticPart;
    private static JoinPoint.StaticPart onClickStaticPart;

    private TextView titleView;
    private TextView cancelView;
    private TextView okView;
    private TextView msgView;

    /**
     * Read only by hideCommonLayout, which does nothing while this field is still null.
     */
    private LinearLayout commonLayout;

    /**
     * Called when ok is tapped. It is set through setDismissListener and may stay null.
     */
    private OnConfirmListener listener;

    private JsBodyObj.ConfirmBody confirmBody, cancelBody;

    static {
        initStaticParts();
    }

    // Join point descriptions for the methods run through the Hugo aspect
    private static void initStaticParts() {
        // The file name and class given here, together with the signature strings below
        // (modifiers, name, declaring type, parameter types and names, exceptions, return type),
        // describe each method to the aspect.
        Factory factory = new Factory("OrderConfirmDialogFragment.java", OrderConfirmDialogFragment.class);
        showOneButtonStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showOneButton", "com.sybenor.sybenor.widget.dialogfragment.OrderConfirmDialogFragment", "", "",
                "", "void"), 61);
        onActivityCreatedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.widget.dialogfragment.OrderConfirmDialogFragment",
                "android.os.Bundle", "savedInstanceState", "", "void"), 74);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.widget.dialogfragment.OrderConfirmDialogFragment",
                "android.view.View", "v", "", "void"), 112);
    }

    /**
     * Stores the three texts under the keys bindArguments reads back. A null or empty ok or cancel
     * text hides that button, so newInstance("OK", null, "Sure?") shows a single ok button.
     */
    public static OrderConfirmDialogFragment newInstance(String ok, String cancel, String msg) {
        Bundle args = new Bundle();
        args.putString("okString", ok);
        args.putString("cancelString", cancel);
        args.putString("msgString", msg);
        OrderConfirmDialogFragment fragment = new OrderConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Same as newInstance but also sets a title. Without a title, titleView keeps whatever text
     * the layout gives it.
     */
    public static OrderConfirmDialogFragment newInstanceWithTitle(String title,String ok, String cancel, String msg) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("okString", ok);
        args.putString("cancelString", cancel);
        args.putString("msgString", msg);
        OrderConfirmDialogFragment fragment = new OrderConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Has no effect before initViews has bound commonLayout.
     */
    public void hideCommonLayout() {
        if (commonLayout != null) {
            commonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The layout must contain every id that initViews looks up. If quit_cancel or quit_ok is
     * missing, setOnClickListener throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_confirm;
    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.alert_title_text);
        cancelView = view.findViewById(R.id.quit_cancel);
        okView = view.findViewById(R.id.quit_ok);
        msgView = view.findViewById(R.id.alert_msg_text);

        commonLayout = view.findViewById(R.id.common_dialog_layout);

        // Both buttons share this fragment as their listener, so handleClick tells them apart by
        // view id.
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    /**
     * Static body run by OrderConfirmShowClosure. It hides only the cancel view and does nothing
     * before views are bound. bindArguments never makes a button visible, so a hide done after
     * initViews stays in place.
     */
    static final void hideCancelButton(OrderConfirmDialogFragment fragment, JoinPoint joinPoint) {
        TextView cancelView = fragment.cancelView;
        if (cancelView != null) {
            cancelView.setVisibility(View.GONE);
        }
    }

    /**
     * The real work is in hideCancelButton, reached through the Hugo aspect and
     * OrderConfirmShowClosure.
     */
    public void showOneButton() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showOneButtonStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new OrderConfirmShowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, checked or not, because this
            // method declares no exceptions. Its return type exists only so the call can be
            // written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static body of onActivityCreated, reached through OrderConfirmActivityCreatedClosure.
     * getArguments() is dereferenced directly, so the fragment needs an arguments Bundle such as
     * the factory methods set.
     */
    static final void bindArguments(OrderConfirmDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Runs the superclass lifecycle first. A static method cannot call super, hence the
        // private bridge.
        fragment.superOnActivityCreated(savedInstanceState);


        if (!TextUtils.isEmpty(fragment.getArguments().getString("title"))) {
            fragment.titleView.setText(fragment.getArguments().getString("title"));
        }
        if (!TextUtils.isEmpty(fragment.getArguments().getString("okString"))) {
            fragment.okView.setText(fragment.getArguments().getString("okString"));
        } else {
            // An empty or missing ok text hides the button instead of leaving it blank. Cancel
            // follows the same rule below.
            fragment.okView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(fragment.getArguments().getString("cancelString"))) {
            fragment.cancelView.setText(fragment.getArguments().getString("cancelString"));
        } else {
            fragment.cancelView.setVisibility(View.GONE);
        }

        // An empty message does not hide msgView; the view keeps its layout text.
        if (!TextUtils.isEmpty(fragment.getArguments().getString("msgString"))) {
            fragment.msgView.setText(fragment.getArguments().getString("msgString"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityCreatedStaticPart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new OrderConfirmActivityCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static body of onClick. Ids other than the two buttons pass through untouched.
     */
    static final void handleClick(OrderConfirmDialogFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.quit_cancel:
                fragment.dismiss();
                break;
            case R.id.quit_ok:
                // The listener runs before dismiss, while the dialog is still showing. With no
                // listener set, ok just dismisses, like cancel.
                OnConfirmListener listener = fragment.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                fragment.dismiss();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.logAndExecute(new OrderConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the handler returns. If the handler throws, control jumps
            // to the catch and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the listener that handleClick calls on ok. The cancel button calls no listener.
     */
    public void setDismissListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback for the ok button, invoked before the dialog is dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    // Lets the static advice body reach the superclass implementation
    private void superOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
