/*
 * Headless fragment that starts activities for result and sends each result to a listener stored
 * under a random request code. startActivityForResultWithCallback stores the listener in callbacks
 * and starts the activity. onActivityResult passes an OnActivityResultAction closure to Hugo's
 * logAndExecute, and that closure calls dispatchActivityResult to remove and run the matching
 * listener. onCreate takes the same route through OnCreateAction and applyOnCreate, which marks
 * the fragment as retained. The remaining lifecycle overrides call super and then report to
 * SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.utils.avoidonresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import hugo.weaving.internal.Hugo;

import io.reactivex.subjects.PublishSubject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 避免activity onResult的fragment
 */
public class AvoidOnResultFragment extends Fragment {

    /**
     * Both static parts are built once in the static initializer and reused for every join point
     * this class creates.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onActivityResultStaticPart;

    /**
     * Its keys are skipped when generateRequestCode picks a new request code.
     */
    private Map<Integer, PublishSubject<PendingResult>> pendingSubjects = new HashMap<>();

    /**
     * Maps a pending request code to its listener. An entry lives from
     * startActivityForResultWithCallback until dispatchActivityResult removes it.
     */
    private Map<Integer, AvoidOnResultHelper.OnResultListener> callbacks = new HashMap<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AvoidOnResultFragment.java", AvoidOnResultFragment.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultFragment", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 22);
        onActivityResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.utils.avoidonresult.AvoidOnResultFragment",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 34);
    }

    /**
     * super.onCreate runs first. setRetainInstance(true) keeps this instance, and with it the
     * callbacks map, across configuration changes of the host activity.
     */
    static final void applyOnCreate(AvoidOnResultFragment fragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        fragment.callSuperOnCreate(savedInstanceState);
        fragment.setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The real work runs inside Hugo's logAndExecute, and any Throwable is rethrown
            // unchanged by sneakyThrow.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new OnCreateAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The listener is stored before the activity starts, so it is already in the map when the
     * result arrives.
     */
    public void startActivityForResultWithCallback(Intent intent, AvoidOnResultHelper.OnResultListener listener) {
        int requestCode = generateRequestCode();
        callbacks.put(requestCode, listener);
        startActivityForResult(intent, requestCode);
    }

    /**
     * remove both fetches the listener and clears its entry, so each listener runs at most once. A
     * request code with no stored listener only reaches super.
     */
    static final void dispatchActivityResult(AvoidOnResultFragment fragment, int requestCode, int resultCode, Intent data,
                                             JoinPoint joinPoint) {
        fragment.callSuperOnActivityResult(requestCode, resultCode, data);
        AvoidOnResultHelper.OnResultListener listener = fragment.callbacks.remove(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The int codes are boxed with Conversions.intObject because join point arguments and
            // closure state are Object arrays. OnActivityResultAction unboxes them.
            JoinPoint joinPoint = Factory.makeJP(onActivityResultStaticPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint};
            aspect.logAndExecute(new OnActivityResultAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Picks a random request code that is not already in use
    private int generateRequestCode() {
        Random random = new Random();
        int requestCode;
        do {
            // nextInt(65536) yields 0 to 65535. The loop draws again until the code is a key in
            // neither map.
            requestCode = random.nextInt(65536);
        } while (pendingSubjects.containsKey(requestCode) || callbacks.containsKey(requestCode));
        return requestCode;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static applyOnCreate a way to reach Fragment.onCreate, since it cannot call super
     * itself.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives the static dispatchActivityResult a way to reach Fragment.onActivityResult.
     */
    private void callSuperOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
