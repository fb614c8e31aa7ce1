/*
 * Carries a list of picked MaterialListEntity items together with two ints, index and type. Both
 * ints are primitives and read 0 when unset, so a receiver cannot tell an unset value from an
 * explicit 0.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;

/**
 * an event of the material download screens: the items picked on one tab
 */
public class SelectItemsEntity implements Serializable {
    private int index;
    private int type;
    /**
     * Stored as given with no copy, so later changes to the caller's list show here.
     */
    private List<MaterialListEntity> selectItems;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MaterialListEntity> getSelectItems() {
        return selectItems;
    }

    public void setSelectItems(List<MaterialListEntity> selectItems) {
        this.selectItems = selectItems;
    }
}
