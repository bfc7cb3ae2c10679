/*
 * Implements DivineDao with explicit Room SQL for the ji_xiong table, whose rows hold an int id
 * and three text columns. The constructor builds insert-or-replace, delete-by-id and update-by-id
 * adapters over one RoomDatabase. Each write method runs its adapter inside a transaction that is
 * marked successful only after the adapter returns, so a thrown error rolls the write back.
 * findByKey runs a separate pooled query and maps at most one row into a DBDivineModel, or returns
 * null.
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

import com.brarelor.calendar.core.db.mdoel.DBDivineModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DivineDaoImpl implements DivineDao {
    /**
     * The one database that every adapter and method uses for statements and transactions.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<DBDivineModel> __insertionAdapterOfDBDivineModel;

    public final EntityDeletionOrUpdateAdapter<DBDivineModel> __deletionAdapterOfDBDivineModel;

    public final EntityDeletionOrUpdateAdapter<DBDivineModel> __updateAdapterOfDBDivineModel;

    public DivineDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBDivineModel = new EntityInsertionAdapter<DBDivineModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ji_xiong` (`id`,`key`,`jsyq`,`xsyj`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBDivineModel entity) {
                statement.bindLong(1, entity.getId());
                // Null text is bound as SQL NULL because bindString rejects null; jsyq and xsyj
                // below follow the same pattern.
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getJsyq() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getJsyq());
                }
                if (entity.getXsyj() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getXsyj());
                }
            }
        };
        this.__deletionAdapterOfDBDivineModel = new EntityDeletionOrUpdateAdapter<DBDivineModel>(__db) {
            @Override
            public String createQuery() {
                // Only the id picks the row, so key, jsyq and xsyj on the passed entity are
                // ignored; an id with no row deletes nothing.
                return "DELETE FROM `ji_xiong` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBDivineModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfDBDivineModel = new EntityDeletionOrUpdateAdapter<DBDivineModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash throw, which skips setTransactionSuccessful in
                // update() and rolls the change back.
                return "UPDATE OR ABORT `ji_xiong` SET `id` = ?,`key` = ?,`jsyq` = ?,`xsyj` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBDivineModel entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getJsyq() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getJsyq());
                }
                if (entity.getXsyj() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getXsyj());
                }
                // The WHERE id comes from the same getId() as position 1, so the row is matched by
                // id and its id stays the same; an id with no row updates nothing.
                statement.bindLong(5, entity.getId());
            }
        };
    }

    @Override
    public void insert(List<DBDivineModel> list) {
        // Room's guard that this blocking call is not made from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element goes through the same statement inside one transaction, so the list is
            // stored all or nothing; an empty list commits without writing.
            __insertionAdapterOfDBDivineModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(DBDivineModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite gives the written row; under REPLACE this is the id of the
            // new row.
            final long _result = __insertionAdapterOfDBDivineModel.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(DBDivineModel t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows were affected, which this void method drops.
            __deletionAdapterOfDBDivineModel.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DBDivineModel t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDBDivineModel.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DBDivineModel findByKey(String key) {
        final String _sql = "SELECT DISTINCT * FROM ji_xiong WHERE `key` = ? limit 1";
        // Borrows a pooled statement sized for one argument; release() in the finally block
        // returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL, and since `key` = NULL is never true in SQL, such a call
        // always returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once; a missing column throws rather than
            // reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfJsyq = CursorUtil.getColumnIndexOrThrow(_cursor, "jsyq");
            final int _cursorIndexOfXsyj = CursorUtil.getColumnIndexOrThrow(_cursor, "xsyj");
            final DBDivineModel _result;
            // LIMIT 1 allows at most one row; with no match the cursor is empty and the method
            // returns null.
            if (_cursor.moveToFirst()) {
                _result = new DBDivineModel();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _result.setKey(null);
                } else {
                    _result.setKey(_cursor.getString(_cursorIndexOfKey));
                }
                if (_cursor.isNull(_cursorIndexOfJsyq)) {
                    _result.setJsyq(null);
                } else {
                    _result.setJsyq(_cursor.getString(_cursorIndexOfJsyq));
                }
                if (_cursor.isNull(_cursorIndexOfXsyj)) {
                    _result.setXsyj(null);
                } else {
                    _result.setXsyj(_cursor.getString(_cursorIndexOfXsyj));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column here maps to a plain int or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
