package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import entity.DownloaderEntity;

import java.util.Collections;
import java.util.List;

/**
 * Each write runs in its own transaction; endTransaction in finally rolls back unless
 * setTransactionSuccessful was reached.
 */
public final class RecordDaoImpl implements RecordDao {
  public RoomDatabase __db;

  public EntityInsertionAdapter<DownloaderEntity> __insertionAdapterOfDownloaderEntity;

  public EntityDeletionOrUpdateAdapter<DownloaderEntity> __deletionAdapterOfDownloaderEntity;

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(DownloaderEntity... entities) {
    // Guards against a blocking call from inside a suspending transaction.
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
