package com.soltemex.cooperationdhw.novembertwo.bean;

/**
 * Holds four String values (channel, sub_channel, sub_title and by), each with a getter and
 * setter; each is null until set.
 */
public class ChannelBean {

    private String sub_channel;
    private String sub_title;
    private String by;
    private String channel;

    public String getSub_channel() {
        return sub_channel;
    }

    public void setSub_channel(String sub_channel) {
        this.sub_channel = sub_channel;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getBy() {
        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
