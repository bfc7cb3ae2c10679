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
import com.brarelor.calendar.core.db.mdoel.DBModernModel;

import java.util.List;

/**
 * Room implementation of ModernDao over table modern (hand-written in the form room-compiler gives).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ModernDaoImpl implements ModernDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DBModernModel> __insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DBModernModel> __deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DBModernModel> __updateAdapter;

    public ModernDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<DBModernModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `modern` (`id`,`key`,`desc`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBModernModel entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDesc());
                }
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<DBModernModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `modern` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBModernModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<DBModernModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `modern` SET `id` = ?, `key` = ?, `desc` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DBModernModel entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDesc());
                }
                statement.bindLong(4, entity.getId());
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
    public long insert(DBModernModel data) {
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
    public void delete(DBModernModel t) {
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
    public void update(DBModernModel t) {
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
    public DBModernModel queryModern(String key) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM modern WHERE `key` = ? limit 1", 1);
        statement.bindString(1, key);
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            final DBModernModel item = new DBModernModel();
            item.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            item.setKey(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "key")));
            item.setDesc(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "desc")));
            return item;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
