/*
 * Serializable bag of four String fields: brand, industry, contact name and contact phone. Each is
 * read and written through a plain getter and setter with no validation, so any field stays null
 * until it is set.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * the apply detail of ApplyActivity
 */
public class ApplyDetailEntity implements Serializable {
    private String brand;
    private String industry;
    private String contactName;
    /**
     * The phone is free text; nothing here checks its format or length.
     */
    private String contactPhone;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
