/*
 * Static helpers for web page URLs: turning a URL into a WebViewInitParamsBean JSON string, adding
 * a query parameter, wrapping text in underline tags, and setting screen orientation from an
 * isLandscape query parameter. forceOrientation does not run its logic directly. It builds an
 * AspectJ join point from the static part that the static initializer creates, packs context, url
 * and join point into a ForceOrientationAction, and hands that closure to Hugo's logAndExecute.
 * The closure then calls applyForceOrientation. The static initializer therefore has to run before
 * any forceOrientation call.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.model.WebViewInitParamsBean;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class H5UrlUtils {

    /**
     * Set once by initJoinPoints from the static initializer, then shared by every
     * forceOrientation call to build its join point.
     */
    private static JoinPoint.StaticPart forceOrientationStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("H5UrlUtils.java", H5UrlUtils.class);
        forceOrientationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "forceOrientation", "com.sybenor.sybenor.utils.H5UrlUtils",
                        "android.content.Context:java.lang.String", "context:url", "", "void"), 38);
    }

    private H5UrlUtils() {
    }

    /**
     * Only TRACK_APPLY is set from url. The result is the bean serialized as JSON by the shared
     * Gson instance from GsonUtils.
     */
    public static String buildWebViewParams(String url) {
        WebViewInitParamsBean params = new WebViewInitParamsBean();
        params.TRACK_APPLY = url;
        return GsonUtils.getGsson().toJson(params);
    }

    /**
     * Returns url unchanged if url, key or value is null or empty. Key and value are appended as
     * given. A "?" anywhere in url selects "&", so ("a?x=1","k","v") gives "a?x=1&k=v" and
     * ("a","k","v") gives "a?k=v".
     */
    public static String appendQueryParam(String url, String key, String value) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            if (url.contains("?")) {
                url = url + "&" + key + "=" + value;
            } else {
                url = url + "?" + key + "=" + value;
            }
        }

        return url;
    }

    /**
     * Any Throwable from the aspect or from applyForceOrientation is rethrown unchanged through
     * sneakyThrow.
     */
    public static void forceOrientation(Context context, String url) {
        try {
            JoinPoint joinPoint = Factory.makeJP(forceOrientationStaticPart, null, null, context, url);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {context, url, joinPoint};
            aspect.logAndExecute(new ForceOrientationAction(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Changes nothing when context is null, when it is a finishing Activity, when url is empty, or
     * when isLandscape is missing or holds anything other than "1" or "0". For example,
     * "page?isLandscape=1" calls TitleBarUtils.setLandscape and "page?isLandscape=0" calls
     * setPortrait.
     */
    static final void applyForceOrientation(Context context, String url, JoinPoint joinPoint) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ActivityUtils2.isActivityFinishing(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String isLandscape = uri.getQueryParameter("isLandscape");
            if (!TextUtils.isEmpty(isLandscape)) {
                if ("1".equals(isLandscape)) {
                    TitleBarUtils.setLandscape(context);
                } else if ("0".equals(isLandscape)) {
                    TitleBarUtils.setPortrait(context);
                }
            }
        }
    }

    /**
     * The text is not escaped, and a null text gives "<u>null</u>".
     */
    public static String underlineText(String text) {
        return "<u>" + text + "</u>";
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)", and no value
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Closure for forceOrientation. State holds the context at 0, the url at 1 and the join point at 2.
     */
    static class ForceOrientationAction extends org.aspectj.runtime.internal.AroundClosure {
        ForceOrientationAction(Object[] args) {
            super(args);
        }

        /**
         * Ignores args and uses the state captured when the closure was built.
         */
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            applyForceOrientation((Context) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
