/*
 * Serializable commission order model: order number, settle and order status, creation and finish
 * times, goods count, order and commission amounts, and the goods list. Like other list models
 * here, it uses records to wrap a page of orders in the same class. Every value, amounts and
 * counts included, is a string, so arithmetic needs parsing first.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.io.Serializable;
import java.util.List;

public class CommissionOrderListEntity implements Serializable {
    private String orderNo;
    private String settleStatus;
    private String orderStatus;
    private String createTime;
    private String finishTime;
    /**
     * goodsNum is its own string and is not derived from goodsList, so the two can disagree.
     */
    private String goodsNum;
    private String orderAmount;
    /**
     * Commission amount as text; nothing here relates it to the commissionRate of the goods.
     */
    private String commissionAmount;
    private List<CommissionOrderListEntity.GoodsListBean> goodsList;
    private List<CommissionOrderListEntity> records;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public List<CommissionOrderListEntity.GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<CommissionOrderListEntity> getRecords() {
        return records;
    }

    /**
     * One order line: preview image, goods name, goods id, commission rate and contract status,
     * all strings.
     */
    public static class GoodsListBean implements Serializable {
        private String previewImage;
        private String goodsName;
        private String commissionRate;
        private String contractStatus;
        private String goodsId;

        public String getPreviewImage() {
            return previewImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getGoodsId() {
            return goodsId;
        }
    }
}
