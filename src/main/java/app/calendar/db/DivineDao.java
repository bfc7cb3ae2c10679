/*
 * Room data access for the ji_xiong table, adding a single-row lookup by key to BaseDao's writes.
 */
package app.calendar.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarelor.calendar.core.db.mdoel.DBDivineModel;

@Dao
public interface DivineDao extends BaseDao<DBDivineModel> {

    @Query("SELECT DISTINCT * FROM ji_xiong WHERE `key` = :key limit 1")
    DBDivineModel findByKey(String key);
}
