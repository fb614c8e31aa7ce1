package com.gallavio.td_store.mvp.model.entity;

import java.io.Serializable;

/**
 * Service (fare) template of a product: delivery time text, whether other fees apply ("1") and the fee.
 */
public class TemplatesEntity implements Serializable {

    /**
     * Kept as the raw string the service sends; nothing here parses it.
     */
    private String deliveryTime;
    /**
     * The flag is a string, so compare it with "1" rather than parsing it as a number.
     */
    private String otherFees;
    /**
     * The fee is kept as text.
     */
    private String fee;

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getOtherFees() {
        return otherFees;
    }

    public void setOtherFees(String otherFees) {
        this.otherFees = otherFees;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
