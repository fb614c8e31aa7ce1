/*
 * Serializable holder of a single url string, with a getter only.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class UploadEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
