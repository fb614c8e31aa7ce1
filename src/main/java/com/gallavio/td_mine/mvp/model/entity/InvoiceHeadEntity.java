/*
 * Holds one invoice heading record: bank details, registered and receiving contact details, tax
 * number, title, type codes and status values. Each field is read and written through a plain
 * getter and setter pair. No method validates, trims or converts anything, so a setter stores its
 * argument as given, including null for the String and Object fields. The int fields start at 0
 * until they are set, so a code that was never written reads the same as an explicit 0.
 */
package com.gallavio.td_mine.mvp.model.entity;

public class InvoiceHeadEntity {

    private String bankAccount;
    private String receivingName;
    private String receivingAddress;
    private String registeredPhone;
    private int displayStatus;
    /**
     * Declared as Object, unlike the String createTime, so it accepts any value; a caller reading
     * it through getUpdateTime must check or cast the runtime type before using it as a date or
     * text.
     */
    private Object updateTime;
    private String receivingAddressDetails;
    private String unitTaxNumber;
    /**
     * The user and record ids are ints, but areaId is a String, so the two kinds of identifier are
     * compared and passed around differently.
     */
    private int userId;
    private String bankOfDeposit;
    private String registeredAddress;
    private String areaId;
    private String createTime;
    /**
     * The title type and invoice type are bare int codes with no constants or range check here;
     * any int is accepted, and an unset field reads as 0.
     */
    private int invoiceTitleType;
    private int invoiceType;
    private int id;
    private String invoiceTitle;
    private String receivingPhone;
    private int status;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getReceivingName() {
        return receivingName;
    }

    public void setReceivingName(String receivingName) {
        this.receivingName = receivingName;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getRegisteredPhone() {
        return registeredPhone;
    }

    public void setRegisteredPhone(String registeredPhone) {
        this.registeredPhone = registeredPhone;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    /**
     * Returns exactly the object last passed to setUpdateTime, or null if it was never set.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getReceivingAddressDetails() {
        return receivingAddressDetails;
    }

    public void setReceivingAddressDetails(String receivingAddressDetails) {
        this.receivingAddressDetails = receivingAddressDetails;
    }

    public String getUnitTaxNumber() {
        return unitTaxNumber;
    }

    public void setUnitTaxNumber(String unitTaxNumber) {
        this.unitTaxNumber = unitTaxNumber;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(int invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getReceivingPhone() {
        return receivingPhone;
    }

    public void setReceivingPhone(String receivingPhone) {
        this.receivingPhone = receivingPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
