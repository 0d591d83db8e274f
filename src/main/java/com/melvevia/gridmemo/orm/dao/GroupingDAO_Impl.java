/*
 * Maps rows of the `grouping` table to and from `GroupingEntity` through Room's SQLite support
 * layer. The constructor builds the insert, delete, update and delete-all statement adapters once
 * against a single `RoomDatabase`, and every write method reuses them inside its own transaction.
 * The lookups acquire a pooled query, bind their argument, and copy each row's nine columns into a
 * new entity. They close the cursor and release the query in a `finally` block. The single-row
 * lookups and `getGroupings` skip rows whose `deleteFlag` is not 0, while `getGroupingsDelete`
 * returns only rows whose flag is exactly 1.
 */
package com.melvevia.gridmemo.orm.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevia.gridmemo.pojo.entity.GroupingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupingDAO_Impl implements GroupingDAO {
  // The database every adapter, shared statement and query in this class runs against, and the
  // object whose transactions the write methods open and close.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every `insert` call, so the SQL text is only
  // supplied here.
  private final EntityInsertionAdapter<GroupingEntity> __insertionAdapterOfGroupingEntity;

  // Deletes by primary key only; the other fields of the passed entity play no part in which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<GroupingEntity> __deletionAdapterOfGroupingEntity;

  private final EntityDeletionOrUpdateAdapter<GroupingEntity> __updateAdapterOfGroupingEntity;

  // A statement shared across calls; each use must pair `acquire` with `release`, or later calls
  // cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupingEntity = new EntityInsertionAdapter<GroupingEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into NULL, so an entity whose id is still 0
        // supplies no explicit key. `OR ABORT` makes a constraint conflict throw, which leaves
        // `insert` without marking its transaction successful.
        return "INSERT OR ABORT INTO `grouping` (`id`,`networkId`,`index`,`groupingIcon`,`groupingName`,`deleteFlag`,`upIndexId`,`nextIndexId`,`changeTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupingEntity value) {
        // Bind positions 1 to 9 follow the column order in `createQuery`, so reordering either the
        // column list or these calls writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNetworkId());
        // Index, icon and name are compared with null before binding, because passing a null
        // `Integer` straight to `bindLong` would fail on unboxing. A null here is stored as SQL
        // NULL.
        if (value.getIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIndex());
        }
        if (value.getGroupingIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupingIcon());
        }
        if (value.getGroupingName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupingName());
        }
        // These four getters are bound without a null check, unlike positions 3 to 5.
        stmt.bindLong(6, value.getDeleteFlag());
        stmt.bindLong(7, value.getUpIndexId());
        stmt.bindLong(8, value.getNextIndexId());
        stmt.bindLong(9, value.getChangeTime());
      }
    };
    this.__deletionAdapterOfGroupingEntity = new EntityDeletionOrUpdateAdapter<GroupingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `grouping` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupingEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGroupingEntity = new EntityDeletionOrUpdateAdapter<GroupingEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including `id` itself, so a changed field anywhere in the
        // entity reaches the row.
        return "UPDATE OR ABORT `grouping` SET `id` = ?,`networkId` = ?,`index` = ?,`groupingIcon` = ?,`groupingName` = ?,`deleteFlag` = ?,`upIndexId` = ?,`nextIndexId` = ?,`changeTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupingEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNetworkId());
        if (value.getIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIndex());
        }
        if (value.getGroupingIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupingIcon());
        }
        if (value.getGroupingName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupingName());
        }
        stmt.bindLong(6, value.getDeleteFlag());
        stmt.bindLong(7, value.getUpIndexId());
        stmt.bindLong(8, value.getNextIndexId());
        stmt.bindLong(9, value.getChangeTime());
        // The tenth parameter is the same id as position 1. The row is found by the entity's id
        // and its id is set to that same value; with no matching row, nothing changes.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whatever its `deleteFlag`, unlike the lookups, which filter on it.
        final String _query = "DELETE FROM grouping";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GroupingEntity entity) {
    // Room's guard against running this blocking call inside a suspending transaction; it runs
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, so a caller that inserted with id 0 learns the key
      // from this value.
      long _result = __insertionAdapterOfGroupingEntity.insertAndReturnId(entity);
      // Marked successful only after the insert returns; if it throws, `endTransaction` in
      // `finally` rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GroupingEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` reports the rows affected: 1 when a row with the entity's id existed, 0 when none
      // did. `_total` carries that count out.
      _total +=__deletionAdapterOfGroupingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GroupingEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Yields 0 when no row has the entity's id, so callers can tell a missed update from a real
      // one.
      _total +=__updateAdapterOfGroupingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after `endTransaction` in
    // `finally`, so it returns to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; `deleteAll` reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public GroupingEntity getEntity(final int id) {
    // Only live rows (`deleteFlag = 0`) match, so an id that exists with any other flag still
    // yields null.
    final String _sql = "SELECT * FROM grouping WHERE deleteFlag = 0 AND id = ?  LIMIT 1";
    // A pooled query object with one argument slot; it is released in `finally` so the pool gets
    // it back on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The `null` argument passes no cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved by name once per call and reused for the row. A missing
      // column throws here, before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGroupingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingIcon");
      final int _cursorIndexOfGroupingName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingName");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfUpIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "upIndexId");
      final int _cursorIndexOfNextIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextIndexId");
      final int _cursorIndexOfChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "changeTime");
      final GroupingEntity _result;
      // An empty result returns null rather than an empty entity, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new GroupingEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        // The nullable columns are checked with `isNull` first, so a NULL index stays null instead
        // of being read as 0 by `getInt`.
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _result.setIndex(null);
        } else {
          _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingIcon)) {
          _result.setGroupingIcon(null);
        } else {
          _result.setGroupingIcon(_cursor.getString(_cursorIndexOfGroupingIcon));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingName)) {
          _result.setGroupingName(null);
        } else {
          _result.setGroupingName(_cursor.getString(_cursorIndexOfGroupingName));
        }
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        _result.setUpIndexId(_cursor.getInt(_cursorIndexOfUpIndexId));
        _result.setNextIndexId(_cursor.getInt(_cursorIndexOfNextIndexId));
        // `changeTime` is the only column read with `getLong`; all the other numeric columns go
        // through `getInt`.
        _result.setChangeTime(_cursor.getLong(_cursorIndexOfChangeTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupingEntity getEntityByNetworkId(final int networkId) {
    // No `ORDER BY` goes with `LIMIT 1`, so if several live rows share a `networkId`, SQL does not
    // define which one is returned.
    final String _sql = "SELECT * FROM grouping WHERE deleteFlag = 0 AND networkId = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, networkId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGroupingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingIcon");
      final int _cursorIndexOfGroupingName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingName");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfUpIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "upIndexId");
      final int _cursorIndexOfNextIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextIndexId");
      final int _cursorIndexOfChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "changeTime");
      final GroupingEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupingEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _result.setIndex(null);
        } else {
          _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingIcon)) {
          _result.setGroupingIcon(null);
        } else {
          _result.setGroupingIcon(_cursor.getString(_cursorIndexOfGroupingIcon));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingName)) {
          _result.setGroupingName(null);
        } else {
          _result.setGroupingName(_cursor.getString(_cursorIndexOfGroupingName));
        }
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        _result.setUpIndexId(_cursor.getInt(_cursorIndexOfUpIndexId));
        _result.setNextIndexId(_cursor.getInt(_cursorIndexOfNextIndexId));
        _result.setChangeTime(_cursor.getLong(_cursorIndexOfChangeTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupingEntity getEntityByName(final String name) {
    // The same filter applied to the `groupingName` column instead of the id.
    final String _sql = "SELECT * FROM grouping WHERE deleteFlag = 0 AND groupingName = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Because `groupingName = NULL` is never true in SQL, a null
    // name always returns null, even for rows whose name is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGroupingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingIcon");
      final int _cursorIndexOfGroupingName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingName");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfUpIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "upIndexId");
      final int _cursorIndexOfNextIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextIndexId");
      final int _cursorIndexOfChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "changeTime");
      final GroupingEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupingEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _result.setIndex(null);
        } else {
          _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingIcon)) {
          _result.setGroupingIcon(null);
        } else {
          _result.setGroupingIcon(_cursor.getString(_cursorIndexOfGroupingIcon));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingName)) {
          _result.setGroupingName(null);
        } else {
          _result.setGroupingName(_cursor.getString(_cursorIndexOfGroupingName));
        }
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        _result.setUpIndexId(_cursor.getInt(_cursorIndexOfUpIndexId));
        _result.setNextIndexId(_cursor.getInt(_cursorIndexOfNextIndexId));
        _result.setChangeTime(_cursor.getLong(_cursorIndexOfChangeTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupingEntity> getGroupings() {
    // All live rows, with no `ORDER BY`, so the list order is whatever SQLite yields and is not
    // guaranteed.
    final String _sql = "SELECT * FROM grouping WHERE deleteFlag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGroupingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingIcon");
      final int _cursorIndexOfGroupingName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingName");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfUpIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "upIndexId");
      final int _cursorIndexOfNextIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextIndexId");
      final int _cursorIndexOfChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "changeTime");
      // The list is sized from the row count up front. An empty table gives an empty list, never
      // null.
      final List<GroupingEntity> _result = new ArrayList<GroupingEntity>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits every row exactly once,
      // including the first.
      while(_cursor.moveToNext()) {
        final GroupingEntity _item;
        _item = new GroupingEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _item.setIndex(null);
        } else {
          _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingIcon)) {
          _item.setGroupingIcon(null);
        } else {
          _item.setGroupingIcon(_cursor.getString(_cursorIndexOfGroupingIcon));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingName)) {
          _item.setGroupingName(null);
        } else {
          _item.setGroupingName(_cursor.getString(_cursorIndexOfGroupingName));
        }
        _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        _item.setUpIndexId(_cursor.getInt(_cursorIndexOfUpIndexId));
        _item.setNextIndexId(_cursor.getInt(_cursorIndexOfNextIndexId));
        _item.setChangeTime(_cursor.getLong(_cursorIndexOfChangeTime));
        // Each row gets its own new entity, so the list holds no shared instances.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupingEntity> getGroupingsDelete() {
    // Matches only a flag of exactly 1. A row with a flag of 2, for example, appears neither here
    // nor in `getGroupings`, which wants 0.
    final String _sql = "SELECT * FROM grouping WHERE deleteFlag = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfGroupingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingIcon");
      final int _cursorIndexOfGroupingName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingName");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfUpIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "upIndexId");
      final int _cursorIndexOfNextIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextIndexId");
      final int _cursorIndexOfChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "changeTime");
      // Returns an empty list, not null, when no row has the flag set.
      final List<GroupingEntity> _result = new ArrayList<GroupingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupingEntity _item;
        _item = new GroupingEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _item.setIndex(null);
        } else {
          _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingIcon)) {
          _item.setGroupingIcon(null);
        } else {
          _item.setGroupingIcon(_cursor.getString(_cursorIndexOfGroupingIcon));
        }
        if (_cursor.isNull(_cursorIndexOfGroupingName)) {
          _item.setGroupingName(null);
        } else {
          _item.setGroupingName(_cursor.getString(_cursorIndexOfGroupingName));
        }
        _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        _item.setUpIndexId(_cursor.getInt(_cursorIndexOfUpIndexId));
        _item.setNextIndexId(_cursor.getInt(_cursorIndexOfNextIndexId));
        _item.setChangeTime(_cursor.getLong(_cursorIndexOfChangeTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no type converter is needed to read or write any column of this
  // table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
