/*
 * Category with a name and an int id; records lists categories of the same type, so one class
 * stands for both a page and its rows.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;

public class ClassifyEntity implements Serializable {
    private String categoryName;
    private int id;
    private List<ClassifyEntity> records;

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public List<ClassifyEntity> getRecords() {
        return records;
    }
}
