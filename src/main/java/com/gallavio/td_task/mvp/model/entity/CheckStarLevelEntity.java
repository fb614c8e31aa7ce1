package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * the answer of the star-level check before taking a red packet
 */
public class CheckStarLevelEntity implements Serializable {
    /**
     * pass is a Boolean wrapper and stays null until set; unboxing it then throws
     * NullPointerException. daysLeft is text.
     */
    private Boolean pass;
    private String daysLeft;

    public Boolean getPass() {
        return pass;
    }

    public void setPass(Boolean pass) {
        this.pass = pass;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }
}
