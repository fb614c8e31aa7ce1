/*
 * Mutable holder of a name, an apply number and a surplus number, all strings. Setters store the
 * values unchecked, so the numbers are not parsed or compared to each other.
 */
package me.jessyan.armscomponent.commonsdk.entity.order;

import java.io.Serializable;

public class SubmitApplyEntity implements Serializable {
    private String name;
    private String applyNum;
    private String surplusNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(String surplusNum) {
        this.surplusNum = surplusNum;
    }
}
