package app.calendar.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.brarelor.calendar.core.db.mdoel.DBBaseModel;

import java.util.List;

/**
 * Shared write operations for Room entities; each concrete DAO gets them through this interface.
 */
public interface BaseDao<T extends DBBaseModel> {

    /**
     * A row with a clashing key is deleted and rewritten rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T data);

    @Delete
    void delete(T t);

    @Update
    void update(T t);
}
