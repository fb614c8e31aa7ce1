/*
 * Wraps a single sellingPrice kept as text, so callers must parse it before any arithmetic.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

public class PriceTagEntity {

    private String sellingPrice;

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
