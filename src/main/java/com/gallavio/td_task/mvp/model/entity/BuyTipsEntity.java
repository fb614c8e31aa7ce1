/*
 * Body of a purchase request: a client type, a payment type and a list of TipsEntity lines. Each
 * line names one item by id and goods name and carries a count. Every value is a String with no
 * checks, so the caller must fill the fields and the list before sending.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * what EsotericaActivity / EsotericaMerchantActivity send to buy tips
 */
public class BuyTipsEntity implements Serializable {
    private String clientType;
    private String paymentType;
    /**
     * Null until setTips is called. getTips returns the held list itself, so changes made through
     * it show in this object.
     */
    private List<TipsEntity> tips;

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public List<TipsEntity> getTips() {
        return tips;
    }

    public void setTips(List<TipsEntity> tips) {
        this.tips = tips;
    }

    /**
     * One line of the order; static, so it can be built without an outer instance.
     */
    public static class TipsEntity implements Serializable {
        private String id;
        private String goodsName;
        /**
         * The count is kept as text; nothing here parses it or checks that it is positive.
         */
        private String number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
