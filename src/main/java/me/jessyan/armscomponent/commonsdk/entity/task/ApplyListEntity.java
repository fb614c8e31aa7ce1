/*
 * Read-only applicant entry: isMe, status, platform, fans numbers, level and times, all kept as
 * strings. It also holds records, a list of the same type, so one instance can be a page of
 * entries.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;

public class ApplyListEntity implements Serializable {
    /**
     * isMe is text, not a boolean, so callers compare its string value, and it is null when
     * absent.
     */
    private String isMe;
    private String status;
    private String platformType;
    private String fansNum;
    private String thridNickName;
    private String level;
    private String fansNumRequire;
    private String arrivalTime;
    private String applyTime;
    private List<ApplyListEntity> records;

    public String getIsMe() {
        return isMe;
    }

    public String getStatus() {
        return status;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getThridNickName() {
        return thridNickName;
    }

    public String getLevel() {
        return level;
    }

    public String getFansNumRequire() {
        return fansNumRequire;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public List<ApplyListEntity> getRecords() {
        return records;
    }
}
