/*
 * Serializable model of an expert card: profile data (avatar, nickname, gender, description,
 * badges, regions), audience numbers, an expected price range, status codes and per-comment
 * counts. The same class also serves as the page wrapper, with records holding the rows. Most
 * counts and prices are strings, while status, platform type, gender and business scope are ints.
 */
package me.jessyan.armscomponent.commonsdk.entity.expert;

import java.io.Serializable;
import java.util.List;

public class ExpertListEntity implements Serializable {
    private String receiveNum;
    private String groupMemberNum;
    private String memberIdentity;
    private String authType;
    private String describ;
    private String badges;
    private String titokGroupLevelName;
    /**
     * Lower and upper bound of the expected price, kept as two strings; nothing here checks that
     * min is not above max.
     */
    private String expectPriceMin;
    private String expectPriceMax;
    private int status;
    private int platformType;
    private String avatarUrl;
    private String nickName;
    private String fansNum;
    private String likesNum;
    private int gender;
    private int businessScope;
    private String regions;
    /**
     * One entry per comment label, with its count as a string.
     */
    private List<CommentCountListBean> commentCountList;
    private String categoryName;
    private String cardId;
    private String appUserId;
    /**
     * Lets one class describe both a page and its rows: callers read getRecords() on the page
     * object and the other getters on each row.
     */
    private List<ExpertListEntity> records;

    public String getReceiveNum() {
        return receiveNum;
    }

    public String getGroupMemberNum() {
        return groupMemberNum;
    }

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public String getAuthType() {
        return authType;
    }

    public String getDescrib() {
        return describ;
    }

    public String getBadges() {
        return badges;
    }

    public String getTitokGroupLevelName() {
        return titokGroupLevelName;
    }

    public String getExpectPriceMin() {
        return expectPriceMin;
    }

    public String getExpectPriceMax() {
        return expectPriceMax;
    }

    public int getStatus() {
        return status;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getLikesNum() {
        return likesNum;
    }

    public int getGender() {
        return gender;
    }

    public int getBusinessScope() {
        return businessScope;
    }

    public String getRegions() {
        return regions;
    }

    public List<CommentCountListBean> getCommentCountList() {
        return commentCountList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public List<ExpertListEntity> getRecords() {
        return records;
    }

    /**
     * A comment label and its count, both strings.
     */
    public static class CommentCountListBean implements Serializable {
        private String comment;
        private String count;

        public String getComment() {
            return comment;
        }

        public String getCount() {
            return count;
        }
    }
}
