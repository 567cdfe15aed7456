package com.example.maidumall.daoManager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.example.maidumall.goods.model.LookHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The browsing history: goods whose details were opened, newest first, kept in a local SQLite
 * table across runs. A goods item (its extendid) appears once; opening it again moves it to the
 * top with the newer data.
 */
public class LookHistoryDaoUtil {

    private static final String DB_NAME = "look_history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "look_history";

    private final Context context;

    public LookHistoryDaoUtil() {
        context = Utils.getApp();
    }

    /**
     * Records a goods item as just seen; an earlier record of the same extendid is replaced.
     */
    public boolean insertLookHistoryData(LookHistoryModel model) {
        Helper helper = new Helper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete(TABLE, "extendid = ?", new String[]{String.valueOf(model.getExtendid())});
                ContentValues values = new ContentValues();
                values.put("extendid", model.getExtendid());
                values.put("productid", model.getProductid());
                values.put("shopcode", model.getShopcode());
                values.put("name", model.getName());
                values.put("image", model.getImage());
                values.put("real_total", model.getReal_total());
                values.put("red_money", model.getRed_money());
                long row = db.insert(TABLE, null, values);
                db.setTransactionSuccessful();
                return row != -1;
            } finally {
                db.endTransaction();
            }
        } finally {
            helper.close();
        }
    }

    /**
     * Every record, the most recently seen first. The list is the caller's to change.
     */
    public List<LookHistoryModel> queryAllLookHistoryData() {
        List<LookHistoryModel> list = new ArrayList<>();
        Helper helper = new Helper(context);
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            try (Cursor cursor = db.query(TABLE, null, null, null, null, null, "_id DESC")) {
                while (cursor.moveToNext()) {
                    LookHistoryModel model = new LookHistoryModel();
                    model.setExtendid(cursor.getInt(cursor.getColumnIndexOrThrow("extendid")));
                    model.setProductid(cursor.getInt(cursor.getColumnIndexOrThrow("productid")));
                    model.setShopcode(cursor.getString(cursor.getColumnIndexOrThrow("shopcode")));
                    model.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                    model.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                    model.setReal_total(cursor.getString(cursor.getColumnIndexOrThrow("real_total")));
                    model.setRed_money(cursor.getString(cursor.getColumnIndexOrThrow("red_money")));
                    list.add(model);
                }
            }
        } finally {
            helper.close();
        }
        return list;
    }

    /**
     * Removes the record of this goods item (by its extendid).
     */
    public boolean deleteLookHistoryData(LookHistoryModel model) {
        Helper helper = new Helper(context);
        try {
            return helper.getWritableDatabase().delete(TABLE, "extendid = ?",
                    new String[]{String.valueOf(model.getExtendid())}) > 0;
        } finally {
            helper.close();
        }
    }

    /**
     * Removes every record.
     */
    public boolean deleteAllLookHistoryData() {
        Helper helper = new Helper(context);
        try {
            helper.getWritableDatabase().delete(TABLE, null, null);
            return true;
        } finally {
            helper.close();
        }
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "extendid INTEGER NOT NULL, "
                    + "productid INTEGER, "
                    + "shopcode TEXT, "
                    + "name TEXT, "
                    + "image TEXT, "
                    + "real_total TEXT, "
                    + "red_money TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
