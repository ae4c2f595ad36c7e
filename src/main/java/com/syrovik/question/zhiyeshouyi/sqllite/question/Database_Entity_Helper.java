/*
 * Replaces SQLiteOpenHelper's normal open path with a copy-then-open scheme. The first time
 * wzhiyesy.db is missing from the app's databases directory, it is copied byte for byte from the
 * assets folder, then opened with SQLiteDatabase directly. getWritableDatabase goes through this
 * path, so the helper's own create and upgrade callbacks are not run by it. The static
 * initDataBase does the same copy without opening a database, so it can be called ahead of time.
 * Once either has created the file, both skip the copy.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.question;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Database_Entity_Helper extends SQLiteOpenHelper {

    private Context context;

    /**
     * The context is kept for asset and path lookups. The name, factory and version go only to the
     * superclass, because openDatabase uses its own fixed file name.
     */
    public Database_Entity_Helper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return openDatabase();
    }

    // Copies the bundled database from assets on first use, then opens it.
    private SQLiteDatabase openDatabase() {
        String dbName = "wzhiyesy.db";
        // Whether this file exists is the only thing that decides between copying and opening.
        File f = context.getDatabasePath(dbName);// /data/data/<package>/databases
        if (!f.exists()){
            try {
                File parent = context.getFilesDir().getParentFile();
                // mkdir creates just this one level, which is enough because the parent is the
                // app's data directory and already exists.
                File dbdir = new File(parent.getPath()+"/databases");
                if (!dbdir.exists()){
                    dbdir.mkdir();
                }
                File dbfile = new File(dbdir.getPath()+"/"+dbName);
                InputStream stream = context.getAssets().open("databases/"+dbName);
                FileOutputStream output = new FileOutputStream(dbfile);
                // The loop copies in 1024-byte chunks until read returns -1. For example, a
                // 2500-byte asset is written as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = stream.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                output.close();
                stream.close();
                return SQLiteDatabase.openOrCreateDatabase(f, null);
            } catch (IOException e) {
                // A half-copied file is removed, so the next call copies again.
                f.delete();
                throw new SQLiteException("Could not copy databases/" + dbName, e);
            }

        }else {
            // An existing file is opened as it is, so a newer asset never replaces a copy that is
            // already installed.
            return SQLiteDatabase.openOrCreateDatabase(f, null);
        }
    }

    // Copies the bundled database from assets if it is not present yet.
    public static void initDataBase(Context context){
        // The name and the target directory must match openDatabase's, or the two methods would
        // check and fill different files.
        String dbName = "wzhiyesy.db";
        File f = context.getDatabasePath(dbName);// /data/data/<package>/databases
        // Once the file exists, later calls do nothing; a failed copy removes the partial file and
        // throws.
        if (!f.exists()){
            try {
                File parent = context.getFilesDir().getParentFile();
                File dbdir = new File(parent.getPath()+"/databases");
                if (!dbdir.exists()){
                    dbdir.mkdir();
                }
                File dbfile = new File(dbdir.getPath()+"/"+dbName);
                InputStream stream = context.getAssets().open("databases/"+dbName);
                FileOutputStream output = new FileOutputStream(dbfile);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = stream.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                output.close();
                stream.close();
            } catch (IOException e) {
                f.delete();
                throw new SQLiteException("Could not copy databases/" + dbName, e);
            }

        }
    }

    /**
     * This is left empty because the tables come with the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    /**
     * This is left empty, so there is no migration step for the copied file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

}
