/*
 * Category tree node with an id, name, image, icon status and logo, and its child categories in
 * sonList of the same type, so the tree can nest to any depth.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;
import java.util.List;

public class ReclassifyListEntity implements Serializable {
    /**
     * Selection state of the node, the only field with a setter, so a picker can toggle it.
     */
    private boolean check;
    private List<ReclassifyListEntity> sonList;
    private String id;
    private String categoryName;
    private String iconStatus;
    private String categoryImage;
    private String logoUrl;

    public ReclassifyListEntity() {
    }

    /**
     * Builds a node with only the name and logo set; id and sonList stay null.
     */
    public ReclassifyListEntity(String categoryName, String logoUrl) {
        this.categoryName = categoryName;
        this.logoUrl = logoUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ReclassifyListEntity> getSonList() {
        return sonList;
    }

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIconStatus() {
        return iconStatus;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
