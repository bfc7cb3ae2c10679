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
import com.brarelor.calendar.core.db.mdoel.DBHourYiJiModel;

import java.util.List;

/**
 * Room implementation of HourYiJiDao over table HOUR_YI_JI_MAP (hand-written in the form room-compiler gives).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HourYiJiDaoImpl implements HourYiJiDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DBHourYiJiModel> __insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DBHourYiJiModel> __deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DBHourYiJiModel> __updateAdapter;

    public HourYiJiDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<DBHourYiJiModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `HOUR_YI_JI_MAP` (`id`,`id1`,`id2`,`yi`,`ji`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBHourYiJiModel entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getId1());
                statement.bindLong(3, entity.getId2());
                if (entity.getYi() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getYi());
                }
                if (entity.getJi() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getJi());
                }
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<DBHourYiJiModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HOUR_YI_JI_MAP` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBHourYiJiModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<DBHourYiJiModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `HOUR_YI_JI_MAP` SET `id` = ?, `id1` = ?, `id2` = ?, `yi` = ?, `ji` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBHourYiJiModel entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getId1());
                statement.bindLong(3, entity.getId2());
                if (entity.getYi() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getYi());
                }
                if (entity.getJi() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getJi());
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
    public long insert(DBHourYiJiModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long result = __insertionAdapter.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(DBHourYiJiModel t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapter.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DBHourYiJiModel t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapter.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DBHourYiJiModel query(int jiaZi, int hour) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM HOUR_YI_JI_MAP WHERE `id1` = ? and `id2` = ? limit 1", 2);
        statement.bindLong(1, jiaZi);
        statement.bindLong(2, hour);
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            final DBHourYiJiModel item = new DBHourYiJiModel();
            item.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            item.setId1(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id1")));
            item.setId2(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id2")));
            item.setYi(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "yi")));
            item.setJi(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "ji")));
            return item;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
