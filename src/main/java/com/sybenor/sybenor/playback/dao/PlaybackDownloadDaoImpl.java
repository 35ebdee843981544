/*
 * Maps rows of the playback_download_data table to and from PlaybackDownloadData2 objects through
 * Room, with one method for each write or read the PlaybackDownloadDao interface declares. The
 * constructor builds every SQL statement up front: entity adapters for whole-row insert, delete
 * and update, plus shared statements for fixed column updates. Each write first checks that it is
 * not called inside a suspending transaction, then runs its statement inside a database
 * transaction that is marked successful only after the statement returns. Reads bind their
 * arguments into a pooled query, walk the cursor into a new list, and always close the cursor and
 * release the query.
 */
package com.sybenor.sybenor.playback.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sybenor.sybenor.playback.model.PlaybackDownloadData2;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackDownloadDaoImpl implements PlaybackDownloadDao {
  /**
   * Database all adapters and statements are bound to; every public method opens its transactions
   * or queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all eleven columns of one entity per row, binding values in the same order as the
   * column list of its INSERT.
   */
  private final EntityInsertionAdapter<PlaybackDownloadData2> __insertionAdapterOfPlaybackDownloadData;

  /**
   * Deletion matches only on primaryLessonId, so the other fields of the passed entity have no
   * effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PlaybackDownloadData2> __deletionAdapterOfPlaybackDownloadData;

  /**
   * Rewrites every column of the row whose primaryLessonId equals the entity's own
   * primaryLessonId.
   */
  private final EntityDeletionOrUpdateAdapter<PlaybackDownloadData2> __updateAdapterOfPlaybackDownloadData;

  /**
   * Each SharedSQLiteStatement below compiles its SQL once and lends it out through acquire and
   * release, so every method using one must release it in a finally block or later callers cannot
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateByIds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySegmentRange;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgressBySegment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSizeById;

  public PlaybackDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaybackDownloadData = new EntityInsertionAdapter<PlaybackDownloadData2>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR REPLACE drops the existing row and writes the new one
        // instead of failing, so re-inserting an entity with the same key overwrites it.
        return "INSERT OR REPLACE INTO `playback_download_data`(`primaryLessonId`,`segmentLessonId`,`status`,`courseId`,`segmentLessonName`,`downloadUrl`,`downloadSize`,`totalSize`,`segmentId`,`productId`,`studentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaybackDownloadData2 value) {
        statement.bindLong(1, value.getPrimaryLessonId());
        statement.bindLong(2, value.getSegmentLessonId());
        statement.bindLong(3, value.getStatus());
        statement.bindLong(4, value.getCourseId());
        // The two text columns are the only nullable bindings here; a null name or URL becomes SQL
        // NULL, while the numeric getters are bound directly.
        if (value.getSegmentLessonName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSegmentLessonName());
        }
        if (value.getDownloadUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDownloadUrl());
        }
        statement.bindLong(7, value.getDownloadSize());
        statement.bindLong(8, value.getTotalSize());
        statement.bindLong(9, value.getSegmentId());
        statement.bindLong(10, value.getProductId());
        statement.bindLong(11, value.getStudentId());
      }
    };
    this.__deletionAdapterOfPlaybackDownloadData = new EntityDeletionOrUpdateAdapter<PlaybackDownloadData2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `playback_download_data` WHERE `primaryLessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaybackDownloadData2 value) {
        statement.bindLong(1, value.getPrimaryLessonId());
      }
    };
    this.__updateAdapterOfPlaybackDownloadData = new EntityDeletionOrUpdateAdapter<PlaybackDownloadData2>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: the first eleven set the new values and the twelfth selects the
        // row, so the row's primaryLessonId can be rewritten to the same value but is still
        // matched by it.
        return "UPDATE OR ABORT `playback_download_data` SET `primaryLessonId` = ?,`segmentLessonId` = ?,`status` = ?,`courseId` = ?,`segmentLessonName` = ?,`downloadUrl` = ?,`downloadSize` = ?,`totalSize` = ?,`segmentId` = ?,`productId` = ?,`studentId` = ? WHERE `primaryLessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaybackDownloadData2 value) {
        statement.bindLong(1, value.getPrimaryLessonId());
        statement.bindLong(2, value.getSegmentLessonId());
        statement.bindLong(3, value.getStatus());
        statement.bindLong(4, value.getCourseId());
        if (value.getSegmentLessonName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSegmentLessonName());
        }
        if (value.getDownloadUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDownloadUrl());
        }
        statement.bindLong(7, value.getDownloadSize());
        statement.bindLong(8, value.getTotalSize());
        statement.bindLong(9, value.getSegmentId());
        statement.bindLong(10, value.getProductId());
        statement.bindLong(11, value.getStudentId());
        // Binds primaryLessonId a second time for the WHERE clause; dropping this leaves the
        // twelfth placeholder unbound and the UPDATE would match no row.
        statement.bindLong(12, value.getPrimaryLessonId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playback_download_data";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is status, segmentLessonId, studentId; the caller method binds its
        // arguments to match this order, not its own parameter order.
        final String _query = "UPDATE playback_download_data SET status= ? WHERE segmentLessonId= ? AND studentId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySegmentRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes status rather than removing rows: only rows already at status 2 with matching
        // segmentId, productId and studentId are set to status 3.
        final String _query = "UPDATE playback_download_data SET status=3 WHERE segmentId= ? AND productId= ? AND status=2 AND studentId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same status change as the segment-range statement, applied to every status 2 row of one
        // studentId.
        final String _query = "UPDATE playback_download_data SET status=3 WHERE status=2 AND studentId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgressBySegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes totalSize, not downloadSize, for rows selected by segmentLessonId and studentId.
        final String _query = "UPDATE playback_download_data SET totalSize= ? WHERE segmentLessonId= ? AND studentId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSizeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes downloadSize for the same row selection as the totalSize statement above.
        final String _query = "UPDATE playback_download_data SET downloadSize= ? WHERE segmentLessonId= ? AND studentId= ?";
        return _query;
      }
    };
  }

  /**
   * The single-row insert still runs inside its own transaction; if the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls it back.
   */
  @Override
  public void insert(PlaybackDownloadData2 data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaybackDownloadData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(PlaybackDownloadData2... dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaybackDownloadData.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PlaybackDownloadData2 data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaybackDownloadData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems(PlaybackDownloadData2... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaybackDownloadData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(PlaybackDownloadData2... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaybackDownloadData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PlaybackDownloadData2 data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaybackDownloadData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it stays owned by this call for the whole write.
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
  public void updateStateByIds(long id, int segmentId, int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateByIds.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, segmentId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStateByIds.release(_stmt);
    }
  }

  @Override
  public void deleteBySegmentRange(long studentId, long segmentId, long productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySegmentRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, segmentId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, studentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySegmentRange.release(_stmt);
    }
  }

  @Override
  public void deleteByUser(long studentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, studentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  @Override
  public void updateProgressBySegment(long studentId, int segmentId, long progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgressBySegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, segmentId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, studentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgressBySegment.release(_stmt);
    }
  }

  @Override
  public void updateSizeById(long studentId, int segmentId, long downloadSize) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSizeById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadSize);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, segmentId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, studentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSizeById.release(_stmt);
    }
  }

  @Override
  public List<PlaybackDownloadData2> queryBySegmentRange(long studentId, long segmentId,
      long productId) {
    final String _sql = "SELECT * FROM playback_download_data WHERE segmentId= ? AND productId= ? AND studentId= ?";
    // Takes a pooled query sized for three arguments; it must be released in the finally block
    // below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, segmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once before the loop; a missing column throws here, before
      // any row is read.
      final int _cursorIndexOfPrimaryLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLessonId");
      final int _cursorIndexOfSegmentLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentLessonId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfSegmentLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentLessonName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      // Presizes the list to the cursor's row count so the loop adds without growing it.
      final List<PlaybackDownloadData2> _result = new ArrayList<PlaybackDownloadData2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlaybackDownloadData2 _item;
        final long _tmpPrimaryLessonId;
        _tmpPrimaryLessonId = _cursor.getLong(_cursorIndexOfPrimaryLessonId);
        final int _tmpSegmentLessonId;
        // segmentLessonId, status and courseId are read with getInt to match the int parameters of
        // the entity constructor, while the other numeric columns are read as long.
        _tmpSegmentLessonId = _cursor.getInt(_cursorIndexOfSegmentLessonId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpSegmentLessonName;
        // A NULL text column comes back from getString as null, the mirror of the bindNull calls
        // in the adapters.
        _tmpSegmentLessonName = _cursor.getString(_cursorIndexOfSegmentLessonName);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        final long _tmpSegmentId;
        _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final long _tmpStudentId;
        _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
        _item = new PlaybackDownloadData2(_tmpPrimaryLessonId,_tmpSegmentLessonId,_tmpStatus,_tmpCourseId,_tmpSegmentLessonName,_tmpDownloadUrl,_tmpDownloadSize,_tmpTotalSize,_tmpSegmentId,_tmpProductId,_tmpStudentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query ensures the query object is returned to the
      // pool only after nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlaybackDownloadData2> queryItemsByLimit(long studentId, int status) {
    final String _sql = "SELECT * FROM playback_download_data WHERE status = ? AND studentId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPrimaryLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLessonId");
      final int _cursorIndexOfSegmentLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentLessonId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfSegmentLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentLessonName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final List<PlaybackDownloadData2> _result = new ArrayList<PlaybackDownloadData2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlaybackDownloadData2 _item;
        final long _tmpPrimaryLessonId;
        _tmpPrimaryLessonId = _cursor.getLong(_cursorIndexOfPrimaryLessonId);
        final int _tmpSegmentLessonId;
        _tmpSegmentLessonId = _cursor.getInt(_cursorIndexOfSegmentLessonId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpSegmentLessonName;
        _tmpSegmentLessonName = _cursor.getString(_cursorIndexOfSegmentLessonName);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        final long _tmpSegmentId;
        _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final long _tmpStudentId;
        _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
        _item = new PlaybackDownloadData2(_tmpPrimaryLessonId,_tmpSegmentLessonId,_tmpStatus,_tmpCourseId,_tmpSegmentLessonName,_tmpDownloadUrl,_tmpDownloadSize,_tmpTotalSize,_tmpSegmentId,_tmpProductId,_tmpStudentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByLessonIds(long studentId, List<Integer> segmentLessonIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM playback_download_data WHERE studentId= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND segmentLessonId IN (");
    final int _inputSize = segmentLessonIds.size();
    // Appends one comma-separated placeholder per list element; with three ids the SQL ends in "IN
    // (?,?,?)" and those ids take argument indexes 2, 3 and 4 after studentId at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, studentId);
    _argIndex = 2;
    for (Integer _item : segmentLessonIds) {
      // A null element is bound as SQL NULL, which never equals any segmentLessonId, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
