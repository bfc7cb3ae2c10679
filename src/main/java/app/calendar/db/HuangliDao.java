/*
 * Room DAO for the huangli table: one-row lookup by jx and gz, plus the BaseDao writes, whose
 * inserts replace rows on key conflict.
 */
package app.calendar.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brarelor.calendar.core.db.mdoel.DBBaseModel;
import com.brarelor.calendar.core.db.mdoel.DBTabooModel;

import java.util.List;

@Dao()
public interface HuangliDao extends BaseDao {
  /**
   * Both columns must match; limit 1 yields at most one row, and Room returns null when none
   * match.
   */
  @Query("SELECT DISTINCT * FROM huangli WHERE jx = :jx and gz = :gz limit 1")
  DBTabooModel findByJxGz(final int jx, final int gz);

  @Override
  @Delete
  void delete(DBBaseModel model);

  /**
   * Replaces an existing row on key conflict instead of failing.
   */
  @Override
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(DBBaseModel model);

  @Override
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List models);

  @Override
  @Update
  void update(DBBaseModel model);
}
