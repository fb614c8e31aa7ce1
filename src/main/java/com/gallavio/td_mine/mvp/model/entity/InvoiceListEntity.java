/*
 * Data holder for invoice orders in two roles: as the page it lists orders through records, and as
 * an order it carries task name and type, amount, order number, time and invoice status. Each
 * order can carry an InvoiceBean with the invoice link, type, title type, title, tax number and
 * timestamps. Number-like codes use boxed Integer, so they are null when absent rather than 0.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * Invoice orders page (records) and each order with its invoice.
 */
public class InvoiceListEntity {
    /**
     * Holds the orders when this object is the page; since the list uses the same type, an order's
     * own records is null unless set.
     */
    private List<InvoiceListEntity> records;
    private String ordersId;
    private String taskName;
    /**
     * Boxed, so unboxing an unset value, as in int t = getTaskType(), throws NullPointerException;
     * check for null or compare with equals.
     */
    private Integer taskType;
    /**
     * Text, not a number, so parse it before doing any arithmetic on amounts.
     */
    private String amount;
    private String orderNo;
    private String ordersTime;
    /**
     * Boxed like taskType, and == between two Integer objects tests identity; values from -128 to
     * 127 come from the Integer cache, but two boxed 200s may not be ==, so use equals.
     */
    private Integer invoiceStatus;
    /**
     * Null until set, so an order without an invoice needs a null check before its fields are
     * read.
     */
    private InvoiceBean invoiceBean;

    public List<InvoiceListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<InvoiceListEntity> records) {
        this.records = records;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrdersTime() {
        return ordersTime;
    }

    public void setOrdersTime(String ordersTime) {
        this.ordersTime = ordersTime;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public InvoiceBean getInvoiceBean() {
        return invoiceBean;
    }

    public void setInvoiceBean(InvoiceBean invoiceBean) {
        this.invoiceBean = invoiceBean;
    }

    /**
     * The invoice of an order.
     */
    public static class InvoiceBean {
        /**
         * The invoice link as a plain string, null until set.
         */
        private String invoiceUrl;
        /**
         * Both type codes are boxed Integers, so they are null when absent and must be compared
         * with equals.
         */
        private Integer invoiceType;
        private Integer invoiceTitleType;
        private String invoiceTitle;
        private String unitTaxNumber;
        /**
         * Both timestamps are text and must be parsed before they are compared or ordered.
         */
        private String updateTime;
        private String createTime;

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public Integer getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(Integer invoiceType) {
            this.invoiceType = invoiceType;
        }

        public Integer getInvoiceTitleType() {
            return invoiceTitleType;
        }

        public void setInvoiceTitleType(Integer invoiceTitleType) {
            this.invoiceTitleType = invoiceTitleType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getUnitTaxNumber() {
            return unitTaxNumber;
        }

        public void setUnitTaxNumber(String unitTaxNumber) {
            this.unitTaxNumber = unitTaxNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
