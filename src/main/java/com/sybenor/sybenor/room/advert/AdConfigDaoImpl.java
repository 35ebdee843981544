/*
 * Stores and reads ad display records in the xueAd table through Room, each row holding an ad id,
 * a show limit, a last show time and a show count. The constructor builds the adapters and the
 * shared delete statement once, and each write runs them in its own transaction. getAll does not
 * query directly. It builds a join point from the static part set up by the static block and
 * passes a GetAllAdConfigsCall closure to Hugo's logAndExecute, and that closure calls back into
 * queryAllAdConfigs. Any throwable on that path reaches the caller unwrapped through
 * rethrowUnchecked.
 */
package com.sybenor.sybenor.room.advert;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public final class AdConfigDaoImpl implements AdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdRoomData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdRoomData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdRoomData = new EntityInsertionAdapter<AdRoomData>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an adId of 0 as NULL and any other id as given; OR REPLACE makes SQLite
        // delete a row that would break a unique constraint and insert the new one instead of
        // failing.
        return "INSERT OR REPLACE INTO `xueAd`(`adId`,`maxShowLimit`,`lastShowTime`,`hasShowTimes`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdRoomData value) {
        stmt.bindLong(1, value.getAdId());
        stmt.bindLong(2, value.getMaxShowLimit());
        stmt.bindLong(3, value.getLastShowTime());
        stmt.bindLong(4, value.getHasShowTimes());
      }
    };
    this.__updateAdapterOfAdRoomData = new EntityDeletionOrUpdateAdapter<AdRoomData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement on a constraint error; an item whose adId matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `xueAd` SET `adId` = ?,`maxShowLimit` = ?,`lastShowTime` = ?,`hasShowTimes` = ? WHERE `adId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdRoomData value) {
        stmt.bindLong(1, value.getAdId());
        stmt.bindLong(2, value.getMaxShowLimit());
        stmt.bindLong(3, value.getLastShowTime());
        stmt.bindLong(4, value.getHasShowTimes());
        // The WHERE key comes from the same getter as the first parameter, so an update never
        // moves a row to another adId: an item with adId 7 runs SET adId = 7 ... WHERE adId = 7.
        stmt.bindLong(5, value.getAdId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM xueAd";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AdRoomData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdRoomData.insert(item);
      // Skipped when the insert throws, so endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AdRoomData> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any item fails none of them are kept.
      __insertionAdapterOfAdRoomData.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdRoomData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so callers cannot tell
      // whether a row matched.
      __updateAdapterOfAdRoomData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AdRoomData> getAll() {
    // Runs the query through the woven around advice of the tracing aspect.
    try {
      // Reads the static part stored by initJoinPoints; the static block runs when the class
      // loads, so the field is set before any getAll call.
      JoinPoint linkClosureAndJoinPoint = Factory.makeJP(factory, this, this);
      // logAndExecute logs the call and its timing around proceeding, and proceeding runs
      // GetAllAdConfigsCall, which unpacks this dao and the join point from its state.
      Object result = hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new GetAllAdConfigsCall(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));

      return (List<AdRoomData>) result;
    } catch (Throwable thrown) {
      // The helper never returns; throwing its result only satisfies the compiler's flow check.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Static so the closure can call it with an explicit dao; it runs the real SELECT on dao.__db.
   */
  static final List queryAllAdConfigs(AdConfigDaoImpl dao, JoinPoint joinPoint) {
    final String _sql = "SELECT * FROM xueAd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    dao.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading a wrong field.
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfMaxShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "maxShowLimit");
      final int _cursorIndexOfLastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowTime");
      final int _cursorIndexOfHasShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "hasShowTimes");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<AdRoomData> _result = new ArrayList<AdRoomData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdRoomData _item;
        final long _tmpAdId;
        _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
        final int _tmpMaxShowLimit;
        _tmpMaxShowLimit = _cursor.getInt(_cursorIndexOfMaxShowLimit);
        final long _tmpLastShowTime;
        _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLastShowTime);
        final int _tmpHasShowTimes;
        _tmpHasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _item = new AdRoomData(_tmpAdId,_tmpMaxShowLimit,_tmpLastShowTime,_tmpHasShowTimes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, whether or not reading
      // succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdRoomData findById(final long adId) {
    final String _sql = "SELECT * FROM xueAd WHERE adId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, adId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfMaxShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "maxShowLimit");
      final int _cursorIndexOfLastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowTime");
      final int _cursorIndexOfHasShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "hasShowTimes");
      final AdRoomData _result;
      // Only the first row is read; when no row has this adId the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpAdId;
        _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
        final int _tmpMaxShowLimit;
        _tmpMaxShowLimit = _cursor.getInt(_cursorIndexOfMaxShowLimit);
        final long _tmpLastShowTime;
        _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLastShowTime);
        final int _tmpHasShowTimes;
        _tmpHasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _result = new AdRoomData(_tmpAdId,_tmpMaxShowLimit,_tmpLastShowTime,_tmpHasShowTimes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Throws the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as is; at the call
    // site T is inferred as unchecked, so no throws clause is needed.
    throw (T) thrown;
  }


    /**
     * Set once by the static block and shared by every getAll call.
     */
    private static JoinPoint.StaticPart factory;

    static {
        initJoinPoints();
    }

    /** Builds the static join point of the traced query method. */
    private static void initJoinPoints() {
        // The trace output reports the file name, method name and declaring type given as strings
        // here, with 120 as the source line.
        Factory joinPointFactory = new Factory("AdManagerDao_Impl.java", com.sybenor.sybenor.room.advert.AdConfigDaoImpl.class);
        factory = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "getAllAdConfigs", "com.sybenor.sybenor.room.ad.AdManagerDao_Impl", "", "", "", "java.util.List"), 120);

    }

}
