/*
 * Routes a page request to a native screen. The JSON params hold a route name and a nested params
 * string. Only the name dubbing_homework is acted on: its nested JSON supplies the arguments for
 * DubingRouter.openDubing, and any other name does nothing. JSON errors are printed and never
 * leave runBody. run wraps runBody in an AspectJ join point and passes a
 * CommonWebViewFragment16Advice closure to Hugo's logAndExecute.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.webkit.DubingRouter;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

class CommonWebViewFragmentRouteTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    final String params;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentRouteTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$6", "", "", "", "void"), 692);
    }

    static final void runBody(CommonWebViewFragmentRouteTask runnable, JoinPoint joinPoint) {
        try {
            JSONObject request = new JSONObject(runnable.params);
            // optString returns an empty string for a missing key, so a request without name or
            // params reaches the checks with "".
            String name = request.optString("name");
            String routeParams = request.optString("params");
            // The name is compared through Utils.isStringEquals.
            if (Utils.isStringEquals(name, "dubbing_homework"))
                try {
                    // routeParams is itself JSON text; an empty or malformed value throws
                    // JSONException here, which is printed and leaves no screen opened.
                    JSONObject routeParamsObject = new JSONObject(routeParams);
                    String homeworkId = routeParamsObject.optString("homeworkId");
                    String configType = routeParamsObject.optString("configType");
                    String learningType = routeParamsObject.optString("learningType");
                    String resultCallbackUrl = routeParamsObject.optString("resultCallbackUrl");
                    String resultCallbackParams = routeParamsObject.optString("resultCallbackParams");
                    String sid = routeParamsObject.optString("sid");
                    // Missing nested keys arrive as empty strings; the seventh argument is always
                    // passed as "", and sid comes last.
                    DubingRouter.openDubing(runnable.fragment.getContext(), homeworkId, configType, learningType, resultCallbackUrl, resultCallbackParams, "", sid);
                }
                catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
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
            aspect.logAndExecute(new CommonWebViewFragment16Advice(state).linkClosureAndJoinPoint(69648));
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

    CommonWebViewFragmentRouteTask(CommonWebViewFragment fragment, String params) {
        this.fragment = fragment;
        this.params = params;
    }
}
