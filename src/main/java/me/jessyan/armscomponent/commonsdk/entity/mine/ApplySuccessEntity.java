/*
 * Holds a single string value behind one getter and setter; the value stays null until the setter
 * is called.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

public class ApplySuccessEntity {
    private String groupQrCodeUrl;

    public String getGroupQrCodeUrl() {
        return groupQrCodeUrl;
    }

    public void setGroupQrCodeUrl(String groupQrCodeUrl) {
        this.groupQrCodeUrl = groupQrCodeUrl;
    }
}
