/*
 * Holds an activity and a deferred JSON export request while storage permission is requested, then
 * resumes the export if it is granted or shows the always-denied dialog if it is denied. Each
 * callback builds a join point from a static part prepared in the static initializer, wraps its
 * body in a GrantedInvoker or DeniedInvoker, and runs it through the Hugo aspect's logAndExecute,
 * which reaches onGrantedBody or onDeniedBody.
 */
package com.sybenor.sybenor.webkit.file;

import android.app.Activity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.sybenor.sybenor.permission.PermissionHelper;

final class PermissionExportCallback implements PermissionHelper.PermissionResultListener {

    static {
        Factory factory = new Factory("ExportFileToDocument.java", PermissionExportCallback.class);
        grantedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGranted",
                "com.sybenor.sybenor.webkit.utils.ExportFileToDocument$1", "java.util.List", "permissions", "", "void"), 50);
        deniedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDenied",
                "com.sybenor.sybenor.webkit.utils.ExportFileToDocument$1", "java.util.List", "permissions", "", "void"), 55);
    }

    PermissionExportCallback(Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    static final void onGrantedBody(
            PermissionExportCallback callback, List list,
            JoinPoint joinPoint) {
        // Replays the deferred request through the same JSON path; the permission is not checked
        // again here.
        FileExporter.exportFromJson(callback.activity, callback.json);
    }

    @Override
    public void onGranted(List<String> list) {
        try {
            // The callback is passed as both this and target, and the list as the single argument,
            // matching the one-parameter signature from the static initializer.
            JoinPoint joinPoint = Factory.makeJP(grantedStaticPart, this, this, list);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new GrantedInvoker(new Object[]{this, list, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable err) {
            // Throwables from the aspect or the body propagate unchanged, checked ones included.
            throw rethrow(err);
        }
    }

    static final void onDeniedBody(
            PermissionExportCallback callback, List list,
            JoinPoint joinPoint) {
        PermissionHelper.showAlwaysDeniedDialog(callback.activity, list, null);
    }

    @Override
    public void onDenied(List<String> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deniedStaticPart, this, this, list);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new DeniedInvoker(new Object[]{this, list, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    // Rethrows a checked throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart grantedStaticPart;
    private static JoinPoint.StaticPart deniedStaticPart;
    /**
     * Captured at construction and read by the static body methods, which receive the callback
     * instance as their first argument.
     */
    final Activity activity;
    final String json;
}
