/*
 * Describes one account transaction entry, with amounts, balance, status codes, user ids, goods
 * and order references, times and text notes. It can also act as a page holder through records,
 * typed to this same class. Money appears in two forms: amount and countingBalance are doubles,
 * while amountReceived and serviceRate are Strings. No method computes anything; values are stored
 * and returned as given.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

public class TransactionListEntity {

    /**
     * amountReceived, rateStatus and serviceRate are kept as text, so a caller must parse them
     * before doing arithmetic, and parsing fails on null or non-numeric text.
     */
    private String amountReceived;
    private String rateStatus;
    private String serviceRate;
    /**
     * amount and countingBalance are binary doubles, so 0.1 + 0.2 evaluates to
     * 0.30000000000000004, and adding values directly can leave such trailing digits.
     */
    private double amount;
    /**
     * The thaw, withdrawal, type and payment fields are int codes with no checks here; an unset
     * field reads 0, the same as an explicit 0.
     */
    private int thawStatus;
    private int goodsId;
    private String typeTitle;
    private int withdrawalStatus;
    private int type;
    private int userId;
    private int paymentType;
    private double countingBalance;
    private String createTime;
    /**
     * mallUserId and userId are two separate int ids; setting one never changes the other.
     */
    private int mallUserId;
    private int id;
    private String goodsName;
    /**
     * The order id is a String, while goodsId and id are ints.
     */
    private String ordersId;
    private String detailed;
    private String mobile;
    private String thawTime;
    private String itemName;
    private String remark;
    private String taskName;
    /**
     * The same class serves as the holder and as each list item; records is null until setRecords
     * is called.
     */
    private List<TransactionListEntity> records;

    public List<TransactionListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<TransactionListEntity> records) {
        this.records = records;
    }

    public String getAmountReceived() {
        return amountReceived;
    }

    public void setAmountReceived(String amountReceived) {
        this.amountReceived = amountReceived;
    }

    public String getRateStatus() {
        return rateStatus;
    }

    public void setRateStatus(String rateStatus) {
        this.rateStatus = rateStatus;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getThawStatus() {
        return thawStatus;
    }

    public void setThawStatus(int thawStatus) {
        this.thawStatus = thawStatus;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public int getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setWithdrawalStatus(int withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public double getCountingBalance() {
        return countingBalance;
    }

    public void setCountingBalance(double countingBalance) {
        this.countingBalance = countingBalance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getMallUserId() {
        return mallUserId;
    }

    public void setMallUserId(int mallUserId) {
        this.mallUserId = mallUserId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getThawTime() {
        return thawTime;
    }

    public void setThawTime(String thawTime) {
        this.thawTime = thawTime;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
