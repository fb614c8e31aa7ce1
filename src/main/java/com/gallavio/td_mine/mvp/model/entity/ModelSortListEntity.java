/*
 * Plain mutable holder with one getter and setter per field and no logic of its own, so its values
 * are only what callers or a deserializer put in.
 */
package com.gallavio.td_mine.mvp.model.entity;

/**
 * One template sort of the update page.
 */
public class ModelSortListEntity {
    private String id;
    private String name;
    private int imgWidth;
    private int imgHeight;
    /**
     * Defaults to false until setSelect is called; nothing in this class keeps only one sort
     * selected.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
