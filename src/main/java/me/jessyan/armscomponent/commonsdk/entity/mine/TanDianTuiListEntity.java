/*
 * Mutable holder of list entries: name, video count, status, id and creation time, all as strings.
 * It also holds records, a list of the same type, so one object can be a page whose elements are
 * the entries.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;

public class TanDianTuiListEntity implements Serializable {
    private String name;
    /**
     * genVideoNum is text, so a caller that needs a number must parse it and handle null or
     * non-numeric values.
     */
    private String genVideoNum;
    private String status;
    private String id;
    private String createTime;
    private List<TanDianTuiListEntity> records;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGenVideoNum() {
        return genVideoNum;
    }

    public void setGenVideoNum(String genVideoNum) {
        this.genVideoNum = genVideoNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<TanDianTuiListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<TanDianTuiListEntity> records) {
        this.records = records;
    }
}
