/*
 * Write-only holder of a type and a data id: with setters but no getters, only reflection-based
 * serialization can read them.
 */
package me.jessyan.armscomponent.commonsdk.entity.recharge;

import java.io.Serializable;

public class RechargeAttachArgument implements Serializable {
    private String type;
    private String dataId;

    public void setType(String type) {
        this.type = type;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
