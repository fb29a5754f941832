/*
 * Plain holder of one ANSWER_LOG_ENTITY row: a nullable Long key, nine nullable strings, three
 * ints and a boolean, each with a public field and a getter/setter pair. AnswerLogEntityDao binds
 * the fields through the getters. It rebuilds rows through the full constructor or the setters, so
 * renaming any accessor breaks that mapping.
 */
package com.talrodor.anquandaogang.greenDao;

/**
 * Row holder for ANSWER_LOG_ENTITY: one answer to a practice question. The full constructor takes
 * values in column order, as readEntity passes them.
 */
public class AnswerLogEntity {
    /**
     * Null until the entity is inserted, when the DAO's updateKeyAfterInsert stores the new row id
     * here.
     */
    public Long id;
    /**
     * The string fields map to nullable TEXT columns. A null field is left unbound when written,
     * which stores NULL.
     */
    public String memberId;
    public String classStuId;
    public String businessQuesId;
    public String quesId;
    public String quesType;
    public String quesOption;
    public String quesAnswerC;
    public String quesAnswerS;
    public String answerTime;
    /**
     * These three ints map to NOT NULL columns and are always bound. If never set, they are 0.
     */
    public int serNo;
    public int quesStatus;
    public int source;
    /**
     * Stored as INTEGER 1 or 0, and read back as true for any nonzero value.
     */
    public boolean isUpodata;

    /**
     * The argument order must match readEntity's columns, from index 0 (id) to 13 (isUpodata).
     * Swapping neighbours of the same type would misplace values without any error.
     */
    public AnswerLogEntity(Long id, String memberId, String classStuId, String businessQuesId, String quesId, String quesType, String quesOption, String quesAnswerC, String quesAnswerS, String answerTime, int serNo, int quesStatus, int source, boolean isUpodata) {
        this.id = id;
        this.memberId = memberId;
        this.classStuId = classStuId;
        this.businessQuesId = businessQuesId;
        this.quesId = quesId;
        this.quesType = quesType;
        this.quesOption = quesOption;
        this.quesAnswerC = quesAnswerC;
        this.quesAnswerS = quesAnswerS;
        this.answerTime = answerTime;
        this.serNo = serNo;
        this.quesStatus = quesStatus;
        this.source = source;
        this.isUpodata = isUpodata;
    }

    /**
     * Leaves id and the strings null, the ints 0 and isUpodata false. The in-place readEntity can
     * fill such an object through the setters.
     */
    public AnswerLogEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getClassStuId() {
        return this.classStuId;
    }

    public void setClassStuId(String classStuId) {
        this.classStuId = classStuId;
    }

    public String getBusinessQuesId() {
        return this.businessQuesId;
    }

    public void setBusinessQuesId(String businessQuesId) {
        this.businessQuesId = businessQuesId;
    }

    public String getQuesId() {
        return this.quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getQuesType() {
        return this.quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public String getQuesOption() {
        return this.quesOption;
    }

    public void setQuesOption(String quesOption) {
        this.quesOption = quesOption;
    }

    public String getQuesAnswerC() {
        return this.quesAnswerC;
    }

    public void setQuesAnswerC(String quesAnswerC) {
        this.quesAnswerC = quesAnswerC;
    }

    public String getQuesAnswerS() {
        return this.quesAnswerS;
    }

    public void setQuesAnswerS(String quesAnswerS) {
        this.quesAnswerS = quesAnswerS;
    }

    public String getAnswerTime() {
        return this.answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public int getSerNo() {
        return this.serNo;
    }

    public void setSerNo(int serNo) {
        this.serNo = serNo;
    }

    public int getQuesStatus() {
        return this.quesStatus;
    }

    public void setQuesStatus(int quesStatus) {
        this.quesStatus = quesStatus;
    }

    public int getSource() {
        return this.source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * This getter is named getIsUpodata, and bindValues calls it by that name.
     */
    public boolean getIsUpodata() {
        return this.isUpodata;
    }

    public void setIsUpodata(boolean isUpodata) {
        this.isUpodata = isUpodata;
    }
}
