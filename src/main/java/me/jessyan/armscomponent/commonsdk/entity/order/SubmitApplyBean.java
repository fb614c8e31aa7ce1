/*
 * Pairs a mallOrderId with a list of SubmitApplyEntity items, stored and returned exactly as
 * given.
 */
package me.jessyan.armscomponent.commonsdk.entity.order;

import java.util.List;

public class SubmitApplyBean {

    private String mallOrderId;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter; null until set.
     */
    private List<SubmitApplyEntity> materialList;

    public String getMallOrderId() {
        return mallOrderId;
    }

    public void setMallOrderId(String mallOrderId) {
        this.mallOrderId = mallOrderId;
    }

    public List<SubmitApplyEntity> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<SubmitApplyEntity> materialList) {
        this.materialList = materialList;
    }

}
