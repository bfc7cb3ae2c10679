package app.calendar.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarelor.calendar.core.db.mdoel.DBBaseModel;
import com.brarelor.calendar.core.db.mdoel.DBTabooModel;

import java.util.List;

/**
 * Room implementation of HuangliDao over table huangli (hand-written in the form room-compiler gives).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HuangliDaoImpl implements HuangliDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DBTabooModel> __insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DBTabooModel> __deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DBTabooModel> __updateAdapter;

    public HuangliDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<DBTabooModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `huangli` (`id`,`jx`,`gz`,`appropriate`,`taboo`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBTabooModel entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getJx());
                statement.bindLong(3, entity.getGz());
                if (entity.getAppropriate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAppropriate());
                }
                if (entity.getTaboo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTaboo());
                }
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<DBTabooModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `huangli` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBTabooModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<DBTabooModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `huangli` SET `id` = ?, `jx` = ?, `gz` = ?, `appropriate` = ?, `taboo` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBTabooModel entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getJx());
                statement.bindLong(3, entity.getGz());
                if (entity.getAppropriate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAppropriate());
                }
                if (entity.getTaboo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTaboo());
                }
                statement.bindLong(6, entity.getId());
            }
        };
    }

    @Override
    public void insert(List list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(DBBaseModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long result = __insertionAdapter.insertAndReturnId((DBTabooModel) data);
            __db.setTransactionSuccessful();
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(DBBaseModel t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapter.handle((DBTabooModel) t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DBBaseModel t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapter.handle((DBTabooModel) t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DBTabooModel findByJxGz(final int jx, final int gz) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM huangli WHERE jx = ? and gz = ? limit 1", 2);
        statement.bindLong(1, jx);
        statement.bindLong(2, gz);
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            final DBTabooModel item = new DBTabooModel();
            item.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            item.setJx(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "jx")));
            item.setGz(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "gz")));
            item.setAppropriate(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appropriate")));
            item.setTaboo(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "taboo")));
            return item;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
