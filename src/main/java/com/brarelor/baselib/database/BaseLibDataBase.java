/*
 * Declares the Room database for DownloaderEntity at schema version 1 without exporting its
 * schema, and hands out record access through recordDao().
 */
package com.brarelor.baselib.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.RecordDao;
import entity.DownloaderEntity;

/**
 * BaseLibDataBase
 *
 * 基础库数据库
 */
@Database(entities = { DownloaderEntity.class }, version = 1, exportSchema = false)
public abstract class BaseLibDataBase extends RoomDatabase {

    public abstract RecordDao recordDao();
}
