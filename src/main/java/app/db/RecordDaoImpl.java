/*
 * Implements RecordDao over a RoomDatabase with one insert adapter and one delete adapter built in
 * the constructor; each public write runs inside its own transaction on the base_downloader table.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.DownloaderEntity;

import java.util.Collections;
import java.util.List;

public final class RecordDaoImpl implements RecordDao {
  public RoomDatabase __db;

  public EntityInsertionAdapter<DownloaderEntity> __insertionAdapterOfDownloaderEntity;

  public EntityDeletionOrUpdateAdapter<DownloaderEntity> __deletionAdapterOfDownloaderEntity;

  public RecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloaderEntity = new EntityInsertionAdapter<DownloaderEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new record gets the next id.
        return "INSERT OR REPLACE INTO `base_downloader` (`id`,`url`,`file_name`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloaderEntity value) {
        // Binding order must match the column list in createQuery: id, url, file_name, date.
        stmt.bindLong(1, value.id);
        stmt.bindString(2, value.url);
        // file_name is the only column bound as NULL when its value is missing; url is always
        // bound as a string.
        if (value.fileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileName);
        }
        stmt.bindLong(4, value.date);
      }
    };
    this.__deletionAdapterOfDownloaderEntity = new EntityDeletionOrUpdateAdapter<DownloaderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `base_downloader` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloaderEntity value) {
        // Deletion matches on id alone, so the other fields of the passed entity are not compared.
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * Returns no type converters, so every bound field is written with plain bindLong, bindString or
   * bindNull.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(DownloaderEntity... entities) {
    // If handleMultiple throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the whole batch back; an empty array commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloaderEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(DownloaderEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloaderEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
