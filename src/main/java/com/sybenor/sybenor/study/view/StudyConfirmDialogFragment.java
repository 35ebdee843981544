/*
 * Shows a two-button confirm dialog whose title and message travel in the fragment arguments.
 * newInstance stores them. onAttach, onActivityCreated and onClick each hand their work to Hugo's
 * logAndExecute in a closure that holds this, the call's argument and a join point. The static
 * methods readArguments, bindContent and onButtonClick hold the matching bodies and reach the
 * superclass through the super$ helpers. The listeners and the ok colour are plain fields that the
 * caller sets on the instance.
 */
package com.sybenor.sybenor.study.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Centered confirm dialog with a title, a message, a cancel and an ok button. Ok calls the confirm
 * listener, cancel the cancel listener; both close it.
 */
public class StudyConfirmDialogFragment extends BaseCenterDialogFragment implements View.OnClickListener {
    /**
     * Join point descriptions for onAttach, onActivityCreated and onClick, built once when the
     * class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    private String title;
    private String message;
    /**
     * Read only in initViews, so a colour set after the views are built has no effect.
     */
    private int okTextColor;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StudyConfirmDialogFragment.java", StudyConfirmDialogFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach",
                "com.sybenor.sybenor.study.view.StudyConfirmDialogFragment", "android.content.Context", "context", "", "void"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated",
                "com.sybenor.sybenor.study.view.StudyConfirmDialogFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 50);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.sybenor.sybenor.study.view.StudyConfirmDialogFragment", "android.view.View", "v", "", "void"), 80);
    }

    /**
     * Passes title and message as arguments, not fields. readArguments copies them back when the
     * fragment attaches.
     */
    public static StudyConfirmDialogFragment newInstance(String title, String message) {
        StudyConfirmDialogFragment fragment = new StudyConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    public void setDismissListener(CancelListener listener) {
        cancelListener = listener;
    }

    public int getOkTextColor() {
        return okTextColor;
    }

    /** 0 keeps the layout's colour. */
    public void setOkTextColor(int color) {
        okTextColor = color;
    }

    static final void readArguments(StudyConfirmDialogFragment fragment, Context context, JoinPoint joinPoint) {
        // The superclass onAttach runs before the fields are read. With no arguments, title and
        // message stay null and the TextViews show no text.
        fragment.super$onAttach(context);
        Bundle args = fragment.getArguments();
        if (args != null) {
            fragment.title = args.getString("title");
            fragment.message = args.getString("message");
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context);
            // The closure carries this, the context and the join point to the aspect. Any
            // Throwable raised there leaves unchanged through rethrow$.
            Hugo.aspectOf().logAndExecute(new ConfirmDialogContextAction(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void bindContent(StudyConfirmDialogFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.super$onActivityCreated(savedInstanceState);
        // Sets the base dialog's phone margin to 40 after the superclass setup has run.
        fragment.setPhoneMargin(40.0F);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            Hugo.aspectOf().logAndExecute(new ConfirmDialogBundleAction(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void initViews(View root) {
        ((TextView) root.findViewById(R.id.study_confirm_title)).setText(title);
        ((TextView) root.findViewById(R.id.study_confirm_message)).setText(message);
        TextView ok = root.findViewById(R.id.study_confirm_ok);
        if (okTextColor != 0) {
            ok.setTextColor(okTextColor);
        }
        // Both buttons route to onClick, which tells them apart by view id.
        ok.setOnClickListener(this);
        root.findViewById(R.id.study_confirm_cancel).setOnClickListener(this);
    }

    static final void onButtonClick(StudyConfirmDialogFragment fragment, View v, JoinPoint joinPoint) {
        // Ok and cancel each call only their own listener, and only if it is set. A click from any
        // other view reaches no listener but still closes the dialog.
        if (v.getId() == R.id.study_confirm_ok) {
            if (fragment.confirmListener != null) {
                fragment.confirmListener.onConfirm();
            }
        } else if (v.getId() == R.id.study_confirm_cancel) {
            if (fragment.cancelListener != null) {
                fragment.cancelListener.onCancel();
            }
        }
        // dismissAllowingStateLoss closes the dialog even after the host's state has been saved,
        // where a plain dismiss would throw.
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
            Hugo.aspectOf().logAndExecute(new ConfirmDialogViewClickAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Click tracking runs after the body, so it is skipped if the body throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.study_confirm_dialog_layout;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it, because the cast to T is
     * erased. The RuntimeException return type lets callers write throw rethrow$(...) to end the
     * branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static body methods cannot use super, so these helpers give them the superclass onAttach and
     * onActivityCreated.
     */
    private void super$onAttach(Context context) {
        super.onAttach(context);
    }

    private void super$onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
