/*
 * Selectable list item: check is a mutable primitive flag, false at first. The order id and name
 * are read-only and set only by deserialization.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class ValidityListEntity implements Serializable {
    private boolean check;
    private String mallOrderId;
    private String name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getMallOrderId() {
        return mallOrderId;
    }

    public String getName() {
        return name;
    }
}
