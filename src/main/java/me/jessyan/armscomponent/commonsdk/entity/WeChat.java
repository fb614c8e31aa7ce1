package me.jessyan.armscomponent.commonsdk.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Payment order as the API answers it: the WeChat Pay request fields (appid, partnerid, prepayid,
 * noncestr, timestamp, package, sign) that {@link me.jessyan.armscomponent.commonsdk.utils.PayUtil}
 * hands to WeChat; for Alipay only {@code sign} is used, holding the signed order string.
 */
public class WeChat implements Serializable {
    /**
     * sign was computed over the other fields, so none may be altered before they are handed to
     * WeChat.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword, so the field takes another name and the annotation maps it back
     * to the JSON key.
     */
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
