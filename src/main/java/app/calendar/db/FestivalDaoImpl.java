/*
 * Implements FestivalDao against the festival table with explicit Room SQL over thirteen columns
 * mixing int, boolean and text values. The constructor prepares insert-or-replace, delete-by-id
 * and update-by-id adapters that share one RoomDatabase, and each write method runs its adapter
 * inside a transaction committed only when the adapter returns normally. findByDate binds four
 * date numbers, runs one query and turns every matching row into a DBFestivalModel. The lunar flag
 * is stored as 1 or 0 in SQL and turned back into a boolean on read.
 */
package app.calendar.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarelor.calendar.core.db.mdoel.DBFestivalModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FestivalDaoImpl implements FestivalDao {
    /**
     * The one database that all three adapters and every method use for statements and
     * transactions.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<DBFestivalModel> __insertionAdapterOfDBFestivalModel;

    public final EntityDeletionOrUpdateAdapter<DBFestivalModel> __deletionAdapterOfDBFestivalModel;

    public final EntityDeletionOrUpdateAdapter<DBFestivalModel> __updateAdapterOfDBFestivalModel;

    public FestivalDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBFestivalModel = new EntityInsertionAdapter<DBFestivalModel>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders in column order; bind() below must fill positions 1 to 13
                // in exactly this order, so adding a column means changing this SQL, both bind
                // methods and the cursor mapping together.
                return "INSERT OR REPLACE INTO `festival` (`id`,`festivalId`,`month`,`day`,`level`,`name`,`shortName`,`startYear`,`endYear`,`lunar`,`description`,`fromWhere`,`common`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBFestivalModel entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFestivalId());
                statement.bindLong(3, entity.getMonth());
                statement.bindLong(4, entity.getDay());
                statement.bindLong(5, entity.getLevel());
                // Text fields are null-checked because bindString rejects null; a null name,
                // shortName, description, fromWhere or common is stored as SQL NULL.
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
                if (entity.getShortName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getShortName());
                }
                statement.bindLong(8, entity.getStartYear());
                statement.bindLong(9, entity.getEndYear());
                // SQLite has no boolean type, so the lunar flag is stored as 1 for true and 0 for
                // false; the `lunar = 0` and `lunar = 1` tests in findByDate depend on this
                // encoding.
                final int _tmp = entity.isLunar() ? 1 : 0;
                statement.bindLong(10, _tmp);
                if (entity.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDescription());
                }
                if (entity.getFromWhere() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFromWhere());
                }
                if (entity.getCommon() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCommon());
                }
            }
        };
        this.__deletionAdapterOfDBFestivalModel = new EntityDeletionOrUpdateAdapter<DBFestivalModel>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches only on id; every other field of the passed entity is ignored.
                return "DELETE FROM `festival` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBFestivalModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfDBFestivalModel = new EntityDeletionOrUpdateAdapter<DBFestivalModel>(__db) {
            @Override
            public String createQuery() {
                // Fourteen parameters: the thirteen new column values, then the id for the WHERE
                // clause.
                return "UPDATE OR ABORT `festival` SET `id` = ?,`festivalId` = ?,`month` = ?,`day` = ?,`level` = ?,`name` = ?,`shortName` = ?,`startYear` = ?,`endYear` = ?,`lunar` = ?,`description` = ?,`fromWhere` = ?,`common` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBFestivalModel entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFestivalId());
                statement.bindLong(3, entity.getMonth());
                statement.bindLong(4, entity.getDay());
                statement.bindLong(5, entity.getLevel());
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
                if (entity.getShortName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getShortName());
                }
                statement.bindLong(8, entity.getStartYear());
                statement.bindLong(9, entity.getEndYear());
                final int _tmp = entity.isLunar() ? 1 : 0;
                statement.bindLong(10, _tmp);
                if (entity.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDescription());
                }
                if (entity.getFromWhere() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFromWhere());
                }
                if (entity.getCommon() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCommon());
                }
                // Bound from the same getId() as position 1, so the row is found by its current id
                // and that id is not changed; an id with no row updates nothing.
                statement.bindLong(14, entity.getId());
            }
        };
    }

    @Override
    public void insert(List<DBFestivalModel> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements are written in one transaction; if any insert throws, endTransaction
            // runs without setTransactionSuccessful and the rows already written from the list are
            // rolled back too.
            __insertionAdapterOfDBFestivalModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(DBFestivalModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId hands back the row id SQLite assigned to the inserted row.
            final long _result = __insertionAdapterOfDBFestivalModel.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(DBFestivalModel t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfDBFestivalModel.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DBFestivalModel t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint clash under UPDATE OR ABORT throws here, so setTransactionSuccessful is
            // skipped and the transaction rolls back.
            __updateAdapterOfDBFestivalModel.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DBFestivalModel> findByDate(int month, int day, int lunarMonth, int lunarDay) {
        // AND binds tighter than OR, so this reads as (month and day with lunar = 0) or
        // (lunarMonth and lunarDay with lunar = 1). For example month 2, day 14, lunarMonth 1,
        // lunarDay 15 returns solar rows dated 2/14 and lunar rows dated 1/15, but not a solar row
        // dated 1/15. startYear and endYear are not tested, so rows come back whatever year range
        // they hold.
        final String _sql = "SELECT DISTINCT * FROM festival WHERE month = ? and day = ? and lunar = 0 or (month = ? and day = ? and lunar = 1)";
        // Taken from Room's shared statement pool for four arguments; the finally block releases
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Arguments are bound by position in the order they appear in the SQL: month, day,
        // lunarMonth, lunarDay.
        _statement.bindLong(_argIndex, month);
        _argIndex = 2;
        _statement.bindLong(_argIndex, day);
        _argIndex = 3;
        _statement.bindLong(_argIndex, lunarMonth);
        _argIndex = 4;
        _statement.bindLong(_argIndex, lunarDay);
        __db.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor first, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is resolved once before the loop; getColumnIndexOrThrow throws if
            // the result lacks a column the mapping expects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalId");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "startYear");
            final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "endYear");
            final int _cursorIndexOfLunar = CursorUtil.getColumnIndexOrThrow(_cursor, "lunar");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFromWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWhere");
            final int _cursorIndexOfCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "common");
            // Sized by the row count up front; with no matches the loop never runs and an empty
            // list, not null, is returned.
            final List<DBFestivalModel> _result = new ArrayList<DBFestivalModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DBFestivalModel _item;
                _item = new DBFestivalModel();
                // Integer columns are read straight into the model without a null check, unlike
                // the text columns below.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setFestivalId(_cursor.getInt(_cursorIndexOfFestivalId));
                _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
                _item.setDay(_cursor.getInt(_cursorIndexOfDay));
                _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                    _item.setShortName(null);
                } else {
                    _item.setShortName(_cursor.getString(_cursorIndexOfShortName));
                }
                _item.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
                _item.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
                final int _tmp;
                // Any nonzero value counts as lunar, matching the 1 or 0 written by the bind
                // methods.
                _tmp = _cursor.getInt(_cursorIndexOfLunar);
                _item.setLunar(_tmp != 0);
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item.setDescription(null);
                } else {
                    _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                }
                if (_cursor.isNull(_cursorIndexOfFromWhere)) {
                    _item.setFromWhere(null);
                } else {
                    _item.setFromWhere(_cursor.getString(_cursorIndexOfFromWhere));
                }
                if (_cursor.isNull(_cursorIndexOfCommon)) {
                    _item.setCommon(null);
                } else {
                    _item.setCommon(_cursor.getString(_cursorIndexOfCommon));
                }
                // Rows keep the cursor's order; the query has no ORDER BY, so SQLite decides that
                // order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because the boolean lunar column is converted inline to and from 1 or 0.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
