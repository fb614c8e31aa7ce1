package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * One group of the invoice manage list: a title and its invoice heads.
 */
public class InvoiceEntity {
    private String id;
    private String groupId;
    /**
     * The reference is stored as given, so changes made through the returned list are seen by this
     * group and by whoever passed it in.
     */
    private List<InvoiceHeadEntity> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<InvoiceHeadEntity> getList() {
        return list;
    }

    public void setList(List<InvoiceHeadEntity> list) {
        this.list = list;
    }
}
