/*
 * Stores and reads GridModelEntity rows in the grid_model table through a Room database. The
 * constructor builds four reusable statement holders: insert, delete by id, update by id, and
 * delete everything. The write methods run one of these inside a transaction that commits only
 * when the statement completes without throwing. The read methods bind a pooled query, copy every
 * column of each matching row into a new entity, and always close the cursor and release the query
 * in finally blocks. Reads of live rows filter on deleteFlag = 0 and one list read returns rows
 * with deleteFlag = 1, so flagged rows stay in the table until delete or deleteAll removes them.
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

import com.melvevia.gridmemo.pojo.entity.GridModelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GridModelDAO_Impl implements GridModelDAO {
  // Database that every statement and query in this class runs against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls frame all four write methods.
  private final RoomDatabase __db;

  // Holds the INSERT statement used by insert; its bind method must fill the 16 placeholders in
  // the same order as the column list in createQuery.
  private final EntityInsertionAdapter<GridModelEntity> __insertionAdapterOfGridModelEntity;

  // Holds the DELETE statement keyed only on id; the entity's other fields play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<GridModelEntity> __deletionAdapterOfGridModelEntity;

  // Holds the UPDATE statement that rewrites all 16 columns of the row whose id matches; it has 17
  // placeholders because the id is bound once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<GridModelEntity> __updateAdapterOfGridModelEntity;

  // Statement that empties the table; deleteAll acquires it before each use and releases it
  // afterwards so the holder can hand it out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders, each of which supplies its SQL through createQuery; nothing
  // is written to the table here.
  public GridModelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGridModelEntity = new EntityInsertionAdapter<GridModelEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 has no explicit
        // id written and the column takes the value the table gives it, while an id of 7 is
        // written as 7. OR ABORT makes a constraint violation, such as an id that already exists,
        // stop the statement and throw. The index column is quoted with backticks because INDEX is
        // an SQL keyword.
        return "INSERT OR ABORT INTO `grid_model` (`id`,`networkId`,`date`,`gridName`,`gridContent`,`deleteFlag`,`content1`,`content2`,`content3`,`content4`,`content5`,`content6`,`content7`,`content8`,`content9`,`index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridModelEntity value) {
        // Placeholder positions 1 to 16 follow the column order in the INSERT text; swapping two
        // columns of the same type on one side only would store values in the wrong columns
        // without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNetworkId());
        stmt.bindLong(3, value.getDate());
        // Each nullable string is checked first so that a null field is stored as SQL NULL instead
        // of being passed to bindString.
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
        // deleteFlag is written as a number; the read methods below treat 0 as a live row and 1 as
        // a flagged row.
        stmt.bindLong(6, value.getDeleteFlag());
        if (value.getContent1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent1());
        }
        if (value.getContent2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent2());
        }
        if (value.getContent3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent3());
        }
        if (value.getContent4() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent4());
        }
        if (value.getContent5() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent5());
        }
        if (value.getContent6() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent6());
        }
        if (value.getContent7() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent7());
        }
        if (value.getContent8() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent8());
        }
        if (value.getContent9() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContent9());
        }
        // The index value goes into the last placeholder, matching the last column in the INSERT
        // list.
        stmt.bindLong(16, value.getIndex());
      }
    };
    this.__deletionAdapterOfGridModelEntity = new EntityDeletionOrUpdateAdapter<GridModelEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the entity's other fields are not compared with the stored row.
        return "DELETE FROM `grid_model` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridModelEntity value) {
        // If no row has this id, nothing is removed and handle reports 0 affected rows.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGridModelEntity = new EntityDeletionOrUpdateAdapter<GridModelEntity>(__db) {
      @Override
      public String createQuery() {
        // The id column is both set and matched; both values come from getId, so this statement
        // never moves a row to a different id.
        return "UPDATE OR ABORT `grid_model` SET `id` = ?,`networkId` = ?,`date` = ?,`gridName` = ?,`gridContent` = ?,`deleteFlag` = ?,`content1` = ?,`content2` = ?,`content3` = ?,`content4` = ?,`content5` = ?,`content6` = ?,`content7` = ?,`content8` = ?,`content9` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridModelEntity value) {
        // Positions 1 to 16 mirror the insert binding exactly; position 17 is the WHERE id.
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
        stmt.bindLong(6, value.getDeleteFlag());
        if (value.getContent1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent1());
        }
        if (value.getContent2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent2());
        }
        if (value.getContent3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent3());
        }
        if (value.getContent4() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent4());
        }
        if (value.getContent5() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent5());
        }
        if (value.getContent6() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent6());
        }
        if (value.getContent7() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent7());
        }
        if (value.getContent8() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent8());
        }
        if (value.getContent9() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContent9());
        }
        // index fills the last SET placeholder, just before the WHERE argument.
        stmt.bindLong(16, value.getIndex());
        // 17th placeholder for WHERE `id` = ?; an entity whose id matches no row changes nothing
        // and handle returns 0.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so live rows and flagged rows are removed alike.
        final String _query = "DELETE FROM grid_model";
        return _query;
      }
    };
  }

  // Returns the row id SQLite reports for the new row. If insertAndReturnId throws, for example on
  // a duplicate id under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls
  // the transaction back, so nothing is stored.
  @Override
  public long insert(final GridModelEntity entity) {
    // Called before any database work in every method here; Room uses it to refuse these blocking
    // calls when the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGridModelEntity.insertAndReturnId(entity);
      // Marks the transaction for commit only after the insert succeeded; endTransaction in the
      // finally block then commits or rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the DELETE removed, as counted by handle; 0 means no row had the
  // entity's id.
  @Override
  public int delete(final GridModelEntity entity) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and receives the single handle result, so the value returned equals that one
    // count.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfGridModelEntity.handle(entity);
      // Committed only when handle returns normally; an exception skips this line and the finally
      // block rolls back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed, as counted by handle; 0 means no row had the
  // entity's id and nothing was written.
  @Override
  public int update(final GridModelEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // All 16 columns are overwritten from the entity, so a field left null in the entity clears
      // the stored string.
      _total +=__updateAdapterOfGridModelEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction and returns nothing, so callers cannot tell how many
  // rows were removed.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released last in the
    // finally block, so it is handed back even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is returned only after the
      // transaction has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the live row with the given id, or null when no row has that id or the matching row
  // has a deleteFlag other than 0.
  @Override
  public GridModelEntity getEntity(final int id) {
    // LIMIT 1 stops after the first match; the doubled spaces in the SQL text have no effect on
    // the query.
    final String _sql = "SELECT * FROM grid_model  WHERE deleteFlag = 0 AND id = ?  LIMIT 1";
    // Takes a pooled query object with one argument slot; it is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false argument reads the result without first copying it into another cursor, and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up every column index up front makes a missing column throw before any entity is
      // built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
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
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final GridModelEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new GridModelEntity();
        // id and networkId are read with getInt and date with getLong, matching the int and long
        // values the entity setters take.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        // Each string column is tested with isNull so that a stored NULL reaches the entity as
        // null.
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _result.setGridName(null);
        } else {
          _result.setGridName(_cursor.getString(_cursorIndexOfGridName));
        }
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _result.setGridContent(null);
        } else {
          _result.setGridContent(_cursor.getString(_cursorIndexOfGridContent));
        }
        // Because the query filters on deleteFlag = 0, the value copied here is always 0.
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _result.setContent1(null);
        } else {
          _result.setContent1(_cursor.getString(_cursorIndexOfContent1));
        }
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _result.setContent2(null);
        } else {
          _result.setContent2(_cursor.getString(_cursorIndexOfContent2));
        }
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _result.setContent3(null);
        } else {
          _result.setContent3(_cursor.getString(_cursorIndexOfContent3));
        }
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _result.setContent4(null);
        } else {
          _result.setContent4(_cursor.getString(_cursorIndexOfContent4));
        }
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _result.setContent5(null);
        } else {
          _result.setContent5(_cursor.getString(_cursorIndexOfContent5));
        }
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _result.setContent6(null);
        } else {
          _result.setContent6(_cursor.getString(_cursorIndexOfContent6));
        }
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _result.setContent7(null);
        } else {
          _result.setContent7(_cursor.getString(_cursorIndexOfContent7));
        }
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _result.setContent8(null);
        } else {
          _result.setContent8(_cursor.getString(_cursorIndexOfContent8));
        }
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _result.setContent9(null);
        } else {
          _result.setContent9(_cursor.getString(_cursorIndexOfContent9));
        }
        // index is read last, after all string columns have been copied.
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
      } else {
        // Callers must handle null; no exception is thrown when the id is absent.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return and the exception path, so the cursor is closed and the pooled
      // query returned in every case.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getEntity but matched on networkId. If several live rows share a networkId,
  // LIMIT 1 without ORDER BY returns one of them and the query does not fix which one.
  @Override
  public GridModelEntity getEntityByNetworkId(final int networkId) {
    final String _sql = "SELECT * FROM grid_model  WHERE deleteFlag = 0 AND networkId = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int networkId is widened to a long for binding; the comparison happens in SQL.
    _statement.bindLong(_argIndex, networkId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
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
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final GridModelEntity _result;
      // Returns the first row the cursor yields, or null when no live row has this networkId.
      if(_cursor.moveToFirst()) {
        _result = new GridModelEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _result.setGridName(null);
        } else {
          _result.setGridName(_cursor.getString(_cursorIndexOfGridName));
        }
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _result.setGridContent(null);
        } else {
          _result.setGridContent(_cursor.getString(_cursorIndexOfGridContent));
        }
        // Only rows with deleteFlag = 0 reach this point, so this copies 0.
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _result.setContent1(null);
        } else {
          _result.setContent1(_cursor.getString(_cursorIndexOfContent1));
        }
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _result.setContent2(null);
        } else {
          _result.setContent2(_cursor.getString(_cursorIndexOfContent2));
        }
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _result.setContent3(null);
        } else {
          _result.setContent3(_cursor.getString(_cursorIndexOfContent3));
        }
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _result.setContent4(null);
        } else {
          _result.setContent4(_cursor.getString(_cursorIndexOfContent4));
        }
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _result.setContent5(null);
        } else {
          _result.setContent5(_cursor.getString(_cursorIndexOfContent5));
        }
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _result.setContent6(null);
        } else {
          _result.setContent6(_cursor.getString(_cursorIndexOfContent6));
        }
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _result.setContent7(null);
        } else {
          _result.setContent7(_cursor.getString(_cursorIndexOfContent7));
        }
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _result.setContent8(null);
        } else {
          _result.setContent8(_cursor.getString(_cursorIndexOfContent8));
        }
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _result.setContent9(null);
        } else {
          _result.setContent9(_cursor.getString(_cursorIndexOfContent9));
        }
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
      } else {
        _result = null;
      }
      // Null when nothing matched; the finally block below still releases the cursor and query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getEntity but matched on gridName; when several live rows share a name, LIMIT
  // 1 returns one with no ordering guarantee.
  @Override
  public GridModelEntity getEntityByName(final String name) {
    final String _sql = "SELECT * FROM grid_model  WHERE deleteFlag = 0 AND gridName = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and gridName = NULL is never true in SQL, so a null name always
    // yields a null result even when rows with a NULL gridName exist.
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
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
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
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final GridModelEntity _result;
      // An empty result, for instance a name that only a flagged row carries, leaves the cursor
      // empty and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new GridModelEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _result.setGridName(null);
        } else {
          _result.setGridName(_cursor.getString(_cursorIndexOfGridName));
        }
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _result.setGridContent(null);
        } else {
          _result.setGridContent(_cursor.getString(_cursorIndexOfGridContent));
        }
        _result.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _result.setContent1(null);
        } else {
          _result.setContent1(_cursor.getString(_cursorIndexOfContent1));
        }
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _result.setContent2(null);
        } else {
          _result.setContent2(_cursor.getString(_cursorIndexOfContent2));
        }
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _result.setContent3(null);
        } else {
          _result.setContent3(_cursor.getString(_cursorIndexOfContent3));
        }
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _result.setContent4(null);
        } else {
          _result.setContent4(_cursor.getString(_cursorIndexOfContent4));
        }
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _result.setContent5(null);
        } else {
          _result.setContent5(_cursor.getString(_cursorIndexOfContent5));
        }
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _result.setContent6(null);
        } else {
          _result.setContent6(_cursor.getString(_cursorIndexOfContent6));
        }
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _result.setContent7(null);
        } else {
          _result.setContent7(_cursor.getString(_cursorIndexOfContent7));
        }
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _result.setContent8(null);
        } else {
          _result.setContent8(_cursor.getString(_cursorIndexOfContent8));
        }
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _result.setContent9(null);
        } else {
          _result.setContent9(_cursor.getString(_cursorIndexOfContent9));
        }
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with deleteFlag = 0 in the order SQLite yields them, since the query has no
  // ORDER BY. The list is always created, so an empty table gives an empty list, not null.
  @Override
  public List<GridModelEntity> getGridModels() {
    final String _sql = "SELECT * FROM grid_model WHERE deleteFlag = 0";
    // Zero argument slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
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
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Sizing the list from getCount avoids regrowing it while rows are added; the count is exact
      // because the query has no limit.
      final List<GridModelEntity> _result = new ArrayList<GridModelEntity>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row once and the loop
      // body never runs on an empty result.
      while(_cursor.moveToNext()) {
        final GridModelEntity _item;
        // A new entity is built per row, so no object in the returned list is shared with another.
        _item = new GridModelEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _item.setGridName(null);
        } else {
          _item.setGridName(_cursor.getString(_cursorIndexOfGridName));
        }
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _item.setGridContent(null);
        } else {
          _item.setGridContent(_cursor.getString(_cursorIndexOfGridContent));
        }
        _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _item.setContent1(null);
        } else {
          _item.setContent1(_cursor.getString(_cursorIndexOfContent1));
        }
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _item.setContent2(null);
        } else {
          _item.setContent2(_cursor.getString(_cursorIndexOfContent2));
        }
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _item.setContent3(null);
        } else {
          _item.setContent3(_cursor.getString(_cursorIndexOfContent3));
        }
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _item.setContent4(null);
        } else {
          _item.setContent4(_cursor.getString(_cursorIndexOfContent4));
        }
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _item.setContent5(null);
        } else {
          _item.setContent5(_cursor.getString(_cursorIndexOfContent5));
        }
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _item.setContent6(null);
        } else {
          _item.setContent6(_cursor.getString(_cursorIndexOfContent6));
        }
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _item.setContent7(null);
        } else {
          _item.setContent7(_cursor.getString(_cursorIndexOfContent7));
        }
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _item.setContent8(null);
        } else {
          _item.setContent8(_cursor.getString(_cursorIndexOfContent8));
        }
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _item.setContent9(null);
        } else {
          _item.setContent9(_cursor.getString(_cursorIndexOfContent9));
        }
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      // The returned list holds only entities built here and stays usable after the cursor closes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows with deleteFlag = 1, in the order SQLite yields them. A row with any other
  // nonzero flag, say 2, appears neither here nor in getGridModels, which keeps only 0.
  @Override
  public List<GridModelEntity> getGridModelsDelete() {
    final String _sql = "SELECT * FROM grid_model WHERE deleteFlag = 1";
    // No arguments to bind; the flag value 1 is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGridName = CursorUtil.getColumnIndexOrThrow(_cursor, "gridName");
      final int _cursorIndexOfGridContent = CursorUtil.getColumnIndexOrThrow(_cursor, "gridContent");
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
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Presized from the cursor count; an empty result gives an empty list rather than null.
      final List<GridModelEntity> _result = new ArrayList<GridModelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GridModelEntity _item;
        _item = new GridModelEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setNetworkId(_cursor.getInt(_cursorIndexOfNetworkId));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        if (_cursor.isNull(_cursorIndexOfGridName)) {
          _item.setGridName(null);
        } else {
          _item.setGridName(_cursor.getString(_cursorIndexOfGridName));
        }
        if (_cursor.isNull(_cursorIndexOfGridContent)) {
          _item.setGridContent(null);
        } else {
          _item.setGridContent(_cursor.getString(_cursorIndexOfGridContent));
        }
        // Copies the stored flag, which is 1 for every row this query returns.
        _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _item.setContent1(null);
        } else {
          _item.setContent1(_cursor.getString(_cursorIndexOfContent1));
        }
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _item.setContent2(null);
        } else {
          _item.setContent2(_cursor.getString(_cursorIndexOfContent2));
        }
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _item.setContent3(null);
        } else {
          _item.setContent3(_cursor.getString(_cursorIndexOfContent3));
        }
        if (_cursor.isNull(_cursorIndexOfContent4)) {
          _item.setContent4(null);
        } else {
          _item.setContent4(_cursor.getString(_cursorIndexOfContent4));
        }
        if (_cursor.isNull(_cursorIndexOfContent5)) {
          _item.setContent5(null);
        } else {
          _item.setContent5(_cursor.getString(_cursorIndexOfContent5));
        }
        if (_cursor.isNull(_cursorIndexOfContent6)) {
          _item.setContent6(null);
        } else {
          _item.setContent6(_cursor.getString(_cursorIndexOfContent6));
        }
        if (_cursor.isNull(_cursorIndexOfContent7)) {
          _item.setContent7(null);
        } else {
          _item.setContent7(_cursor.getString(_cursorIndexOfContent7));
        }
        if (_cursor.isNull(_cursorIndexOfContent8)) {
          _item.setContent8(null);
        } else {
          _item.setContent8(_cursor.getString(_cursorIndexOfContent8));
        }
        if (_cursor.isNull(_cursorIndexOfContent9)) {
          _item.setContent9(null);
        } else {
          _item.setContent9(_cursor.getString(_cursorIndexOfContent9));
        }
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        // Each flagged row becomes its own entity at the end of the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive or a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
