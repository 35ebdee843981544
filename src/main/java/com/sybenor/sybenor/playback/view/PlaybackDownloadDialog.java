/*
 * A centered dialog that shows one line of text and reports which of its two buttons was pressed
 * to a DownloadDialogListener. onCreate and onClick hold no logic of their own: each builds an
 * AspectJ join point, packs this dialog, the argument and the join point into an array, and passes
 * an around-closure to the Hugo aspect's logAndExecute, which calls back into the static
 * onCreateBody or onClickBody. The text travels from newInstance into the arguments Bundle, then
 * into centerText in onCreateBody, then into messageText in initViews. initViews shows whatever
 * centerText holds, and that is empty until onCreateBody has read the arguments.
 */
package com.sybenor.sybenor.playback.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PlaybackDownloadDialog extends BaseCenterDialogFragment implements View.OnClickListener {
    /**
     * These are static join-point descriptions built once by the static initializer and reused on
     * every call. Factory.makeJP pairs each one with the live target and arguments.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Starts empty, so initViews has text to set even before onCreateBody runs. Bundle.getString
     * returns null when the key is absent, so onCreateBody can still set this field to null.
     */
    private String centerText = "";
    /**
     * Optional. Both click paths check it for null, so a dialog with no listener set still
     * dismisses without error.
     */
    private DownloadDialogListener listener19;
    private TextView messageText;

    static {
        setUpJoinPoints();
    }

    private static void setUpJoinPoints() {
        Factory factory = new Factory("PlaybackDownloadDialog.java", PlaybackDownloadDialog.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.playback.view.PlaybackDownloadDialog",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 35);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.playback.view.PlaybackDownloadDialog",
                        "android.view.View", "view", "", "void"), 51);
    }
    
    /**
     * Stores the text under the same "centerText" key that onCreateBody reads back. Because it is
     * kept in the fragment arguments rather than only in a field, it survives the framework
     * recreating the fragment.
     */
    public static PlaybackDownloadDialog newInstance(String bodyText) {
        Bundle bundle = new Bundle();
        bundle.putString("centerText", bodyText);
        PlaybackDownloadDialog playbackDownloadDialog = new PlaybackDownloadDialog();
        playbackDownloadDialog.setArguments(bundle);
        return playbackDownloadDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_playback_download_layout;
    }

    /**
     * Runs from OnCreateClosure. It calls the base onCreate first and then reads the text.
     * getArguments is non-null whenever the dialog was created through newInstance.
     */
    static final void onCreateBody(PlaybackDownloadDialog dialog, Bundle bundle, JoinPoint joinPoint) {
        dialog.callSuperOnCreate(bundle);

        dialog.centerText = dialog.getArguments().getString("centerText");
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order {dialog, bundle, joinPoint} must match the casts in OnCreateClosure.run.
            Object[] state = {this, bundle, joinPoint};
            aspect.logAndExecute(new OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void initViews(View view) {
        // Both buttons share this fragment as their listener, and onClickBody tells them apart by
        // view id.
        view.findViewById(R.id.quit_cancel).setOnClickListener(this);
        view.findViewById(R.id.quit_ok).setOnClickListener(this);

        messageText = view.findViewById(R.id.alert_msg_text);
        messageText.setText(centerText);
    }

    /**
     * Either button dismisses the dialog first and then notifies the listener.
     * dismissAllowingStateLoss avoids an exception when the click arrives after the fragment state
     * has been saved. Ids other than the two buttons fall through the switch and do nothing.
     */
    static final void onClickBody(PlaybackDownloadDialog dialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.quit_ok: {
                dialog.dismissAllowingStateLoss();

                if (dialog.listener19 != null) {
                    dialog.listener19.onConfirm();
                }

                break;
            }
            case R.id.quit_cancel: {
                dialog.dismissAllowingStateLoss();

                if (dialog.listener19 != null) {
                    dialog.listener19.onCancel();
                }

                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.logAndExecute(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
            // Click tracking runs only after the body returns normally. If the body throws, the
            // catch rethrows and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setDismissListener(DownloadDialogListener listener) {
        listener19 = listener;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The two button callbacks: onConfirm fires for quit_ok and onCancel for quit_cancel, each
     * after the dialog is dismissed.
     */
    public interface DownloadDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Lets the static onCreateBody reach the superclass onCreate, which a static method cannot
     * call through super.
     */
    private void callSuperOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
