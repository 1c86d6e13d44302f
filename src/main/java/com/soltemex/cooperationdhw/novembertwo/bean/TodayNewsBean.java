/*
 * Two-level holder for a sub-channel list: the outer object stores a sub_channel string and a list
 * of ListsBean items, and each item stores its own counters, title, time and channel fields. No
 * field is checked or derived. lists stays null until setLists is called.
 */
package com.soltemex.cooperationdhw.novembertwo.bean;

import java.util.List;

public class TodayNewsBean {

    private String sub_channel;
    private List<ListsBean> lists;

    public String getSub_channel() {
        return sub_channel;
    }

    public void setSub_channel(String sub_channel) {
        this.sub_channel = sub_channel;
    }

    /**
     * Returns the same List object that was passed to setLists, not a copy, so changes a caller
     * makes to it are visible through this bean.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Static nested class, so items can be created without an outer TodayNewsBean. Each item's
     * sub_channel is stored separately from the outer sub_channel and is not synced with it.
     */
    public static class ListsBean {

        /**
         * The counters comnum, collnum, collect, view and laud are primitive ints, as is id, so
         * any of them that was never set reads as 0.
         */
        private int comnum;
        private int collnum;
        private String by;
        private int collect;
        private String sub_channel;
        private String time;
        private int view;
        private int id;
        private int laud;
        private String channel;
        private String title;

        public int getComnum() {
            return comnum;
        }

        public void setComnum(int comnum) {
            this.comnum = comnum;
        }

        public int getCollnum() {
            return collnum;
        }

        public void setCollnum(int collnum) {
            this.collnum = collnum;
        }

        public String getBy() {
            return by;
        }

        public void setBy(String by) {
            this.by = by;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public String getSub_channel() {
            return sub_channel;
        }

        public void setSub_channel(String sub_channel) {
            this.sub_channel = sub_channel;
        }



        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLaud() {
            return laud;
        }

        public void setLaud(int laud) {
            this.laud = laud;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
