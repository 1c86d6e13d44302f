package com.soltemex.cooperationdhw.novembertwo.bean;

import java.util.List;

/**
 * One page of the live feed. id is the cursor to send for the next page; list holds the items,
 * newest first, and is empty past the end.
 */
public class InformationLiveBean {

    /**
     * This is the page cursor; pass it back to fetch the following page.
     */
    private String id;
    private List<LiveDetail> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LiveDetail> getList() {
        return list;
    }

    public void setList(List<LiveDetail> list) {
        this.list = list;
    }

    /**
     * One live item: the time it was posted (text, e.g. "20:31") and what happened.
     */
    public static class LiveDetail {

        /**
         * This is the item's own id, separate from the page cursor.
         */
        private String id;
        /**
         * The time is kept as text and never parsed; the list order comes from the feed.
         */
        private String time;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
