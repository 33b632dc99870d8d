/*
 * Caches images as Base64 text keyed by their URL in a single SQLite table. The table is created
 * on first open, and any version change in either direction drops and recreates it, which discards
 * every cached row. isImageExist and getImage64 run the same URL lookup, and addImage inserts one
 * row. Each method opens and closes its own database handle.
 */
package com.eltatec.bkktransit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ImageSavingDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "BTSGuideToGo";
    public static final int DATABASE_VERSION = 1;


    public ImageSavingDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //To create table for the first time
    @Override
    public void onCreate(SQLiteDatabase db) {
        // image_url has no unique constraint, so adding the same URL twice stores two rows.
        String createQuery = "CREATE TABLE `image` (" +
                "`image_url` TEXT NOT NULL, " +
                "`image_base64` TEXT NOT NULL)";

        db.execSQL(createQuery);
    }

    //To upgrade the existing table - delete and create
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String dropQuery = "DROP TABLE IF EXISTS `image`";

        db.execSQL(dropQuery);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Treats a downgrade like an upgrade, so a lower version resets the table instead of
        // hitting SQLiteOpenHelper's default downgrade exception.
        onUpgrade(db, oldVersion, newVersion);
    }

    public boolean isImageExist(String image_url) {
        SQLiteDatabase db = getReadableDatabase();
        String selectQuery = "SELECT `image_base64` FROM `image`" +
                " WHERE `image_url` = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(image_url)});

        // Only the row count is checked here; the selected column is never read.
        if (cursor.getCount() == 0) {
            cursor.close();
            db.close();
            return false;
        }
        else {
            cursor.close();
            db.close();
            return true;
        }
    }

    public String getImage64(String image_url) {
        String image = null;
        SQLiteDatabase db = getReadableDatabase();
        String selectQuery = "SELECT `image_base64` FROM `image`" +
                " WHERE `image_url` = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(image_url)});

        if (cursor.moveToFirst()) {
            // Each matching row overwrites image, so with duplicate URLs the last row returned
            // wins, and no match leaves null.
            do {
                image = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return image;
    }

    public void addImage(String image_url, String image_base64) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("image_url", image_url);
        values.put("image_base64", image_base64);

        // Both columns are NOT NULL, so a null argument makes this insert fail; insert reports
        // that through its return value instead of throwing.
        db.insert("image", null, values);
        db.close();
    }
}
