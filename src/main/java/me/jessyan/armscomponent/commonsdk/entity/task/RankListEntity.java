/*
 * Describes one entry through text fields named for a store, a brand, a commission range,
 * distance, labels and several counts. It can also act as a container through records, a list of
 * the same type, so a caller can read an outer RankListEntity's records and use the same getters
 * on each element. Every field stays null until set, and the accessors neither parse nor copy.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.util.List;

public class RankListEntity {
    /**
     * distance is text, not a number, so sorting by it needs parsing first; null means it was
     * never set.
     */
    private String distance;
    private String memberName;
    private String storeCover;
    private String saleCountTotal;
    /**
     * commissionMax and commissionMin are stored separately with no check that the min is not
     * above the max; both are text, so showing a range means parsing them.
     */
    private String commissionMax;
    private String id;
    private String applyNum;
    private String chainBrandId;
    private String chainBrandName;
    private String storeNum;
    private String storeName;
    private String commissionMin;
    /**
     * labels is one String rather than a list, so any splitting into separate labels happens in
     * the caller.
     */
    private String labels;

    /**
     * A self-typed list: each element is a RankListEntity that may carry its own records, so a
     * recursive walk has no built-in depth limit.
     */
    private List<RankListEntity> records;

    public List<RankListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<RankListEntity> records) {
        this.records = records;
    }

    public String getCommissionMax() {
        return commissionMax;
    }

    public void setCommissionMax(String commissionMax) {
        this.commissionMax = commissionMax;
    }

    public String getStoreCover() {
        return storeCover;
    }

    public void setStoreCover(String storeCover) {
        this.storeCover = storeCover;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getSaleCountTotal() {
        return saleCountTotal;
    }

    public void setSaleCountTotal(String saleCountTotal) {
        this.saleCountTotal = saleCountTotal;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getChainBrandId() {
        return chainBrandId;
    }

    public void setChainBrandId(String chainBrandId) {
        this.chainBrandId = chainBrandId;
    }

    public String getChainBrandName() {
        return chainBrandName;
    }

    public void setChainBrandName(String chainBrandName) {
        this.chainBrandName = chainBrandName;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public String getCommissionMin() {
        return commissionMin;
    }

    public void setCommissionMin(String commissionMin) {
        this.commissionMin = commissionMin;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

}
