/*
 * Mutable record for a task confirmation: ids, a needed count, an amount as text, a publish type,
 * an item name and id, and a nested SubmitPublishTaskBean. Every field has a plain getter and
 * setter with no checks, so callers fill and read it freely.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class ConfirmTaskEntity implements Serializable {
    private String id;
    private int needGeekNum;
    /**
     * Stored by reference: setTask keeps the given object, so later changes to that object show
     * through getTask.
     */
    private SubmitPublishTaskBean task;
    private String amount;
    private int publishType;
    private String itemName;
    private String taskId;
    /**
     * Boxed Integer, so unlike the int fields it can be null when no item is set, and unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer itemId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNeedGeekNum() {
        return needGeekNum;
    }

    public void setNeedGeekNum(int needGeekNum) {
        this.needGeekNum = needGeekNum;
    }

    public SubmitPublishTaskBean getTask() {
        return task;
    }

    public void setTask(SubmitPublishTaskBean task) {
        this.task = task;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }
}
