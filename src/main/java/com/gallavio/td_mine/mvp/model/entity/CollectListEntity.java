/*
 * Data holder for collected items in two roles: as the page it lists items through records, and as
 * an item it has a type, id, name, price and cover. An item can also carry a nested TaskInfo that
 * holds platform and task type codes.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * Collect page (records) and each collected task, product or store.
 */
public class CollectListEntity {
    /**
     * Holds the items when this object is the page; since the list uses the same type, an item's
     * own records is null unless set.
     */
    private List<CollectListEntity> records;
    /**
     * Decides the item kind, and as a primitive it reads 0 when absent, so 0 cannot be told apart
     * from a missing value.
     */
    private int type;
    private String dataId;
    private String name;
    /**
     * Text, not a number, so parse it before comparing or summing prices.
     */
    private String price;
    private String cover;
    /**
     * Null until set, so check it before reading platformType or taskType on items that are not
     * tasks.
     */
    private TaskInfo taskInfo;

    public List<CollectListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<CollectListEntity> records) {
        this.records = records;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * Task of a collected item of type 1.
     */
    public static class TaskInfo {
        /**
         * Both codes are primitive ints that default to 0 when unset, so a zero here may mean the
         * value was never filled.
         */
        private int platformType;
        private int taskType;

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }
    }
}
