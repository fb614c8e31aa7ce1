/*
 * Read-only pair of a status string and an app user id. Both stay null until filled from outside.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class GeekRewardEntity implements Serializable {
    private String status;
    private String appUserId;

    public String getStatus() {
        return status;
    }

    public String getAppUserId() {
        return appUserId;
    }
}
