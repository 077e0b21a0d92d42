/*
 * Wraps SQLHelper to add, list and clear search-history names: saveHistory inserts a row,
 * deleteCache removes rows matching one name, getHistory returns names newest first and
 * deleteHistory empties the table. Each getManage call returns a new wrapper around the given
 * helper.
 */
package com.solroza.mhxc.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史的存取
 */
public class SearchHistoryManage {
    private final SQLHelper helper;

    private SearchHistoryManage(SQLHelper helper) {
        this.helper = helper;
    }

    public static SearchHistoryManage getManage(SQLHelper helper) {
        return new SearchHistoryManage(helper);
    }

    /**
     * 删除已有的同名记录，有删除时返回true
     */
    public boolean deleteCache(String name) {
        return helper.getWritableDatabase().delete(SQLHelper.TABLE_HISTORY, "name = ?", new String[]{name}) > 0;
    }

    /**
     * Inserts without checking for duplicates; calling deleteCache first moves an existing name to
     * the newest position.
     */
    public void saveHistory(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        helper.getWritableDatabase().insert(SQLHelper.TABLE_HISTORY, null, values);
    }

    /**
     * 最近搜索的在前
     */
    public List<String> getHistory() {
        List<String> list = new ArrayList<>();
        // Sorting by _id descending puts the latest inserts first: rows a(1), b(2) give [b, a]; an
        // empty table gives an empty list.
        Cursor cursor = helper.getReadableDatabase().query(SQLHelper.TABLE_HISTORY, new String[]{"name"},
                null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public void deleteHistory() {
        helper.getWritableDatabase().delete(SQLHelper.TABLE_HISTORY, null, null);
    }
}
