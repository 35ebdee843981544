/*
 * Singleton that runs the app's push messaging. It initializes the push SDKs, turns push on or off
 * and keeps that in line with a stored notify switch, and registers the device for a logged-in
 * user. It also turns incoming messages into system notifications. onOpenNotice, onReceiveNotice,
 * onReceiveMessage and createNotificationChannel only build an AspectJ join point and pass a
 * closure to the Hugo aspect, which calls back into the matching static method that takes the
 * manager as its first argument. isPushConfigStopped and makeCustomNotificationBar are wrapped the
 * same way. A message goes from onReceiveMessage to handlePushMessage, then through an optional
 * cookie refresh, then to makeCustomNotificationBar. Posted ids are kept in notificationIds so
 * clearPushSettings can cancel them.
 */
package com.sybenor.sybenor.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.huawei.hms.push.HmsMessaging;
import com.sybelio.library.jpush.JPushManager;
import com.sybelio.library.jpush.JpushDispatchManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.base.bean.Loadable;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.model.JpushTagInfo;
import com.sybenor.sybenor.model.PushInfo;
import com.sybenor.sybenor.push.body.PushManageBody;
import com.sybenor.sybenor.request.RequestManager;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.StringStore;
import com.sybenor.sybenor.utils.TaskRunner;
import com.sybenor.sybenor.utils.TimeUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public final class PushManager implements JpushDispatchManager.OnJpushDispatchLintener, PushOperations {
    /**
     * CHANNEL_ID and GROUP_ID are used by channel creation, by the notification builder and by
     * clearPushSettings' deletion. Changing either one means keeping all of these in step.
     */
    private final static String CHANNEL_ID = "message_1022",
            CHANNEL_NAME = "messagePush",
            GROUP_ID = "1022",
            EMPTY_TEXT = "";
    /**
     * Join-point descriptions built once by setUpJoinPoints in the static initializer. The wrapper
     * methods pair them with the live target and arguments on every call.
     */
    private static JoinPoint.StaticPart openNoticeJoinPoint;
    private static JoinPoint.StaticPart receiveNoticeJoinPoint;
    private static JoinPoint.StaticPart receiveMessageJoinPoint;
    private static JoinPoint.StaticPart configStoppedJoinPoint;
    private static JoinPoint.StaticPart notificationBarJoinPoint;
    private static JoinPoint.StaticPart channelJoinPoint;
    /**
     * Set only through setTagInfo. clearPushSettings clears the alias and tags only when this is
     * non-null.
     */
    private JpushTagInfo tagInfo;
    /**
     * Ids added by showNotificationBar. clearPushSettings cancels each one, and it deletes the
     * channel and group only when this list is non-empty.
     */
    private List<Integer> notificationIds = new ArrayList<>();

    static {
        setUpJoinPoints();
    }

    private static void setUpJoinPoints() {
        Factory factory = new Factory("PushManager.java", PushManager.class);
        openNoticeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOpenNotice", "",
                        "android.content.Context:java.lang.String", "context:rawData", "", "void"), 85);
        receiveNoticeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceiveNotice", "",
                        "android.content.Context:java.lang.String", "context:rawData", "", "void"), 101);
        receiveMessageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceiveMessage", "",
                        "android.content.Context:android.os.Bundle", "context:bundle", "", "void"), 105);
        configStoppedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPushConfigStopped", "", "", "", "", "boolean"), 141);
        notificationBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "makeCustomNotificationBar", "",
                        "android.content.Context:com.sybenor.sybenor.model.PushInfo:java.lang.String",
                        "context:info:message", "", "void"), 250);
        channelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createNotificationChannel", "",
                        "android.content.Context:android.app.NotificationManager",
                        "context:notificationManager", "", "void"), 312);
    }

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches SingletonHolder. Java
     * class initialization makes that happen exactly once, even when the first calls arrive
     * concurrently.
     */
    private static class SingletonHolder {
        static final PushManager INSTANCE = new PushManager();
    }

    public void setTagInfo(JpushTagInfo info) {
        tagInfo = info;
    }

    private PushManager() {
    }

    /**
     * Builds a fixed PushInfo of type 100 with a hard-coded deep link and opens it through
     * PushIntentBuilder, reaching that screen without a real push. No FLAG_ACTIVITY_NEW_TASK is
     * added, so the caller must pass an Activity context. Any failure is only printed.
     */
    public static void openDemoRoom(Context context) {
        PushInfo pushInfo = new PushInfo();
        pushInfo.data = new PushInfo.PushData();
        pushInfo.data.type = 100;
        pushInfo.data.url = "yqxueba://platform.example/liveroom?roomType=3&clazzRoomId=2&playMode=1&courseName=“123”&page_close=1";
        try {
            context.startActivity(PushIntentBuilder.buildIntent(context, pushInfo, EMPTY_TEXT));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the raw JSON into PushInfo, reports the message id and push time through
     * dispatchMessage, and starts the target screen with "from" set to "push". Null or empty input
     * returns early. Malformed JSON, a missing data object or a missing target activity throws
     * inside the try and is only printed.
     */
    static final void handleOpenNotice(PushManager manager, Context context, String rawData, JoinPoint joinPoint) {
        if(TextUtils.isEmpty(rawData)){
            return;
        }

        try {
            // Reset before parsing, so StringStore is cleared even when parsing later fails.
            StringStore.INSTANCE.setText(EMPTY_TEXT);
            PushInfo bodyData = GsonUtils.getGsson().fromJson(rawData, PushInfo.class);
            PushIntentBuilder.dispatchMessage(bodyData.data.mgid, bodyData.data.pushTime);
            Intent notifyIntent = PushIntentBuilder.buildIntent(context, bodyData, EMPTY_TEXT);
            notifyIntent.putExtra("from", "push");
            // Required because the supplied Context may not be an Activity.
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(notifyIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpenNotice(Context context, String rawData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(openNoticeJoinPoint, this, this, context, rawData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order {manager, context, rawData, joinPoint} must match the casts in
            // OnOpenNoticeClosure.run.
            Object[] state = {this, context, rawData, joinPoint};
            aspect.logAndExecute(new OnOpenNoticeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onReceiveNotice(Context context, String contentValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(receiveNoticeJoinPoint, this, this, context, contentValue);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, context, contentValue, joinPoint};
            aspect.logAndExecute(new OnReceiveNoticeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Ignores the join point and delegates to the public handlePushMessage, so a direct call to
     * handlePushMessage gives the same result without the aspect.
     */
    static final void handleReceiveMessage(PushManager manager, Context context, Bundle bundle, JoinPoint joinPoint) {
        manager.handlePushMessage(context, bundle);
    }

    @Override
    public void onReceiveMessage(Context context, Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(receiveMessageJoinPoint, this, this, context, bundle);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order {manager, context, bundle, joinPoint} must match the casts in
            // OnReceiveMessageClosure.run.
            Object[] state = {this, context, bundle, joinPoint};
            aspect.logAndExecute(new OnReceiveMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static PushManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Both SDKs get the application instance rather than a caller's Context, so this does not
     * depend on any Activity being alive.
     */
    public void initPush() {
        JPushManager.initJpush(SybeNorApp.getInstance());

        HmsMessaging.getInstance(SybeNorApp.getInstance()).setAutoInitEnabled(true);
    }

    /**
     * resumePush and stopPush keep the stored notify switch as the inverse of the push state:
     * resuming writes false and stopping writes true. syncPushState reads the switch with that
     * meaning.
     */
    public void resumePush() {
        JPushInterface.resumePush(SybeNorApp.getInstance());
        ConfigSharePreference.updateNotifyConfig(false);
    }

    public void stopPush() {
        JPushInterface.stopPush(SybeNorApp.getInstance());
        ConfigSharePreference.updateNotifyConfig(true);
    }

    public boolean isPushStopped() {
        return JPushInterface.isPushStopped(SybeNorApp.getInstance());
    }

    /**
     * Returns the stored switch, where true means push should be off. This matches syncPushState,
     * which stops push when the switch is true.
     */
    static final boolean readPushConfigStopped(PushManager manager, JoinPoint joinPoint) {
        return ConfigSharePreference.getNotifySwitch();
    }

    /**
     * Runs through the aspect like the other wrappers. The aspect returns an Object, which
     * Conversions.booleanValue turns back into a boolean.
     */
    public boolean isPushConfigStopped(){
        try {
            JoinPoint joinPoint = Factory.makeJP(configStoppedJoinPoint, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new PushRouteAdvice(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void syncPushState(){
        if(!ConfigSharePreference.isShowLicence()){
            return;
        }

        if(ConfigSharePreference.getNotifySwitch()){
            if(!JPushInterface.isPushStopped(SybeNorApp.getInstance())){
                stopPush();
            }
        }
        else{
            if(JPushInterface.isPushStopped(SybeNorApp.getInstance())) {
                resumePush();
            }
        }
    }

    /**
     * SDK debug mode is turned on only outside production. The SDK crash handler is stopped in
     * every environment.
     */
    public void setupDebugging() {
        if (EnvironmentConfig.isNonProdEnvironment()) {
            JPushInterface.setDebugMode(true);
        }

        JPushInterface.stopCrashHandler(SybeNorApp.getInstance());
    }

    /**
     * A logged-out user goes through clearPushSettings and is not registered. A logged-in user has
     * the cached session token sent together with the SDK's registration id.
     */
    public void registerDevice(Context context) {
        if (!LoginSessionManager.INSTANCE.isLoggedIn()) {
            clearPushSettings(context);
            return;
        }

        PushRegistry.PushRegistrar.registerPushToken(LoginSessionManager.INSTANCE.getCachedToken(), JPushInterface.getRegistrationID(context));
    }

    public void refreshPush(Context context) {
        registerDevice(context);
    }

    public void refresh() {
        registerDevice(SybeNorApp.getInstance());
    }

    public void clearPush(Context context) {
        clearPushSettings(context);
    }

    /**
     * Same result as isNotifyEnabled: both are the negation of the SDK's stopped state, not of the
     * stored switch that isPushConfigStopped reads.
     */
    public boolean isPushEnabled() {
        return !isPushStopped();
    }

    public boolean isNotifyEnabled() {
        return !isPushStopped();
    }

    /**
     * Does nothing for a null context. Notification cancelling and channel deletion both depend on
     * at least one id having been recorded. The alias, the tags and the stored success flag are
     * reset only after tagInfo has been set.
     */
    public void clearPushSettings(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && notificationIds.size() > 0) {
            for (Integer integer : notificationIds) {
                nm.cancel(integer);
            }
            // Notification channel and group APIs exist only from API 26.
            if (26 <= Build.VERSION.SDK_INT) {
                nm.deleteNotificationChannel(CHANNEL_ID);
                nm.deleteNotificationChannelGroup(GROUP_ID);
            }
        }
        if (tagInfo != null) {
            JPushManager.getInstance().cleanAlias(context);
            JPushManager.getInstance().cleanAllTags(context);
            SharedPreferencesManager.putBoolean("shared_preferences_set",
                    "xue_jpush_success", false);
        }
    }

    /**
     * Parsing happens in load and posting in cancel of the Loadable passed to
     * TaskRunner.runWithCleanup. The body field carries the parsed data from one to the other. The
     * bundle must be non-null. A bundle without EXTRA_EXTRA gives null extras, which Gson parses
     * to null.
     */
    public void handlePushMessage(final Context context, final Bundle bundle) {
        TaskRunner.INSTANCE.runWithCleanup(new Loadable() {
            final PushManageBody body = new PushManageBody();

            @Override
            public void load() {
                String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                PushInfo pushInfo = GsonUtils.getGsson().fromJson(extras, PushInfo.class);
                body.message = message;
                body.extras = extras;
                body.info = pushInfo;
            }

            @Override
            public void cancel() {
                // The event is sent before the null check, so it fires even for messages that end
                // up posting nothing.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5003));
                if (body.info == null || body.info.data == null) {
                    return;
                }
                // Type 203 goes through refreshAndNotify, which puts a cookie request ahead of the
                // notification. Every other type posts directly.
                if (body.info.data.type == 203) {
                    refreshAndNotify(context, body);
                } else {
                    makeCustomNotificationBar(context, body.info, body.message);
                }

            }
        });
    }

    /**
     * Puts the cookie request in load and the notification in cancel, the same split of work that
     * handlePushMessage uses.
     */
    private void refreshAndNotify(final Context context, final PushManageBody body) {
        if (body == null) {
            return;
        }
        TaskRunner.INSTANCE.runWithCleanup(new Loadable() {
            @Override
            public void load() {
                RequestManager.getInstance().getStudentCookie();
            }
            @Override
            public void cancel() {
                makeCustomNotificationBar(context, body.info, body.message);
            }
        });
    }

    private void makeCustomNotificationBar(Context context, PushInfo info, String message) {
        try {
            // The three arguments go in an array because Factory.makeJP's argument overloads stop
            // at two.
            JoinPoint joinPoint = Factory.makeJP(notificationBarJoinPoint, this, this, new Object[]{context, info, message});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, context, info, message, joinPoint};
            aspect.logAndExecute(new PushNotifyAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Posts one notification. Its id comes from the current time as formatted by TimeUtils, and
     * tapping it sends a broadcast to NotificationActionReceiver carrying info and message. If
     * TimeUtils throws ParseException, the id stays 0 and is not recorded. Two messages that
     * produce the same id replace each other, because notify reuses the id.
     */
    static final void showNotificationBar(PushManager manager, Context context, PushInfo info, String message,
            JoinPoint joinPoint) {
        int id = 0;

        try {
            id = Integer.parseInt(TimeUtils.longToTrimIntData(System.currentTimeMillis(), EMPTY_TEXT));
            manager.notificationIds.add(id);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }

            // Casting uptimeMillis to int gives each PendingIntent its own request code. That way
            // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification's
            // intent, unless two posts land in the same millisecond.
            int requestCode = (int) SystemClock.uptimeMillis();
            Intent intent = null;
            if (26 <= Build.VERSION.SDK_INT) {
                intent = new Intent(context, NotificationActionReceiver.class);
            } else {
                intent = new Intent(context, NotificationActionReceiver.class);
            }
            // The action and the extra keys must match the ones NotificationActionReceiver checks
            // and reads.
            intent.setAction("com.sybenor.sybenor.notification.MESSAGE_CLICK_ACTION");
            intent.putExtra("pushInfoBody", info);
            intent.putExtra("message", message);

            PendingIntent pendingIntent = PendingIntent
                    .getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = null;
            // On API 26 and above the builder must name a channel, otherwise the notification is
            // not shown. Below 26 the channel-less constructor is used.
            if (26 <= Build.VERSION.SDK_INT) {
                builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            } else {
                builder = new NotificationCompat.Builder(context);
            }
            builder.setSmallIcon(R.drawable.xue_icon);
            builder.setContentText(TextUtils.isEmpty(message) ? EMPTY_TEXT : message.replaceAll(EMPTY_TEXT, EMPTY_TEXT));
            builder.setContentTitle(context.getString(R.string.hx_app_name));
            builder.setContentIntent(pendingIntent);
            builder.setOnlyAlertOnce(true);

            // Runs on every post, before build. Re-creating a channel id that already exists does
            // not reset most of the settings the user has changed.
            manager.createNotificationChannel(context, notificationManager);
            Notification notification = builder.build();

            notification.defaults = Notification.DEFAULT_SOUND;
            // FLAG_AUTO_CANCEL removes the notification once the user taps it.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(id, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createNotificationChannel(Context context, NotificationManager notificationManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(channelJoinPoint, this, this, context, notificationManager);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The order {manager, context, notificationManager, joinPoint} must match the casts in
            // CreateChannelClosure.run.
            Object[] state = {this, context, notificationManager, joinPoint};
            aspect.logAndExecute(new CreateChannelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * On API 26 and above it creates a high-importance channel with lights, a badge, private
     * lock-screen visibility and Do Not Disturb bypass. Below 26 it does nothing.
     */
    static final void buildNotificationChannel(PushManager manager, Context context,
            NotificationManager notificationManager, JoinPoint joinPoint) {
        if (26 <= Build.VERSION.SDK_INT) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(true);
            channel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setBypassDnd(true);

            notificationManager.createNotificationChannel(channel);

            // getChannelGroups is non-empty on every API level where this branch runs, so the
            // group is created whenever the channel is.
            if (manager.getChannelGroups().size() > 0) {
                notificationManager.createNotificationChannelGroups(manager.getChannelGroups());
                channel.setGroup(GROUP_ID);
            }
        }
    }

    /**
     * Returns a single group with GROUP_ID on API 26 and above, and an empty list below that.
     */
    private ArrayList<NotificationChannelGroup> getChannelGroups() {
        ArrayList<NotificationChannelGroup> teams = new ArrayList<>();
        if (26 <= Build.VERSION.SDK_INT) {
            NotificationChannelGroup team = new NotificationChannelGroup(GROUP_ID, EMPTY_TEXT);
            teams.add(team);
        }
        return teams;
    }

    static final void handleReceiveNotice(PushManager manager, Context context, String contentValue,
            JoinPoint joinPoint) {
        // nothing to do
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
