// Stand-in for sku (com.wuhenzhizao.sku, a modified copy in the original), not served: one purchasable variant of a product, as the API sends it (getter types follow the app's use).
package com.wuhenzhizao.sku.bean;

import java.util.List;

public class Sku {
    private String id;
    private String mallOrderId;
    private String goodsId;
    private String goodsName;
    private String previewImage;
    private String type;
    private String staging;
    private int status;
    private int stockQuantity;
    private int goodsLimit;
    private int num;
    private int numLimit;
    private String minimumSellingQuantity;
    private String price;
    private double sellingPrice;
    private double originalPrice;
    private double promotionPrice;
    private Boolean promotionStatus;
    private String promotionEndTime;
    private String memberPrice;
    private String discount;
    private double headPrice;
    private double tailPrice;
    private String logistics;
    private String commentStatus;
    private List<SkuAttribute> attributeArray;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMallOrderId() {
        return mallOrderId;
    }

    public void setMallOrderId(String mallOrderId) {
        this.mallOrderId = mallOrderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStaging() {
        return staging;
    }

    public void setStaging(String staging) {
        this.staging = staging;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public int getGoodsLimit() {
        return goodsLimit;
    }

    public void setGoodsLimit(int goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNumLimit() {
        return numLimit;
    }

    public void setNumLimit(int numLimit) {
        this.numLimit = numLimit;
    }

    public String getMinimumSellingQuantity() {
        return minimumSellingQuantity;
    }

    public void setMinimumSellingQuantity(String minimumSellingQuantity) {
        this.minimumSellingQuantity = minimumSellingQuantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Boolean getPromotionStatus() {
        return promotionStatus;
    }

    public void setPromotionStatus(Boolean promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public double getHeadPrice() {
        return headPrice;
    }

    public void setHeadPrice(double headPrice) {
        this.headPrice = headPrice;
    }

    public double getTailPrice() {
        return tailPrice;
    }

    public void setTailPrice(double tailPrice) {
        this.tailPrice = tailPrice;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public List<SkuAttribute> getAttributeArray() {
        return attributeArray;
    }

    public void setAttributeArray(List<SkuAttribute> attributeArray) {
        this.attributeArray = attributeArray;
    }
}
