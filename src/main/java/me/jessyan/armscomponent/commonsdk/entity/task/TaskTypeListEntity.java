/*
 * Read-only task type configuration: name and id, publish type and amounts, a minimum average
 * price, per-platform free fan limits, and per-person amounts. A nested taskTypeList of the same
 * type lets one object carry child types, so the structure can nest to any depth.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class TaskTypeListEntity implements Serializable {
    private List<TaskTypeListEntity> taskTypeList;
    private String name;
    private int id;
    private String publishType;
    private String publishAmount;
    private String toppingAmount;
    private String avgPriceMinLimit;
    /**
     * Both free fan limits are ints that default to 0 when not filled, so a 0 limit cannot be told
     * apart from a missing one.
     */
    private int titokFreeMaxFansNumLimit;
    private int xiaoHongShuFreeMaxFansNumLimit;
    private String freeAmountOnePerson;
    private String titokGroupShowAmountOnePerson;

    public List<TaskTypeListEntity> getTaskTypeList() {
        return taskTypeList;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getPublishType() {
        return publishType;
    }

    public String getPublishAmount() {
        return publishAmount;
    }

    public String getToppingAmount() {
        return toppingAmount;
    }

    public String getAvgPriceMinLimit() {
        return avgPriceMinLimit;
    }

    public int getTitokFreeMaxFansNumLimit() {
        return titokFreeMaxFansNumLimit;
    }

    public int getXiaoHongShuFreeMaxFansNumLimit() {
        return xiaoHongShuFreeMaxFansNumLimit;
    }

    public String getFreeAmountOnePerson() {
        return freeAmountOnePerson;
    }

    public String getTitokGroupShowAmountOnePerson() {
        return titokGroupShowAmountOnePerson;
    }
}
