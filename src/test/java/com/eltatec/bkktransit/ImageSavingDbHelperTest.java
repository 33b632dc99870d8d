/*
 * Checks ImageSavingDbHelper as a store of base64 strings keyed by image URL, on Robolectric's
 * SQLite. The helper's reads go through a connection whose cursor factory records every cursor it
 * makes, so the first test can also expect each lookup to close what it opened.
 */
package com.eltatec.bkktransit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageSavingDbHelperTest {

    /**
     * Filled by the factory below; JUnit makes a new test instance for each test, so each test
     * starts with an empty list.
     */
    private final List<Cursor> cursors = new ArrayList<>();

    // Reads through a connection whose cursors are kept, so the test can see whether they were closed.
    private final ImageSavingDbHelper cache = new ImageSavingDbHelper(RuntimeEnvironment.getApplication()) {
        @Override
        public SQLiteDatabase getReadableDatabase() {
            // Opens a second connection to the same database file, with a factory that builds each
            // query's SQLiteCursor and records it before returning it.
            return SQLiteDatabase.openDatabase(super.getReadableDatabase().getPath(), (db, driver, table, query) -> {
                Cursor cursor = new SQLiteCursor(driver, table, query);
                cursors.add(cursor);
                return cursor;
            }, SQLiteDatabase.OPEN_READWRITE);
        }
    };

    @Test
    public void storesAndReadsBackEachImage() {
        cache.addImage("http://example.com/siam.png", "c2lhbQ==");
        cache.addImage("http://example.com/asok.png", "YXNvaw==");

        assertTrue(cache.isImageExist("http://example.com/siam.png"));
        assertTrue(cache.isImageExist("http://example.com/asok.png"));
        assertEquals("c2lhbQ==", cache.getImage64("http://example.com/siam.png"));
        assertEquals("YXNvaw==", cache.getImage64("http://example.com/asok.png"));
        // The four lookups above are expected to make exactly four cursors, one each, and to have
        // closed all of them.
        assertEquals(4, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void unknownUrlIsNotCached() {
        cache.addImage("http://example.com/siam.png", "c2lhbQ==");

        assertFalse(cache.isImageExist("http://example.com/nana.png"));
        // An unknown URL is expected to give null, not an empty string.
        assertNull(cache.getImage64("http://example.com/nana.png"));
    }
}
