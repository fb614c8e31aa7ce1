package com.gallavio.td_message.mvp.model.entity;

import java.io.Serializable;

/**
 * One message category of the message centre: its type id (the "type" of the message list), its
 * name and how many of its messages are unread.
 */
public class MessageTypeEntity implements Serializable {
    /**
     * Compared with MessageFragment.selectedId, where -1 means none; an id of -1 would start out
     * selected.
     */
    private int id;
    private String name;
    /**
     * Shown in the tab label only when above zero.
     */
    private int unreadCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
