/*
 * Statistics model with a total benefit amount, member counts, a shared-group count and its
 * maximum, a mentor value and a nested effect record. All values are strings, including the nested
 * period, member maximum, rate and a date split into year, month and day.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class OuterGroupUserStatisEntity implements Serializable {
    private OuterGroupUserStatisEntity.OuterGroupUserEffectEntity outerGroupUserEffect;
    /**
     * The field name is also the key the value is read from, so renaming the field would leave it
     * unfilled.
     */
    private String totalBenefitAmout;
    private String totalMemberNum;
    private String shareGroupMemberNum;
    private String shareGroupMemberNumMax;
    private String geekMentorEffective;

    public OuterGroupUserStatisEntity.OuterGroupUserEffectEntity getOuterGroupUserEffect() {
        return outerGroupUserEffect;
    }

    public String getTotalBenefitAmout() {
        return totalBenefitAmout;
    }

    public String getTotalMemberNum() {
        return totalMemberNum;
    }

    public String getShareGroupMemberNum() {
        return shareGroupMemberNum;
    }

    public String getShareGroupMemberNumMax() {
        return shareGroupMemberNumMax;
    }

    public String getGeekMentorEffective() {
        return geekMentorEffective;
    }

    public static class OuterGroupUserEffectEntity implements Serializable {
        private String period;
        private String groupMemberMax;
        private String rate;
        /**
         * The date arrives in three parts and no date object is built here, so callers must join
         * year, month and day themselves.
         */
        private String year;
        private String month;
        private String day;

        public String getPeriod() {
            return period;
        }

        public String getGroupMemberMax() {
            return groupMemberMax;
        }

        public String getRate() {
            return rate;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }
    }
}
