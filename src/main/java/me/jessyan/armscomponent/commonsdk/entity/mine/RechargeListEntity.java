/*
 * Entry with an id, a name and an amount as a string; records holds entries of the same type, so
 * the class is both page and row.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;

public class RechargeListEntity implements Serializable {
    private String id;
    private List<RechargeListEntity> records;
    private String name;
    private String amount;

    public String getId() {
        return id;
    }

    public List<RechargeListEntity> getRecords() {
        return records;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
