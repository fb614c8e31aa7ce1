package com.gallavio.td_order.mvp.model.entity;

/**
 * One step of the expert order progress bar; status "0" pending, "1" current, "2" done.
 */
public class ExpertOrderStatusEntity {
    private String msg;
    /**
     * Status is a string, so compare it with "2".equals(status) rather than as a number.
     */
    private String status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
