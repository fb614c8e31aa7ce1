/*
 * Read-only status record: a status string together with a url and a QR code string.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;

public class GeekStatusEntity implements Serializable {
    private String status;
    private String url;
    private String qrCode;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getQrCode() {
        return qrCode;
    }
}
