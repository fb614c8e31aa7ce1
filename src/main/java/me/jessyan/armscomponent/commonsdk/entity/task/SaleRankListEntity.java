/*
 * Read-only sales ranking row of sequence, name and total amount, all strings. As text, seq "10"
 * sorts before "2".
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class SaleRankListEntity implements Serializable {
    private String seq;
    private String name;
    private String amountTotal;

    public String getSeq() {
        return seq;
    }

    public String getName() {
        return name;
    }

    public String getAmountTotal() {
        return amountTotal;
    }
}
