/*
 * Mutable list entry with id, name, pictures, creation time, view count, member and entry type, a
 * fee and two lock flags. It also holds records, a list of the same type, so one object can be the
 * page. Every field has a getter and a setter that store values unchanged.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class BellListEntity implements Serializable {
    private String id;
    /**
     * unlocked and needUnlock are boxed Booleans that are null when not given, so
     * Boolean.TRUE.equals(...) avoids a NullPointerException from unboxing. Nothing here keeps the
     * two flags consistent with each other or with unlockFee.
     */
    private Boolean unlocked;
    /**
     * The fee is text, so no number format is enforced.
     */
    private String unlockFee;
    private String name;
    private String pics;
    private String createTime;
    private String finalViewNum;
    private String memberType;
    private String type;
    private Boolean needUnlock;
    private List<BellListEntity> records;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(Boolean unlocked) {
        this.unlocked = unlocked;
    }

    public String getUnlockFee() {
        return unlockFee;
    }

    public void setUnlockFee(String unlockFee) {
        this.unlockFee = unlockFee;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFinalViewNum() {
        return finalViewNum;
    }

    public void setFinalViewNum(String finalViewNum) {
        this.finalViewNum = finalViewNum;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getNeedUnlock() {
        return needUnlock;
    }

    public void setNeedUnlock(Boolean needUnlock) {
        this.needUnlock = needUnlock;
    }

    public List<BellListEntity> getRecords() {
        return records;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setRecords(List<BellListEntity> records) {
        this.records = records;
    }
}
