/*
 * Builds the user parameters for the update library and starts update checks. checkAppNewEdition
 * runs its body through the Hugo trace aspect. It boxes its arguments into a CheckUpdateClosure,
 * whose run calls runCheckAppNewEdition. That method marks the check as manual and registers an
 * UpdateStateListenerImpl, whose handler sets isAuto back to true and forwards the result.
 */
package com.sybenor.sybenor.helper;

import android.app.Activity;
import android.app.NotificationManager;

import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {

    /**
     * Built once in the static initializer and reused for every join point of checkAppNewEdition.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart checkEditionStaticPart;

    public interface CheckUpdateResponseListener {
        void onCheckUpdateResult(int updateType, String info);
    }

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("UpdateAppManager.java", UpdateAppManager.class);
        // Modifier 9 is public plus static, matching checkAppNewEdition, and the parameter lists
        // name its boolean and listener arguments.
        checkEditionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkAppNewEdition", "com.sybenor.sybenor.helper.UpdateAppManager", "boolean:com.sybenor.sybenor.helper.UpdateAppManager$CheckUpdateResponseListener", "silent:listener", "", "void"), 64);
    }

    static {
        initStaticParts();
    }

    public static Map<String, String> buildUserParams() {
        Map<String, String> updateParams = new HashMap<>();
        String studentId = "";
        String gradeStr = "";
        if (LoginSessionManager.INSTANCE.getProfile() != null) {
            // String concatenation turns a null student id or grade into the text null; without a
            // profile, both stay empty strings.
            studentId = studentId + LoginSessionManager.INSTANCE.getStudentId();
            gradeStr = gradeStr + LoginSessionManager.INSTANCE.getProfile().grade;
        }
        updateParams.put("clazzLevel", gradeStr);
        updateParams.put("user", studentId);
        updateParams.put("userType", "3");
        updateParams.put("ktwelve", "PRIMARY_SCHOOL");
        updateParams.put("isAuto", "true");
        if (updateParams.isEmpty()) {
            return null;
        }
        // Hands the map to the update library, with flag true, before returning it.
        AppBaseLayoutConfig.initUserParams(updateParams, true);
        return updateParams;
    }

    // "isAuto" is the opposite of a manual check
    public static void setManualCheck(boolean manual) {
        // Raw Map from the update library. Passing manual true stores isAuto as the string false,
        // and a null map skips the write.
        Map params = AppBaseLayoutConfig.getUserInfoParams();
        if (params != null) {
            params.put("isAuto", "" + !manual);
        }
    }

    public static void checkAppNewEdition(boolean silent, CheckUpdateResponseListener listener) {
        try {
            // this and target are null because the woven method is static.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(checkEditionStaticPart, null, null, org.aspectj.runtime.internal.Conversions.booleanObject(silent), listener);
            hugo.weaving.internal.Hugo traceAspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order must match CheckUpdateClosure's indexes: boxed silent, then listener, then
            // join point.
            Object[] objArr = {org.aspectj.runtime.internal.Conversions.booleanObject(silent), listener, joinPoint};
            // the method body runs through the trace aspect
            traceAspect.logAndExecute(new CheckUpdateClosure(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow's unchecked generic cast lets any Throwable, checked or not, escape
            // unchanged; it never returns normally.
            throw rethrow(throwable);
        }
    }

    static final void runCheckAppNewEdition(boolean silent, CheckUpdateResponseListener listener, org.aspectj.lang.JoinPoint joinPoint) {
        // The flag goes to manual before the listener is registered, and handleUpdateState sets it
        // back when a state arrives.
        setManualCheck(true);
        AppBaseUpdateManager.getInstance().setUpdateReturnStateListener(new UpdateStateListenerImpl(listener));
    }

    public static void handleUpdateNotificationClick(Activity activity) {
        AppBaseUpdateManager.getInstance().showUpdateDialog(activity, true);
        // The string is the value of Context.NOTIFICATION_SERVICE; the cancel is skipped when the
        // service is unavailable.
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService("notification");
        if (notificationManager != null) {
            notificationManager.cancel(7896);
        }
        AppBaseUpdateManager.getInstance().getUpdateLogState("update_notify_click");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
