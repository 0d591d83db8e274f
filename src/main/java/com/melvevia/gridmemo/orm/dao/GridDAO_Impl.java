/*
 * Maps rows of the `grid` table to and from GridEntity objects through Room's RoomDatabase and
 * SQLite statement helpers. Writes (insert, delete, update, deleteAll) each run one statement
 * inside a database transaction, so a failing statement is rolled back and the caller sees the
 * exception. Reads bind their argument into a pooled query, walk the returned Cursor and copy each
 * column into a new GridEntity by column name. Most reads skip rows whose deleteFlag is not 0, one
 * read returns only rows flagged 1, and deleteAll removes every row regardless of the flag. All
 * statements are built once in the constructor against the shared database handle and reused on
 * every call.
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

import com.melvevia.gridmemo.pojo.entity.GridEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements GridDAO with hand-written SQL strings and column-by-column binding, so the column
 * lists and parameter positions below must stay in step with the `grid` table and with
 * GridEntity's getters and setters; a renamed column makes getColumnIndexOrThrow fail at read
 * time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GridDAO_Impl implements GridDAO {
  // Database handle shared by every statement in this class; it supplies transactions and the
  // connection that all adapters and queries run on.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one GridEntity; created once and reused for every insert call.
  private final EntityInsertionAdapter<GridEntity> __insertionAdapterOfGridEntity;

  // Binds only the entity's id into a DELETE, so any other field values in the passed entity are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<GridEntity> __deletionAdapterOfGridEntity;

  // Binds all twenty columns plus the id key into one UPDATE; reused for every update call.
  private final EntityDeletionOrUpdateAdapter<GridEntity> __updateAdapterOfGridEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four reusable statement holders up front; none of them touches the database until a
  // DAO method runs.
  public GridDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGridEntity = new EntityInsertionAdapter<GridEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new entity whose id was never set is
        // written without an explicit key instead of with key 0. OR ABORT makes a constraint
        // conflict, such as an id already in use, throw and undo this statement rather than
        // replace the existing row.
        return "INSERT OR ABORT INTO `grid` (`id`,`networkId`,`date`,`gridName`,`gridContent`,`groupingId`,`groupingNetworkId`,`deleteFlag`,`content1`,`content2`,`content3`,`content4`,`content5`,`content6`,`content7`,`content8`,`content9`,`color`,`contentChangeDate`,`isReview`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridEntity value) {
        // Parameter numbers follow the column list in the INSERT text: 1 is id, 2 networkId, 3
        // date, 4 gridName, 5 gridContent, and so on up to 20 for isReview, so adding a column
        // means shifting both lists together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNetworkId());
        stmt.bindLong(3, value.getDate());
        // String columns may hold NULL; bindString cannot take a null value, so a null field is
        // bound with bindNull instead.
        if (value.getGridName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGridName());
        }
        if (value.getGridContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGridContent());
        }
        // Numeric fields are bound with bindLong whatever their Java width, since SQLite stores
        // integers as 64-bit values.
        stmt.bindLong(6, value.getGroupingId());
        stmt.bindLong(7, value.getGroupingNetworkId());
        stmt.bindLong(8, value.getDeleteFlag());
        // The nine content fields take positions 9 to 17 in order: content1 is 9, content5 is 13,
        // content9 is 17.
        if (value.getContent1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent1());
        }
        if (value.getContent2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent2());
        }
        if (value.getContent3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent3());
        }
        if (value.getContent4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent4());
        }
        if (value.getContent5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent5());
        }
        if (value.getContent6() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent6());
        }
        if (value.getContent7() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContent7());
        }
        if (value.getContent8() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContent8());
        }
        if (value.getContent9() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent9());
        }
        // color and contentChangeDate fill the last numeric slots, 18 and 19, ahead of the flag at
        // 20.
        stmt.bindLong(18, value.getColor());
        stmt.bindLong(19, value.getContentChangeDate());
        final int _tmp;
        // The boolean is stored as integer 1 or 0, which the readers below turn back into true for
        // any non-zero value.
        _tmp = value.isReview() ? 1 : 0;
        stmt.bindLong(20, _tmp);
      }
    };
    this.__deletionAdapterOfGridEntity = new EntityDeletionOrUpdateAdapter<GridEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only, so the row removed is whichever row carries the
        // entity's id, and this is a real delete, not a change to deleteFlag.
        return "DELETE FROM `grid` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridEntity value) {
        // The single parameter is the id; an entity whose id matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGridEntity = new EntityDeletionOrUpdateAdapter<GridEntity>(__db) {
      @Override
      public String createQuery() {
        // SET lists all twenty columns including id, and the WHERE clause adds a twenty-first
        // parameter, so the whole row is overwritten from the entity in one statement. OR ABORT
        // makes a constraint conflict throw and undo the statement.
        return "UPDATE OR ABORT `grid` SET `id` = ?,`networkId` = ?,`date` = ?,`gridName` = ?,`gridContent` = ?,`groupingId` = ?,`groupingNetworkId` = ?,`deleteFlag` = ?,`content1` = ?,`content2` = ?,`content3` = ?,`content4` = ?,`content5` = ?,`content6` = ?,`content7` = ?,`content8` = ?,`content9` = ?,`color` = ?,`contentChangeDate` = ?,`isReview` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridEntity value) {
        // Positions 1 to 20 repeat the insert binding order exactly; only the WHERE key at 21 is
        // extra.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNetworkId());
        stmt.bindLong(3, value.getDate());
        if (value.getGridName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGridName());
        }
        if (value.getGridContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGridContent());
        }
        stmt.bindLong(6, value.getGroupingId());
        stmt.bindLong(7, value.getGroupingNetworkId());
        stmt.bindLong(8, value.getDeleteFlag());
        if (value.getContent1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent1());
        }
        if (value.getContent2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent2());
        }
        if (value.getContent3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent3());
        }
        if (value.getContent4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent4());
        }
        if (value.getContent5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent5());
        }
        if (value.getContent6() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent6());
        }
        if (value.getContent7() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContent7());
        }
        if (value.getContent8() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContent8());
        }
        if (value.getContent9() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent9());
        }
        stmt.bindLong(18, value.getColor());
        stmt.bindLong(19, value.getContentChangeDate());
        final int _tmp;
        _tmp = value.isReview() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // The same getId value fills both SET id and WHERE id, so the row is found by its current
        // id and keeps it; to target a row the entity must already carry that row's id.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, including those still marked with deleteFlag 0
        // and those flagged for deletion.
        final String _query = "DELETE FROM grid";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GridEntity grid) {
    // Room check that this blocking call is not made while a suspending transaction is in progress
    // on another context; it throws instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single statement so that a failure inside the adapter leaves no
    // partial write behind.
    __db.beginTransaction();
    try {
      // Runs the INSERT and returns the row id SQLite reports for the new row, which is how a
      // caller learns the key chosen for an entity inserted with id 0.
      long _result = __insertionAdapterOfGridEntity.insertAndReturnId(grid);
      // Marking success before returning is what lets endTransaction commit; if insertAndReturnId
      // throws, this line is skipped and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only when setTransactionSuccessful ran and rolling
      // back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GridEntity grid) {
    // Same transaction pattern as insert, so a failing DELETE is rolled back and its exception
    // reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE touched: 1 when a row had this id, 0 when
      // none did.
      _total += __deletionAdapterOfGridEntity.handle(grid);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GridEntity grid) {
    // Follows the insert pattern: check for suspending transactions, open a transaction, commit
    // only on success.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is 1 when a row with the entity's id existed and was rewritten, 0 when no row
      // matched, so a caller can tell an update of a missing row from a real one.
      _total += __updateAdapterOfGridEntity.handle(grid);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back in the finally
    // block, so it is held only for the length of this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, but this method discards it and
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned to the shared holder only
      // once the transaction is finished, on success and on failure alike.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public GridEntity getEntity(final int id) {
    // LIMIT 1 keeps at most one row; the id is the key, so at most one could match anyway.
    final String _sql = "SELECT * FROM grid WHERE deleteFlag = 0 AND id = ?  LIMIT 1";
    // Takes a pooled query object sized for one argument; it must be released in the finally block
    // below and never used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameters are numbered from 1 in SQLite, so the single placeholder is position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order returned by SELECT * does not
      // matter; a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
      final int _cursorIndexOfGroupingId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingId");
      final int _cursorIndexOfGroupingNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingNetworkId");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
      final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
      final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
      final int _cursorIndexOfContent4 = CursorUtil.getColumnIndexOrThrow(_cursor, "content4");
      final int _cursorIndexOfContent5 = CursorUtil.getColumnIndexOrThrow(_cursor, "content5");
      final int _cursorIndexOfContent6 = CursorUtil.getColumnIndexOrThrow(_cursor, "content6");
      final int _cursorIndexOfContent7 = CursorUtil.getColumnIndexOrThrow(_cursor, "content7");
      final int _cursorIndexOfContent8 = CursorUtil.getColumnIndexOrThrow(_cursor, "content8");
      final int _cursorIndexOfContent9 = CursorUtil.getColumnIndexOrThrow(_cursor, "content9");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfContentChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contentChangeDate");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isReview");
      final GridEntity _result;
      // moveToFirst is false when no row matched, in which case null is returned instead of an
      // empty entity.
      if (_cursor.moveToFirst()) {
        _result = new GridEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        final String _tmpGridName;
        // A NULL gridName stays null rather than becoming an empty string, matching how the insert
        // binds a null field.
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _tmpGridName = null;
        } else {
          _tmpGridName = _cursor.getString(_cursorIndexOfGridName);
        }
        _result.setGridName(_tmpGridName);
        final String _tmpGridContent;
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _tmpGridContent = null;
        } else {
          _tmpGridContent = _cursor.getString(_cursorIndexOfGridContent);
        }
        _result.setGridContent(_tmpGridContent);
        _result.setGroupingId(_cursor.getInt(_cursorIndexOfGroupingId));
        _result.setGroupingNetworkId(_cursor.getInt(_cursorIndexOfGroupingNetworkId));
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        final String _tmpContent1;
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _tmpContent1 = null;
        } else {
          _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
        }
        _result.setContent1(_tmpContent1);
        final String _tmpContent2;
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _tmpContent2 = null;
        } else {
          _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
        }
        _result.setContent2(_tmpContent2);
        final String _tmpContent3;
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _tmpContent3 = null;
        } else {
          _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
        }
        _result.setContent3(_tmpContent3);
        final String _tmpContent4;
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _tmpContent4 = null;
        } else {
          _tmpContent4 = _cursor.getString(_cursorIndexOfContent4);
        }
        _result.setContent4(_tmpContent4);
        final String _tmpContent5;
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _tmpContent5 = null;
        } else {
          _tmpContent5 = _cursor.getString(_cursorIndexOfContent5);
        }
        _result.setContent5(_tmpContent5);
        final String _tmpContent6;
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _tmpContent6 = null;
        } else {
          _tmpContent6 = _cursor.getString(_cursorIndexOfContent6);
        }
        _result.setContent6(_tmpContent6);
        final String _tmpContent7;
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _tmpContent7 = null;
        } else {
          _tmpContent7 = _cursor.getString(_cursorIndexOfContent7);
        }
        _result.setContent7(_tmpContent7);
        final String _tmpContent8;
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _tmpContent8 = null;
        } else {
          _tmpContent8 = _cursor.getString(_cursorIndexOfContent8);
        }
        _result.setContent8(_tmpContent8);
        final String _tmpContent9;
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _tmpContent9 = null;
        } else {
          _tmpContent9 = _cursor.getString(_cursorIndexOfContent9);
        }
        _result.setContent9(_tmpContent9);
        // color, date and contentChangeDate are read with getLong; the other numeric fields are
        // read with getInt.
        _result.setColor(_cursor.getLong(_cursorIndexOfColor));
        _result.setContentChangeDate(_cursor.getLong(_cursorIndexOfContentChangeDate));
        final boolean _tmpIsReview;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReview);
        // Any non-zero stored value reads as true, so a stored 1 gives true and 0 gives false.
        _tmpIsReview = _tmp != 0;
        _result.setReview(_tmpIsReview);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement run even when reading a column
      // throws, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GridEntity getEntityByName(final String name) {
    final String _sql = "SELECT * FROM grid WHERE deleteFlag = 0 AND gridName = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and in SQL `gridName = NULL` is never true, so a null argument
    // always yields null here, even for rows whose gridName is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor opened here is closed in the finally block together with the released statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
      final int _cursorIndexOfGroupingId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingId");
      final int _cursorIndexOfGroupingNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingNetworkId");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
      final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
      final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
      final int _cursorIndexOfContent4 = CursorUtil.getColumnIndexOrThrow(_cursor, "content4");
      final int _cursorIndexOfContent5 = CursorUtil.getColumnIndexOrThrow(_cursor, "content5");
      final int _cursorIndexOfContent6 = CursorUtil.getColumnIndexOrThrow(_cursor, "content6");
      final int _cursorIndexOfContent7 = CursorUtil.getColumnIndexOrThrow(_cursor, "content7");
      final int _cursorIndexOfContent8 = CursorUtil.getColumnIndexOrThrow(_cursor, "content8");
      final int _cursorIndexOfContent9 = CursorUtil.getColumnIndexOrThrow(_cursor, "content9");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfContentChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contentChangeDate");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isReview");
      final GridEntity _result;
      // No matching live row gives null rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = new GridEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        final String _tmpGridName;
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _tmpGridName = null;
        } else {
          _tmpGridName = _cursor.getString(_cursorIndexOfGridName);
        }
        _result.setGridName(_tmpGridName);
        final String _tmpGridContent;
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _tmpGridContent = null;
        } else {
          _tmpGridContent = _cursor.getString(_cursorIndexOfGridContent);
        }
        _result.setGridContent(_tmpGridContent);
        _result.setGroupingId(_cursor.getInt(_cursorIndexOfGroupingId));
        _result.setGroupingNetworkId(_cursor.getInt(_cursorIndexOfGroupingNetworkId));
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        final String _tmpContent1;
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _tmpContent1 = null;
        } else {
          _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
        }
        _result.setContent1(_tmpContent1);
        final String _tmpContent2;
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _tmpContent2 = null;
        } else {
          _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
        }
        _result.setContent2(_tmpContent2);
        final String _tmpContent3;
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _tmpContent3 = null;
        } else {
          _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
        }
        _result.setContent3(_tmpContent3);
        final String _tmpContent4;
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _tmpContent4 = null;
        } else {
          _tmpContent4 = _cursor.getString(_cursorIndexOfContent4);
        }
        _result.setContent4(_tmpContent4);
        final String _tmpContent5;
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _tmpContent5 = null;
        } else {
          _tmpContent5 = _cursor.getString(_cursorIndexOfContent5);
        }
        _result.setContent5(_tmpContent5);
        final String _tmpContent6;
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _tmpContent6 = null;
        } else {
          _tmpContent6 = _cursor.getString(_cursorIndexOfContent6);
        }
        _result.setContent6(_tmpContent6);
        final String _tmpContent7;
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _tmpContent7 = null;
        } else {
          _tmpContent7 = _cursor.getString(_cursorIndexOfContent7);
        }
        _result.setContent7(_tmpContent7);
        final String _tmpContent8;
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _tmpContent8 = null;
        } else {
          _tmpContent8 = _cursor.getString(_cursorIndexOfContent8);
        }
        _result.setContent8(_tmpContent8);
        final String _tmpContent9;
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _tmpContent9 = null;
        } else {
          _tmpContent9 = _cursor.getString(_cursorIndexOfContent9);
        }
        _result.setContent9(_tmpContent9);
        _result.setColor(_cursor.getLong(_cursorIndexOfColor));
        _result.setContentChangeDate(_cursor.getLong(_cursorIndexOfContentChangeDate));
        final boolean _tmpIsReview;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReview);
        _tmpIsReview = _tmp != 0;
        _result.setReview(_tmpIsReview);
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
  public GridEntity getEntityByNetworkId(final int networkId) {
    // The deleteFlag = 0 filter hides rows flagged for deletion from this lookup too.
    final String _sql = "SELECT * FROM grid WHERE deleteFlag = 0 AND networkId = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to a long for binding; SQLite compares it to the stored integer
    // value.
    _statement.bindLong(_argIndex, networkId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
      final int _cursorIndexOfGroupingId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingId");
      final int _cursorIndexOfGroupingNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingNetworkId");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
      final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
      final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
      final int _cursorIndexOfContent4 = CursorUtil.getColumnIndexOrThrow(_cursor, "content4");
      final int _cursorIndexOfContent5 = CursorUtil.getColumnIndexOrThrow(_cursor, "content5");
      final int _cursorIndexOfContent6 = CursorUtil.getColumnIndexOrThrow(_cursor, "content6");
      final int _cursorIndexOfContent7 = CursorUtil.getColumnIndexOrThrow(_cursor, "content7");
      final int _cursorIndexOfContent8 = CursorUtil.getColumnIndexOrThrow(_cursor, "content8");
      final int _cursorIndexOfContent9 = CursorUtil.getColumnIndexOrThrow(_cursor, "content9");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfContentChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contentChangeDate");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isReview");
      final GridEntity _result;
      // When nothing matches, the method returns null, which callers must check before use.
      if (_cursor.moveToFirst()) {
        _result = new GridEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        final String _tmpGridName;
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _tmpGridName = null;
        } else {
          _tmpGridName = _cursor.getString(_cursorIndexOfGridName);
        }
        _result.setGridName(_tmpGridName);
        final String _tmpGridContent;
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _tmpGridContent = null;
        } else {
          _tmpGridContent = _cursor.getString(_cursorIndexOfGridContent);
        }
        _result.setGridContent(_tmpGridContent);
        _result.setGroupingId(_cursor.getInt(_cursorIndexOfGroupingId));
        _result.setGroupingNetworkId(_cursor.getInt(_cursorIndexOfGroupingNetworkId));
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        final String _tmpContent1;
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _tmpContent1 = null;
        } else {
          _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
        }
        _result.setContent1(_tmpContent1);
        final String _tmpContent2;
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _tmpContent2 = null;
        } else {
          _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
        }
        _result.setContent2(_tmpContent2);
        final String _tmpContent3;
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _tmpContent3 = null;
        } else {
          _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
        }
        _result.setContent3(_tmpContent3);
        final String _tmpContent4;
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _tmpContent4 = null;
        } else {
          _tmpContent4 = _cursor.getString(_cursorIndexOfContent4);
        }
        _result.setContent4(_tmpContent4);
        final String _tmpContent5;
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _tmpContent5 = null;
        } else {
          _tmpContent5 = _cursor.getString(_cursorIndexOfContent5);
        }
        _result.setContent5(_tmpContent5);
        final String _tmpContent6;
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _tmpContent6 = null;
        } else {
          _tmpContent6 = _cursor.getString(_cursorIndexOfContent6);
        }
        _result.setContent6(_tmpContent6);
        final String _tmpContent7;
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _tmpContent7 = null;
        } else {
          _tmpContent7 = _cursor.getString(_cursorIndexOfContent7);
        }
        _result.setContent7(_tmpContent7);
        final String _tmpContent8;
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _tmpContent8 = null;
        } else {
          _tmpContent8 = _cursor.getString(_cursorIndexOfContent8);
        }
        _result.setContent8(_tmpContent8);
        final String _tmpContent9;
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _tmpContent9 = null;
        } else {
          _tmpContent9 = _cursor.getString(_cursorIndexOfContent9);
        }
        _result.setContent9(_tmpContent9);
        _result.setColor(_cursor.getLong(_cursorIndexOfColor));
        _result.setContentChangeDate(_cursor.getLong(_cursorIndexOfContentChangeDate));
        final boolean _tmpIsReview;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReview);
        _tmpIsReview = _tmp != 0;
        _result.setReview(_tmpIsReview);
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
  public List<GridEntity> getGrids() {
    final String _sql = "SELECT * FROM grid WHERE deleteFlag = 0";
    // Zero arguments are declared because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
      final int _cursorIndexOfGroupingId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingId");
      final int _cursorIndexOfGroupingNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingNetworkId");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
      final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
      final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
      final int _cursorIndexOfContent4 = CursorUtil.getColumnIndexOrThrow(_cursor, "content4");
      final int _cursorIndexOfContent5 = CursorUtil.getColumnIndexOrThrow(_cursor, "content5");
      final int _cursorIndexOfContent6 = CursorUtil.getColumnIndexOrThrow(_cursor, "content6");
      final int _cursorIndexOfContent7 = CursorUtil.getColumnIndexOrThrow(_cursor, "content7");
      final int _cursorIndexOfContent8 = CursorUtil.getColumnIndexOrThrow(_cursor, "content8");
      final int _cursorIndexOfContent9 = CursorUtil.getColumnIndexOrThrow(_cursor, "content9");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfContentChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contentChangeDate");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isReview");
      // Capacity is taken from the cursor's row count, so the list does not need to grow while
      // rows are copied in.
      final List<GridEntity> _result = new ArrayList<GridEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and an empty
      // list, not null, is returned.
      while(_cursor.moveToNext()) {
        final GridEntity _item;
        // A fresh GridEntity is created for every row, so list elements never share state.
        _item = new GridEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        final String _tmpGridName;
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _tmpGridName = null;
        } else {
          _tmpGridName = _cursor.getString(_cursorIndexOfGridName);
        }
        _item.setGridName(_tmpGridName);
        final String _tmpGridContent;
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _tmpGridContent = null;
        } else {
          _tmpGridContent = _cursor.getString(_cursorIndexOfGridContent);
        }
        _item.setGridContent(_tmpGridContent);
        _item.setGroupingId(_cursor.getInt(_cursorIndexOfGroupingId));
        _item.setGroupingNetworkId(_cursor.getInt(_cursorIndexOfGroupingNetworkId));
        _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        final String _tmpContent1;
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _tmpContent1 = null;
        } else {
          _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
        }
        _item.setContent1(_tmpContent1);
        final String _tmpContent2;
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _tmpContent2 = null;
        } else {
          _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
        }
        _item.setContent2(_tmpContent2);
        final String _tmpContent3;
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _tmpContent3 = null;
        } else {
          _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
        }
        _item.setContent3(_tmpContent3);
        final String _tmpContent4;
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _tmpContent4 = null;
        } else {
          _tmpContent4 = _cursor.getString(_cursorIndexOfContent4);
        }
        _item.setContent4(_tmpContent4);
        final String _tmpContent5;
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _tmpContent5 = null;
        } else {
          _tmpContent5 = _cursor.getString(_cursorIndexOfContent5);
        }
        _item.setContent5(_tmpContent5);
        final String _tmpContent6;
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _tmpContent6 = null;
        } else {
          _tmpContent6 = _cursor.getString(_cursorIndexOfContent6);
        }
        _item.setContent6(_tmpContent6);
        final String _tmpContent7;
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _tmpContent7 = null;
        } else {
          _tmpContent7 = _cursor.getString(_cursorIndexOfContent7);
        }
        _item.setContent7(_tmpContent7);
        final String _tmpContent8;
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _tmpContent8 = null;
        } else {
          _tmpContent8 = _cursor.getString(_cursorIndexOfContent8);
        }
        _item.setContent8(_tmpContent8);
        final String _tmpContent9;
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _tmpContent9 = null;
        } else {
          _tmpContent9 = _cursor.getString(_cursorIndexOfContent9);
        }
        _item.setContent9(_tmpContent9);
        _item.setColor(_cursor.getLong(_cursorIndexOfColor));
        _item.setContentChangeDate(_cursor.getLong(_cursorIndexOfContentChangeDate));
        final boolean _tmpIsReview;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReview);
        _tmpIsReview = _tmp != 0;
        _item.setReview(_tmpIsReview);
        // Items are appended in the order the cursor yields rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GridEntity> getGridsDelete() {
    final String _sql = "SELECT * FROM grid WHERE deleteFlag = 1";
    // No placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
      final int _cursorIndexOfGroupingId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingId");
      final int _cursorIndexOfGroupingNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingNetworkId");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
      final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
      final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
      final int _cursorIndexOfContent4 = CursorUtil.getColumnIndexOrThrow(_cursor, "content4");
      final int _cursorIndexOfContent5 = CursorUtil.getColumnIndexOrThrow(_cursor, "content5");
      final int _cursorIndexOfContent6 = CursorUtil.getColumnIndexOrThrow(_cursor, "content6");
      final int _cursorIndexOfContent7 = CursorUtil.getColumnIndexOrThrow(_cursor, "content7");
      final int _cursorIndexOfContent8 = CursorUtil.getColumnIndexOrThrow(_cursor, "content8");
      final int _cursorIndexOfContent9 = CursorUtil.getColumnIndexOrThrow(_cursor, "content9");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfContentChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "contentChangeDate");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isReview");
      // The list is sized to the row count and comes back empty, not null, when no row is flagged.
      final List<GridEntity> _result = new ArrayList<GridEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GridEntity _item;
        _item = new GridEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        final String _tmpGridName;
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _tmpGridName = null;
        } else {
          _tmpGridName = _cursor.getString(_cursorIndexOfGridName);
        }
        _item.setGridName(_tmpGridName);
        final String _tmpGridContent;
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _tmpGridContent = null;
        } else {
          _tmpGridContent = _cursor.getString(_cursorIndexOfGridContent);
        }
        _item.setGridContent(_tmpGridContent);
        _item.setGroupingId(_cursor.getInt(_cursorIndexOfGroupingId));
        _item.setGroupingNetworkId(_cursor.getInt(_cursorIndexOfGroupingNetworkId));
        _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        final String _tmpContent1;
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _tmpContent1 = null;
        } else {
          _tmpContent1 = _cursor.getString(_cursorIndexOfContent1);
        }
        _item.setContent1(_tmpContent1);
        final String _tmpContent2;
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _tmpContent2 = null;
        } else {
          _tmpContent2 = _cursor.getString(_cursorIndexOfContent2);
        }
        _item.setContent2(_tmpContent2);
        final String _tmpContent3;
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _tmpContent3 = null;
        } else {
          _tmpContent3 = _cursor.getString(_cursorIndexOfContent3);
        }
        _item.setContent3(_tmpContent3);
        final String _tmpContent4;
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _tmpContent4 = null;
        } else {
          _tmpContent4 = _cursor.getString(_cursorIndexOfContent4);
        }
        _item.setContent4(_tmpContent4);
        final String _tmpContent5;
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _tmpContent5 = null;
        } else {
          _tmpContent5 = _cursor.getString(_cursorIndexOfContent5);
        }
        _item.setContent5(_tmpContent5);
        final String _tmpContent6;
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _tmpContent6 = null;
        } else {
          _tmpContent6 = _cursor.getString(_cursorIndexOfContent6);
        }
        _item.setContent6(_tmpContent6);
        final String _tmpContent7;
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _tmpContent7 = null;
        } else {
          _tmpContent7 = _cursor.getString(_cursorIndexOfContent7);
        }
        _item.setContent7(_tmpContent7);
        final String _tmpContent8;
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _tmpContent8 = null;
        } else {
          _tmpContent8 = _cursor.getString(_cursorIndexOfContent8);
        }
        _item.setContent8(_tmpContent8);
        final String _tmpContent9;
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _tmpContent9 = null;
        } else {
          _tmpContent9 = _cursor.getString(_cursorIndexOfContent9);
        }
        _item.setContent9(_tmpContent9);
        _item.setColor(_cursor.getLong(_cursorIndexOfColor));
        _item.setContentChangeDate(_cursor.getLong(_cursorIndexOfContentChangeDate));
        final boolean _tmpIsReview;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReview);
        _tmpIsReview = _tmp != 0;
        // The review flag is decoded the same way as in every other reader: non-zero becomes true.
        _item.setReview(_tmpIsReview);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every GridEntity field maps directly to an SQLite
  // integer or text column, with the boolean stored as 0 or 1 by hand above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
