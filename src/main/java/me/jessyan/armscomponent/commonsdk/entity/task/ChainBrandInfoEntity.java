/*
 * Holds two text values, enterpriseDescPic and enterpriseDesc, each with a getter that returns
 * what its setter stored, or null before any set.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

public class ChainBrandInfoEntity {
    private String enterpriseDescPic;
    private String enterpriseDesc;

    public String getEnterpriseDescPic() {
        return enterpriseDescPic;
    }

    public void setEnterpriseDescPic(String enterpriseDescPic) {
        this.enterpriseDescPic = enterpriseDescPic;
    }

    public String getEnterpriseDesc() {
        return enterpriseDesc;
    }

    public void setEnterpriseDesc(String enterpriseDesc) {
        this.enterpriseDesc = enterpriseDesc;
    }
}
