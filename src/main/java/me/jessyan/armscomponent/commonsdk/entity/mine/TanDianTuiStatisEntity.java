/*
 * Read-only holder of a single left-number value, kept as text and null unless deserialized.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class TanDianTuiStatisEntity implements Serializable {
    private String tanDianTuiLeftNum;

    public String getTanDianTuiLeftNum() {
        return tanDianTuiLeftNum;
    }
}
