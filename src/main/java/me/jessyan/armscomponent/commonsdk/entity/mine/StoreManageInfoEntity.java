/*
 * Read-only view of a store's setup: id, cover, a material list and an expert-requirement list.
 * There are no setters or constructor, so every field stays null unless deserialization fills it.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.ExpertRequireBean;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;

public class StoreManageInfoEntity implements Serializable {
    private String id;
    private List<MaterialListEntity> materialList;
    private String storeCover;
    private List<ExpertRequireBean> fansList;

    public String getId() {
        return id;
    }

    public List<MaterialListEntity> getMaterialList() {
        return materialList;
    }

    public String getStoreCover() {
        return storeCover;
    }

    public List<ExpertRequireBean> getFansList() {
        return fansList;
    }
}
