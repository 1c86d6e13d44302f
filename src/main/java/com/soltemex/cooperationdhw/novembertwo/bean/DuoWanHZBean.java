package com.soltemex.cooperationdhw.novembertwo.bean;

import java.io.Serializable;

/**
 * Holds seven String values (logo, newchange, newversion, content, img, img1 and title), with
 * getters listed before setters. The class is Serializable, and since it has only String fields,
 * every instance serializes as is; each field is null until its setter runs.
 */
public class DuoWanHZBean implements Serializable{

    private String logo;
    private String newchange;
    private String newversion;
    private String content;
    private String img;
    private String img1;
    private String title;

    public String getLogo() {
        return logo;
    }

    public String getNewchange() {
        return newchange;
    }

    public String getNewversion() {
        return newversion;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getImg1() {
        return img1;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters keep the argument exactly as given, with no checks.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNewchange(String newchange) {
        this.newchange = newchange;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
