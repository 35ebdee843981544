/*
 * Room database implementation for three tables. createOpenHelper wires an OpenHelperDelegate at
 * version 2 into a SupportSQLiteOpenHelper. createInvalidationTracker goes through Hugo's
 * logAndExecute advice and CreateInvalidationTrackerClosure to reach buildInvalidationTracker. The
 * three DAOs are created lazily, once per instance, by double-checked locking. callbacks and
 * attachDatabase give the delegate package access to RoomDatabase's protected state.
 */
package com.sybenor.sybenor.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sybenor.sybenor.playback.dao.PlaybackDownloadDao;
import com.sybenor.sybenor.playback.dao.PlaybackDownloadDaoImpl;
import com.sybenor.sybenor.room.advert.AdConfigDaoImpl;
import com.sybenor.sybenor.room.advert.AdDao;
import com.sybenor.sybenor.room.search.SearchDao;
import com.sybenor.sybenor.room.search.SearchKeyDaoImpl;

import hugo.weaving.internal.Hugo;

import java.util.HashMap;
import java.util.Set;

public final class XueDatabase_Impl extends XueDatabase {

    static {
        // Fills createInvalidationTrackerJoinPoint at class load, before createInvalidationTracker
        // can run.
        initJoinPoints();
    }

    /**
     * volatile lets the unlocked first read in each DAO getter safely see an instance created
     * under the lock by another thread.
     */
    private volatile SearchDao searchKeyDao;

    private volatile AdDao adDao;

    private volatile PlaybackDownloadDao playbackDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 2. This identity hash must equal the one createAllTables writes into
        // room_master_table, or Room rejects the database on open.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 2), "ca83a709aec54fec55b472144f389bce", "95c040dcc23111659f45aae2650ec119");
        // The RoomOpenHelper is registered as the SQLite callback, so its create, open and upgrade
        // handling drives the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // The factory comes from the configuration, so the caller decides which SQLite helper
        // implementation is used.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    static final InvalidationTracker buildInvalidationTracker(XueDatabase_Impl _this, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // There are no shadow tables and no views to map.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these three tables are tracked; a new table must be added here to be tracked for
        // invalidation.
        return new InvalidationTracker(_this, _shadowTablesMap, _viewTables, "searchKey","xueAd","playback_download_data");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createInvalidationTrackerJoinPoint,this,this);
            // The two-slot state {this, joinPoint} matches the indices
            // CreateInvalidationTrackerClosure reads; the advice's result is cast back to
            // InvalidationTracker.
            return (InvalidationTracker) Hugo.aspectOf().logAndExecute(new CreateInvalidationTrackerClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this is called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `searchKey`");
            _db.execSQL("DELETE FROM `xueAd`");
            _db.execSQL("DELETE FROM `playback_download_data`");
            // This is reached only if all three deletes succeed; otherwise endTransaction rolls
            // the deletes back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint cursor is closed right away; only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SearchDao searchDao() {
        // Fast path without locking once the DAO exists.
        if (searchKeyDao != null) {
            return searchKeyDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two racing threads still create only one
                // instance.
                if(searchKeyDao == null) {
                    searchKeyDao = new SearchKeyDaoImpl(this);
                }
                return searchKeyDao;
            }
        }
    }

    @Override
    public AdDao adDao() {
        if (adDao != null) {
            return adDao;
        } else {
            synchronized(this) {
                if(adDao == null) {
                    adDao = new AdConfigDaoImpl(this);
                }
                return adDao;
            }
        }
    }

    @Override
    public PlaybackDownloadDao playbackDao() {
        if (playbackDao != null) {
            return playbackDao;
        } else {
            synchronized(this) {
                if(playbackDao == null) {
                    playbackDao = new PlaybackDownloadDaoImpl(this);
                }
                return playbackDao;
            }
        }
    }

    // RoomDatabase keeps these protected; OpenHelperDelegate reaches them through the database.
    java.util.List<androidx.room.RoomDatabase.Callback> callbacks() {
        // May be null when no callbacks were registered; both dispatch methods check for that.
        return mCallbacks;
    }

    void attachDatabase(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized with the same database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    private static org.aspectj.lang.JoinPoint.StaticPart createInvalidationTrackerJoinPoint;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory e = new org.aspectj.runtime.reflect.Factory("XueDatabase_Impl.java", XueDatabase_Impl.class);
        // Modifier 4 is protected; the empty strings mean no parameters and no declared
        // exceptions.
        createInvalidationTrackerJoinPoint = e.makeSJP("method-execution", e.makeMethodSig("4", "createInvalidationTracker", "com.sybenor.sybenor.room.XueDatabase_Impl", "", "", "", "androidx.room.InvalidationTracker"), 147);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged.
        throw (T) thrown;
    }

}
