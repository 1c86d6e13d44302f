/*
 * Holder for one saved news record with an id, title, source, time, link and picture, and plain
 * accessors for each. The id is a boxed Long, so it can be null when the no-argument constructor
 * is used.
 */
package com.soltemex.cooperationdhw.novembertwo.bean.dao;

/**
 * 新闻记录 对象
 */
public class News {
    /**
     * 索引
     */
    Long id;
    /**
     * 新闻标题
     */
    String title;
    /**
     * 来源
     */
    String Source;
    /**
     * 时间
     */
    String CreatedTime;
    /**
     * Url and the fields Source, CreatedTime and Thumb2 start with a capital letter, and the
     * accessors build on those names (getUrl, getSource).
     */
    String Url;
    /**
     * 新闻图片
     */
    String Thumb2;
    /**
     * The parameter order differs from the field order: Thumb2 comes before Url and CreatedTime
     * comes last, so positional calls must follow this signature or the values land in the wrong
     * fields.
     */
    public News(Long id, String title, String Source, String Thumb2, String Url,
            String CreatedTime) {
        this.id = id;
        this.title = title;
        this.Source = Source;
        this.Thumb2 = Thumb2;
        this.Url = Url;
        this.CreatedTime = CreatedTime;
    }
    /**
     * Leaves every field null, including id.
     */
    public News() {
    }
    public String getCreatedTime() {
        return this.CreatedTime;
    }
    /**
     * May return null; unboxing the result into a long without a check throws
     * NullPointerException.
     */
    public Long getId() {
        return this.id;
    }
    public String getSource() {
        return this.Source;
    }
    public String getThumb2() {
        return this.Thumb2;
    }
    public String getTitle() {
        return this.title;
    }
    public String getUrl() {
        return this.Url;
    }
    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setSource(String Source) {
        this.Source = Source;
    }
    public void setThumb2(String Thumb2) {
        this.Thumb2 = Thumb2;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setUrl(String Url) {
        this.Url = Url;
    }


}
