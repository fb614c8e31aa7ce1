/*
 * Read-only holder of contract data: status, ids, names, and creation and signing times, all as
 * strings. It also holds records, a list of the same type, so one instance can be the page and its
 * elements the contracts.
 */
package me.jessyan.armscomponent.commonsdk.entity.order;

import java.io.Serializable;
import java.util.List;

public class ContractListEntity implements Serializable {
    private String status;
    private String contractId;
    private String contractName;
    private String goodsName;
    private String createTime;
    private String signTime;
    private List<ContractListEntity> records;

    public String getStatus() {
        return status;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public List<ContractListEntity> getRecords() {
        return records;
    }
}
