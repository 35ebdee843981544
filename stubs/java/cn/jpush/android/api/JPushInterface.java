// Stand-in for JPush's cn.jpush.android.api.JPushInterface: no push server; alias and tags are kept in memory.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Alias and tag operations are kept in this process and answered, as JPush does, by a broadcast
 * with action {@link #ACTION_RECEIVE_MESSAGE} to the app's own JPushMessageReceiver.
 */
public class JPushInterface {
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The action the app's JPushMessageReceiver is registered for. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** Extras of the answer broadcast: "alias" or "tags", the caller's sequence, and the values now set. */
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";

    private static String sRegistrationId = "";
    private static boolean sStopped;
    private static boolean sDebugMode;
    private static boolean sLbsEnabled = true;
    private static String sAlias;
    private static final Set<String> sTags = new LinkedHashSet<>();

    public static synchronized void init(Context context) {
        if (sRegistrationId.isEmpty()) {
            sRegistrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void setLbsEnable(Context context, boolean enable) {
        sLbsEnabled = enable;
    }

    /** Empty until init has run. */
    public static synchronized String getRegistrationID(Context context) {
        return sRegistrationId;
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static void stopCrashHandler(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        answer(context, "alias", sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
        answer(context, "alias", sequence);
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        sTags.clear();
        if (tags != null) {
            sTags.addAll(tags);
        }
        answer(context, "tags", sequence);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        sTags.clear();
        answer(context, "tags", sequence);
    }

    private static void answer(Context context, String operation, int sequence) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_OPERATION, operation);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ALIAS, sAlias);
        intent.putExtra(EXTRA_TAGS, sTags.toArray(new String[0]));
        context.sendBroadcast(intent);
    }
}
