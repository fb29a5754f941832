/*
 * Groups small event classes, each carrying one value for a receiver to read.
 */
package com.talrodor.anquandaogang.bean;

import java.util.List;

public class Event {

    public static class MesgEvent {
        public int count;

        public MesgEvent(int count) {
            this.count = count;
        }

    }

    /**
     * Holds a list of subcategories in a field named count. ListVideoEvent has the same shape, so
     * only the class type tells the two apart.
     */
    public static class ListEvent {
        public List<CodeTypeEntity.ListBean> count;

        public ListEvent(List<CodeTypeEntity.ListBean> count) {
            this.count = count;
        }

    }

    public static class ListVideoEvent {
        public List<CodeTypeEntity.ListBean> count;

        public ListVideoEvent(List<CodeTypeEntity.ListBean> count) {
            this.count = count;
        }

    }

    /**
     * SetViEvent and GamesCountEvent each carry a single int, like MesgEvent.
     */
    public static class SetViEvent {
        public int count;

        public SetViEvent(int count) {
            this.count = count;
        }

    }

    public static class GamesCountEvent {
        public int count;

        public GamesCountEvent(int count) {
            this.count = count;
        }

    }

    /**
     * Carries no data; its type alone is the signal.
     */
    public static class CloseEvent {
    }

}
