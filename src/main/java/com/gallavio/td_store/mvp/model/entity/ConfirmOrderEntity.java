/*
 * Carries the data for the order confirmation step returned by preSubmitOrder: order number,
 * amounts, shipping address, goods grouped by seller and the contract templates. Every amount and
 * flag is a String exactly as received. Nothing here does arithmetic or checks that firstPayAmount
 * and lastPayAmount add up to amount. The payByTimes, firstPayAmount, lastPayAmount and
 * geekCardOrder fields have namesakes on OrderDetailEntity, so values seen before submitting can
 * be set beside those on the created order.
 */
package com.gallavio.td_store.mvp.model.entity;

import com.wuhenzhizao.sku.bean.Sku;

import java.io.Serializable;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.order.ContractTemplateList;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

public class ConfirmOrderEntity {

    /**
     * geekCardOrder and payByTimes are strings that are not interpreted here; callers decide what
     * each value means.
     */
    private String geekCardOrder;
    private String payByTimes;
    private String firstPayAmount;
    private String lastPayAmount;

    public String getGeekCardOrder() {
        return geekCardOrder;
    }

    public void setGeekCardOrder(String geekCardOrder) {
        this.geekCardOrder = geekCardOrder;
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

    public String getLastPayAmount() {
        return lastPayAmount;
    }

    public void setLastPayAmount(String lastPayAmount) {
        this.lastPayAmount = lastPayAmount;
    }

    private String orderNo;
    private String otherAmount;
    private String amount;
    private AddressBean shippingAddress;
    /**
     * Holds one entry per seller. No default list is assigned, so this is null when the payload
     * omits it and callers must check before iterating.
     */
    private List<SellerGoodsList> sellerGoodsList;
    private List<ContractTemplateList> contractTemplateList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public AddressBean getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(AddressBean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<SellerGoodsList> getSellerGoodsList() {
        return sellerGoodsList;
    }

    public void setSellerGoodsList(List<SellerGoodsList> sellerGoodsList) {
        this.sellerGoodsList = sellerGoodsList;
    }

    public List<ContractTemplateList> getContractTemplateList() {
        return contractTemplateList;
    }

    public void setContractTemplateList(List<ContractTemplateList> contractTemplateList) {
        this.contractTemplateList = contractTemplateList;
    }

    /**
     * Groups the goods of one seller: the seller's shop profile and the chosen items, in the same
     * Sku type that getSkuList returns.
     */
    public class SellerGoodsList implements Serializable {

        private MallUserInfoEntity mallUserInfo;
        private List<Sku> goodsList;

        public MallUserInfoEntity getMallUserInfo() {
            return mallUserInfo;
        }

        public void setMallUserInfo(MallUserInfoEntity mallUserInfo) {
            this.mallUserInfo = mallUserInfo;
        }

        public List<Sku> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<Sku> goodsList) {
            this.goodsList = goodsList;
        }
    }


}
