/*
 * Small event object that carries a source string and an optional channel string. Both fields are
 * package-private and mutable through their setters.
 */
package com.soltemex.cooperationdhw.novembertwo.bean;

public class RefreshBean {
    String  source;
    String  channel;
    /**
     * With this constructor channel stays null, so readers must handle a missing channel.
     */
    public RefreshBean(String source) {
        this.source = source;
    }

    public String getChannel() {
        return channel;
    }

    public String getSource() {
        return source;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public RefreshBean(String source, String channel) {
        this.source = source;
        this.channel = channel;
    }
}
