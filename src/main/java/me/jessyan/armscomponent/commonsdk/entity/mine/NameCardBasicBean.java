/*
 * Read-only status and id ints, plus the app user's avatar url string.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class NameCardBasicBean implements Serializable {
    private int status;
    private int id;
    private String appUserAvatarUrl;

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public String getAppUserAvatarUrl() {
        return appUserAvatarUrl;
    }
}
