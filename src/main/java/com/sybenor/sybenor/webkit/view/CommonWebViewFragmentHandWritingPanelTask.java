/*
 * Opens the handwriting panel for one named object and may then show a short toast about where the
 * recognition resources load from. run wraps the work in an AspectJ join point and hands a
 * CommonWebViewFragment11Advice closure holding this task and the join point to Hugo's
 * logAndExecute. runBody holds the actual steps. The static block fills staticPart when the class
 * loads, before any run.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybelio.library.handwrite.ncnn.NcnnImageClassifier;
import com.sybenor.sybenor.aspect.AppSettings;
import com.sybenor.sybenor.common.toast.ToastUtils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonWebViewFragmentHandWritingPanelTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    /**
     * Passed unchanged to showHandWritingPanel together with the fragment's handWriteView.
     */
    final String objectName;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentHandWritingPanelTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$19", "", "", "", "void"), 2215);
    }

    static final void runBody(CommonWebViewFragmentHandWritingPanelTask runnable, JoinPoint joinPoint) {
        // The panel opens whatever the licence state; the checks below only decide whether a toast
        // follows it.
        runnable.fragment.handWriteBridge.showHandWritingPanel(runnable.objectName, runnable.fragment.handWriteView);
        // With the licence not accepted no toast is shown at all.
        if (AppSettings.isLicenseAccepted()) {
            // NcnnImageClassifier.isLoadLocal picks which of the two fixed toast messages is
            // shown.
            if (NcnnImageClassifier.isLoadLocal()) {
                ToastUtils.showNonEmpty("\u52a0\u8f7d\u672c\u5730\u8d44\u6e90");
            } else {
                ToastUtils.showNonEmpty("\u52a0\u8f7d\u7f51\u7edc\u8d44\u6e90");
            }
        }
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment11Advice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked throwables from the aspect without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static 
    {
        initStaticPart();
    }

    CommonWebViewFragmentHandWritingPanelTask(CommonWebViewFragment fragment, String objectName) {
        this.fragment = fragment;
        this.objectName = objectName;
    }
}
