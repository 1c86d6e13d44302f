package com.soltemex.cooperationdhw.novembertwo.bean;

import java.util.List;

/**
 * Groups three lists, news, reform and weekly, whose element classes are nested here and each
 * carry the same pc and name String pair. The lists are null until set and are stored and returned
 * by reference. The element classes are static, so each can be created without a HeroBean
 * instance.
 */
public class HeroBean {
    private List<NewsBean> news;
    private List<ReformBean> reform;
    private List<WeeklyBean> weekly;

    public List<NewsBean> getNews() {
        return news;
    }

    public List<ReformBean> getReform() {
        return reform;
    }

    public List<WeeklyBean> getWeekly() {
        return weekly;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public void setReform(List<ReformBean> reform) {
        this.reform = reform;
    }

    public void setWeekly(List<WeeklyBean> weekly) {
        this.weekly = weekly;
    }

    /**
     * Same shape as ReformBean and WeeklyBean but a separate type, so a list of one cannot be
     * assigned to another's field.
     */
    public static class NewsBean {

        private String pc;
        private String name;

        public String getPc() {
            return pc;
        }

        public void setPc(String pc) {
            this.pc = pc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    public static class ReformBean {

        private String pc;
        private String name;

        public String getPc() {
            return pc;
        }

        public void setPc(String pc) {
            this.pc = pc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    public static class WeeklyBean {

        private String pc;
        private String name;

        public String getPc() {
            return pc;
        }

        public void setPc(String pc) {
            this.pc = pc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
