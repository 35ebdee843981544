/*
 * Resumes PermissionChromeClient's resource-by-resource permission walk once PermissionHelper
 * reports the CAMERA result for a video-capture resource. It carries the request, the resource,
 * its index and the shared grants list. On a grant it appends the resource before continuing; on a
 * denial it continues without it. Both paths re-enter checkPermission at index + 1 through
 * access$6100. Each public callback builds a join point and passes a closure holding {this, list,
 * joinPoint} to Hugo's logAndExecute, while the work itself sits in the static AroundBody methods.
 */
package com.sybenor.sybenor.webkit;

import android.webkit.PermissionRequest;

import com.sybenor.sybenor.permission.PermissionHelper;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

class VideoPermissionCallback implements PermissionHelper.PermissionResultListener {
    /**
     * Built once in ajc$preClinit and reused for every join point made in onGranted and onDenied.
     */
    private static JoinPoint.StaticPart grantedJoinPoint;
    private static JoinPoint.StaticPart deniedJoinPoint;
    final PermissionChromeClient chromeClient;
    /**
     * This is the same list instance the walk started with, so grants made before this resource
     * are kept.
     */
    final List grants;
    final String resource;
    final PermissionRequest request;
    final int index;

    static {
        // Must run before any callback fires, since makeJP reads the StaticPart fields.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseWebChromeClientExt.java", VideoPermissionCallback.class);
        grantedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGranted", "com.sybenor.sybenor.webkit.BaseWebChromeClientExt$2", "java.util.List",
                "permissions", "", "void"), 64);
        deniedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDenied", "com.sybenor.sybenor.webkit.BaseWebChromeClientExt$2", "java.util.List",
                "permissions", "", "void"), 70);
    }

    VideoPermissionCallback(PermissionChromeClient permissionChromeClient, List list, String resource, PermissionRequest permissionRequest, int index) {
        this.chromeClient = permissionChromeClient;
        this.grants = list;
        this.resource = resource;
        this.request = permissionRequest;
        this.index = index;
    }

    // Granted: keep the resource and continue with the next one
    static final void onGrantedAroundBody(VideoPermissionCallback callback, List permissions, JoinPoint joinPoint) {
        // Example: with resources [AUDIO_CAPTURE, VIDEO_CAPTURE] at index 1, a grant adds
        // VIDEO_CAPTURE, and the next step at index 2 grants the whole list.
        callback.grants.add(callback.resource);
        PermissionChromeClient.access$6100(callback.chromeClient, callback.request, callback.index + 1, callback.grants);
    }

    @Override
    public void onGranted(List<String> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(grantedJoinPoint, this, this, list);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, list, joinPoint};
            aspect.logAndExecute(new ListUpdateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Denied: skip the resource and continue with the next one
    static final void onDeniedAroundBody(VideoPermissionCallback callback, List permissions, JoinPoint joinPoint) {
        // grants is left unchanged, so this resource is missing from the final grant. If it was
        // the only resource, the request is granted an empty array.
        PermissionChromeClient.access$6100(callback.chromeClient, callback.request, callback.index + 1, callback.grants);
    }

    @Override
    public void onDenied(List<String> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deniedJoinPoint, this, this, list);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, list, joinPoint};
            aspect.logAndExecute(new ListSyncClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casts to the unchecked type parameter so a checked Throwable escapes without wrapping. It
     * never returns; the caller's throw only marks the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
