/*
 * Room DAO for DownloaderEntity rows: insert overwrites any row with a conflicting key, delete
 * removes the given entities.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import entity.DownloaderEntity;

@Dao
public interface RecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloaderEntity entity);

    @Delete
    void delete(DownloaderEntity... entities);

}
