/*
 * Pairs a groups string with a list of DcBean rows; both are null until set.
 */
package com.soltemex.cooperationdhw.novembertwo.bean;

import java.util.List;

public class JFBMoreBean {

    private String groups;
    private List<DcBean> list;

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public List<DcBean> getList() {
        return list;
    }

    public void setList(List<DcBean> list) {
        this.list = list;
    }

}
