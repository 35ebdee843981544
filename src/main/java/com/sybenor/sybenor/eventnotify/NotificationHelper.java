/*
 * Lazily created singleton that implements EventNotificationManager's NotificationInterface by
 * delegating delete, list, insert and clear to NotificationDao. Each public operation builds an
 * AspectJ JoinPoint from a static part prepared at class load and hands an AroundClosure with its
 * arguments to the Hugo aspect's logAndExecute. The closure calls the matching static ...Body
 * method, which makes one DAO call. Primitive arguments and results are boxed with Conversions on
 * the way in and unboxed on the way out.
 */
package com.sybenor.sybenor.eventnotify;

import com.sybelio.manager.EventNotificationManager;
import com.sybenor.sybenor.notification.NotificationDao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 事件观察者模式，通知数据库表的插入、删除接口实现类
 */
public class NotificationHelper implements EventNotificationManager.NotificationInterface {
    /**
     * Filled by initStaticParts from the static block, before any operation builds a JoinPoint.
     */
    private static JoinPoint.StaticPart delNotificationPart;
    private static JoinPoint.StaticPart getNotificationListPart;
    private static JoinPoint.StaticPart insertNotificationPart;
    private static JoinPoint.StaticPart clearNotificationPart;

    static {
        initStaticParts();
    }

    /**
     * Private, so getInstance is the only way to get a helper.
     */
    private NotificationHelper() {
    }

    /**
     * volatile, so a thread that passes getInstance's unlocked check sees a fully constructed
     * helper.
     */
    private volatile static NotificationHelper instance = null;

    private static void initStaticParts() {
        Factory factory = new Factory("NotificationHelper.java", NotificationHelper.class);
        delNotificationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delNotification", "com.sybenor.sybenor.notification.NotificationHelper", "int",
                "id", "", "boolean"), 28);
        getNotificationListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNotificationList", "com.sybenor.sybenor.notification.NotificationHelper", "",
                "", "", "java.util.List"), 33);
        insertNotificationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertNotification", "com.sybenor.sybenor.notification.NotificationHelper",
                "int:java.lang.String", "id:status", "", "long"), 38);
        clearNotificationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearNotification", "com.sybenor.sybenor.notification.NotificationHelper", "",
                "", "", "void"), 43);
    }

    /**
     * The second check inside the lock stops two threads that both saw null from creating two
     * helpers. Once the instance is set, calls skip the lock.
     */
    public static NotificationHelper getInstance() {
        if (null == instance) {
            synchronized (NotificationHelper.class) {
                if (null == instance) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the DAO's deleteById result unchanged.
     */
    static final boolean delNotificationBody(NotificationHelper helper, int id, JoinPoint joinPoint) {
        return NotificationDao.getInstance(1).deleteById(id);
    }

    /**
     * 按id删除一行数据
     */
    @Override
    public boolean delNotification(int id) {
        // The argument order helper, id, joinPoint must match DelNotificationClosure's indexes.
        // The aspect's Object result is unboxed to boolean.
        try {
            JoinPoint joinPoint = Factory.makeJP(delNotificationPart, this, this, Conversions.intObject(id));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(id), joinPoint};
            return Conversions.booleanValue(
                    aspect.logAndExecute(new DelNotificationClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the DAO's queryAll list, raw-typed.
     */
    static final List getNotificationListBody(NotificationHelper helper, JoinPoint joinPoint) {
        return NotificationDao.getInstance(1).queryAll();
    }

    /**
     * 获取全部数据列表
     */
    @Override
    public List<EventNotificationManager.EventNotification> getNotificationList() {
        // The raw List is returned as the typed interface list without any element checks.
        try {
            JoinPoint joinPoint = Factory.makeJP(getNotificationListPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            return (List) aspect.logAndExecute(new GetNotificationListClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes id and status straight to the DAO and returns its long result.
     */
    static final long insertNotificationBody(NotificationHelper helper, int id, String status, JoinPoint joinPoint) {
        return NotificationDao.getInstance(1).insert(id, status);
    }

    /**
     * 插入id和status
     */
    @Override
    public long insertNotification(int id, String status) {
        // id is boxed for both the JoinPoint and the closure state; longValue unboxes the aspect's
        // result.
        try {
            JoinPoint joinPoint = Factory.makeJP(insertNotificationPart, this, this, Conversions.intObject(id), status);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(id), status, joinPoint};
            return Conversions.longValue(
                    aspect.logAndExecute(new InsertNotificationClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unlike the other bodies, this uses the static clearAll instead of a DAO instance from
     * getInstance.
     */
    static final void clearNotificationBody(NotificationHelper helper, JoinPoint joinPoint) {
        NotificationDao.clearAll();
    }

    /**
     * 清空数据
     */
    @Override
    public void clearNotification() {
        // Same pattern, with only the helper and the JoinPoint as state.
        try {
            JoinPoint joinPoint = Factory.makeJP(clearNotificationPart, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new ClearNotificationClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast after erasure lets any Throwable escape without being declared.
        throw (T) thrown;
    }

}
