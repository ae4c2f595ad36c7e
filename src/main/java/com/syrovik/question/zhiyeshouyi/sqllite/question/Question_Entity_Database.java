/*
 * Room database holding one entity type, with six abstract DAO getters whose bodies Room
 * generates. getInstance builds a single shared instance under double-checked locking on a
 * volatile field. On first open, the database is prefilled from the same asset that
 * Database_Entity_Helper copies. Room stores it under the file name wzhiyesy, which is separate
 * from the helper's wzhiyesy.db.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.question;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrovik.question.zhiyeshouyi.sqllite.question.room.dao.App_Sql_Dao;
import com.syrovik.question.zhiyeshouyi.sqllite.question.room.dao.KeMu_Sql_Dao;
import com.syrovik.question.zhiyeshouyi.sqllite.question.room.dao.ListQuestionRelation_Sql_Dao;
import com.syrovik.question.zhiyeshouyi.sqllite.question.room.dao.List_Sql_Dao;
import com.syrovik.question.zhiyeshouyi.sqllite.question.room.dao.Question_Sql_Dao;
import com.syrovik.question.zhiyeshouyi.sqllite.question.room.dao.Special_Sql_Dao;
import com.syrovik.question.zhiyeshouyi.sqllite.question.room.entity.Question_Entity;

/**
 * With exportSchema false, no schema file is written at build time. Room still checks that the
 * asset's tables match Question_Entity when the database is opened.
 */
@Database(entities = {Question_Entity.class}, version = 1, exportSchema = false)
public abstract class Question_Entity_Database extends RoomDatabase {

    private volatile static Question_Entity_Database instance;

    // The context is used only by the call that builds the instance; later calls return the
    // existing instance whatever context they pass.
    public static Question_Entity_Database getInstance(Context context) {

        if (instance == null) {
            synchronized (Question_Entity_Database.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(
                            context
                            , Question_Entity_Database.class
                            , "wzhiyesy")
                            .createFromAsset("databases/wzhiyesy.db")
                            .build();
                }
            }
        }

        return instance;
    }

    public abstract App_Sql_Dao getAppDao();

    public abstract KeMu_Sql_Dao getKeMuDao();

    public abstract Special_Sql_Dao getSpecialDao();

    public abstract List_Sql_Dao getListDao();

    public abstract ListQuestionRelation_Sql_Dao getListQuestionRelationDao();

    public abstract Question_Sql_Dao getQuestionDao();

}
