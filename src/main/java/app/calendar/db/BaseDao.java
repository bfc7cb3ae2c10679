package app.calendar.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import com.brarelor.calendar.core.db.mdoel.DBBaseModel;

import java.util.List;

/**
 * Shared write operations for Room entities; each concrete DAO gets them through this interface.
 */
public interface BaseDao<T extends DBBaseModel> {

    /**
     * Conflict strategy 1 is REPLACE, so a row with a clashing key is deleted and rewritten rather
     * than failing.
     */
    @Insert(onConflict = 1)
    void insert(List<T> list);

    @Insert(onConflict = 1)
    long insert(T data);

    @Delete
    void delete(T t);

    @Update
    void update(T t);
}
