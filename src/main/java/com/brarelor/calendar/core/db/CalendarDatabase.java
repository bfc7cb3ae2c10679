package com.brarelor.calendar.core.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

import app.calendar.db.DivineDao;
import app.calendar.db.FestivalDao;
import app.calendar.db.HourYiJiDao;
import app.calendar.db.HuangliDao;
import app.calendar.db.ModernDao;
import app.calendar.db.RemindDao;
import calendar2.CalendarMigrations;
import lunar.DateUtils;

/**
 * The calendar's almanac database. On creation its tables of 宜/忌 by day (huangli), of the day's
 * gods (ji_xiong) and of 宜/忌 by two-hour period (HOUR_YI_JI_MAP) are filled from the lunar
 * library's (cn.6tail) tables, under the keys CalendarRepository looks them up by; table_remind
 * holds the user's reminders. The screens read and write it on the main thread.
 */
public abstract class CalendarDatabase extends RoomDatabase {

    private static volatile CalendarDatabase instance;

    public abstract DivineDao divineDao();

    public abstract FestivalDao festivalDao();

    public abstract HuangliDao tabooDao();

    public abstract HourYiJiDao hourYiJiDao();

    public abstract ModernDao modernDao();

    public abstract RemindDao remindDao();

    public static CalendarDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CalendarDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), CalendarDatabase.class, "calendar.db")
                            .addMigrations(CalendarMigrations.getMigrations())
                            .allowMainThreadQueries()
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    fill(db);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * huangli: jx is the day's 建除 officer plus two (see CalendarRepository.getTaboo), so the
     * month's branch is the day's branch less jx plus two. ji_xiong: key "month-gan-zhi", the
     * month counted from 寅 (1).
     */
    static void fill(SupportSQLiteDatabase db) {
        // LunarUtil's tables hold message keys until the library's I18n has run, which only a
        // Solar or Lunar object does otherwise.
        I18n.init();
        db.beginTransaction();
        try {
            for (int gz = 0; gz < 60; gz++) {
                String day = DateUtils.ganZhiNameOf(gz);
                for (int jx = 0; jx < 12; jx++) {
                    String month = "甲" + LunarUtil.ZHI[Math.floorMod(gz % 12 - jx + 2, 12) + 1];
                    db.execSQL("INSERT INTO huangli (jx, gz, appropriate, taboo) VALUES (?, ?, ?, ?)", new Object[]{jx, gz,
                            String.join(" ", LunarUtil.getDayYi(month, day)), String.join(" ", LunarUtil.getDayJi(month, day))});
                }
                for (int month = 1; month <= 12; month++) {
                    db.execSQL("INSERT INTO ji_xiong (`key`, jsyq, xsyj) VALUES (?, ?, ?)", new Object[]{month + "-" + day,
                            String.join(" ", LunarUtil.getDayJiShen(month, day)), String.join(" ", LunarUtil.getDayXiongSha(month, day))});
                }
                for (int hour = 0; hour < 12; hour++) {
                    String time = DateUtils.ganZhiNameOf(DateUtils.hourGanZhiIndex(gz, hour * 2));
                    db.execSQL("INSERT INTO HOUR_YI_JI_MAP (id1, id2, yi, ji) VALUES (?, ?, ?, ?)", new Object[]{gz, hour,
                            String.join(" ", LunarUtil.getTimeYi(day, time)), String.join(" ", LunarUtil.getTimeJi(day, time))});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
