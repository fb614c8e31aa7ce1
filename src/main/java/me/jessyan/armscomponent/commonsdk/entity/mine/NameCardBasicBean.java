package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class NameCardBasicBean implements Serializable {
    private int status;
    private String id;
    private String appUserAvatarUrl;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getAppUserAvatarUrl() {
        return appUserAvatarUrl;
    }
}
