/*
 * Plain mutable holder for one content item, keeping article text, image, video, counter and
 * channel fields side by side, each with one getter and one setter and no logic between them.
 * Nothing is checked or derived: each setter stores its argument as given and each getter returns
 * it unchanged. A field that was never set reads as null for a String and 0 for an int. Accessor
 * names copy the field names exactly, underscores included (getImg_url, getVideo_play_num), so
 * callers must use that spelling.
 */
package com.soltemex.cooperationdhw.novembertwo.bean;

/**
 * Unlike RankBean, this class does not implement Serializable, so an instance cannot be put into a
 * Bundle or Intent as a Serializable extra.
 */
public class NewsBean {
    private String title;
    /**
     * The counters view, comnum, collect and laud are primitive ints, so a count that was never
     * set cannot be told apart from a real 0.
     */
    private int view;
    private int comnum;
    private int collect;
    private String img_url;
    private String img;
    private int laud;
    private String time;
    private String author;
    private String content;
    private String type;
    /**
     * typ is stored independently of type, and setting one never changes the other.
     */
    private String typ;
    private String by;//来源
    /**
     * collnum is a separate int from collect, and neither setter touches the other field.
     */
    private int collnum;



    private String user_nickname;

    /**
     * video_play_num is another primitive counter that defaults to 0; the video String fields
     * below default to null until their setters run.
     */
    private int video_play_num;

    private String video_channel_name;
    private String video_url;
    private String video_title;
    private String video_img;
    private String channel;//频道
    private String sub_channel;
    private String url;
    private String tags;
    /**
     * num is held as a String rather than an int like the counters, so no parsing or range check
     * happens here.
     */
    private String num;
    /**
     * id is a primitive int, so an item whose id was never set reports 0.
     */
    private int id;
    private String pc1;
    private String name;
    private String sub_content;
    private String address;
    private String photo;
    private String sub_title;

    /**
     * The getters and setters are not grouped in pairs, so a field's getter and setter may sit far
     * apart in this class.
     */
    public String getTags() {
        return tags;
    }

    public String getNum() {
        return num;
    }

    public String getPc1() {
        return pc1;
    }

    public String getSub_content() {
        return sub_content;
    }

    /**
     * The setters for sub_content, address, photo, sub_title and name store their argument
     * directly; passing null clears the field.
     */
    public void setSub_content(String sub_content) {
        this.sub_content = sub_content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPc1(String pc1) {
        this.pc1 = pc1;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView(int view) {
        this.view = view;
    }

    public void setComnum(int comnum) {
        this.comnum = comnum;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLaud(int laud) {
        this.laud = laud;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public void setCollnum(int collnum) {
        this.collnum = collnum;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setVideo_play_num(int video_play_num) {
        this.video_play_num = video_play_num;
    }

    public void setVideo_channel_name(String video_channel_name) {
        this.video_channel_name = video_channel_name;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSub_channel(String sub_channel) {
        this.sub_channel = sub_channel;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Each getter returns the stored reference or value unchanged, with no defaulting or trimming.
     */
    public String getTitle() {
        return title;
    }

    public int getView() {
        return view;
    }

    public int getComnum() {
        return comnum;
    }

    public int getCollect() {
        return collect;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg() {
        return img;
    }

    public int getLaud() {
        return laud;
    }

    public String getTime() {
        return time;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getTyp() {
        return typ;
    }

    public String getBy() {
        return by;
    }

    public int getCollnum() {
        return collnum;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getVideo_play_num() {
        return video_play_num;
    }

    public String getVideo_channel_name() {
        return video_channel_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_img() {
        return video_img;
    }

    public String getChannel() {
        return channel;
    }

    public String getSub_channel() {
        return sub_channel;
    }

    public String getUrl() {
        return url;
    }
}
