/*
 * Read-only income ranking row: member identity, avatar, nickname and total amount. Every value,
 * including the total, is a string. Sorting by amount therefore needs parsing first, because as
 * text "100" sorts before "9".
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class IncomeRankListEntity implements Serializable {
    private String memberIdentity;
    private String avatarUrl;
    private String nickName;
    private String totalAmount;

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
