/*
 * Tag text with its own select flag, false until set; nothing here keeps only one tag selected.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

import java.io.Serializable;

public class AddressTagEntity implements Serializable {
    private String tag;
    private boolean select;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
