/*
 * Hosts the homework recording screen: on create it inflates a layout and places a
 * HomeWorkRecordingFragment configured from the launching Intent's extras, and it forwards the
 * back key to that fragment instead of closing. Each of onCreate, onResume, onPause and onKeyDown
 * builds a JoinPoint from a static part, packs itself and its arguments into a state array, and
 * passes an advice closure to the Hugo aspect's logAndExecute. The closure calls the matching
 * static callX body, which reaches the superclass through a private superX helper. The static
 * parts are built once, in the class initialiser, before any callback can run.
 */
package com.sybenor.sybenor.media.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Lifecycle bodies are woven: each callback hands its body to the logging aspect as an around closure.
public class HomeworkRecordingActivity extends XueBaseActivity {
    /**
     * Signature descriptors shared by all instances, one for each wrapped callback; each makeJP
     * call pairs one with the live target and arguments.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onResumeStaticPart;
    private static JoinPoint.StaticPart onPauseStaticPart;
    private static JoinPoint.StaticPart onKeyDownStaticPart;
    /**
     * Set by setupFragment during onCreate and null until then, which is why callOnKeyDown checks
     * it before forwarding a back press.
     */
    HomeWorkRecordingFragment recordingFragment;

    static {
        initStaticParts();
    }

    /**
     * Each static part records the execution kind, modifiers, declaring type, parameter types and
     * names, and return type of one wrapped method, so the JoinPoint handed to the aspect carries
     * that signature.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("HomeworkRecordingActivity.java", HomeworkRecordingActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.media.record.HomeworkRecordingActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 25);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.sybenor.sybenor.media.record.HomeworkRecordingActivity", "", "", "", "void"), 69);
        onPauseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.sybenor.sybenor.media.record.HomeworkRecordingActivity", "", "", "", "void"), 75);
        onKeyDownStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKeyDown", "com.sybenor.sybenor.media.record.HomeworkRecordingActivity",
                "int:android.view.KeyEvent", "keyCode:event", "", "boolean"), 81);
    }

    /**
     * Order matters: the superclass onCreate runs first, then the layout is set so that
     * R.id.parent_record_layout exists before setupFragment replaces its content.
     */
    static final void callOnCreate(HomeworkRecordingActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_record_layout);
        activity.setupFragment();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            // The state array order (activity, bundle, join point) must match the casts in
            // ActivityCreateAdvice.run, or the closure fails with a ClassCastException.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new ActivityCreateAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown by the body or the aspect, checked exceptions included, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private void setupFragment() {
        // Defaults kept when there is no Intent; zero sizes also mean those keys are left out of
        // the fragment arguments.
        long audioMaxSize = 0, audioMinSize = 0;
        String recordId = "";
        String audioActivity = "";
        String uploadParameter = null;
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for an absent extra, so recordId, audioActivity and
            // uploadParameter may be null from here on.
            uploadParameter = intent.getStringExtra("upload_request_parameter");
            audioMaxSize = intent.getLongExtra("audio_size_max",0);
            audioMinSize = intent.getLongExtra("audio_size_min",0);
            recordId = intent.getStringExtra("record_id");
            audioActivity = intent.getStringExtra("audio_activity");
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        recordingFragment = new HomeWorkRecordingFragment();
        Bundle bundle = new Bundle();
        // Only non-zero sizes are passed, so the fragment sees a missing key rather than zero; for
        // example audio_size_max 60000 with no min extra yields a bundle holding audio_size_max
        // plus the string entries.
        if (audioMaxSize != 0) {
            bundle.putLong("audio_size_max", audioMaxSize);
        }
        if (audioMinSize != 0) {
            bundle.putLong("audio_size_min", audioMinSize);
        }
        if (!Utils.isStringEmpty(recordId)) {
            bundle.putString("record_id",recordId);
        }
        // These two are stored even when null, unlike record_id, which is left out when
        // Utils.isStringEmpty reports it empty.
        bundle.putString("audio_activity", audioActivity);
        bundle.putString("upload_request_parameter", uploadParameter);
        recordingFragment.setArguments(bundle);
        // replace removes any fragment already in the container; commit schedules the transaction
        // rather than running it at once.
        transaction.replace(R.id.parent_record_layout,recordingFragment);
        transaction.commit();
    }

    static final void callOnResume(HomeworkRecordingActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
    }

    @Override
    protected void onResume() {
        try {
            // Same pattern as onCreate with no arguments captured: the state is only the activity
            // and the join point, matching ActivityResumeAdvice.
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new ActivityResumeAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void callOnPause(HomeworkRecordingActivity activity, JoinPoint joinPoint) {
        activity.superOnPause();
    }

    @Override
    protected void onPause() {
        try {
            // Packed as activity then join point for ActivityPauseAdvice, whose body ends in the
            // superclass onPause.
            JoinPoint joinPoint = Factory.makeJP(onPauseStaticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new ActivityPauseAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        try {
            // The key code is boxed for both the join point and the state, and the aspect's Object
            // result is unboxed back to the boolean the framework expects.
            JoinPoint joinPoint = Factory.makeJP(onKeyDownStaticPart, this, this, Conversions.intObject(keyCode), event);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(keyCode), event, joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityKeyDownAdvice(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final boolean callOnKeyDown(HomeworkRecordingActivity activity, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        // The back key is always reported as handled, even before the fragment exists, so the
        // superclass never sees it and the fragment decides what a back press does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HomeWorkRecordingFragment recordingFragment = activity.recordingFragment;
            if(recordingFragment !=null){
                recordingFragment.onBackPress();
            }
            return true;
        }
        // Every other key falls through to the superclass handler.
        return activity.superOnKeyDown(keyCode, event);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so any Throwable passes through;
        // the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * Private bridges to the superclass methods, needed because the static callX bodies cannot use
     * super themselves.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnPause() {
        super.onPause();
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
