/*
 * Read-only holder of card-binding data; no code assigns the fields, so they hold only
 * deserialized values.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class SubmitCardEntity implements Serializable {
    private String freeBindCardNum;
    /**
     * Boxed Integer, so a missing value is null rather than 0, and unboxing it in arithmetic
     * throws NullPointerException.
     */
    private Integer availableBindOrderNum;
    private String basicId;
    private String cardName;
    private String bindType;

    public String getFreeBindCardNum() {
        return freeBindCardNum;
    }

    public Integer getAvailableBindOrderNum() {
        return availableBindOrderNum;
    }

    public String getBasicId() {
        return basicId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getBindType() {
        return bindType;
    }
}
