package com.brarelor.calendar.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.calendar.db.DivineDao;
import app.calendar.db.DivineDaoImpl;
import app.calendar.db.FestivalDao;
import app.calendar.db.FestivalDaoImpl;
import app.calendar.db.HourYiJiDao;
import app.calendar.db.HourYiJiDaoImpl;
import app.calendar.db.HuangliDao;
import app.calendar.db.HuangliDaoImpl;
import app.calendar.db.ModernDao;
import app.calendar.db.ModernDaoImpl;
import app.calendar.db.RemindDao;
import app.calendar.db.RemindDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of the calendar database at schema version 1 (hand-written in the form
 * room-compiler gives).
 */
public final class CalendarDatabase_Impl extends CalendarDatabase {
    private static final String[] TABLES = {"huangli", "ji_xiong", "festival", "HOUR_YI_JI_MAP", "modern", "table_remind"};
    private static final String HASH = "5b1c0e7a2d9f4c3e8a6b1d2f3e4c5a6b";

    private volatile DivineDao divineDao;
    private volatile FestivalDao festivalDao;
    private volatile HuangliDao huangliDao;
    private volatile HourYiJiDao hourYiJiDao;
    private volatile ModernDao modernDao;
    private volatile RemindDao remindDao;

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `huangli` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jx` INTEGER NOT NULL, `gz` INTEGER NOT NULL, `appropriate` TEXT, `taboo` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ji_xiong` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `jsyq` TEXT, `xsyj` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `festival` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `festivalId` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `level` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `startYear` INTEGER NOT NULL, `endYear` INTEGER NOT NULL, `lunar` INTEGER NOT NULL, `description` TEXT, `fromWhere` TEXT, `common` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HOUR_YI_JI_MAP` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id1` INTEGER NOT NULL, `id2` INTEGER NOT NULL, `yi` TEXT, `ji` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `modern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `desc` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remind_year` INTEGER NOT NULL, `remind_month` INTEGER NOT NULL, `remind_day` INTEGER NOT NULL, `remind_hour` INTEGER NOT NULL, `remind_minute` INTEGER NOT NULL, `remind_week` TEXT, `remind_name` TEXT, `remind_note` TEXT, `remind_text` TEXT, `remind_repeat` TEXT, `remind_lunar` INTEGER NOT NULL, `remind_date` TEXT, `remind_type` TEXT, `remind_header` TEXT, `remind_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build());
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @NonNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(RemindDao.class, RemindDaoImpl.getRequiredConverters());
        return converters;
    }

    @Override
    public DivineDao divineDao() {
        if (divineDao == null) {
            divineDao = new DivineDaoImpl(this);
        }
        return divineDao;
    }

    @Override
    public FestivalDao festivalDao() {
        if (festivalDao == null) {
            festivalDao = new FestivalDaoImpl(this);
        }
        return festivalDao;
    }

    @Override
    public HuangliDao tabooDao() {
        if (huangliDao == null) {
            huangliDao = new HuangliDaoImpl(this);
        }
        return huangliDao;
    }

    @Override
    public HourYiJiDao hourYiJiDao() {
        if (hourYiJiDao == null) {
            hourYiJiDao = new HourYiJiDaoImpl(this);
        }
        return hourYiJiDao;
    }

    @Override
    public ModernDao modernDao() {
        if (modernDao == null) {
            modernDao = new ModernDaoImpl(this);
        }
        return modernDao;
    }

    @Override
    public RemindDao remindDao() {
        if (remindDao == null) {
            remindDao = new RemindDaoImpl(this);
        }
        return remindDao;
    }
}
