/*
 * Plain holder with public fields, pairing a user id and a question id with an int type, an item
 * code and an added-time string; no field has a default, so every object field starts null.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.business.room.entity;

public class Collection_Entity {

    public Long id;

    public Long userId;
    public Long questionId;
    public int qsType;
    public String itemCode;
    public String rawAddTime;

}
