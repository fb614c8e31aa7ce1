/*
 * Serializable pair of Strings for material ids and names, each kept whole with no splitting or
 * parsing.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;

public class BatchMaterialsEntity implements Serializable {
    //素材Id
    private String materialIds;
    //素材名称
    private String materialNames;

    /**
     * Returns null until setMaterialIds is called.
     */
    public String getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(String materialIds) {
        this.materialIds = materialIds;
    }

    public String getMaterialNames() {
        return materialNames;
    }

    public void setMaterialNames(String materialNames) {
        this.materialNames = materialNames;
    }
}
