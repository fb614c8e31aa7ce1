/*
 * Serializable holder for a material's id and name plus a checked flag, with no logic beyond its
 * accessors.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * One material video; checked is set by the picker.
 */
public class VideoListEntity implements Serializable {
    private String materialId;
    private String materialName;
    /**
     * Primitive, so false until setChecked is called; nothing here limits how many videos are
     * checked.
     */
    private boolean checked;

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
