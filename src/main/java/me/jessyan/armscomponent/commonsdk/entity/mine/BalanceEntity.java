/*
 * Balance amounts as BigDecimal, so they keep their exact decimal form: the counted balance and
 * its frozen part, both read-only.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceEntity implements Serializable {
    private BigDecimal countingBalance;
    private BigDecimal countingFrozenBalance;

    public BigDecimal getCountingBalance() {
        return countingBalance;
    }

    public BigDecimal getCountingFrozenBalance() {
        return countingFrozenBalance;
    }
}
