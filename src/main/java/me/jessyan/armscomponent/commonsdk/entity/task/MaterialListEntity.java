/*
 * Mutable record for one material item: link and cover, requirement, class, type and business
 * type, selection and download state, price, file size, duration, a source file name and one more
 * id. Access differs per field. cover, id and price have only getters, while fileSize, duration,
 * sourceFileName and tanDianTuiId have only setters.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;

public class MaterialListEntity implements Serializable {
    private String link;
    private String cover;
    private String requirement;
    private String materialClass;
    private String id;
    private String materialType;
    /**
     * selected and downloadStatus are strings, not booleans, so callers compare text values. A
     * null means the value was never set.
     */
    private String selected;
    private String downloadStatus;
    private String materialBusinessType;
    /**
     * price has no setter, so it changes only when filled from outside the class.
     */
    private String price;
    private String download;
    /**
     * fileSize and duration are longs that default to 0 and have no getter. Values set here can be
     * reached only through the object's fields, for example by serialization.
     */
    private long fileSize;
    private long duration;
    private String sourceFileName;
    /**
     * Write-only like the two longs; it stays null until setTanDianTuiId is called.
     */
    private String tanDianTuiId;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCover() {
        return cover;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getMaterialClass() {
        return materialClass;
    }

    public void setMaterialClass(String materialClass) {
        this.materialClass = materialClass;
    }

    public String getId() {
        return id;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getMaterialBusinessType() {
        return materialBusinessType;
    }

    public void setMaterialBusinessType(String materialBusinessType) {
        this.materialBusinessType = materialBusinessType;
    }

    public String getPrice() {
        return price;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSourceFileName(String sourceFileName) {
        this.sourceFileName = sourceFileName;
    }

    public void setTanDianTuiId(String tanDianTuiId) {
        this.tanDianTuiId = tanDianTuiId;
    }
}
