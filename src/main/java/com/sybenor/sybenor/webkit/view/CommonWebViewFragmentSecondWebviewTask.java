/*
 * Opens a second CommonWebViewActivity from a page request and may close the current one. The JSON
 * supplies url, initParams and an optional page_viewable flag. url and initParams go into the
 * Intent under load_url and key_params. When page_viewable is false, the current activity finishes
 * after the new one is started. run wraps runBody in an AspectJ join point for Hugo's
 * logAndExecute.
 */
package com.sybenor.sybenor.webkit.view;

import android.content.Intent;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

class CommonWebViewFragmentSecondWebviewTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    final String json;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentSecondWebviewTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$4", "", "", "", "void"), 607);
    }

    static final void runBody(CommonWebViewFragmentSecondWebviewTask runnable, JoinPoint joinPoint) {
        // A fragment no longer added to its activity starts nothing.
        if (!runnable.fragment.isAdded()) {
            return;
        }
        try {
            Intent intent = new Intent(runnable.fragment.getActivity(), CommonWebViewActivity.class);
            JSONObject request = new JSONObject(runnable.json);
            // An absent page_viewable key leaves the current page open.
            boolean pageViewable = true;
            if (request.has("page_viewable"))
                pageViewable = request.optBoolean("page_viewable");
            String initParams = request.optString("initParams");
            String url = request.optString("url");
            // Missing keys give empty strings, so the new activity still receives both extras.
            intent.putExtra("key_params", initParams);
            intent.putExtra("load_url", url);
            runnable.fragment.startActivity(intent);
            // Finishing comes after startActivity, so the new screen has been requested before the
            // current one closes.
            if (!pageViewable)
                runnable.fragment.requireActivity().finish();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment14Advice(state).linkClosureAndJoinPoint(69648));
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

    CommonWebViewFragmentSecondWebviewTask(CommonWebViewFragment fragment, String json) {
        this.fragment = fragment;
        this.json = json;
    }
}
