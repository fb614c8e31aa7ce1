/*
 * Carries one order review submission: an order id plus one GoodsListBean per reviewed item. Each
 * bean holds text, a picture string, an anonymity flag and three star scores, all set and read
 * through plain accessors with no validation.
 */
package com.gallavio.td_store.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested GoodsListBean implements Serializable and this outer class does not, so Java
 * serialization applies to a single bean but not to the whole submission.
 */
public class SubmitEvaluateEntity {

    private String mallOrderId;
    private List<GoodsListBean> goodsList;

    public String getMallOrderId() {
        return mallOrderId;
    }

    public void setMallOrderId(String mallOrderId) {
        this.mallOrderId = mallOrderId;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean implements Serializable {

        /**
         * anonymous is an int rather than a boolean, and the three star fields are plain ints;
         * nothing here limits their range, so callers have to supply valid values.
         */
        private int anonymous;
        private String content;
        private String mallOrderGoodsId;
        /**
         * pics is one String for all pictures of the item, so any format for several pictures is
         * left to the caller.
         */
        private String pics;
        private int serviceAttitudeStar;
        private int serviceQuanlityStar;
        private int serviceStar;

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMallOrderGoodsId() {
            return mallOrderGoodsId;
        }

        public void setMallOrderGoodsId(String mallOrderGoodsId) {
            this.mallOrderGoodsId = mallOrderGoodsId;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public int getServiceAttitudeStar() {
            return serviceAttitudeStar;
        }

        public void setServiceAttitudeStar(int serviceAttitudeStar) {
            this.serviceAttitudeStar = serviceAttitudeStar;
        }

        public int getServiceQuanlityStar() {
            return serviceQuanlityStar;
        }

        public void setServiceQuanlityStar(int serviceQuanlityStar) {
            this.serviceQuanlityStar = serviceQuanlityStar;
        }

        public int getServiceStar() {
            return serviceStar;
        }

        public void setServiceStar(int serviceStar) {
            this.serviceStar = serviceStar;
        }
    }
}
