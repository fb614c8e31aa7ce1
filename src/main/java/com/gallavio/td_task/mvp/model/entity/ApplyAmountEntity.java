/*
 * Serializable holder of one amount, kept as a String rather than a number, with a plain getter
 * and setter and no checks.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * the apply amount of ApplyActivity
 */
public class ApplyAmountEntity implements Serializable {
    private String applyAmount;

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }
}
