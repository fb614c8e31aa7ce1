package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.ExpertRequireBean;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;

/**
 * The store info the store-management screen saves: the loaded id (none for a first submit), the
 * cover, the materials and the expert requirements.
 */
public class SubmitStoreManageBean implements Serializable {
    /**
     * Stays null until set, so a bean built for a first submit carries no id.
     */
    private String id;
    private String storeCover;
    private List<MaterialListEntity> materialList;
    private List<ExpertRequireBean> fansList;

    public void setId(String id) {
        this.id = id;
    }

    public void setStoreCover(String storeCover) {
        this.storeCover = storeCover;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show in this bean.
     */
    public void setMaterialList(List<MaterialListEntity> materialList) {
        this.materialList = materialList;
    }

    public void setFansList(List<ExpertRequireBean> fansList) {
        this.fansList = fansList;
    }
}
