/*
 * Implements RemindDao with Room for table_remind, turning DBRemindModel fields into SQL
 * parameters and cursor rows back into models. The constructor builds three statement adapters on
 * the shared RoomDatabase: insert-or-replace, delete by id and update by id. Each write method
 * runs its adapter over all given objects inside one transaction. getAll, getByDate and observeAll
 * share the same by-name column mapping, and observeAll returns LiveData that Room's invalidation
 * tracker re-queries after writes to table_remind. Every synchronous method first asserts it is
 * not running inside a suspending transaction.
 */
package app.calendar.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarelor.calendar.core.db.mdoel.DBRemindModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemindDaoImpl implements RemindDao {
  // Shared database handle: every adapter, query and transaction below goes through it, and
  // observeAll takes its invalidation tracker from it.
  public final RoomDatabase __db;
  // Write adapters are built once in the constructor and each reuses its own compiled SQL, so the
  // statement text in createQuery and the index order in bind must stay in step.
  public final EntityInsertionAdapter<DBRemindModel> __insertionAdapterOfDBRemindModel;
  public final EntityDeletionOrUpdateAdapter<DBRemindModel> __deletionAdapterOfDBRemindModel;
  public final EntityDeletionOrUpdateAdapter<DBRemindModel> __updateAdapterOfDBRemindModel;

  // Creates the three adapters eagerly; they only hold SQL and binding logic, and no statement
  // runs until insert, delete or update is called.
  public RemindDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBRemindModel = new EntityInsertionAdapter<DBRemindModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a model whose id already exists overwrite that row instead of
        // failing; nullif(?, 0) sends an id of 0 as NULL so the database can assign a new key,
        // e.g. a fresh model with id 0 is added as a new row while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `table_remind` (`id`,`remind_year`,`remind_month`,`remind_day`,`remind_hour`,`remind_minute`,`remind_week`,`remind_name`,`remind_note`,`remind_text`,`remind_repeat`,`remind_lunar`,`remind_date`,`remind_type`,`remind_header`,`remind_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRemindModel value) {
        // Parameters are 1-based and follow the column list above: 1 is id, 2 to 6 are year to
        // minute, 7 is remind_week, and so on up to 16 for remind_time.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.year);
        stmt.bindLong(3, value.month);
        stmt.bindLong(4, value.day);
        stmt.bindLong(5, value.hour);
        stmt.bindLong(6, value.minute);
        // bindString does not accept null, so each nullable text field is bound as NULL
        // explicitly; the same pattern repeats for name, note, text, repeat, date, type and
        // header.
        if (value.week == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.week);
        }
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        if (value.note == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.note);
        }
        if (value.text == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.text);
        }
        if (value.repeat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.repeat);
        }
        // lunar and time are bound as integers with no null branch, so this adapter never stores
        // them as NULL.
        stmt.bindLong(12, value.lunar);
        if (value.date == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.date);
        }
        if (value.type == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.type);
        }
        if (value.header == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.header);
        }
        stmt.bindLong(16, value.time);
      }
    };
    this.__deletionAdapterOfDBRemindModel = new EntityDeletionOrUpdateAdapter<DBRemindModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of the passed model are ignored, and an
        // id with no row deletes nothing.
        return "DELETE FROM `table_remind` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRemindModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDBRemindModel = new EntityDeletionOrUpdateAdapter<DBRemindModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation, throwing and leaving the
        // row as it was; the 17th placeholder is the WHERE id.
        return "UPDATE OR ABORT `table_remind` SET `id` = ?,`remind_year` = ?,`remind_month` = ?,`remind_day` = ?,`remind_hour` = ?,`remind_minute` = ?,`remind_week` = ?,`remind_name` = ?,`remind_note` = ?,`remind_text` = ?,`remind_repeat` = ?,`remind_lunar` = ?,`remind_date` = ?,`remind_type` = ?,`remind_header` = ?,`remind_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRemindModel value) {
        // Positions 1 to 16 repeat the insert bindings and must follow the SET list order.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.year);
        stmt.bindLong(3, value.month);
        stmt.bindLong(4, value.day);
        stmt.bindLong(5, value.hour);
        stmt.bindLong(6, value.minute);
        if (value.week == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.week);
        }
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        if (value.note == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.note);
        }
        if (value.text == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.text);
        }
        if (value.repeat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.repeat);
        }
        stmt.bindLong(12, value.lunar);
        if (value.date == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.date);
        }
        if (value.type == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.type);
        }
        if (value.header == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.header);
        }
        stmt.bindLong(16, value.time);
        // id is bound twice: position 1 sets the column and position 17 finds the row, so the key
        // itself never changes through this adapter.
        stmt.bindLong(17, value.id);
      }
    };
  }

  // All objects go in one transaction: setTransactionSuccessful runs only if every insert
  // returned, so a failure part way rolls back the whole batch when endTransaction runs in
  // finally.
  @Override
  public void insert(DBRemindModel... objects) {
    // Room rejects blocking calls made inside a suspending transaction; the check runs before any
    // transaction is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty varargs array inserts nothing and commits an empty transaction.
      __insertionAdapterOfDBRemindModel.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DBRemindModel... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object; its affected-row count is not passed on by
      // this void method, so callers cannot tell whether any id matched.
      __deletionAdapterOfDBRemindModel.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DBRemindModel... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object updates the row with its own id; an object whose id has no row changes
      // nothing, and an abort on any one rolls back the earlier updates in this call.
      __updateAdapterOfDBRemindModel.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DBRemindModel>> observeAll() {
    // The statement is acquired once and reused for every re-run of the query, so it is released
    // in the callable's finalize rather than after each run.
    final String _sql = "SELECT * FROM table_remind";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs call() whenever table_remind changes while the LiveData is
    // observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_remind"}, false, new Callable<List<DBRemindModel>>() {
      @Override
      public List<DBRemindModel> call() throws Exception {
        // false skips copying the cursor into memory first and null means no cancellation signal;
        // the cursor is closed after every run but the statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter; a column
          // missing from the table throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_day");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_minute");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_note");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_repeat");
          final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_type");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_header");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<DBRemindModel> _result = new ArrayList<DBRemindModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBRemindModel _item;
            // A new model per row, so the returned list holds no shared instances.
            _item = new DBRemindModel();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.year = _cursor.getInt(_cursorIndexOfYear);
            _item.month = _cursor.getInt(_cursorIndexOfMonth);
            _item.day = _cursor.getInt(_cursorIndexOfDay);
            _item.hour = _cursor.getInt(_cursorIndexOfHour);
            _item.minute = _cursor.getInt(_cursorIndexOfMinute);
            // SQL NULL in a text column becomes a null field, matching how bind writes null
            // fields.
            if (_cursor.isNull(_cursorIndexOfWeek)) {
              _item.week = null;
            } else {
              _item.week = _cursor.getString(_cursorIndexOfWeek);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _item.note = null;
            } else {
              _item.note = _cursor.getString(_cursorIndexOfNote);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _item.repeat = null;
            } else {
              _item.repeat = _cursor.getString(_cursorIndexOfRepeat);
            }
            _item.lunar = _cursor.getInt(_cursorIndexOfLunar);
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getString(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _item.header = null;
            } else {
              _item.header = _cursor.getString(_cursorIndexOfHeader);
            }
            // time is read with getLong, the same width as its bindLong write, so values beyond
            // the int range survive the round trip.
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared statement to Room's pool once the callable is garbage-collected;
        // nothing else in observeAll releases it.
        _statement.release();
      }
    });
  }

  @Override
  public List<DBRemindModel> getAll() {
    // Runs synchronously on the caller's thread, so it must not be called on the main thread
    // unless the database allows main-thread queries.
    final String _sql = "SELECT * FROM table_remind";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-to-index lookup and row mapping as observeAll; a change to the column set must
      // be made in all three readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_day");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_minute");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_note");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_repeat");
      final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_type");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_header");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final List<DBRemindModel> _result = new ArrayList<DBRemindModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBRemindModel _item;
        _item = new DBRemindModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.year = _cursor.getInt(_cursorIndexOfYear);
        _item.month = _cursor.getInt(_cursorIndexOfMonth);
        _item.day = _cursor.getInt(_cursorIndexOfDay);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _item.week = null;
        } else {
          _item.week = _cursor.getString(_cursorIndexOfWeek);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.text = null;
        } else {
          _item.text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfRepeat)) {
          _item.repeat = null;
        } else {
          _item.repeat = _cursor.getString(_cursorIndexOfRepeat);
        }
        _item.lunar = _cursor.getInt(_cursorIndexOfLunar);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _item.header = null;
        } else {
          _item.header = _cursor.getString(_cursorIndexOfHeader);
        }
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed in finally, so an exception while
      // mapping a row still returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBRemindModel> getByDate(int remindYear, int remindMonth, int remindDay) {
    // The three equality filters fix year, month and day, so the first three ORDER BY keys tie and
    // rows come out by hour then minute, latest first: reminders at 09:30, 18:40 and 18:05 return
    // as 18:40, 18:05, 09:30.
    final String _sql = "SELECT * FROM table_remind WHERE remind_year = ? AND remind_month = ? AND remind_day = ? ORDER BY remind_year DESC,remind_month DESC,remind_day DESC,remind_hour DESC,remind_minute DESC";
    // 3 reserves three 1-based parameter slots, filled in WHERE order: year, month, day.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remindYear);
    _argIndex = 2;
    _statement.bindLong(_argIndex, remindMonth);
    _argIndex = 3;
    _statement.bindLong(_argIndex, remindDay);
    // Parameters are bound before the assertion, but nothing touches the database until
    // DBUtil.query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_day");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_minute");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_week");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_note");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_repeat");
      final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_lunar");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_type");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_header");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      // A date with no reminders returns an empty list.
      final List<DBRemindModel> _result = new ArrayList<DBRemindModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBRemindModel _item;
        _item = new DBRemindModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.year = _cursor.getInt(_cursorIndexOfYear);
        _item.month = _cursor.getInt(_cursorIndexOfMonth);
        _item.day = _cursor.getInt(_cursorIndexOfDay);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _item.week = null;
        } else {
          _item.week = _cursor.getString(_cursorIndexOfWeek);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.text = null;
        } else {
          _item.text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfRepeat)) {
          _item.repeat = null;
        } else {
          _item.repeat = _cursor.getString(_cursorIndexOfRepeat);
        }
        _item.lunar = _cursor.getInt(_cursorIndexOfLunar);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _item.header = null;
        } else {
          _item.header = _cursor.getString(_cursorIndexOfHeader);
        }
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is written and read as an integer or a
    // string.
    return Collections.emptyList();
  }
}
