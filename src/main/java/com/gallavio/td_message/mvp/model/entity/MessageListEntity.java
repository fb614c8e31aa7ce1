/*
 * One type serves both the page and its entries: a page reply fills records, and each entry fills
 * id, title, content, createTime, readStatus, jump and extend. With getters only and no setters,
 * the fields are set only by reflection or deserialization.
 */
package com.gallavio.td_message.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages (records) and, for each record, one message of a category.
 */
public class MessageListEntity implements Serializable {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private int readStatus;
    private int jump;
    private String extend;
    private List<MessageListEntity> records;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getJump() {
        return jump;
    }

    public String getExtend() {
        return extend;
    }

    public List<MessageListEntity> getRecords() {
        return records;
    }
}
