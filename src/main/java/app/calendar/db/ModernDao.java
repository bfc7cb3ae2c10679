package app.calendar.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarelor.calendar.core.db.mdoel.DBModernModel;

@Dao
public interface ModernDao extends BaseDao<DBModernModel> {
    /**
     * The explanation of one almanac term, or null when the term has none.
     */
    @Query("SELECT * FROM modern WHERE `key` = :key limit 1")
    DBModernModel queryModern(String key);
}
