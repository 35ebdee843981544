/*
 * Opens and maintains notification.db, which holds one table of notification ids and statuses,
 * through a single process-wide helper. Each SQLiteOpenHelper callback builds an AspectJ join
 * point, packs its arguments into a state array and hands a closure to the Hugo aspect's
 * logAndExecute. Running the closure calls the matching static method: createTable for create,
 * recreateOnUpgrade for upgrade and recreateOnDowngrade for downgrade. The static join-point
 * descriptors must exist before any callback runs, which is why a static initializer builds them.
 * Any throwable raised on this path is rethrown unchanged.
 */
package com.sybenor.sybenor.notification;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * 建表类
 */

public class NotificationDbHelper extends SQLiteOpenHelper {

    /**
     * 数据库版本号
     **/
    public static final int DATABASE_VERSION = 1;
    /** 事件响应历史表名称 */
    public static final String TABLE_NAME = "event_notification";

    // schema version
    private static final int SCHEMA_VERSION = 1;

    /** 数据库名称 **/
    private static final String DATABASE_NAME = "notification.db";

    /** 数据库最大大小（字节） */
    private static final int MAX_SIZE_BYTES = 112885760;


    /** 创建表的语句 */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + NotificationColumns.COLUMN_ID + " VARCHAR(64) PRIMARY KEY NOT NULL,"
            + NotificationColumns.COLUMN_STATUS + " VARCHAR(64) NOT NULL);";

    /**
     * Filled once in initJoinPoints and reused by every Factory.makeJP call in the callbacks.
     */
    private static JoinPoint.StaticPart onCreateStaticPart;
    private static JoinPoint.StaticPart onUpgradeStaticPart;
    private static JoinPoint.StaticPart onDowngradeStaticPart;

    static {
        // Runs when the class loads, before the holder can build the helper and trigger a
        // callback.
        initJoinPoints();
    }

    /** 初始化切面织入所需的连接点信息 */
    private static void initJoinPoints() {
        // The signature strings given here are what the join points report to the aspect; nothing
        // checks them against this class.
        Factory factory = new Factory("MyOpenHelper.java", NotificationDbHelper.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.sybenor.sybenor.database.MyOpenHelper", "android.database.sqlite.SQLiteDatabase",
                "db", "", "void"), 39);
        onUpgradeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpgrade", "com.sybenor.sybenor.database.MyOpenHelper",
                "android.database.sqlite.SQLiteDatabase:int:int", "db:oldVersion:newVersion", "", "void"), 56);
        onDowngradeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDowngrade", "com.sybenor.sybenor.database.MyOpenHelper",
                "android.database.sqlite.SQLiteDatabase:int:int", "db:oldVersion:newVersion", "", "void"), 64);
    }

    private static class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, whether from getInstance or clearAll.
         */
        static final NotificationDbHelper INSTANCE = new NotificationDbHelper(DATABASE_NAME);
    }

    /**
     * The version argument is not used; every call returns the same instance.
     */
    public static NotificationDbHelper getInstance(int version) {
        return InstanceHolder.INSTANCE;
    }

    private NotificationDbHelper(String databaseName) {
        // SQLiteOpenHelper compares SCHEMA_VERSION with the stored version when the database is
        // first opened and chooses onCreate, onUpgrade or onDowngrade.
        super(ContextProvider.getApplicationContext(), databaseName, null, SCHEMA_VERSION);
    }

    /**
     * Reached from onCreate through OnCreateClosure. The size limit is set before the table is
     * created, and IF NOT EXISTS means a repeat call leaves an existing table and its rows in
     * place.
     */
    static final void createTable(NotificationDbHelper helper, SQLiteDatabase db, JoinPoint joinPoint) {
        // set max DB size
        db.setMaximumSize(MAX_SIZE_BYTES);
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, db);
            Hugo aspect = Hugo.aspectOf();
            // The order {helper, db, joinPoint} must match the indices that OnCreateClosure.run
            // reads.
            Object[] closureState = {this, db, joinPoint};
            // 经由 Hugo 切面执行实际的建表逻辑
            aspect.logAndExecute(new OnCreateClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // sneakyThrow throws t itself, so the outer throw is never reached; it only gives the
            // catch block an ending with no return path.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Conversions.intObject boxes the ints for the Object arrays, and the closures unbox
            // them with Conversions.intValue.
            JoinPoint joinPoint = Factory.makeJP(onUpgradeStaticPart, this, this,
                    new Object[]{db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion)});
            Hugo aspect = Hugo.aspectOf();
            // The layout {helper, db, oldVersion, newVersion, joinPoint} is read by index in
            // OnUpgradeClosure.run.
            Object[] closureState = {this, db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion), joinPoint};
            aspect.logAndExecute(new OnUpgradeClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDowngradeStaticPart, this, this,
                    new Object[]{db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion)});
            Hugo aspect = Hugo.aspectOf();
            // The same five-slot layout is read by index in OnDowngradeClosure.run.
            Object[] closureState = {this, db, Conversions.intObject(oldVersion), Conversions.intObject(newVersion), joinPoint};
            aspect.logAndExecute(new OnDowngradeClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void recreateOnUpgrade(NotificationDbHelper helper, SQLiteDatabase db, int oldVersion,
            int newVersion, JoinPoint joinPoint) {
        // An upgrade only reruns onCreate, so the call passes through the aspect a second time,
        // and CREATE TABLE IF NOT EXISTS keeps the existing rows. The version numbers and the join
        // point are not used.
        helper.onCreate(db);
    }

    static final void recreateOnDowngrade(NotificationDbHelper helper, SQLiteDatabase db, int oldVersion,
            int newVersion, JoinPoint joinPoint) {
        // The message has no separators; going from 2 to 1 logs "oldVersion2newVersion1".
        YrLogger.e("db", "oldVersion" + oldVersion + "newVersion" + newVersion);
        // The rows are deleted but the table is not dropped; onCreate then makes sure the table
        // exists.
        clearDatabase(db);
        helper.onCreate(db);
    }

    public static void clearAll() {
        if (InstanceHolder.INSTANCE != null) {
            // Clears through NotificationDao.clearTable, whose true or false result is ignored
            // here.
            clearDatabase(InstanceHolder.INSTANCE.getWritableDatabase());
        }
    }

    private static void clearDatabase(SQLiteDatabase db) {
        NotificationDao.clearTable(db);
    }

    /** 不经包装地重新抛出受检异常 */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, propagates as is
        // without being wrapped.
        throw (T) thrown;
    }

}
