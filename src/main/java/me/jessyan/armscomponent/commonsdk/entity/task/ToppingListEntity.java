/*
 * One topping day: a date string and an int actived value that callers can change. actived
 * defaults to 0 until set.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class ToppingListEntity implements Serializable {
    private int actived;
    private String date;

    public int getActived() {
        return actived;
    }

    public void setActived(int actived) {
        this.actived = actived;
    }

    public String getDate() {
        return date;
    }
}
