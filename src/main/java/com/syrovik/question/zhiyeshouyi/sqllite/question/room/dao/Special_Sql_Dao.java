/*
 * Empty Room data access interface for which Room generates the implementation.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.question.room.dao;

import androidx.room.Dao;

@Dao
public interface Special_Sql_Dao {

}
