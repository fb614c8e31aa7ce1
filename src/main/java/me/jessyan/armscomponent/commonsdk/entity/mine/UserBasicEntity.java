/*
 * Holds one user's profile data. An instance is built either by the no-argument constructor plus
 * setters or by the all-fields constructor, and local_id is kept separate from the server's
 * numeric id. Every other member is a plain getter or setter. The nested converter turns the
 * pckInfos list into JSON text and back with one shared Gson instance, so the whole list fits in a
 * single text column.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.util.List;
import java.util.UUID;
import me.jessyan.armscomponent.commonsdk.entity.PckInfosEntity;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * The signed-in user's profile as the API answers it; also the greenDAO entity of table
 * USER_BASIC_ENTITY (see UserBasicEntityDao). local_id is the table key, a fresh UUID by default.
 */
public class UserBasicEntity implements Serializable {
    /**
     * The initializer runs whenever a constructor runs, so each new object gets a distinct random
     * id. Gson uses the no-argument constructor, so it keeps that fresh UUID when the JSON has no
     * local_id. Java deserialization skips initializers for this Serializable class and restores
     * the stored value instead.
     */
    private String local_id = UUID.randomUUID().toString();
    /**
     * Primitive int, so a missing value reads as 0.
     */
    private int id;
    private String agentUserId;
    private String earliestRegisterTime;
    private String storeName;
    private String memberTimeBegin;
    private String memberTimeEnd;
    private String nickName;
    private String avatarUrl;
    private String identityType;
    private String showIdentityType;
    private String memberIdentity;
    private String starLevel;
    private String mobile;
    private String wechat;
    private String name;
    private String idCardNum;
    private String identityTypeName;
    private String memberType;
    private String pageStatus;
    /**
     * Stored through PckInfos_Converter; the list reference is kept as given, not copied.
     */
    private List<PckInfosEntity> pckInfos;

    /**
     * Leaves every field at its default except local_id, which gets a new random UUID.
     */
    public UserBasicEntity() {
    }

    /**
     * Assigns all twenty-one fields in parameter order. The UUID initializer runs first and its
     * value is then overwritten, so a null local_id argument leaves the key null.
     */
    public UserBasicEntity(String local_id, int id, String agentUserId, String earliestRegisterTime, String storeName, String memberTimeBegin, String memberTimeEnd, String nickName, String avatarUrl, String identityType, String showIdentityType, String memberIdentity, String starLevel, String mobile, String wechat, String name, String idCardNum, String identityTypeName, String memberType, String pageStatus, List<PckInfosEntity> pckInfos) {
        this.local_id = local_id;
        this.id = id;
        this.agentUserId = agentUserId;
        this.earliestRegisterTime = earliestRegisterTime;
        this.storeName = storeName;
        this.memberTimeBegin = memberTimeBegin;
        this.memberTimeEnd = memberTimeEnd;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.identityType = identityType;
        this.showIdentityType = showIdentityType;
        this.memberIdentity = memberIdentity;
        this.starLevel = starLevel;
        this.mobile = mobile;
        this.wechat = wechat;
        this.name = name;
        this.idCardNum = idCardNum;
        this.identityTypeName = identityTypeName;
        this.memberType = memberType;
        this.pageStatus = pageStatus;
        this.pckInfos = pckInfos;
    }

    public String getLocal_id() {
        return local_id;
    }

    /**
     * Replacing local_id changes the object's key, so two objects given the same value share that
     * key.
     */
    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAgentUserId() {
        return agentUserId;
    }

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }

    public String getEarliestRegisterTime() {
        return earliestRegisterTime;
    }

    public void setEarliestRegisterTime(String earliestRegisterTime) {
        this.earliestRegisterTime = earliestRegisterTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMemberTimeBegin() {
        return memberTimeBegin;
    }

    public void setMemberTimeBegin(String memberTimeBegin) {
        this.memberTimeBegin = memberTimeBegin;
    }

    public String getMemberTimeEnd() {
        return memberTimeEnd;
    }

    public void setMemberTimeEnd(String memberTimeEnd) {
        this.memberTimeEnd = memberTimeEnd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getShowIdentityType() {
        return showIdentityType;
    }

    public void setShowIdentityType(String showIdentityType) {
        this.showIdentityType = showIdentityType;
    }

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getIdentityTypeName() {
        return identityTypeName;
    }

    public void setIdentityTypeName(String identityTypeName) {
        this.identityTypeName = identityTypeName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getPageStatus() {
        return pageStatus;
    }

    public void setPageStatus(String pageStatus) {
        this.pageStatus = pageStatus;
    }

    public List<PckInfosEntity> getPckInfos() {
        return pckInfos;
    }

    public void setPckInfos(List<PckInfosEntity> pckInfos) {
        this.pckInfos = pckInfos;
    }

    /**
     * greenDAO converter of the pckInfos column: the list is stored as one JSON text.
     */
    public static class PckInfos_Converter implements PropertyConverter<List<PckInfosEntity>, String> {
        /**
         * Gson instances are thread-safe, so one static instance serves every conversion.
         */
        private static final Gson GSON = new Gson();

        /**
         * Reads the stored text back: null gives null, the text "[]" gives an empty list, and
         * malformed JSON makes Gson throw JsonSyntaxException.
         */
        @Override
        public List<PckInfosEntity> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // The anonymous TypeToken subclass keeps the element type at runtime; with a raw List,
            // Gson would build maps instead of PckInfosEntity objects. For example, text holding a
            // JSON array of two objects yields a list of two elements.
            return GSON.fromJson(databaseValue, new TypeToken<List<PckInfosEntity>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<PckInfosEntity> entityProperty) {
            // Null stays null in the column rather than becoming the text "null". An empty list is
            // written as "[]", so null and empty survive a round trip as different values.
            return entityProperty == null ? null : GSON.toJson(entityProperty);
        }
    }
}
