/*
 * Room subclass of AppBaseDatabase. createOpenHelper wraps a version-1 delegate in a
 * RoomOpenHelper; the delegate creates or drops the tables, writes the identity hash into
 * room_master_table, and on open hands the database to the base class and starts the invalidation
 * tracker. createInvalidationTracker makes that tracker watch grid, grid_model and grouping.
 * clearAllTables empties all three in one transaction, and the three DAO getters share
 * double-checked locking on this instance.
 */
package com.melvevia.gridmemo.orm;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melvevia.gridmemo.orm.dao.GridDAO;
import com.melvevia.gridmemo.orm.dao.GridDAO_Impl;
import com.melvevia.gridmemo.orm.dao.GridModelDAO;
import com.melvevia.gridmemo.orm.dao.GridModelDAO_Impl;
import com.melvevia.gridmemo.orm.dao.GroupingDAO;
import com.melvevia.gridmemo.orm.dao.GroupingDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class Room.databaseBuilder loads for AppBaseDatabase. It creates the grid, grid_model and
 * grouping tables with the columns the DAO_Impl statements use, and hands out one DAO_Impl of each
 * kind, built on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppBaseDatabase_Impl extends AppBaseDatabase {
  // volatile, so a DAO assigned inside the synchronized block is seen fully built by threads
  // taking the unlocked fast path in the getters.
  private volatile GridDAO _gridDAO;

  private volatile GridModelDAO _gridModelDAO;

  private volatile GroupingDAO _groupingDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 1 is the schema version. The identity hash and legacy hash passed after the delegate are the
    // same string that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Of all columns in the three data tables, only grouping.index may hold NULL. Each id is
        // an AUTOINCREMENT primary key, so SQLite does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `grid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `networkId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `gridName` TEXT NOT NULL, `gridContent` TEXT NOT NULL, `groupingId` INTEGER NOT NULL, `groupingNetworkId` INTEGER NOT NULL, `deleteFlag` INTEGER NOT NULL, `content1` TEXT NOT NULL, `content2` TEXT NOT NULL, `content3` TEXT NOT NULL, `content4` TEXT NOT NULL, `content5` TEXT NOT NULL, `content6` TEXT NOT NULL, `content7` TEXT NOT NULL, `content8` TEXT NOT NULL, `content9` TEXT NOT NULL, `color` INTEGER NOT NULL, `contentChangeDate` INTEGER NOT NULL, `isReview` INTEGER NOT NULL)");
        // index is quoted with backticks because INDEX is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `grid_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `networkId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `gridName` TEXT NOT NULL, `gridContent` TEXT NOT NULL, `deleteFlag` INTEGER NOT NULL, `content1` TEXT NOT NULL, `content2` TEXT NOT NULL, `content3` TEXT NOT NULL, `content4` TEXT NOT NULL, `content5` TEXT NOT NULL, `content6` TEXT NOT NULL, `content7` TEXT NOT NULL, `content8` TEXT NOT NULL, `content9` TEXT NOT NULL, `index` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `grouping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `networkId` INTEGER NOT NULL, `index` INTEGER, `groupingIcon` TEXT NOT NULL, `groupingName` TEXT NOT NULL, `deleteFlag` INTEGER NOT NULL, `upIndexId` INTEGER NOT NULL, `nextIndexId` INTEGER NOT NULL, `changeTime` INTEGER NOT NULL)");
        // Row 42 of room_master_table holds the identity hash; INSERT OR REPLACE keeps a single
        // row there even when tables are recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73b758d3af66b2999e1fbf6d05eb14f0')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the data tables are dropped; room_master_table stays, and createAllTables replaces
        // its row.
        db.execSQL("DROP TABLE IF EXISTS `grid`");
        db.execSQL("DROP TABLE IF EXISTS `grid_model`");
        db.execSQL("DROP TABLE IF EXISTS `grouping`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set to the opened handle before the invalidation tracker is initialised on
        // it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Returns a valid result for any database without inspecting its tables.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "73b758d3af66b2999e1fbf6d05eb14f0", "73b758d3af66b2999e1fbf6d05eb14f0");
    // The database file name and the open callback come from the config built by
    // Room.databaseBuilder; the factory picks the SQLite helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker follows
    // just the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "grid","grid_model","grouping");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so a failure partway leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `grid`");
      _db.execSQL("DELETE FROM `grid_model`");
      _db.execSQL("DELETE FROM `grouping`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the WAL into the main file and VACUUM then reclaims space. SQLite
      // rejects VACUUM inside a transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation reports.
    _typeConvertersMap.put(GridDAO.class, GridDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GridModelDAO.class, GridModelDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupingDAO.class, GroupingDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs and no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GridDAO getGridDAO() {
    // The fast path reads the volatile field without locking, so only the first callers contend
    // for the lock.
    if (_gridDAO != null) {
      return _gridDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create one
        // instance.
        if(_gridDAO == null) {
          _gridDAO = new GridDAO_Impl(this);
        }
        return _gridDAO;
      }
    }
  }

  @Override
  public GridModelDAO getGridModelDAO() {
    // Same double-checked pattern as getGridDAO, locking on this database instance, which all
    // three getters share.
    if (_gridModelDAO != null) {
      return _gridModelDAO;
    } else {
      synchronized(this) {
        if(_gridModelDAO == null) {
          _gridModelDAO = new GridModelDAO_Impl(this);
        }
        return _gridModelDAO;
      }
    }
  }

  @Override
  public GroupingDAO getGroupingDAO() {
    // Same lazy single instance, guarded by the same lock.
    if (_groupingDAO != null) {
      return _groupingDAO;
    } else {
      synchronized(this) {
        if(_groupingDAO == null) {
          _groupingDAO = new GroupingDAO_Impl(this);
        }
        return _groupingDAO;
      }
    }
  }
}
