/*
 * Stores search keywords in the searchKey table through Room, each row a keyId and a keyDes text.
 * The constructor builds the adapters and the two shared delete statements once, and insert,
 * update and both deletes each run in their own transaction. getAll returns at most five rows,
 * highest keyId first. findByWord matches one exact text, and queryByWord does a substring search.
 * Every read copies each row into a new SearchKeyData and closes the cursor before returning.
 */
package com.sybenor.sybenor.room.search;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sybenor.sybenor.search.model.data.SearchKeyData;

import java.util.ArrayList;
import java.util.List;

public final class SearchKeyDaoImpl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchKeyData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchKeyData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchKeyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchKeyData = new EntityInsertionAdapter<SearchKeyData>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a keyId of 0 as NULL and keeps any other id; OR REPLACE deletes a row that
        // would break a unique constraint and inserts the new one in its place.
        return "INSERT OR REPLACE INTO `searchKey`(`keyId`,`keyDes`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyData value) {
        stmt.bindLong(1, value.getKeyId());
        // A null keyDes is bound with bindNull, since bindString does not take null.
        if (value.getKeyDes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyDes());
        }
      }
    };
    this.__updateAdapterOfSearchKeyData = new EntityDeletionOrUpdateAdapter<SearchKeyData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement on a constraint error; a keyId matching no row changes
        // nothing.
        return "UPDATE OR ABORT `searchKey` SET `keyId` = ?,`keyDes` = ? WHERE `keyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyData value) {
        stmt.bindLong(1, value.getKeyId());
        if (value.getKeyDes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyDes());
        }
        // The WHERE key comes from the same getter as the first parameter, so an update never
        // changes keyId.
        stmt.bindLong(3, value.getKeyId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchKey WHERE keyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchKey";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchKeyData key) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchKeyData.insert(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SearchKeyData> keyList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any key keeps none of them.
      __insertionAdapterOfSearchKeyData.insert(keyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchKeyData key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is dropped, so a key with no row goes
      // unnoticed.
      __updateAdapterOfSearchKeyData.handle(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int keyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int keyId is widened to long for binding; deleting an id with no row is not an error.
    _stmt.bindLong(_argIndex, keyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even on failure, so the shared statement can be acquired
      // again.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run, release order as deleteById, with no parameter to bind.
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
  public List<SearchKeyData> getAll() {
    // Keeps the five largest keyIds, largest first: ids 1 to 8 give 8, 7, 6, 5, 4; with fewer than
    // five rows, all of them come back.
    final String _sql = "SELECT * FROM searchKey ORDER BY keyId DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfKeyDes = CursorUtil.getColumnIndexOrThrow(_cursor, "keyDes");
      // Sized to the cursor's row count, at most five; an empty table gives an empty list.
      final List<SearchKeyData> _result = new ArrayList<SearchKeyData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchKeyData _item;
        final long _tmpKeyId;
        _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
        final String _tmpKeyDes;
        _tmpKeyDes = _cursor.getString(_cursorIndexOfKeyDes);
        _item = new SearchKeyData(_tmpKeyId,_tmpKeyDes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchKeyData findByWord(final String word) {
    final String _sql = "SELECT * FROM searchKey WHERE keyDes = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and keyDes = NULL matches no row, so the method then returns null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfKeyDes = CursorUtil.getColumnIndexOrThrow(_cursor, "keyDes");
      final SearchKeyData _result;
      // Only the first matching row is read; when several rows share the text, the query does not
      // fix which one comes first.
      if(_cursor.moveToFirst()) {
        final long _tmpKeyId;
        _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
        final String _tmpKeyDes;
        _tmpKeyDes = _cursor.getString(_cursorIndexOfKeyDes);
        _result = new SearchKeyData(_tmpKeyId,_tmpKeyDes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed, then the statement returned to Room's pool, whether or not reading
      // succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchKeyData> queryByWord(final String word) {
    // Substring match sorted by keyDes descending: "ab" finds "cab", "abc" and "ab", in that order.
    // '%' or '_' inside word still act as wildcards. A null word makes the whole pattern NULL, so
    // the list comes back empty.
    final String _sql = "SELECT * FROM searchKey WHERE keyDes LIKE '%' || ? || '%' ORDER BY keyDes DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfKeyDes = CursorUtil.getColumnIndexOrThrow(_cursor, "keyDes");
      // Every matching row is copied, in the order the query sets.
      final List<SearchKeyData> _result = new ArrayList<SearchKeyData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchKeyData _item;
        final long _tmpKeyId;
        _tmpKeyId = _cursor.getLong(_cursorIndexOfKeyId);
        final String _tmpKeyDes;
        _tmpKeyDes = _cursor.getString(_cursorIndexOfKeyDes);
        _item = new SearchKeyData(_tmpKeyId,_tmpKeyDes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
