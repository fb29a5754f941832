/*
 * One day entry with a date, a detail string, a task id and an answer type. It has the same fields
 * as Bean.WeekListBean, kept here as a top-level class.
 */
package com.talrodor.anquandaogang.bean;

public class MonthBean {

    private String date;

    private String dataDetail;
    private String empTaskId;

    public String getEmpTaskId() {
        return empTaskId;
    }

    public void setEmpTaskId(String empTaskId) {
        this.empTaskId = empTaskId;
    }

    public String getDataDetail() {
        return dataDetail;
    }

    public void setDataDetail(String dataDetail) {
        this.dataDetail = dataDetail;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Stays 0 until setAnswerType is called.
     */
    private int answerType;

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }
}
