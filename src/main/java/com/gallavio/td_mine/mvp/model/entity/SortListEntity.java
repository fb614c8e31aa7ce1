/*
 * Holds filter option data as a tree of one type. A top-level instance carries up to four option
 * lists, and each list item uses its name and id. Every field is null until it is set, and no
 * method fills, sorts or checks the lists.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

public class SortListEntity {
    /**
     * All four lists use this same class for their items, so an item can in turn hold nested
     * lists; their elements are expected to use only name and id.
     */
    private List<SortListEntity> brandTypeList;//品牌类型
    private List<SortListEntity> storeAreaList;//门店区域
    private List<SortListEntity> storeTypeList;//门单店类型
    private List<SortListEntity> brandNeedsChoiceList;//品牌诉求

    /**
     * Name and id are both Strings, so ids are compared as text, not as numbers.
     */
    private String name;//名称
    private String id;//id


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SortListEntity> getBrandTypeList() {
        return brandTypeList;
    }

    public void setBrandTypeList(List<SortListEntity> brandTypeList) {
        this.brandTypeList = brandTypeList;
    }

    public List<SortListEntity> getStoreAreaList() {
        return storeAreaList;
    }

    public void setStoreAreaList(List<SortListEntity> storeAreaList) {
        this.storeAreaList = storeAreaList;
    }

    public List<SortListEntity> getStoreTypeList() {
        return storeTypeList;
    }

    public void setStoreTypeList(List<SortListEntity> storeTypeList) {
        this.storeTypeList = storeTypeList;
    }

    public List<SortListEntity> getBrandNeedsChoiceList() {
        return brandNeedsChoiceList;
    }

    public void setBrandNeedsChoiceList(List<SortListEntity> brandNeedsChoiceList) {
        this.brandNeedsChoiceList = brandNeedsChoiceList;
    }
}
