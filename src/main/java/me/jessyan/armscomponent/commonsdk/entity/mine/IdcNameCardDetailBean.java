/*
 * Serializable card detail: real name, mobile, avatar url, id, description and work start date as
 * strings, plus a case list of SubCaseListEntity items. The date stays text, so any duration must
 * be computed by the caller.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;

public class IdcNameCardDetailBean implements Serializable {
    private String realName;
    private String mobile;
    private String avatarUrl;
    private String id;
    private String describ;
    private String workBeginDate;
    private List<SubCaseListEntity> caseList;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getId() {
        return id;
    }

    public String getDescrib() {
        return describ;
    }

    public String getWorkBeginDate() {
        return workBeginDate;
    }

    public List<SubCaseListEntity> getCaseList() {
        return caseList;
    }
}
