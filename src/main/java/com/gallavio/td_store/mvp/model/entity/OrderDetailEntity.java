/*
 * Holds one order as the server returns it. The same type serves the detail call, the submit
 * response and each record of the order list. Its fields cover ids and status, timestamps,
 * amounts, a two-stage payment split, buyer and seller data, the shop profile, customer service
 * info, contract statistics and the ordered SKUs. Every scalar is a String and each accessor only
 * reads or writes its own field. Empty, null or malformed values therefore pass through untouched,
 * and any parsing, formatting or status mapping is left to callers.
 */
package com.gallavio.td_store.mvp.model.entity;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.order.ContractStatisEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;

public class OrderDetailEntity {

    /**
     * This flag is a String, not a boolean, so whatever value the server sends must be compared as
     * text.
     */
    private String existMallOrderMaterial;
    private ContractStatisEntity contractStatis;
    /**
     * lastPayAmount and lastPayStatus pair with firstPayAmount and firstPayStatus below as two
     * payment stages. They are strings, so a sum needs parsing: "300.00" + "700.00" on Strings
     * gives "300.00700.00", not 1000.00.
     */
    private String lastPayAmount;
    private String lastPayStatus;
    private String id;
    private String amount;
    private String cancelReason;
    private String agentUserId;
    private String goodsNum;
    /**
     * The status is stored as received; any mapping to labels or actions happens in callers.
     */
    private String status;
    /**
     * finishTime, createTime, cancelTime and payTime are plain strings; no date parsing or time
     * zone handling happens here.
     */
    private String finishTime;
    private String transId;
    private String createTime;
    private String cancelTime;
    private String payTime;
    private String payType;
    private String goodsAmount;
    private String sellerRemark;
    private String bindBusinessCardDetailName;
    private String bindBusinessCardDetailId;
    private String goodsId;
    private String payByTimes;
    private String firstPayAmount;
    private String firstPayStatus;
    private String sellerAppUserId;
    /**
     * buyerAddress and shippingAddressId are independent fields; setting one through its setter
     * does not change the other.
     */
    private String buyerAddress;
    private String shippingAddressId;
    private String otherAmount;
    private String buyerRemark;
    /**
     * This is the same MallUserInfoEntity used per seller in ConfirmOrderEntity, but here the
     * order holds a single shop profile.
     */
    private MallUserInfoEntity mallUserInfo;
    private String inviteAppUserId;
    private CustomerServiceInfoEntity customerServiceInfo;

    private String buyerName;
    private String buyerAppUserId;
    private String buyerMobile;


    private String orderNo;
    /**
     * The ordered items use the sku library's Sku type, as getSkuList does. No default list is
     * set, so this is null when the payload omits it.
     */
    private List<Sku> goodsList;
    private String geekCardOrder;

    public CustomerServiceInfoEntity getCustomerServiceInfo() {
        return customerServiceInfo;
    }

    public void setCustomerServiceInfo(CustomerServiceInfoEntity customerServiceInfo) {
        this.customerServiceInfo = customerServiceInfo;
    }

    public String getAgentUserId() {
        return agentUserId;
    }

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }

    public String getPayByTimes() {
        return payByTimes;
    }

    public void setPayByTimes(String payByTimes) {
        this.payByTimes = payByTimes;
    }

    public String getFirstPayAmount() {
        return firstPayAmount;
    }

    public void setFirstPayAmount(String firstPayAmount) {
        this.firstPayAmount = firstPayAmount;
    }

    public String getFirstPayStatus() {
        return firstPayStatus;
    }

    public void setFirstPayStatus(String firstPayStatus) {
        this.firstPayStatus = firstPayStatus;
    }

    public String getLastPayAmount() {
        return lastPayAmount;
    }

    public void setLastPayAmount(String lastPayAmount) {
        this.lastPayAmount = lastPayAmount;
    }

    public String getLastPayStatus() {
        return lastPayStatus;
    }

    public void setLastPayStatus(String lastPayStatus) {
        this.lastPayStatus = lastPayStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getBuyerAppUserId() {
        return buyerAppUserId;
    }

    public void setBuyerAppUserId(String buyerAppUserId) {
        this.buyerAppUserId = buyerAppUserId;
    }

    public String getShippingAddressId() {
        return shippingAddressId;
    }

    public void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public MallUserInfoEntity getMallUserInfo() {
        return mallUserInfo;
    }

    public void setMallUserInfo(MallUserInfoEntity mallUserInfo) {
        this.mallUserInfo = mallUserInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getInviteAppUserId() {
        return inviteAppUserId;
    }

    public void setInviteAppUserId(String inviteAppUserId) {
        this.inviteAppUserId = inviteAppUserId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getSellerAppUserId() {
        return sellerAppUserId;
    }

    public void setSellerAppUserId(String sellerAppUserId) {
        this.sellerAppUserId = sellerAppUserId;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Sku> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Sku> goodsList) {
        this.goodsList = goodsList;
    }


    public ContractStatisEntity getContractStatis() {
        return contractStatis;
    }

    public void setContractStatis(ContractStatisEntity contractStatis) {
        this.contractStatis = contractStatis;
    }

    public String getExistMallOrderMaterial() {
        return existMallOrderMaterial;
    }

    public void setExistMallOrderMaterial(String existMallOrderMaterial) {
        this.existMallOrderMaterial = existMallOrderMaterial;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGeekCardOrder() {
        return geekCardOrder;
    }

    public void setGeekCardOrder(String geekCardOrder) {
        this.geekCardOrder = geekCardOrder;
    }

    /**
     * The bound business card's name and id are separate strings; updating one leaves the other as
     * it was.
     */
    public String getBindBusinessCardDetailName() {
        return bindBusinessCardDetailName;
    }

    public void setBindBusinessCardDetailName(String bindBusinessCardDetailName) {
        this.bindBusinessCardDetailName = bindBusinessCardDetailName;
    }

    public String getBindBusinessCardDetailId() {
        return bindBusinessCardDetailId;
    }

    public void setBindBusinessCardDetailId(String bindBusinessCardDetailId) {
        this.bindBusinessCardDetailId = bindBusinessCardDetailId;
    }
}
