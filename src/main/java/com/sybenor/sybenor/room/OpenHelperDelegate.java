/*
 * Gives Room's RoomOpenHelper the three-table schema and the hooks it calls while opening the
 * file. createAllTables and dropAllTables run SQL directly. onCreate, onOpen, onPreMigrate,
 * onPostMigrate and validateMigration instead wrap a static worker in an AspectJ closure and hand
 * it to Hugo's logAndExecute advice. The advice proceeds into the closure's run, which casts the
 * state array back and calls the worker. Workers reach the owning XueDatabase_Impl through the
 * xueDatabase field. initJoinPoints must fill the join point static parts during class
 * initialization, before any hook runs.
 */
package com.sybenor.sybenor.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import hugo.weaving.internal.Hugo;

import java.util.HashMap;
import java.util.HashSet;

class OpenHelperDelegate extends RoomOpenHelper.Delegate {

    static {
        // Static initializers run in textual order, so this fills the StaticPart fields declared
        // further down. Those fields have no initializer. Giving them one, even = null, would wipe
        // the values set here.
        initJoinPoints();
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must match what verifyTables expects, or validateMigration
        // throws after a migration. For example, dropping NOT NULL from keyDes here would make the
        // keyDes column compare unequal there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchKey` (`keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyDes` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xueAd` (`adId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maxShowLimit` INTEGER NOT NULL, `lastShowTime` INTEGER NOT NULL, `hasShowTimes` INTEGER NOT NULL)");
        // primaryLessonId is a plain, non-autoincrement key, so inserts must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playback_download_data` (`primaryLessonId` INTEGER NOT NULL, `segmentLessonId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `segmentLessonName` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadSize` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `segmentId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, PRIMARY KEY(`primaryLessonId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca83a709aec54fec55b472144f389bce')");
    }

    /**
     * Owning database; the static workers reach its callbacks and attachDatabase through this
     * field.
     */
    final XueDatabase_Impl xueDatabase;

    OpenHelperDelegate(final XueDatabase_Impl xueDatabase,
            final int version) {
        // Room uses this version as the schema version of the file; XueDatabase_Impl passes 2.
        super(version);
        this.xueDatabase = xueDatabase;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table and its identity hash are kept.
        _db.execSQL("DROP TABLE IF EXISTS `searchKey`");
        _db.execSQL("DROP TABLE IF EXISTS `xueAd`");
        _db.execSQL("DROP TABLE IF EXISTS `playback_download_data`");
    }

    /**
     * Runs inside OnCreateCallbackClosure. It calls every registered callback's onCreate in list
     * order and does nothing when the list is null.
     */
    static final void dispatchOnCreate(OpenHelperDelegate _this, SupportSQLiteDatabase _db, org.aspectj.lang.JoinPoint thisJoinPoint) {
        if (_this.xueDatabase.callbacks() != null) {
            // The size is read once, before the loop starts.
            for (int _i = 0, _size = _this.xueDatabase.callbacks().size(); _i < _size; _i++) {
                _this.xueDatabase.callbacks().get(_i).onCreate(_db);
            }
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        try {
            // The current delegate is both this and target of the join point, and _db is its only
            // argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onCreateJoinPoint,this,this,_db);
            // The state order {this, _db, joinPoint} must match the indices
            // OnCreateCallbackClosure casts, or run fails with a ClassCastException.
            Hugo.aspectOf().logAndExecute(new OnCreateCallbackClosure(new Object[]{this,_db,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged, so checked and unchecked
            // exceptions from the body reach Room as they are. The throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(throwable);
        }
    }

    static final void dispatchOnOpen(OpenHelperDelegate _this, SupportSQLiteDatabase _db, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // The database is attached, setting mDatabase and starting the invalidation tracker,
        // before any callback runs. This way callbacks see a ready database.
        _this.xueDatabase.attachDatabase(_db);
        if (_this.xueDatabase.callbacks() != null) {
            for (int _i = 0, _size = _this.xueDatabase.callbacks().size(); _i < _size; _i++) {
                _this.xueDatabase.callbacks().get(_i).onOpen(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onOpenJoinPoint,this,this,_db);
            // Same wrapping as onCreate, with OnOpenClosure leading to dispatchOnOpen.
            Hugo.aspectOf().logAndExecute(new OnOpenClosure(new Object[]{this,_db,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void dropFtsSyncTriggers(OpenHelperDelegate _this, SupportSQLiteDatabase _db, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Room's DBUtil helper removes full-text-search sync triggers; it runs from onPreMigrate,
        // ahead of migrations.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onPreMigrateJoinPoint,this,this,_db);
            // PreMigrateClosure leads to dropFtsSyncTriggers.
            Hugo.aspectOf().logAndExecute(new PreMigrateClosure(new Object[]{this,_db,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void postMigrateHook(OpenHelperDelegate _this, SupportSQLiteDatabase _db, org.aspectj.lang.JoinPoint thisJoinPoint) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onPostMigrateJoinPoint,this,this,_db);
            // PostMigrateClosure leads to postMigrateHook.
            Hugo.aspectOf().logAndExecute(new PostMigrateClosure(new Object[]{this,_db,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs inside ValidateMigrationClosure after a migration. For each table in turn, it builds
     * the expected TableInfo, reads the real one from db, and compares the two.
     */
    static final void verifyTables(OpenHelperDelegate _this, SupportSQLiteDatabase db, org.aspectj.lang.JoinPoint thisJoinPoint) {
        final HashMap<String, TableInfo.Column> _columnsSearchKey = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type, notNull and primary key position, where 1 is the
        // first key column and 0 is not in the key.
        _columnsSearchKey.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1));
        _columnsSearchKey.put("keyDes", new TableInfo.Column("keyDes", "TEXT", true, 0));
        // The expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchKey = new TableInfo("searchKey", _columnsSearchKey, _foreignKeysSearchKey, _indicesSearchKey);
        // Reads the table's actual columns, keys and indices from the open database.
        final TableInfo _existingSearchKey = TableInfo.read(db, "searchKey");
        // The first mismatch throws with both descriptions. Tables after it in the order
        // searchKey, xueAd, playback_download_data are then not checked.
        if (!_infoSearchKey.equals(_existingSearchKey)) {
            throw new IllegalStateException("Migration didn't properly handle searchKey(com.sybenor.sybenor.search.model.data.SearchKeyData).\n"
                    + " Expected:\n" + _infoSearchKey + "\n"
                    + " Found:\n" + _existingSearchKey);
        }
        final HashMap<String, TableInfo.Column> _columnsXueAd = new HashMap<String, TableInfo.Column>(4);
        _columnsXueAd.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
        _columnsXueAd.put("maxShowLimit", new TableInfo.Column("maxShowLimit", "INTEGER", true, 0));
        _columnsXueAd.put("lastShowTime", new TableInfo.Column("lastShowTime", "INTEGER", true, 0));
        _columnsXueAd.put("hasShowTimes", new TableInfo.Column("hasShowTimes", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXueAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXueAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXueAd = new TableInfo("xueAd", _columnsXueAd, _foreignKeysXueAd, _indicesXueAd);
        final TableInfo _existingXueAd = TableInfo.read(db, "xueAd");
        if (!_infoXueAd.equals(_existingXueAd)) {
            throw new IllegalStateException("Migration didn't properly handle xueAd(com.sybenor.sybenor.room.ad.AdRoomData).\n"
                    + " Expected:\n" + _infoXueAd + "\n"
                    + " Found:\n" + _existingXueAd);
        }
        // The map's initial capacity of 11 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsPlaybackDownloadData = new HashMap<String, TableInfo.Column>(11);
        _columnsPlaybackDownloadData.put("primaryLessonId", new TableInfo.Column("primaryLessonId", "INTEGER", true, 1));
        _columnsPlaybackDownloadData.put("segmentLessonId", new TableInfo.Column("segmentLessonId", "INTEGER", true, 0));
        _columnsPlaybackDownloadData.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsPlaybackDownloadData.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0));
        _columnsPlaybackDownloadData.put("segmentLessonName", new TableInfo.Column("segmentLessonName", "TEXT", true, 0));
        _columnsPlaybackDownloadData.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0));
        _columnsPlaybackDownloadData.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0));
        _columnsPlaybackDownloadData.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0));
        _columnsPlaybackDownloadData.put("segmentId", new TableInfo.Column("segmentId", "INTEGER", true, 0));
        _columnsPlaybackDownloadData.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0));
        _columnsPlaybackDownloadData.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaybackDownloadData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaybackDownloadData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaybackDownloadData = new TableInfo("playback_download_data", _columnsPlaybackDownloadData, _foreignKeysPlaybackDownloadData, _indicesPlaybackDownloadData);
        final TableInfo _existingPlaybackDownloadData = TableInfo.read(db, "playback_download_data");
        if (!_infoPlaybackDownloadData.equals(_existingPlaybackDownloadData)) {
            throw new IllegalStateException("Migration didn't properly handle playback_download_data(com.sybenor.sybenor.playback.model.PlaybackDownloadRoomData).\n"
                    + " Expected:\n" + _infoPlaybackDownloadData + "\n"
                    + " Found:\n" + _existingPlaybackDownloadData);
        }
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(validateMigrationJoinPoint,this,this,db);
            // An IllegalStateException from verifyTables passes through sneakyThrow unchanged and
            // reaches Room as is.
            Hugo.aspectOf().logAndExecute(new ValidateMigrationClosure(new Object[]{this,db,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

        /**
         * Filled once by initJoinPoints and shared by all instances; each hook's makeJP call reads
         * its own static part.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart onCreateJoinPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart onOpenJoinPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart onPreMigrateJoinPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart onPostMigrateJoinPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart validateMigrationJoinPoint;

    private static void initJoinPoints() {
        // The factory records the source file name and the class the static parts belong to.
        org.aspectj.runtime.reflect.Factory e = new org.aspectj.runtime.reflect.Factory("XueDatabase_Impl.java", OpenHelperDelegate.class);
        // The modifier strings follow java.lang.reflect.Modifier: 4 is protected (onCreate,
        // validateMigration) and 1 is public.
        onCreateJoinPoint = e.makeSJP("method-execution", e.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.room.XueDatabase_Impl$1", "androidx.sqlite.db.SupportSQLiteDatabase", "_db", "", "void"), 59);
        onOpenJoinPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "onOpen", "com.sybenor.sybenor.room.XueDatabase_Impl$1", "androidx.sqlite.db.SupportSQLiteDatabase", "_db", "", "void"), 68);
        onPreMigrateJoinPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "onPreMigrate", "com.sybenor.sybenor.room.XueDatabase_Impl$1", "androidx.sqlite.db.SupportSQLiteDatabase", "_db", "", "void"), 79);
        onPostMigrateJoinPoint = e.makeSJP("method-execution", e.makeMethodSig("1", "onPostMigrate", "com.sybenor.sybenor.room.XueDatabase_Impl$1", "androidx.sqlite.db.SupportSQLiteDatabase", "_db", "", "void"), 84);
        validateMigrationJoinPoint = e.makeSJP("method-execution", e.makeMethodSig("4", "validateMigration", "com.sybenor.sybenor.room.XueDatabase_Impl$1", "androidx.sqlite.db.SupportSQLiteDatabase", "_db", "", "void"), 88);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the throwable
        // leaves exactly as it came in.
        throw (T) thrown;
    }

}
