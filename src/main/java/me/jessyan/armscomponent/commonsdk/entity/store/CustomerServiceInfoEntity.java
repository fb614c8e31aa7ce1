/*
 * Holds a phone value and a weixinAccountCode as text, each exposed through a getter and setter
 * with no formatting or checks.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

public class CustomerServiceInfoEntity {

    private String phone;
    private String weixinAccountCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeixinAccountCode() {
        return weixinAccountCode;
    }

    public void setWeixinAccountCode(String weixinAccountCode) {
        this.weixinAccountCode = weixinAccountCode;
    }
}
