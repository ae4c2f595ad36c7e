/*
 * Lazily created, stateless singleton whose getDatabase builds a fresh Database_Entity_Helper on
 * every call and returns whatever handle that helper opens.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.question;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class Database_Entity_Utils {

    private volatile static Database_Entity_Utils instance;

    private Database_Entity_Utils(){ };

    public static Database_Entity_Utils getInstance(){
        if (instance == null) {
            synchronized (Database_Entity_Utils.class) {
                if (instance == null) {
                    instance = new Database_Entity_Utils();
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase(Context context){

        // The name, the null factory and version 1 are passed to the superclass, but the
        // overridden getWritableDatabase opens its fixed wzhiyesy.db file regardless.
        Database_Entity_Helper helper = new Database_Entity_Helper(context, "wzhiyesy.db",null,1);
        return helper.getWritableDatabase();

    }

}
