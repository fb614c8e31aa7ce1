/*
 * Bundles a material business type, material class, selected position and requirement text with
 * plain accessors and no validation.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class EventMsgMaterialEntity {
    private String materialBusinessType;
    private String materialClass;
    /**
     * The position defaults to 0 when never set, so 0 cannot be told apart from no selection; any
     * range check is left to callers.
     */
    private int selectPosition;
    private String requirement;

    public String getMaterialBusinessType() {
        return materialBusinessType;
    }

    public void setMaterialBusinessType(String materialBusinessType) {
        this.materialBusinessType = materialBusinessType;
    }

    public String getMaterialClass() {
        return materialClass;
    }

    public void setMaterialClass(String materialClass) {
        this.materialClass = materialClass;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }
}
