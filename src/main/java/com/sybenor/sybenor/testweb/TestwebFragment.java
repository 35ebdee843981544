/*
 * Shows a URL text field with a confirm button that opens the entered URL through RouterManager,
 * and a scan button that launches MipcaActivityCapture to read a QR code. The layout lookup,
 * onActivityCreated, onResume, onClick and onActivityResult each build a join point and hand the
 * Hugo aspect's logAndExecute a closure holding this fragment and the arguments. That closure
 * calls back into a static method holding the real body. Scan results come back through
 * TestwebActivity, which forwards onActivityResult here. A successful scan writes the returned
 * text into the URL field so the user can confirm it.
 */
package com.sybenor.sybenor.testweb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.duoyi.provider.qrscan.activity.MipcaActivityCapture;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.fragment.BaseFragment;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.utils.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：测试WebPage
 */

public class TestwebFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for the scan; dispatchActivityResult acts only on results that carry this code.
     */
    public static final int REQUEST_SCAN = 100;
    /**
     * Static method descriptions for the join points, set once by initStaticParts before any
     * instance exists and shared by all instances.
     */
    private static JoinPoint.StaticPart contentViewLayoutPart;
    private static JoinPoint.StaticPart activityCreatedPart;
    private static JoinPoint.StaticPart resumePart;
    private static JoinPoint.StaticPart clickPart;
    private static JoinPoint.StaticPart activityResultPart;
    /**
     * Set in initViews. dispatchClick and dispatchActivityResult read it, so both need the view to
     * have been created first.
     */
    private EditText urlInput;

    static {
        initStaticParts();
    }

    // Static join points describing the traced methods
    private static void initStaticParts() {
        Factory factory = new Factory("TestwebFragment.java", TestwebFragment.class);
        contentViewLayoutPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentViewLayout", "com.sybenor.sybenor.testweb.TestwebFragment", "", "",
                        "", "int"), 28);
        activityCreatedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.testweb.TestwebFragment",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 41);
        resumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.sybenor.sybenor.testweb.TestwebFragment", "", "", "", "void"),
                47);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.testweb.TestwebFragment", "android.view.View",
                        "v", "", "void"), 52);
        activityResultPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "com.sybenor.sybenor.testweb.TestwebFragment",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 80);
    }


    public static TestwebFragment load() {

        return new TestwebFragment();
    }

    // The traced methods below run their bodies through the tracing aspect via closures
    @Override
    public int getLayoutId() {
        try {
            JoinPoint joinPoint = Factory.makeJP(contentViewLayoutPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            // The aspect returns the closure's boxed layout id as an Object, which is unboxed
            // here; getContentLayoutId supplies R.layout.fragment_testweb.
            return Conversions.intValue(aspect.logAndExecute(new ContentLayoutClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void initViews(View view) {
        // Both buttons share this fragment as their listener, and dispatchClick tells them apart
        // by view id.
        view.findViewById(R.id.btn_qrscan).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);

        urlInput = view.findViewById(R.id.xue_input_url_text);
    }

    static final void dispatchActivityCreated(TestwebFragment fragment, Bundle savedInstanceState,
                                              JoinPoint joinPoint) {
        fragment.callSuperOnActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(activityCreatedPart, this, this, savedInstanceState);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.logAndExecute(new ActivityCreatedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void dispatchResume(TestwebFragment fragment, JoinPoint joinPoint) {
        fragment.callSuperOnResume();
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(resumePart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new ResumeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void dispatchClick(TestwebFragment fragment, View v, JoinPoint joinPoint) {

        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Reads the field twice, once for the blank check and once for the URL passed to
                // the router; blank input shows a toast instead.
                if (!StringUtil.isBlank(fragment.urlInput.getText().toString())) {
                    RouterManager.getInstance().openUrl(fragment.requireActivity(),
                            fragment.urlInput.getText().toString());
                } else {
                    Toast.makeText(fragment.requireActivity(), "请输入数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_qrscan:
                Intent intent = new Intent();
                intent.setClass(fragment.requireActivity(), MipcaActivityCapture.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the scanner is already in the task, the
                // activities above it are closed instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started on the host activity rather than the fragment, so the result goes to
                // TestwebActivity.onActivityResult, which forwards it back here with requestCode
                // 100 unchanged.
                fragment.requireActivity().startActivityForResult(intent, REQUEST_SCAN);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.logAndExecute(new ClickClosure(state).linkClosureAndJoinPoint(69648));
            // Analytics tracking runs after the click body, so it is skipped if dispatchClick
            // throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void dispatchActivityResult(TestwebFragment fragment, int requestCode, int resultCode, Intent data,
                                             JoinPoint joinPoint) {
        // The superclass handler always runs first, whatever the codes are.
        fragment.callSuperOnActivityResult(requestCode, resultCode, data);
        // Example: a scan returning RESULT_OK with requestCode 100 passes. A cancelled scan, or
        // any other request code, leaves the field untouched.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            try {
                // A null Intent or missing extras throws NullPointerException here, which the
                // catch turns into a toast. A Bundle without a result entry makes getString return
                // null rather than throw.
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                fragment.urlInput.setText(result);
            } catch (Exception e) {
                Toast.makeText(fragment.requireActivity(), "二维码数据无法被识别", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Boxes the two codes to fit the Object argument array; the state array repeats them
            // in the order FragmentResultClosure.run expects.
            JoinPoint joinPoint = Factory.makeJP(activityResultPart, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data,
                    joinPoint};
            aspect.logAndExecute(new FragmentResultClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final int getContentLayoutId(TestwebFragment fragment, JoinPoint joinPoint) {
        // Reached through ContentLayoutClosure when getLayoutId runs; the result does not depend
        // on the fragment.
        return R.layout.fragment_testweb;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Uses the same erased-cast rethrow as TestwebActivity: the original Throwable leaves the
        // callback unchanged and is never wrapped.
        throw (T) thrown;
    }

    private void callSuperOnActivityCreated(Bundle savedInstanceState) {
        // Each callSuper helper lets a static dispatch method, which has no super of its own,
        // reach the superclass implementation for this instance.
        super.onActivityCreated(savedInstanceState);
    }

    private void callSuperOnResume() {
        super.onResume();
    }

    private void callSuperOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
