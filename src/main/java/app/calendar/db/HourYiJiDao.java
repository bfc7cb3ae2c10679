/*
 * Room data access for the HOUR_YI_JI_MAP table, fetching at most one row by its id1 and id2 pair.
 */
package app.calendar.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarelor.calendar.core.db.mdoel.DBHourYiJiModel;

@Dao
public interface HourYiJiDao extends BaseDao<DBHourYiJiModel> {

    @Query("SELECT * FROM HOUR_YI_JI_MAP WHERE `id1` = :jiaZi and `id2` = :hour limit 1")
    DBHourYiJiModel query(int jiaZi, int hour);
}
