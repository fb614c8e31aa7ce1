/*
 * Pairs a basic part and a detail part, each its own bean type, held by reference and returned as
 * stored; either may be null until set.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

public class IdcNameCardListEntity {
    private IdcNameCardBasicBean basic;
    private IdcNameCardDetailBean detail;

    public IdcNameCardBasicBean getBasic() {
        return basic;
    }

    public void setBasic(IdcNameCardBasicBean basic) {
        this.basic = basic;
    }

    public IdcNameCardDetailBean getDetail() {
        return detail;
    }

    public void setDetail(IdcNameCardDetailBean detail) {
        this.detail = detail;
    }
}
