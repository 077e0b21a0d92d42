/*
 * Creates the mhxc.db SQLite database at version 1 with one search_history table whose rows hold
 * an auto-increment _id and a name.
 */
package com.solroza.mhxc.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索历史数据库
 */
public class SQLHelper extends SQLiteOpenHelper {
    static final String TABLE_HISTORY = "search_history";

    public SQLHelper(Context context) {
        super(context, "mhxc.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id values rising and never reused, which lets readers sort by
        // insertion order.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
