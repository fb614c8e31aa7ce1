/*
 * Read-only data holder: no code assigns the fields, so they hold only what reflection-based or
 * Java deserialization puts there, and are otherwise null.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;

public class RecordListEntity implements Serializable {
    private String createDate;
    private String thridNickName;
    private String worksUrl;
    /**
     * A list of this same type, so one instance can act as the page, together with total, while
     * each element is an item with its own date, name and URL.
     */
    private List<RecordListEntity> records;
    private String total;

    public String getCreateDate() {
        return createDate;
    }

    public String getThridNickName() {
        return thridNickName;
    }

    public String getWorksUrl() {
        return worksUrl;
    }

    public List<RecordListEntity> getRecords() {
        return records;
    }

    public String getTotal() {
        return total;
    }

    public static class CardInfosBean implements Serializable {
        private String nickName;
        private String homePage;
        private String mobile;
        private String cardId;

        public String getNickName() {
            return nickName;
        }

        public String getHomePage() {
            return homePage;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCardId() {
            return cardId;
        }
    }
}
