package com.talrodor.anquandaogang.bean;

import java.util.List;

/**
 * One group of history.do: the articles (type 0) and videos (type 1) seen. The ListBean field
 * names match CollHistBean, which reads a row back from JSON.
 */
public class HistoryBean {
    private List<ListBean> list;

    public List<ListBean> getWeekList() {
        return list;
    }

    public static class ListBean {
        public String id;
        public String newsId;
        public String title;
        public String content;
        public int type;
        public String msgURL;
        public String createTime;
        public String vVID;
        public String releaseTime;
        public String editor;
        public int size;
        private transient boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
