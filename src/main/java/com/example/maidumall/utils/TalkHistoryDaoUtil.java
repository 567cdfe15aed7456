package com.example.maidumall.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.example.maidumall.customerService.model.TalkHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat history: one row per conversation shown in the message list (who it is with, the last
 * title and time, the unread count), per logged-in user, kept in a local SQLite table across
 * runs. A row is known by its tabId, which insert gives it.
 */
public class TalkHistoryDaoUtil {

    private static final String DB_NAME = "talk_history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "talk_history";

    private final Context context;

    public TalkHistoryDaoUtil() {
        context = Utils.getApp();
    }

    /**
     * Adds a row and sets the model's tabId to the new row's.
     */
    public boolean insertLookHistoryData(TalkHistoryModel model) {
        Helper helper = new Helper(context);
        try {
            ContentValues values = values(model);
            if (model.getTabId() != null) {
                values.put("tab_id", model.getTabId());
            }
            long row = helper.getWritableDatabase().insert(TABLE, null, values);
            if (row == -1) {
                return false;
            }
            model.setTabId(row);
            return true;
        } finally {
            helper.close();
        }
    }

    /**
     * Writes the model over the row with its tabId; a model without one changes nothing.
     */
    public boolean updateLookHistoryData(TalkHistoryModel model) {
        if (model.getTabId() == null) {
            return false;
        }
        Helper helper = new Helper(context);
        try {
            return helper.getWritableDatabase().update(TABLE, values(model), "tab_id = ?",
                    new String[]{String.valueOf(model.getTabId())}) > 0;
        } finally {
            helper.close();
        }
    }

    /**
     * The rows of this user, oldest first. The list is the caller's to change.
     */
    public List<TalkHistoryModel> queryLookHistoryData(int userId) {
        List<TalkHistoryModel> list = new ArrayList<>();
        Helper helper = new Helper(context);
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            try (Cursor cursor = db.query(TABLE, null, "user_id = ?", new String[]{String.valueOf(userId)},
                    null, null, "tab_id ASC")) {
                while (cursor.moveToNext()) {
                    TalkHistoryModel model = new TalkHistoryModel();
                    model.setTabId(cursor.getLong(cursor.getColumnIndexOrThrow("tab_id")));
                    model.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                    model.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow("user_id")));
                    model.setCount(cursor.getInt(cursor.getColumnIndexOrThrow("count")));
                    model.setFrom_user_id(cursor.getString(cursor.getColumnIndexOrThrow("from_user_id")));
                    model.setNickname(cursor.getString(cursor.getColumnIndexOrThrow("nickname")));
                    model.setImgpath(cursor.getString(cursor.getColumnIndexOrThrow("imgpath")));
                    model.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                    model.setCreated_at(cursor.getString(cursor.getColumnIndexOrThrow("created_at")));
                    model.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
                    list.add(model);
                }
            }
        } finally {
            helper.close();
        }
        return list;
    }

    private static ContentValues values(TalkHistoryModel model) {
        ContentValues values = new ContentValues();
        values.put("id", model.getId());
        values.put("user_id", model.getUserId());
        values.put("count", model.getCount());
        values.put("from_user_id", model.getFrom_user_id());
        values.put("nickname", model.getNickname());
        values.put("imgpath", model.getImgpath());
        values.put("title", model.getTitle());
        values.put("created_at", model.getCreated_at());
        values.put("url", model.getUrl());
        return values;
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + "tab_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "id INTEGER, "
                    + "user_id INTEGER, "
                    + "count INTEGER, "
                    + "from_user_id TEXT, "
                    + "nickname TEXT, "
                    + "imgpath TEXT, "
                    + "title TEXT, "
                    + "created_at TEXT, "
                    + "url TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
