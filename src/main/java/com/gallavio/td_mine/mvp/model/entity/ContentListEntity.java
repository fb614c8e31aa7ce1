/*
 * Serializable description of one content batch: its id, a dubbing mode, per-batch
 * sub-configurations and the batch's materials, all set and read through plain accessors with no
 * validation.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ContentListEntity implements Serializable {
    /**
     * 批次Id
     */
    private String batchId;
    /**
     * sendMode  否  string  分发模式1、多内容单音色 2、多内容多音色 目前 单批次 配置 单音色或是多音色 使用此 字段
     */
    private String dubMode;
    //单批次配置list
    private List<SubContentListEntity> subContentList;
    //批次下面的素材
    private BatchMaterialsEntity batchMaterials;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getDubMode() {
        return dubMode;
    }

    public void setDubMode(String dubMode) {
        this.dubMode = dubMode;
    }

    /**
     * Returns null when no list was set, so callers that iterate it need a null check.
     */
    public List<SubContentListEntity> getSubContentList() {
        return subContentList;
    }

    public void setSubContentList(List<SubContentListEntity> subContentList) {
        this.subContentList = subContentList;
    }

    /**
     * BatchMaterialsEntity also implements Serializable, so the materials field can travel with
     * the batch when it is serialized.
     */
    public BatchMaterialsEntity getBatchMaterials() {
        return batchMaterials;
    }

    public void setBatchMaterials(BatchMaterialsEntity batchMaterials) {
        this.batchMaterials = batchMaterials;
    }
}
