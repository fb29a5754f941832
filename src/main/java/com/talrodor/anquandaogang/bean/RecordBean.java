/*
 * Gson fills a month number and that month's entries. Each entry carries a task name, detail, date
 * and an integral amount, all exposed read-only.
 */
package com.talrodor.anquandaogang.bean;

import java.util.List;

/**
 * One month of the answer record: the month and that month's entries.
 */
public class RecordBean {
    /**
     * Kept as the server sends it; no range is checked here.
     */
    private int month;
    private List<ListBean> list;

    public int getMonth() {
        return month;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String taskName;
        private String detail;
        private String date;
        /**
         * An int, so Gson fails on a fractional number here.
         */
        private int integral;

        public String getTaskName() {
            return taskName;
        }

        public String getDetail() {
            return detail;
        }

        public String getDate() {
            return date;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
