/*
 * Mutable holder for a sort's numeric id, name and selection flag, with plain getters and setters.
 */
package com.gallavio.td_mine.mvp.model.entity;

/**
 * One timbre sort of the left list.
 */
public class TimbreSortEntity {
    private int id;
    private String sortName;
    /**
     * False until set; keeping a single sort selected is left to whoever updates the list.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
