/*
 * Plain holder with public fields that match PBRecords_Entity field for field and add an int
 * isRight; all String fields start as empty strings and the ints start at zero.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.business.room.entity;

public class Records_Entity {

    public Long id;
    public Long userId;
    public Long questionId;
    public int qsType;
    public String userAnswer = "";
    public String itemCode = "";
    public String typeCode = "";
    public int studyType;
    public String rawAddTime = "";
    public String mkFlag = "";
    public int isRight;

}
