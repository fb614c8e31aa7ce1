/*
 * Read-only serializable report model: an image, the reason text and a type column id, all
 * strings.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class ReportDetailEntity implements Serializable {
    private String image;
    private String reason;
    private String typeColumnId;

    public String getImage() {
        return image;
    }

    public String getReason() {
        return reason;
    }

    public String getTypeColumnId() {
        return typeColumnId;
    }
}
