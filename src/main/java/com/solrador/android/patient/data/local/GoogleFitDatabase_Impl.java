/*
 * Room database implementation holding one table, sync_data. f builds the open helper, whose
 * delegate creates, drops, opens and validates that table at schema version 9. e registers
 * sync_data with the invalidation tracker, and googleFitDao lazily creates one shared DAO. Each
 * SQL statement goes through the New Relic SQLiteInstrumentation.execSQL when the handle is a
 * platform SQLiteDatabase; otherwise it is passed to m.
 */
package com.solrador.android.patient.data.local;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@Instrumented
public final class GoogleFitDatabase_Impl extends GoogleFitDatabase {
  /**
   * volatile lets the double-checked locking in googleFitDao publish a fully built DAO to other
   * threads.
   */
  private volatile GoogleFitDao syncDao;

  @Override
  protected SupportSQLiteOpenHelper f(DatabaseConfiguration configuration) {
    // Version 9 and the two hash strings passed after the delegate describe the expected schema.
    // The first hash is the same one that a writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // The instanceof test picks the instrumented path or m; every statement below repeats this
        // pattern.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.m("CREATE TABLE IF NOT EXISTS `sync_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `email` TEXT NOT NULL, `vital_value` TEXT)");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `sync_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `email` TEXT NOT NULL, `vital_value` TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The unique index allows at most one row per (type, timestamp, email) triple, so
          // inserting a duplicate triple conflicts.
          _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_data_type_timestamp_email` ON `sync_data` (`type`, `timestamp`, `email`)");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_data_type_timestamp_email` ON `sync_data` (`type`, `timestamp`, `email`)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Row 42 stores the identity hash that matches the first hash passed to the helper.
          _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9c7090a205c60593fd42249d467066b')");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9c7090a205c60593fd42249d467066b')");
        }
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // b drops the only entity table, then forwards the handle to each registered callback's
          // b.
          _db.m("DROP TABLE IF EXISTS `sync_data`");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `sync_data`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // c only forwards to each callback's a.
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        // d stores the handle in mDatabase before initializing the invalidation tracker, then
        // calls each callback's c.
        mDatabase = _db;
        GoogleFitDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        // f clears FTS sync triggers through DBUtil even though no FTS table is declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
        // g rebuilds the expected shape of sync_data column by column and compares it with
        // TableInfo.read from the live database. Any difference in columns, types, nullability,
        // primary key or the index returns a failed result carrying both descriptions.
        final HashMap<String, TableInfo.Column> _columnsSyncData = new HashMap<String, TableInfo.Column>(5);
        // id is the only primary-key column (position 1) and is nullable; the other columns have
        // position 0.
        _columnsSyncData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSyncData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsSyncData.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsSyncData.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsSyncData.put("vital_value", new TableInfo.Column("vital_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncData = new HashSet<TableInfo.Index>(1);
        _indicesSyncData.add(new TableInfo.Index("index_sync_data_type_timestamp_email", true, Arrays.asList("type", "timestamp", "email")));
        final TableInfo _infoSyncData = new TableInfo("sync_data", _columnsSyncData, _foreignKeysSyncData, _indicesSyncData);
        final TableInfo _existingSyncData = TableInfo.read(_db, "sync_data");
        if (! _infoSyncData.equals(_existingSyncData)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_data(com.solrador.android.patient.data.local.GoogleFitSyncData).\n"
                  + " Expected:\n" + _infoSyncData + "\n"
                  + " Found:\n" + _existingSyncData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f9c7090a205c60593fd42249d467066b", "e65e789f68cce602c3e20880b2b086f7");
    // The helper gets the database name from the configuration plus this callback; the configured
    // factory chooses the concrete implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only sync_data is observed, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sync_data");
  }

  @Override
  public GoogleFitDao googleFitDao() {
    if (syncDao != null) {
      return syncDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two racing threads from each creating a DAO.
        if(syncDao == null) {
          syncDao = new GoogleFitSyncDaoImpl(this);
        }
        return syncDao;
      }
    }
  }
}
