/*
 * Write-only request holder: the material list and the id are set through setters and have no
 * getters, so only reflection-based serialization can read them back.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.ArrayList;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;

public class SubmitVideoManageBean implements Serializable {
    private ArrayList<MaterialListEntity> materialList;
    private String tanDianTuiId;

    public void setMaterialList(ArrayList<MaterialListEntity> materialList) {
        this.materialList = materialList;
    }

    public void setTanDianTuiId(String tanDianTuiId) {
        this.tanDianTuiId = tanDianTuiId;
    }
}
