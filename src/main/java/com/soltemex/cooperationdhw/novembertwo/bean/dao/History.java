/*
 * Holder for one saved search entry, pairing a numeric id with the search text.
 */
package com.soltemex.cooperationdhw.novembertwo.bean.dao;

public class History {
    /**
     *索引
     */
    long id;
    /**
     * 搜索信息
     */
    String searchName;
    public History(long id, String searchName) {
        this.id = id;
        this.searchName = searchName;
    }
    /**
     * The no-argument constructor leaves id at 0 and searchName at null.
     */
    public History() {
    }
    /**
     * id is a primitive long, unlike News, whose boxed Long id can be null.
     */
    public long getId() {
        return this.id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getSearchName() {
        return this.searchName;
    }
    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }




}
