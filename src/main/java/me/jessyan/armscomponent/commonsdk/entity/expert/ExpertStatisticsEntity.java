/*
 * Carries two int counts, geekNum and orderNum, with plain accessors; both read 0 until set, with
 * no range check.
 */
package me.jessyan.armscomponent.commonsdk.entity.expert;

public class ExpertStatisticsEntity {

    private int geekNum;
    private int orderNum;

    public int getGeekNum() {
        return geekNum;
    }

    public void setGeekNum(int geekNum) {
        this.geekNum = geekNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
