/*
 * Holds thirteen values read and written through one getter and setter each: a title, three amount
 * strings, two rate strings, several descriptive strings, a deposit status and an Integer task
 * type. No method computes one field from another, so amount, realAmount and showAmount keep
 * whatever was last set, even if they disagree. All fields start null.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

public class GeekApplyFansLevelEntity {
    private String title;
    /**
     * Amounts and rates are kept as text; arithmetic on them needs parsing first, and parsing into
     * BigDecimal rather than double avoids binary rounding, where 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private String amount;
    private String taskGeekFansId;
    private String fansNum;
    private String realAmount;
    private String taxRate;
    private String techRate;
    private String provideService;
    private String serviceProduct;
    private String freeReplacement;
    private String showAmount;
    private String depositStatus;
    /**
     * Integer rather than int, so it is null when never set; comparing it with == against an int
     * unboxes it and throws NullPointerException on null.
     */
    private Integer taskType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTaskGeekFansId() {
        return taskGeekFansId;
    }

    public void setTaskGeekFansId(String taskGeekFansId) {
        this.taskGeekFansId = taskGeekFansId;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getTechRate() {
        return techRate;
    }

    public void setTechRate(String techRate) {
        this.techRate = techRate;
    }

    public String getProvideService() {
        return provideService;
    }

    public void setProvideService(String provideService) {
        this.provideService = provideService;
    }

    public String getServiceProduct() {
        return serviceProduct;
    }

    public void setServiceProduct(String serviceProduct) {
        this.serviceProduct = serviceProduct;
    }

    public String getFreeReplacement() {
        return freeReplacement;
    }

    public void setFreeReplacement(String freeReplacement) {
        this.freeReplacement = freeReplacement;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    /**
     * Only replaces the stored value; no allowed set of statuses is checked here.
     */
    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;

    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }
}
