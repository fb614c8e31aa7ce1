/*
 * Read-only version record: a versionNo string, an int versionCode, a packageUrl and an int
 * forceUpdate, filled only by deserialization because there are no setters.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class VersionInfoEntity implements Serializable {
    private String versionNo;
    private int versionCode;
    private String packageUrl;
    private int forceUpdate;

    public String getVersionNo() {
        return versionNo;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }
}
