/*
 * Room entity stored in the Question_Entity table and keyed by a long id.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.question.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Question_Entity {

    @PrimaryKey
    public long id;

}
