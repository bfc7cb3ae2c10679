/*
 * Room data access for the festival table, extending BaseDao with a lookup of the festivals that
 * fall on a given solar date or lunar date.
 */
package app.calendar.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarelor.calendar.core.db.mdoel.DBFestivalModel;

import java.util.List;

@Dao
public interface FestivalDao extends BaseDao<DBFestivalModel> {
    @Query("SELECT DISTINCT * FROM festival WHERE month = :month and day = :day and lunar = 0 " +
            "or (month = :lunarMonth and day = :lunarDay and lunar = 1)")
    List<DBFestivalModel> findByDate(int month, int day, int lunarMonth, int lunarDay);
}
