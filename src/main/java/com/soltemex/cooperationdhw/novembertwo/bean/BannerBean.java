package com.soltemex.cooperationdhw.novembertwo.bean;

/**
 * Holds one record as plain fields with matching getters and setters and no other logic. String
 * fields hold text, int fields hold counters and the id, and fields without a fixed type are typed
 * Object, so callers must check and cast them. Nothing is validated or copied.
 */
public class BannerBean {

    /**
     * Typed Object like the other loose fields, so any assigned value is kept exactly as given,
     * including null.
     */
    private Object author;
    private String img;
    private Object sub_content;
    private String sub_title;
    /**
     * The int fields read 0 until set, so an unset counter looks the same as a real zero.
     */
    private int laud;
    private int view;
    private Object times;
    private String title;
    private Object sub_channel;
    private Object content;
    private String channel;
    private Object time;
    private Object pc1;
    private int collect;
    private int collnum;
    private String type;
    private Object video;
    private String by;
    /**
     * Plain int, so a missing id also reads as 0.
     */
    private int id;

    public Object getAuthor() {
        return author;
    }

    public void setAuthor(Object author) {
        this.author = author;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Callers must cast the returned value; it is null if the setter was never called.
     */
    public Object getSub_content() {
        return sub_content;
    }

    public void setSub_content(Object sub_content) {
        this.sub_content = sub_content;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getLaud() {
        return laud;
    }

    public void setLaud(int laud) {
        this.laud = laud;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public Object getTimes() {
        return times;
    }

    public void setTimes(Object times) {
        this.times = times;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getSub_channel() {
        return sub_channel;
    }

    public void setSub_channel(Object sub_channel) {
        this.sub_channel = sub_channel;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    /**
     * Returned as Object with no conversion done here.
     */
    public Object getPc1() {
        return pc1;
    }

    public void setPc1(Object pc1) {
        this.pc1 = pc1;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollnum() {
        return collnum;
    }

    public void setCollnum(int collnum) {
        this.collnum = collnum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getVideo() {
        return video;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    public String getBy() {
        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
