package com.sybenor.sybenor.webkit.view;

import androidx.fragment.app.Fragment;

import com.sybelio.library.framgent.AbstractJsBridgeWebViewFragment;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Runnable that goes back to an earlier page described by JSON (name, index or step) and hands it
 * url and initParams.
 */
class CommonWebViewFragmentPageQueueBackTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    final String json;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentPageQueueBackTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$9", "", "", "", "void"), 846);
    }

    static final void runBody(CommonWebViewFragmentPageQueueBackTask runnable, JoinPoint joinPoint) {
        try {
            // A request saved by an earlier call is applied and cleared first, before this one is
            // parsed.
            if (runnable.fragment.popBackStackTag != null) {
                runnable.fragment.getFragmentManager().popBackStack(runnable.fragment.popBackStackTag, 0);
            } else if (runnable.fragment.popBackStackIndex != null) {
                runnable.fragment.getFragmentManager().popBackStack(runnable.fragment.popBackStackIndex.intValue(), 0);
            } else if (runnable.fragment.popBackStackFlag != null) {
                runnable.fragment.getFragmentManager().popBackStack();
            }
            runnable.fragment.popBackStackTag = null;
            runnable.fragment.popBackStackIndex = null;
            runnable.fragment.popBackStackFlag = null;
            JSONObject jsonobject = new JSONObject(runnable.json);
            String s = jsonobject.optString("url");
            String s1 = jsonobject.optString("name");
            String s2 = jsonobject.optString("initParams");
            String s3 = runnable.fragment.mergeInitParams(s2);
            // -1 means no index; getInt throws on a missing or non-numeric value, which leaves it
            // at -1.
            int i = -1;
            try {
                i = jsonobject.getInt("index");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // optInt gives 0 when step is missing, so the step branch always runs when name and
            // index are absent.
            int k = jsonobject.optInt("step");
            int l = runnable.fragment.getFragmentManager().getBackStackEntryCount();
            // With one entry there is nothing to pop to; only the flag is set and the rest is
            // skipped.
            if (l == 1) {
                runnable.fragment.popBackStackFlag = Integer.valueOf(1);
                runnable.fragment.postDelayedAction();
                return;
            }
            // Precedence is name, then index, then step.
            if (!Utils.isStringEmpty(s1)) {
                runnable.fragment.popBackStackTag = s1;
                runnable.fragment.postDelayedAction();
            } else if (i >= 0) {
                runnable.fragment.popBackStackIndex = Integer.valueOf(i);
                runnable.fragment.postDelayedAction();
            } else if (k >= 0) {
                // Step counts back from the top: with 5 entries and step 1, index is 3; a step at
                // or past the count gives a negative index and nothing is saved.
                i = (l - k) - 1;
                if (i >= 0) {
                    runnable.fragment.popBackStackIndex = Integer.valueOf(i);
                    runnable.fragment.postDelayedAction();
                }
            }
            if (l > 0) {
                // A target below the top receives url and params for its own load; this fragment
                // is left unchanged.
                if (i < l - 1) {
                    Fragment fragment = runnable.fragment.getFragmentManager().getFragments().get(i);
                    if (fragment instanceof AbstractJsBridgeWebViewFragment) {
                        AbstractJsBridgeWebViewFragment commonwebviewfragment1 = (AbstractJsBridgeWebViewFragment) fragment;
                        commonwebviewfragment1.setLoadParams(s, s3);
                    }
                    return;
                }
                // When the target is the top entry, this fragment loads url if one is given and
                // keeps the merged params either way.
                if (i == l - 1) {
                    if (!Utils.isStringEmpty(s))
                        runnable.fragment.loadFinalUrl(s);
                    runnable.fragment.mInitParams = s3;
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
