/*
 * Carries three text values, mallOrderId plus two Num fields, each read and written through its
 * own getter and setter with no checks or conversion.
 */
package me.jessyan.armscomponent.commonsdk.entity.order;

public class ContractStatisEntity {

    /**
     * The Num fields are Strings, so callers must parse them before any arithmetic; an unset field
     * stays null.
     */
    private String contractTotalNum;
    private String mallOrderId;
    private String contractSignNum;

    public String getContractTotalNum() {
        return contractTotalNum;
    }

    public void setContractTotalNum(String contractTotalNum) {
        this.contractTotalNum = contractTotalNum;
    }

    public String getMallOrderId() {
        return mallOrderId;
    }

    public void setMallOrderId(String mallOrderId) {
        this.mallOrderId = mallOrderId;
    }

    public String getContractSignNum() {
        return contractSignNum;
    }

    public void setContractSignNum(String contractSignNum) {
        this.contractSignNum = contractSignNum;
    }
}
