/*
 * Read-only serializable message model: an id and a type, plus a QR code, a task type and the ids
 * of a seller management record, an application and a business card detail, all strings.
 */
package me.jessyan.armscomponent.commonsdk.entity.jpush;

import java.io.Serializable;

public class MessageEntity implements Serializable {
    private String id;
    private String type;
    private String guidelinesQrCode;
    private String taskType;
    private String sellerManagementId;
    private String applyId;
    private String businessCardDetailId;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getGuidelinesQrCode() {
        return guidelinesQrCode;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getSellerManagementId() {
        return sellerManagementId;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getBusinessCardDetailId() {
        return businessCardDetailId;
    }
}
