/*
 * Checks under Robolectric that Database_Entity_Helper.initDataBase and
 * Database_Entity_Utils.getDatabase produce a readable wzhiyesy.db holding the Question_Entity
 * table. It also checks that an existing file is left alone and that a missing asset raises
 * SQLiteException. The last test checks that Question_Entity_Database is one shared instance
 * exposing all six DAOs. Every table check runs the same sqlite_master lookup.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest {

    /**
     * A table exists exactly when this query returns at least one row.
     */
    private static final String TABLE_SQL = "SELECT name FROM sqlite_master WHERE name = ?";
    private static final String TABLE = "Question_Entity";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The finally block closes the cursor even when the assertion fails.
     */
    private static void assertHoldsTable(Cursor cursor) {
        try {
            assertTrue(cursor.moveToFirst());
        } finally {
            cursor.close();
        }
    }

    /**
     * Closes the database it is given, so callers pass a handle they no longer need.
     */
    private static void assertHoldsTable(SQLiteDatabase db) {
        assertTrue(db.isOpen());
        assertHoldsTable(db.rawQuery(TABLE_SQL, new String[]{TABLE}));
        db.close();
    }

    @Test
    public void initDataBaseCopiesTheAssetOnceAndNeverRefreshesIt() throws Exception {
        File f = context.getDatabasePath("wzhiyesy.db");
        Database_Entity_Helper.initDataBase(context);
        assertHoldsTable(SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY));

        // Truncates the copied file to zero bytes, so a second copy would make the length nonzero.
        new FileOutputStream(f).close();
        Database_Entity_Helper.initDataBase(context);
        assertEquals(0, f.length());
    }

    @Test
    public void getDatabaseCopiesOnFirstUseThenOpensTheExistingFile() {
        // The first call copies the file and the second opens the existing one, and both must hold
        // the table.
        assertHoldsTable(Database_Entity_Utils.getInstance().getDatabase(context));
        assertHoldsTable(Database_Entity_Utils.getInstance().getDatabase(context));
    }

    @Test
    public void aFailedCopyIsReportedNotHidden() {
        Context noAsset = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                // The system asset manager lacks the app's bundled database asset, so the copy
                // cannot find it.
                return Resources.getSystem().getAssets();
            }
        };
        assertThrows(SQLiteException.class, () -> Database_Entity_Helper.initDataBase(noAsset));
        assertThrows(SQLiteException.class, () -> Database_Entity_Utils.getInstance().getDatabase(noAsset));
    }

    @Test
    public void roomDatabaseIsOneInstanceWithItsDaosAndTheAssetsTable() {
        Question_Entity_Database database = Question_Entity_Database.getInstance(context);
        assertSame(database, Question_Entity_Database.getInstance(context));
        assertNotNull(database.getAppDao());
        assertNotNull(database.getKeMuDao());
        assertNotNull(database.getSpecialDao());
        assertNotNull(database.getListDao());
        assertNotNull(database.getListQuestionRelationDao());
        assertNotNull(database.getQuestionDao());
        // Queries through Room's own open helper, so the table must be in the file Room opened.
        assertHoldsTable(database.getOpenHelper().getWritableDatabase().query(TABLE_SQL, new Object[]{TABLE}));
    }

}
