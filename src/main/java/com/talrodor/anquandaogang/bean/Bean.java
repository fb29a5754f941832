/*
 * Holds one month of per-day records: a month number, an exam duration and a list of day entries.
 * Callers reach the list only through getWeekList and setWeekList.
 */
package com.talrodor.anquandaogang.bean;

import java.util.List;

public class Bean {
    public int examDuration;
    private int month;
    private List<WeekListBean> list;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Reads and writes the field named list, so the accessor name and the field name differ.
     */
    public List<WeekListBean> getWeekList() {
        return list;
    }

    public void setWeekList(List<WeekListBean> weekList) {
        this.list = weekList;
    }

    /**
     * One day entry with a date, a detail string, a task id and an int answerType that is 0 until
     * set; it has the same four fields as MonthBean.
     */
    public static class WeekListBean {
        private String date;
        private String empTaskId;

        public String getEmpTaskId() {
            return empTaskId;
        }

        public void setEmpTaskId(String empTaskId) {
            this.empTaskId = empTaskId;
        }

        private String dataDetail;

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

        private int answerType;


        public int getAnswerType() {
            return answerType;
        }

        public void setAnswerType(int answerType) {
            this.answerType = answerType;
        }
    }
}
