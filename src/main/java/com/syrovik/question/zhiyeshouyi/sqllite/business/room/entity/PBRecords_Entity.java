/*
 * Plain holder with public fields describing one user's answer to one question; all six String
 * fields default to an empty string, so they are never null unless set to null.
 */
package com.syrovik.question.zhiyeshouyi.sqllite.business.room.entity;

public class PBRecords_Entity {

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

}
