/*
 * Serializable holder for one ranking entry, holding game text fields, a rank string, a hot_num
 * counter and an isSelect flag. Each accessor only reads or writes its own field, and nothing is
 * validated or computed.
 */
package com.soltemex.cooperationdhw.novembertwo.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding, removing
 * or retyping a field makes earlier serialized forms unreadable.
 */
public class RankBean implements Serializable {

    private int id;
    private String game_name;
    private String kaifashang;
    private String pic;
    private String list_pic;
    private String by;
    private String other_name;
    /**
     * rank and up_down are Strings, so ordering by rank here would compare text, where "10" sorts
     * before "9".
     */
    private String rank;
    private String content;
    private String channel;
    private String up_down;
    /**
     * hot_num is a primitive int and reads 0 when it was never set.
     */
    private int hot_num;
    /**
     * isSelect is not transient, so the selection state is serialized together with the ranking
     * data.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    /**
     * The boolean accessors follow the isX/setX pattern, which gives isSelect() and
     * setSelect(boolean) rather than getIsSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getKaifashang() {
        return kaifashang;
    }

    public void setKaifashang(String kaifashang) {
        this.kaifashang = kaifashang;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getList_pic() {
        return list_pic;
    }

    public void setList_pic(String list_pic) {
        this.list_pic = list_pic;
    }

    public String getBy() {
        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public String getOther_name() {
        return other_name;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUp_down() {
        return up_down;
    }

    public void setUp_down(String up_down) {
        this.up_down = up_down;
    }

    public int getHot_num() {
        return hot_num;
    }

    public void setHot_num(int hot_num) {
        this.hot_num = hot_num;
    }
}
