/*
 * Read-mostly record for one task in task lists. It flattens task, store, brand, reward, apply,
 * agent and audit details into one object. Only read and select have setters, so a list can mark
 * an item read or selected while every other field keeps the value it was filled with. The same
 * type also acts as a page wrapper: records holds the task rows, and nested FansBean rows give
 * per-tier fan figures. Most numeric values are strings, so callers parse them before arithmetic
 * or comparison.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class TaskListEntity implements Serializable {
    private String caseType;
    private String cover;
    /**
     * Boxed Integer: it can be null when no platform type is given, and auto-unboxing a null into
     * an int throws NullPointerException.
     */
    private Integer platformType;
    private String viewTotal;
    private String title;
    private String address;
    /**
     * distance2 and distance2Unit are separate strings, so the number means nothing without its
     * unit read alongside it.
     */
    private String distance2;
    private String distance2Unit;
    private String dataType;
    private String storeCover;
    private String storeName;
    private String detailsPic;
    private String taskName;
    private String taskType;
    /**
     * showAmount and commission are text; no rounding or parsing happens in this class.
     */
    private String showAmount;
    private String commission;
    private String id;
    /**
     * applyEndDay, freeFirstTime, applyTime and createTime are plain strings; no date parsing or
     * time zone handling happens here.
     */
    private String applyEndDay;
    private String freeFirstTime;
    /**
     * publishType is an int that defaults to 0 when absent, so a real 0 cannot be told apart from
     * a missing value.
     */
    private int publishType;
    private String identityType;
    /**
     * Brand id, logo, name and count are separate strings, with no link to the store fields above.
     */
    private String chainBrandId;
    private String chainBrandLogo;
    private String benefitStatus;
    /**
     * minimumAmount and maximumAmount are independent strings; nothing here ties them into a
     * checked range.
     */
    private String minimumAmount;
    private String maximumAmount;
    /**
     * applyGeekNum and needGeekNum are strings, so checking whether enough people applied means
     * parsing both first, for example "5" against "5".
     */
    private String applyGeekNum;
    private String needGeekNum;
    private String appUserId;
    private String depositStatus;
    private String finish;
    private String fullApply;
    /**
     * Per-tier fan figures as nested FansBean rows, themselves all strings; the list is null when
     * not filled.
     */
    private List<FansBean> fans;
    private String regions;
    /**
     * Goods rows reuse GoodsListEntity. The list is returned by reference, so edits through
     * getGoodsList change this object.
     */
    private List<GoodsListEntity> goodsList;
    private String memberName;
    /**
     * applyStatus and taskStatus are ints that default to 0 when not filled, unlike most status
     * values here, which are strings.
     */
    private int applyStatus;
    private String applyAccount;
    private String applyTime;
    private int taskStatus;
    private String createTime;
    private String region;
    private int taskCreateType;
    /**
     * applyOrderId and mainOrderId are two separate order references kept as strings.
     */
    private String applyOrderId;
    private String mainOrderId;
    private String exploreType;
    /**
     * read and select are the only fields with setters; as primitive booleans they are false until
     * set.
     */
    private boolean read;
    private boolean select;
    /**
     * Commission and benefit bounds come as min and max string pairs, with separate outer group
     * user bounds. Nothing here checks that min is not above max.
     */
    private String commissionMax;
    private String commissionMin;
    private String minBenefitAmount;
    private String maxBenefitAmount;
    private String minOuterGroupUserBenefitAmount;
    private String maxOuterGroupUserBenefitAmount;
    /**
     * Boxed Boolean with three states: true, false, or null when absent. Writing if
     * (getHaveBenefit()) on a null value throws NullPointerException.
     */
    private Boolean haveBenefit;
    private String applyNum;
    private String labels;
    private String auditRemark;
    /**
     * Self-typed list: a page wrapper holds its rows here, and a single row leaves it null unless
     * filled.
     */
    private List<TaskListEntity> records;
    /**
     * topping, applied, stopApply, finish and fullApply are flag-like strings, so tests on them
     * compare text rather than booleans.
     */
    private String topping;
    private String chainBrandCount;
    private String applied;
    private String stopApply;
    private String benefitLevels;
    private String geekRegions;
    private String agentUserId;
    private String agentUserRoleCode;
    private String agentUserName;
    private String virtualAgentName;
    /**
     * totalApplyNum and totalBenefitNum are strings like the other counts; parse before adding or
     * comparing.
     */
    private String totalApplyNum;
    private String totalBenefitNum;
    private String chainBrandName;
    private String storeNum;

    public String getCaseType() {
        return caseType;
    }

    public String getCover() {
        return cover;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public String getViewTotal() {
        return viewTotal;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance2() {
        return distance2;
    }

    public String getDistance2Unit() {
        return distance2Unit;
    }

    public String getDataType() {
        return dataType;
    }

    public String getStoreCover() {
        return storeCover;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getDetailsPic() {
        return detailsPic;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public String getCommission() {
        return commission;
    }

    public String getId() {
        return id;
    }

    public String getApplyEndDay() {
        return applyEndDay;
    }

    public String getFreeFirstTime() {
        return freeFirstTime;
    }

    public int getPublishType() {
        return publishType;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getChainBrandId() {
        return chainBrandId;
    }

    public String getChainBrandLogo() {
        return chainBrandLogo;
    }

    public String getBenefitStatus() {
        return benefitStatus;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public String getMaximumAmount() {
        return maximumAmount;
    }

    public String getApplyGeekNum() {
        return applyGeekNum;
    }

    public String getNeedGeekNum() {
        return needGeekNum;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public String getFinish() {
        return finish;
    }

    public String getFullApply() {
        return fullApply;
    }

    public List<FansBean> getFans() {
        return fans;
    }

    public String getRegions() {
        return regions;
    }

    public List<GoodsListEntity> getGoodsList() {
        return goodsList;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getApplyAccount() {
        return applyAccount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRegion() {
        return region;
    }

    public int getTaskCreateType() {
        return taskCreateType;
    }

    public String getApplyOrderId() {
        return applyOrderId;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public String getExploreType() {
        return exploreType;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Changes this instance only. A wrapper's records list holds the same row objects, so marking
     * a row read through that list shows in the wrapper too.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCommissionMax() {
        return commissionMax;
    }

    public String getCommissionMin() {
        return commissionMin;
    }

    public String getMinBenefitAmount() {
        return minBenefitAmount;
    }

    public String getMaxBenefitAmount() {
        return maxBenefitAmount;
    }

    public String getMinOuterGroupUserBenefitAmount() {
        return minOuterGroupUserBenefitAmount;
    }

    public String getMaxOuterGroupUserBenefitAmount() {
        return maxOuterGroupUserBenefitAmount;
    }

    public Boolean getHaveBenefit() {
        return haveBenefit;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getLabels() {
        return labels;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * Returned by reference, so adding to it changes the wrapper's own list; it is null when not
     * filled.
     */
    public List<TaskListEntity> getRecords() {
        return records;
    }

    public String getTopping() {
        return topping;
    }

    public String getChainBrandCount() {
        return chainBrandCount;
    }

    public String getApplied() {
        return applied;
    }

    public String getStopApply() {
        return stopApply;
    }

    public String getBenefitLevels() {
        return benefitLevels;
    }

    public String getGeekRegions() {
        return geekRegions;
    }

    public String getAgentUserId() {
        return agentUserId;
    }

    public String getAgentUserRoleCode() {
        return agentUserRoleCode;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getVirtualAgentName() {
        return virtualAgentName;
    }

    public String getTotalApplyNum() {
        return totalApplyNum;
    }

    public String getTotalBenefitNum() {
        return totalBenefitNum;
    }

    public String getChainBrandName() {
        return chainBrandName;
    }

    public String getStoreNum() {
        return storeNum;
    }

    /**
     * One fan tier of a task: title, fan count, average price, apply and needed counts, and offer
     * price range. All values are strings, and there are no setters.
     */
    public static class FansBean implements Serializable {
        private String title;
        private String fansNum;
        private String avgPrice;
        private String applyNum;
        private String needNum;
        private String offerPriceMin;
        private String offerPriceMax;

        public String getTitle() {
            return title;
        }

        public String getFansNum() {
            return fansNum;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public String getApplyNum() {
            return applyNum;
        }

        public String getNeedNum() {
            return needNum;
        }

        /**
         * Offer price min and max are separate strings; parse both before comparing, because as
         * text "50" sorts after "100".
         */
        public String getOfferPriceMin() {
            return offerPriceMin;
        }

        public String getOfferPriceMax() {
            return offerPriceMax;
        }
    }
}
