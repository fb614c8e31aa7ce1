/*
 * Holds one detail record as plain fields with getters and setters, and groups averages, work
 * totals, line-chart series and comment tallies into four nested beans. No method computes or
 * checks anything: values are stored as given and returned as stored, so callers do all parsing,
 * range checks and null handling. Many counts and prices are kept as String while a few are int or
 * long, so the declared type of each field decides how callers must read it.
 */
package me.jessyan.armscomponent.commonsdk.entity.expert;

import java.io.Serializable;
import java.util.List;

public class ExpertDetailEntity {


    /**
     * Counts such as this one are held as text, so blank strings, leading zeros or non-numeric
     * values pass through unchanged, and any arithmetic needs parsing by the caller.
     */
    private String groupMemberNum;
    private String memberIdentity;
    private String receiveNum;
    /**
     * Two MeanNumberBean slots share one type; nothing here ties them together, and each is null
     * until its setter runs.
     */
    private MeanNumberBean geekFensDetail30Day;
    private MeanNumberBean geekFensDetail;
    private WorkDetailBean workDetail;
    /**
     * Three series share LineChartListBean, so each offers the same min, max, categories and data
     * fields; any of them is null when never set.
     */
    private LineChartListBean fensLine;
    private LineChartListBean followsLine;
    private LineChartListBean favoritingLine;
    /**
     * The int fields default to 0 when never set, so 0 for status or an id cannot be told apart
     * from a missing value.
     */
    private int status;
    /**
     * The list reference is stored and returned as is: getCommentlist hands out this same list, so
     * changes made through it show in this entity.
     */
    private List<CommentlistBean> commentlist;
    private String categoryName;
    private int appUserId;
    private int cardId;
    private int cardDetailId;
    private int businessScope;
    private int platformType;
    private String nickName;
    /**
     * Code and name pairs, such as titokGroupLevel with titokGroupLevelName and gender with
     * genderName, are stored independently; nothing keeps a pair consistent, so a caller setting
     * one should set the other.
     */
    private String titokGroupLevel;
    private String genderName;
    private int gender;
    private String likesNum;
    private String fansNum;
    /**
     * Unlike likesNum and fansNum, which are String, this count is a long, so it can hold values
     * beyond the int range, and it reads 0 when unset.
     */
    private long favoritingNum;
    private int ageRange;
    /**
     * level and ageRangeName are typed Object, so callers must check the runtime type before
     * casting; null means no value was set.
     */
    private Object level;
    private Object ageRangeName;
    private String regions;
    /**
     * Stored as a plain String; no URL format is checked.
     */
    private String avatarUrl;
    /**
     * The price bounds are Strings, and nothing checks that the minimum is at most the maximum.
     */
    private String expectPriceMin;
    private String expectPriceMax;
    private String badges;
    private String describ;
    /**
     * authType, badges and describ are free text kept exactly as set.
     */
    private String authType;
    private String titokGroupLevelName;

    public String getGroupMemberNum() {
        return groupMemberNum;
    }

    public void setGroupMemberNum(String groupMemberNum) {
        this.groupMemberNum = groupMemberNum;
    }

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getTitokGroupLevel() {
        return titokGroupLevel;
    }

    public void setTitokGroupLevel(String titokGroupLevel) {
        this.titokGroupLevel = titokGroupLevel;
    }

    public String getTitokGroupLevelName() {
        return titokGroupLevelName;
    }

    public void setTitokGroupLevelName(String titokGroupLevelName) {
        this.titokGroupLevelName = titokGroupLevelName;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getBadges() {
        return badges;
    }

    public void setBadges(String badges) {
        this.badges = badges;
    }

    public String getExpectPriceMin() {
        return expectPriceMin;
    }

    public void setExpectPriceMin(String expectPriceMin) {
        this.expectPriceMin = expectPriceMin;
    }

    public String getExpectPriceMax() {
        return expectPriceMax;
    }

    public void setExpectPriceMax(String expectPriceMax) {
        this.expectPriceMax = expectPriceMax;
    }

    public int getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(int ageRange) {
        this.ageRange = ageRange;
    }

    public String getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(String likesNum) {
        this.likesNum = likesNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public long getFavoritingNum() {
        return favoritingNum;
    }

    public void setFavoritingNum(long favoritingNum) {
        this.favoritingNum = favoritingNum;
    }

    public String getRegions() {
        return regions;
    }

    public void setRegions(String regions) {
        this.regions = regions;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Object getLevel() {
        return level;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public Object getAgeRangeName() {
        return ageRangeName;
    }

    public void setAgeRangeName(Object ageRangeName) {
        this.ageRangeName = ageRangeName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(int businessScope) {
        this.businessScope = businessScope;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public int getCardDetailId() {
        return cardDetailId;
    }

    public void setCardDetailId(int cardDetailId) {
        this.cardDetailId = cardDetailId;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    /**
     * The setter keeps the caller's list reference rather than copying it, so later changes by the
     * caller are visible here too.
     */
    public void setCommentlist(List<CommentlistBean> commentlist) {
        this.commentlist = commentlist;
    }

    public LineChartListBean getFollowsLine() {
        return followsLine;
    }

    public void setFollowsLine(LineChartListBean followsLine) {
        this.followsLine = followsLine;
    }

    public LineChartListBean getFensLine() {
        return fensLine;
    }

    public void setFensLine(LineChartListBean fensLine) {
        this.fensLine = fensLine;
    }

    public LineChartListBean getFavoritingLine() {
        return favoritingLine;
    }

    public void setFavoritingLine(LineChartListBean favoritingLine) {
        this.favoritingLine = favoritingLine;
    }

    public MeanNumberBean getGeekFensDetail30Day() {
        return geekFensDetail30Day;
    }

    public void setGeekFensDetail30Day(MeanNumberBean geekFensDetail30Day) {
        this.geekFensDetail30Day = geekFensDetail30Day;
    }

    public MeanNumberBean getGeekFensDetail() {
        return geekFensDetail;
    }

    public void setGeekFensDetail(MeanNumberBean geekFensDetail) {
        this.geekFensDetail = geekFensDetail;
    }

    public WorkDetailBean getWorkDetail() {
        return workDetail;
    }

    public void setWorkDetail(WorkDetailBean workDetail) {
        this.workDetail = workDetail;
    }

    /**
     * Holds four averages, all as String; this class implements Serializable, unlike the outer
     * entity, so it can be written with Java serialization on its own.
     */
    public static class MeanNumberBean implements Serializable {
        private String commentsAvg;
        private String favoritingAvg;
        private String lfAvg;
        private String likesAvg;

        public String getCommentsAvg() {
            return commentsAvg;
        }

        public void setCommentsAvg(String commentsAvg) {
            this.commentsAvg = commentsAvg;
        }

        public String getFavoritingAvg() {
            return favoritingAvg;
        }

        public void setFavoritingAvg(String favoritingAvg) {
            this.favoritingAvg = favoritingAvg;
        }

        public String getLfAvg() {
            return lfAvg;
        }

        public void setLfAvg(String lfAvg) {
            this.lfAvg = lfAvg;
        }

        public String getLikesAvg() {
            return likesAvg;
        }

        public void setLikesAvg(String likesAvg) {
            this.likesAvg = likesAvg;
        }
    }

    /**
     * Holds three totals for comments, favoriting and likes, all as String and null until set.
     */
    public static class WorkDetailBean implements Serializable {
        private String commentsCount;
        private String favoritingCount;
        private String likesCount;

        public String getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(String likesCount) {
            this.likesCount = likesCount;
        }

        public String getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(String commentsCount) {
            this.commentsCount = commentsCount;
        }

        public String getFavoritingCount() {
            return favoritingCount;
        }

        public void setFavoritingCount(String favoritingCount) {
            this.favoritingCount = favoritingCount;
        }
    }

    /**
     * Holds one chart series. min and max are floats that default to 0.0 and are not checked
     * against data. categories and data are separate lists, and nothing keeps their sizes equal,
     * so code pairing them by index must check both lengths.
     */
    public static class LineChartListBean implements Serializable {
        private float min;
        private float max;
        private List<String> categories;
        private List<String> data;

        public float getMin() {
            return min;
        }

        /**
         * Any float is accepted, including NaN or a min above max.
         */
        public void setMin(float min) {
            this.min = min;
        }

        public float getMax() {
            return max;
        }

        public void setMax(float max) {
            this.max = max;
        }

        /**
         * Returns the stored list itself; when no data was set it returns null rather than an
         * empty list.
         */
        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public List<String> getCategories() {
            return categories;
        }

        public void setCategories(List<String> categories) {
            this.categories = categories;
        }
    }

    /**
     * Holds one comment tally: an int count, 0 by default, and its comment text.
     */
    public static class CommentlistBean implements Serializable {
        private int count;
        private String comment;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
