/*
 * Holds the invite page's configuration and totals: a link, an invite code, reward amounts, a rule
 * template, commission and invite counts, a list of commission rates per title and a list of
 * member prices. The block comment above the fields shows a sample of the shape it maps. Two
 * static nested classes describe the list items, and every value, including money, rates and ids,
 * is a String. Accessors only store and return values.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

public class InviteConfigEntity {


    /**
     * friendMoney : 100
     * geekMoney : 12
     * sellerMoney : 100.00
     * rule : ${sellerMgtTaskFinishNumInPeriod}个任务${sellerMgtGeekMentorNeedInvitedNum}个粉丝,${sellerMgtTaskFinishNumInPeriod}-100个任务，${sellerMgtGeekMentorNeedInvitedNum}个粉丝。
     * promoteCommissionTotal : 0.00
     * monthInvitePeopleNum : 0
     * effectivePeopleNum : 0
     * commissionList : [{"oneCommissionRate":"0.60","title":"家政公司","twoCommissionRate":"0.15"},{"oneCommissionRate":"0.60","title":"专家","twoCommissionRate":"0.15"},{"oneCommissionRate":"0.60","title":"商家","twoCommissionRate":"0.15"},{"oneCommissionRate":"0.60","title":"数字人","twoCommissionRate":"0.15"},{"oneCommissionRate":"0.60","title":"服务商","twoCommissionRate":"0.15"},{"oneCommissionRate":"0.60","title":"自媒体人","twoCommissionRate":"0.15"}]
     * memberPrices : [{"sellingPrice":"1.00","originalPrice":"5000.00","rule":"选荐：享受数字人高级委派权限，给你专属委派经理，为你培养本地优秀IT人、特殊才艺人和本地专家对接，真正的解决你的问题。","id":"142645914927136768","memberIdentity":"sellerNewRoles"},{"sellingPrice":"1.00","originalPrice":"1800.00","rule":"选荐：享受数字人高级委派权限，给你专属委派经理，为你培养本地优秀IT人、特殊才艺人和本地专家对接，真正的解决你的问题。","id":"1426459149271367680","memberIdentity":"sellerExpertRoles"},{"sellingPrice":"1.00","originalPrice":"1000.00","rule":"选荐：享受数字人高级委派权限，给你专属委派经理，为你培养本地优秀IT人、特殊才艺人和本地专家对接，真正的解决你的问题。","id":"1426562553395253248","memberIdentity":"sellerBusinessRoles"},{"sellingPrice":"1.00","originalPrice":"10000.00","rule":"选荐：享受数字人高级委派权限，给你专属委派经理，为你培养本地优秀IT人、特殊才艺人和本地专家对接，真正的解决你的问题。","id":"1426562947867467776","memberIdentity":"sell"},{"sellingPrice":"200.00","originalPrice":"200.00","rule":"普通：享受数字人标准委派权限，应对日常使用需求，完成购物消费的需求。","id":"148210724619513856","memberIdentity":"buyer"},{"sellingPrice":"1.00","originalPrice":"5000.00","rule":"选荐：享受数字人高级委派权限，给你专属委派经理，为你培养本地优秀IT人、特殊才艺人和本地专家对接，真正的解决你的问题。","id":"1418138567908819968","memberIdentity":"sellerFranchiseeRoles"}]
     */

    private String url;
    private String invitedCode;
    /**
     * Money values arrive in mixed formats in the sample, "100" beside "100.00", so compare them
     * numerically: "100".equals("100.00") is false.
     */
    private String friendMoney;
    private String geekMoney;
    private String sellerMoney;
    /**
     * The rule text holds ${sellerMgtTaskFinishNumInPeriod} and
     * ${sellerMgtGeekMentorNeedInvitedNum} tokens, named like EnterVipEntity fields. Nothing in
     * this class fills them, so a caller must replace each token before showing it, for example
     * ${sellerMgtTaskFinishNumInPeriod} with "10".
     */
    private String rule;
    private String promoteCommissionTotal;
    /**
     * Counts are Strings such as "0" in the sample, so parse them before arithmetic or ordering.
     */
    private String monthInvitePeopleNum;
    private String effectivePeopleNum;
    /**
     * Each entry pairs a title with two rate Strings, "0.60" and "0.15" in the sample. The list
     * may be null when it is absent.
     */
    private List<CommissionListBean> commissionList;
    /**
     * MemberPriceBean repeats five field names from EnterVipEntity but is a separate type, so
     * turning one into the other means copying each field.
     */
    private List<MemberPriceBean> memberPrices;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInvitedCode() {
        return invitedCode;
    }

    public void setInvitedCode(String invitedCode) {
        this.invitedCode = invitedCode;
    }

    public String getFriendMoney() {
        return friendMoney;
    }

    public void setFriendMoney(String friendMoney) {
        this.friendMoney = friendMoney;
    }

    public String getGeekMoney() {
        return geekMoney;
    }

    public void setGeekMoney(String geekMoney) {
        this.geekMoney = geekMoney;
    }

    public String getSellerMoney() {
        return sellerMoney;
    }

    public void setSellerMoney(String sellerMoney) {
        this.sellerMoney = sellerMoney;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getPromoteCommissionTotal() {
        return promoteCommissionTotal;
    }

    public void setPromoteCommissionTotal(String promoteCommissionTotal) {
        this.promoteCommissionTotal = promoteCommissionTotal;
    }

    public String getMonthInvitePeopleNum() {
        return monthInvitePeopleNum;
    }

    public void setMonthInvitePeopleNum(String monthInvitePeopleNum) {
        this.monthInvitePeopleNum = monthInvitePeopleNum;
    }

    public String getEffectivePeopleNum() {
        return effectivePeopleNum;
    }

    public void setEffectivePeopleNum(String effectivePeopleNum) {
        this.effectivePeopleNum = effectivePeopleNum;
    }

    public List<CommissionListBean> getCommissionList() {
        return commissionList;
    }

    public void setCommissionList(List<CommissionListBean> commissionList) {
        this.commissionList = commissionList;
    }

    public List<MemberPriceBean> getMemberPrices() {
        return memberPrices;
    }

    public void setMemberPrices(List<MemberPriceBean> memberPrices) {
        this.memberPrices = memberPrices;
    }

    /**
     * Static, so instances can be created without an enclosing InviteConfigEntity, unlike
     * EventDetailListEntity.RewardBean.
     */
    public static class CommissionListBean {
        /**
         * oneCommissionRate : 0.60
         * title : 家政公司
         * twoCommissionRate : 0.15
         */

        private String oneCommissionRate;
        private String title;
        private String twoCommissionRate;

        /**
         * Rates are text, so a caller applying "0.60" to an amount of 100.00 must parse both
         * first, which would give 60.00.
         */
        public String getOneCommissionRate() {
            return oneCommissionRate;
        }

        public void setOneCommissionRate(String oneCommissionRate) {
            this.oneCommissionRate = oneCommissionRate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTwoCommissionRate() {
            return twoCommissionRate;
        }

        public void setTwoCommissionRate(String twoCommissionRate) {
            this.twoCommissionRate = twoCommissionRate;
        }
    }

    /**
     * Static nested type for one memberPrices entry. Every field is a String and defaults to null.
     */
    public static class MemberPriceBean {
        /**
         * sellingPrice : 1.00
         * originalPrice : 5000.00
         * rule : 选荐：享受数字人高级委派权限，给你专属委派经理，为你培养本地优秀IT人、特殊才艺人和本地专家对接，真正的解决你的问题。
         * id : 142645914927136768
         * memberIdentity : sellerNewRoles
         */

        private String sellingPrice;
        private String originalPrice;
        private String rule;
        private String id;
        private String memberIdentity;

        public String getSellingPrice() {
            return sellingPrice;
        }

        /**
         * Prices stay Strings. In the sample a selling price of "1.00" sits against an original of
         * "5000.00", and only numeric parsing orders them correctly in general, since as text
         * "200.00" sorts after "1000.00".
         */
        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        /**
         * Ids in the sample run to 19 digits, past the roughly 15 to 17 significant digits a
         * double holds, so parse them with Long.parseLong or keep them as text.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Identity is free text, such as buyer in the sample, and no fixed set of values is
         * checked.
         */
        public String getMemberIdentity() {
            return memberIdentity;
        }

        public void setMemberIdentity(String memberIdentity) {
            this.memberIdentity = memberIdentity;
        }
    }
}
