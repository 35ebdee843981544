/*
 * Answers web page permission requests for a host WebView. onPermissionRequest denies a request
 * whose origin host matches none of the host's filter domains. Otherwise it starts a walk over the
 * requested resources at index 0 with a fresh grants list. checkPermissionAroundBody handles one
 * index per step. Audio and video capture need RECORD_AUDIO or CAMERA; when the permission is
 * missing it is asked for through PermissionHelper, and AudioPermissionCallback or
 * VideoPermissionCallback resumes at index + 1 via access$6100. Other resources are granted
 * outright, and once the index passes the last resource the collected list is granted. setContext
 * must be called first, since runtime prompts use that context.
 */
package com.sybenor.sybenor.webkit;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.sybelio.webkit.BaseWebChromeClient;
import com.sybelio.webkit.BaseWebView;
import com.sybelio.webkit.OnLocalJsCallBack;
import com.sybenor.sybenor.permission.PermissionHelper;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Webview权限控制类
 *
 */
public class PermissionChromeClient extends BaseWebChromeClient {

    /**
     * Join point descriptors for setContext, checkPermission and onPermissionRequest, built once
     * in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Null until setContext is called. It is used only as the prompt context for
     * PermissionHelper.requestPermissions.
     */
    private Context context;

    /**
     * Kept so isOriginAllowed can read the filter domains when the host is a BaseWebView.
     */
    private final WebView hostView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseWebChromeClientExt.java", PermissionChromeClient.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContext", "com.sybenor.sybenor.webkit.BaseWebChromeClientExt", "android.content.Context",
                "context", "", "void"), 25);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkPermission", "com.sybenor.sybenor.webkit.BaseWebChromeClientExt",
                "android.webkit.PermissionRequest:int:java.util.List", "request:index:grants", "", "void"), 33);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPermissionRequest", "com.sybenor.sybenor.webkit.BaseWebChromeClientExt",
                "android.webkit.PermissionRequest", "request", "", "void"), 82);
    }

    /**
     * Package-level bridge that lets the permission callbacks re-enter the private
     * checkPermission.
     */
    static void access$6100(PermissionChromeClient chromeClient, PermissionRequest permissionRequest, int index, List grants) {
        chromeClient.checkPermission(permissionRequest, index, grants);
    }

    // Body of setContext, run by the aspect closure
    static final void setContextAroundBody(PermissionChromeClient chromeClient, Context context, JoinPoint joinPoint) {
        chromeClient.context = context;
    }

    public void setContext(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, context, joinPoint};
            aspect.logAndExecute(new ContextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public PermissionChromeClient(OnLocalJsCallBack onLocalJsCallBack, BaseWebChromeClient.AbstractWebClientCallback callback, WebView webView) {
        super(onLocalJsCallBack, callback, webView);
        this.hostView = webView;
    }

    // The requesting page must come from one of the view's white-listed domains
    private static boolean isOriginAllowed(PermissionChromeClient chromeClient, PermissionRequest request) {
        // A host that is not a BaseWebView has no filter list, so every request is denied.
        if (!(chromeClient.hostView instanceof BaseWebView)) {
            return false;
        }
        Uri origin = request.getOrigin();
        // A request with no origin, or with an empty host, is denied.
        String host = origin == null ? null : origin.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String[] filters = ((BaseWebView) chromeClient.hostView).getFilterUrls();
        if (filters == null) {
            return false;
        }
        String dottedHost = "." + host.toLowerCase() + ".";
        for (String filter : filters) {
            if (TextUtils.isEmpty(filter)) {
                continue;
            }
            String entry = filter.toLowerCase();
            // A trailing dot marks an open-ended entry that may match anywhere in the host.
            // Example: "abc." becomes ".abc." and matches host "m.abc.net", whose dotted form
            // ".m.abc.net." contains it.
            boolean openEnd = entry.endsWith(".");
            if (!entry.startsWith(".")) {
                entry = "." + entry;
            }
            if (!openEnd) {
                entry = entry + ".";
            }
            // An entry without a trailing dot matches only as a suffix.
            if (dottedHost.endsWith(entry) || (openEnd && dottedHost.contains(entry))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each step handles request.getResources()[index] and then either recurses at once or pauses
     * on a runtime prompt.
     */
    private void checkPermission(PermissionRequest permissionRequest, int index, List<String> grants) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                    new Object[]{permissionRequest, Conversions.intObject(index), grants});
            Hugo aspect = Hugo.aspectOf();
            // State order is {client, request, boxed index, grants, joinPoint}.
            Object[] state = {this, permissionRequest, Conversions.intObject(index), grants, joinPoint};
            aspect.logAndExecute(new PermissionGrantClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Walks the requested resources one by one, asking for the matching runtime permission
    static final void checkPermissionAroundBody(PermissionChromeClient chromeClient, PermissionRequest permissionRequest, int index, List grants, JoinPoint joinPoint) {
        // Base case. With an empty resource array it grants an empty array at index 0 right away.
        // Example: for [AUDIO_CAPTURE, VIDEO_CAPTURE] with RECORD_AUDIO held and CAMERA denied,
        // the walk ends here at index 2 granting [AUDIO_CAPTURE].
        if (permissionRequest.getResources().length <= index) {
            permissionRequest.grant((String[]) grants.toArray(new String[0]));
            return;
        }
        String resource = permissionRequest.getResources()[index];
        // These strings equal PermissionRequest.RESOURCE_AUDIO_CAPTURE and RESOURCE_VIDEO_CAPTURE.
        if (resource.equals("android.webkit.resource.AUDIO_CAPTURE")) {
            if (PermissionHelper.isPermissionGranted("android.permission.RECORD_AUDIO")) {
                grants.add(resource);
                // Direct recursion, so stack depth grows with each resource handled without a
                // prompt.
                chromeClient.checkPermission(permissionRequest, index + 1, grants);
            } else {
                // The walk stops here and the request stays unanswered until the callback fires.
                PermissionHelper.requestPermissions(chromeClient.context, new AudioPermissionCallback(chromeClient, grants, resource, permissionRequest, index),
                        new String[]{"android.permission.RECORD_AUDIO"});
            }
        } else if (resource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
            if (PermissionHelper.isPermissionGranted("android.permission.CAMERA")) {
                grants.add(resource);
                chromeClient.checkPermission(permissionRequest, index + 1, grants);
            } else {
                PermissionHelper.requestPermissions(chromeClient.context, new VideoPermissionCallback(chromeClient, grants, resource, permissionRequest, index),
                        new String[]{"android.permission.CAMERA"});
            }
        } else {
            // Any other resource is added without a runtime permission check.
            grants.add(resource);
            chromeClient.checkPermission(permissionRequest, index + 1, grants);
        }
    }

    // Body of onPermissionRequest, run by the aspect closure
    static final void onPermissionRequestAroundBody(PermissionChromeClient chromeClient, PermissionRequest request, JoinPoint joinPoint) {
        // PermissionRequest exists from API 21. Below that, the method returns without granting or
        // denying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!isOriginAllowed(chromeClient, request)) {
                request.deny();
                return;
            }
            // A fresh list per request keeps grants from different requests apart.
            chromeClient.checkPermission(request, 0, new ArrayList());
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, request);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, request, joinPoint};
            aspect.logAndExecute(new PermissionDenyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casts to T so checked exceptions escape unwrapped; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
