/*
 * Holds one breakRuleAmount value as text; the getter returns whatever the setter last stored, or
 * null before any set.
 */
package me.jessyan.armscomponent.commonsdk.entity.order;

public class BreakRuleIdEntity {

    private String breakRuleAmount;

    public String getBreakRuleAmount() {
        return breakRuleAmount;
    }

    public void setBreakRuleAmount(String breakRuleAmount) {
        this.breakRuleAmount = breakRuleAmount;
    }
}
