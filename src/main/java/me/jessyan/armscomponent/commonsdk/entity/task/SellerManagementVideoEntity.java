/*
 * Read-only video entry of a cover and a link. Both are strings that stay null unless filled from
 * outside.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class SellerManagementVideoEntity implements Serializable {
    private String cover;
    private String link;

    public String getCover() {
        return cover;
    }

    public String getLink() {
        return link;
    }
}
