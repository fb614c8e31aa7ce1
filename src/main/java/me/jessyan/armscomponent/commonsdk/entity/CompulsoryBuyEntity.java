/*
 * Carries a compulsory flag and a member identity string with plain accessors; an unset flag reads
 * false and an unset identity reads null.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class CompulsoryBuyEntity {
    private boolean compulsory;
    private String memberIdentity;

    public boolean isCompulsory() {
        return compulsory;
    }

    public void setCompulsory(boolean compulsory) {
        this.compulsory = compulsory;
    }

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }
}
