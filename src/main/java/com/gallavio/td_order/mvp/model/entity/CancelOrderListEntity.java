/*
 * Holds one cancellation reason with a flag for whether it is selected, read and written through
 * plain getters and setters.
 */
package com.gallavio.td_order.mvp.model.entity;

public class CancelOrderListEntity {
    private boolean isSelect;
    private String reason;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
