package com.brarelor.calendar.core.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.calendar.db.RemindDao;

/**
 * The calendar's Room database; CalendarDatabase_Impl is its implementation. The screens read and
 * write it on the main thread.
 */
public abstract class CalendarDatabase extends RoomDatabase {

    private static volatile CalendarDatabase instance;

    public static CalendarDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CalendarDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    CalendarDatabase.class, "calendar.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RemindDao remindDao();
}
