package app.calendar.db;

import androidx.lifecycle.LiveData;

import com.brarelor.calendar.core.db.mdoel.DBRemindModel;

import java.util.List;

/**
 * Reminders in table_remind; RemindDaoImpl is the Room implementation.
 */
public interface RemindDao {

    void insert(DBRemindModel... objects);

    void delete(DBRemindModel... objects);

    void update(DBRemindModel... objects);

    /** Every reminder, again after each change of the table. */
    LiveData<List<DBRemindModel>> observeAll();

    List<DBRemindModel> getAll();

    List<DBRemindModel> getByDate(int remindYear, int remindMonth, int remindDay);
}
