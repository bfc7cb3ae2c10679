/*
 * Concrete Room database behind BaseLibDataBase that owns one table, base_downloader.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens that
 * table and forwards lifecycle events to registered callbacks. createInvalidationTracker tells
 * Room which table to watch. clearAllTables empties the table off the main thread, and recordDao
 * lazily builds one RecordDaoImpl that is then reused.
 */
package com.brarelor.baselib.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.RecordDao;
import app.db.RecordDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class BaseLibDataBase_Impl extends BaseLibDataBase {
  /**
   * Volatile so the unsynchronized read in recordDao() sees a DAO that another thread has fully
   * published.
   */
  private volatile RecordDao _recordDao;

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed in
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every row but keeps the table, so the schema and room_master_table stay as they
      // are.
      _db.execSQL("DELETE FROM `base_downloader`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the committed deletion into the main database file; the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped while the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so base_downloader is the only table whose changes notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "base_downloader");
  }

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 is the schema version; the first hash passed after the delegate must
    // match the one written into room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `base_downloader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `file_name` TEXT, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash so later opens can tell whether the file matches this
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d002e6340c79d4d04994ac063e073f0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `base_downloader`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database and starts invalidation tracking before the user callbacks run,
        // so tracking is already in place during their onOpen.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBaseDownloader = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, not-null and primary-key position: id is the only key
        // column, at position 1, and file_name is the only nullable one, matching the CREATE TABLE
        // statement.
        _columnsBaseDownloader.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseDownloader.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseDownloader.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseDownloader.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseDownloader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseDownloader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseDownloader = new TableInfo("base_downloader", _columnsBaseDownloader, _foreignKeysBaseDownloader, _indicesBaseDownloader);
        final TableInfo _existingBaseDownloader = TableInfo.read(db, "base_downloader");
        // Any difference fails validation; for example, a file_name column declared NOT NULL on
        // disk makes the two unequal and puts both descriptions in the message.
        if (!_infoBaseDownloader.equals(_existingBaseDownloader)) {
          return new RoomOpenHelper.ValidationResult(false, "base_downloader(com.brarelor.baselib.database.entity.DownloaderEntity).\n"
                  + " Expected:\n" + _infoBaseDownloader + "\n"
                  + " Found:\n" + _existingBaseDownloader);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d002e6340c79d4d04994ac063e073f0", "4d4bc45a5a4fd2743b22e713c819d418");
    // The configured factory builds the helper, so the actual SQLite open is left to whatever
    // open-helper factory the database builder supplied.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao's required converters, for recordDao() below.
    _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao recordDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_recordDao != null) {
      return _recordDao;
    }
    synchronized (this) {
      if (_recordDao == null) {
        _recordDao = new RecordDaoImpl(this);
      }
      return _recordDao;
    }
  }
}
