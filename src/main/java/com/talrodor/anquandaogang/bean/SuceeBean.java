/*
 * Holds a list of entries, each carrying only a date string, exposed through getters with no
 * setters.
 */
package com.talrodor.anquandaogang.bean;

import java.util.List;

/**
 * Dates listed by SuccesAdapter.
 */
public class SuceeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String date;

        public String getDate() {
            return date;
        }
    }
}
