/*
 * Points summary with a daily figure and a list of days. Each day carries its total, a selection
 * flag and the tasks that earned its points.
 */
package com.talrodor.anquandaogang.bean;

import java.util.List;

public class PointBean {
    public int everDayIntegral;
    public List<ListBean> list;

    public static class ListBean {
        public String date; //这个月的几号
        public int todayIntegral; //今天的积分
        public String selectDate;
        public List<DetailBean> detail;

        /**
         * Boxed Boolean that starts false. After setSelected(null), getSelected returns null, and
         * unboxing that null throws NullPointerException.
         */
        public Boolean isSelected = false;

        public Boolean getSelected() {
            return isSelected;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        /**
         * One task that earned points on that day, with its points and date.
         */
        public static class DetailBean {
            public String task; //获取积分活动名字
            public int integral; //积分
            public String taskDate;
        }
    }
}
