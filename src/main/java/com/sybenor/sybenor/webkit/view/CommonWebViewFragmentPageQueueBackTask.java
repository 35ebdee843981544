/*
 * Handles a page request to go back through the fragment back stack and to hand url and parameters
 * to the page it lands on. It first carries out any pop recorded in the fragment's
 * popBackStackTag, popBackStackIndex or popBackStackFlag and clears all three. It then parses the
 * request JSON and records a new pop target from name, index or step, calling postDelayedAction
 * after recording. Parameters go to the fragment at the chosen position, or the url is loaded here
 * when that position is the top entry. run wraps runBody in an AspectJ join point for Hugo's
 * logAndExecute.
 */
package com.sybenor.sybenor.webkit.view;

import androidx.fragment.app.Fragment;

import com.sybelio.library.framgent.AbstractJsBridgeWebViewFragment;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

class CommonWebViewFragmentPageQueueBackTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    /**
     * JSON text with optional url, name, initParams, index and step keys, parsed only when runBody
     * runs.
     */
    final String json;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentPageQueueBackTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$9", "", "", "", "void"), 846);
    }

    static final void runBody(CommonWebViewFragmentPageQueueBackTask runnable, JoinPoint joinPoint) {
        try {
            // Tag wins over index, and index over the flag; only the first field that is set is
            // used.
            if (runnable.fragment.popBackStackTag != null) {
                runnable.fragment.getFragmentManager().popBackStack(runnable.fragment.popBackStackTag, 0);
            } else if (runnable.fragment.popBackStackIndex != null) {
                runnable.fragment.getFragmentManager().popBackStack(runnable.fragment.popBackStackIndex.intValue(), 0);
            } else if (runnable.fragment.popBackStackFlag != null) {
                runnable.fragment.getFragmentManager().popBackStack();
            }
            // All three fields are cleared so a recorded pop is acted on once, before the new
            // request fills them again.
            runnable.fragment.popBackStackTag = null;
            runnable.fragment.popBackStackIndex = null;
            runnable.fragment.popBackStackFlag = null;
            JSONObject request = new JSONObject(runnable.json);
            String url = request.optString("url");
            String name = request.optString("name");
            String initParams = request.optString("initParams");
            String mergedParams = runnable.fragment.mergeInitParams(initParams);
            // -1 means no index was given; the step branch below may still fill it in.
            int index = -1;
            try {
                // getInt throws when index is missing or not a number, so index stays -1 and only
                // a stack trace is printed.
                index = request.getInt("index");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // optInt gives 0 when step is absent, so a request with neither name nor index acts
            // like step 0.
            int step = request.optInt("step");
            int entryCount = runnable.fragment.getFragmentManager().getBackStackEntryCount();
            // With one entry only the flag is set and nothing else in the request is used.
            if (entryCount == 1) {
                runnable.fragment.popBackStackFlag = Integer.valueOf(1);
                runnable.fragment.postDelayedAction();
                return;
            }
            if (!Utils.isStringEmpty(name)) {
                runnable.fragment.popBackStackTag = name;
                runnable.fragment.postDelayedAction();
            } else if (index >= 0) {
                runnable.fragment.popBackStackIndex = Integer.valueOf(index);
                runnable.fragment.postDelayedAction();
            } else if (step >= 0) {
                // Counts back from the top entry: with 5 entries and step 2, index is 5 - 2 - 1 =
                // 2; step 0 gives 4; step 6 gives -1 and records nothing.
                index = (entryCount - step) - 1;
                if (index >= 0) {
                    runnable.fragment.popBackStackIndex = Integer.valueOf(index);
                    runnable.fragment.postDelayedAction();
                }
            }
            if (entryCount > 0) {
                // Any position below the top gets the url and merged parameters through
                // setLoadParams; a non-web fragment there gets nothing.
                if (index < entryCount - 1) {
                    // Reads by list position in getFragments(); when only a name was given, index
                    // is still -1 here, and the exception from get reaches the outer catch.
                    Fragment target = runnable.fragment.getFragmentManager().getFragments().get(index);
                    if (target instanceof AbstractJsBridgeWebViewFragment) {
                        ((AbstractJsBridgeWebViewFragment) target).setLoadParams(url, mergedParams);
                    }
                    return;
                }
                // When the chosen position is the top entry, the url is loaded here and the merged
                // parameters are stored in mInitParams.
                if (index == entryCount - 1) {
                    if (!Utils.isStringEmpty(url))
                        runnable.fragment.loadFinalUrl(url);
                    runnable.fragment.mInitParams = mergedParams;
                }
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
            aspect.logAndExecute(new CommonWebViewFragment19Advice(state).linkClosureAndJoinPoint(69648));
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

    CommonWebViewFragmentPageQueueBackTask(CommonWebViewFragment fragment, String json) {
        this.fragment = fragment;
        this.json = json;
    }
}
