package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class ScreeningListEntity implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
