/*
 * Filter choice pairing a display text with a status code string, both given through the
 * two-argument constructor. The no-argument constructor leaves both null, and nothing can change
 * them afterwards.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class TaskFilterEntity implements Serializable {
    private String statusStr;
    private String status;

    public TaskFilterEntity() {
    }

    public TaskFilterEntity(String statusStr, String status) {
        this.statusStr = statusStr;
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStatus() {
        return status;
    }
}
