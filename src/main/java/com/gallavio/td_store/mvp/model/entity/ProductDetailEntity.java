/*
 * Holds the data for one product's detail view as a mutable bean. Each field is read and written
 * through a getter/setter pair that returns or assigns the stored reference directly, with no
 * checks, defaults or copies. Nested objects and lists passed to a setter stay shared with the
 * caller, so changing a returned list changes this entity. Besides the remote fields it carries
 * one local flag, isChecked, which nothing else in the class reads or updates.
 */
package com.gallavio.td_store.mvp.model.entity;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

public class ProductDetailEntity {
    
    private String attributeId;
    private String cover;
    /**
     * sold and commission are kept as Strings, so a caller has to parse them before doing any
     * arithmetic.
     */
    private String sold;
    /**
     * Boxed Boolean, so unlike the primitive flags it is null until set, and unboxing
     * getFavoritesStatus() in a boolean context then throws NullPointerException.
     */
    private Boolean favoritesStatus;
    private String goodsDetails;
    /**
     * Primitive int and double fields default to 0 when never set, so a zero here cannot be told
     * apart from a missing value.
     */
    private int fareTemplateId;
    private String updateTime;
    /**
     * The accessors for this field are getqRCode and setqRCode, keeping the lowercase q instead of
     * the usual getQRCode form, and callers must use those exact names.
     */
    private String qRCode;
    private String createTime;
    private int delStatus;
    private int expShopId;
    private int mallUserId;
    private int id;
    private int goodsId;
    private int num;
    private double bulk;
    private int extractType;
    private String goodsName;
    private int categoryId;
    private int goodsStatus;
    private int stockQuantityCount;
    private String commission;
    
    /**
     * A single Sku, separate from the attributeValues list of Sku declared further down; the two
     * are stored and returned independently, and nothing here keeps them in step.
     */
    private Sku specification;
    
    private EvaluateListEntity commentInfo;
    
    private StoreInfoEntity mallUserInfo;
    
    private CommentLabelEntity commentLabel;
    private CustomerServiceInfoEntity customerServiceInfo;
    private boolean isChecked;             //本地商品选中标示

    /**
     * The accessor pair is isChecked/setChecked rather than getIsChecked/setIsChecked, and the
     * flag starts false on each new instance because the field is a primitive.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Declared below the first accessors but still an ordinary instance field; the getter returns
     * this list itself, so edits through it change the entity, and it is null until
     * setAttributeValues is called.
     */
    private List<Sku> attributeValues;

    private List<DocumentListEntity> documentList;

    private TemplatesEntity templates;

    public List<DocumentListEntity> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(List<DocumentListEntity> documentList) {
        this.documentList = documentList;
    }

    public TemplatesEntity getTemplates() {
        return templates;
    }

    public void setTemplates(TemplatesEntity templates) {
        this.templates = templates;
    }

    public String getqRCode() {
        return qRCode;
    }

    public void setqRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    public String getAttributeId() {
        return attributeId;
    }
    
    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }
    
    public String getCover() {
        return cover;
    }
    
    public void setCover(String cover) {
        this.cover = cover;
    }
    
    public String getSold() {
        return sold;
    }
    
    public void setSold(String sold) {
        this.sold = sold;
    }
    
    public Boolean getFavoritesStatus() {
        return favoritesStatus;
    }
    
    public void setFavoritesStatus(Boolean favoritesStatus) {
        this.favoritesStatus = favoritesStatus;
    }
    
    public String getGoodsDetails() {
        return goodsDetails;
    }
    
    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }
    
    public int getFareTemplateId() {
        return fareTemplateId;
    }
    
    public void setFareTemplateId(int fareTemplateId) {
        this.fareTemplateId = fareTemplateId;
    }
    
    public String getUpdateTime() {
        return updateTime;
    }
    
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    
    public String getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public int getDelStatus() {
        return delStatus;
    }
    
    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }
    
    public int getExpShopId() {
        return expShopId;
    }
    
    public void setExpShopId(int expShopId) {
        this.expShopId = expShopId;
    }
    
    public int getMallUserId() {
        return mallUserId;
    }
    
    public void setMallUserId(int mallUserId) {
        this.mallUserId = mallUserId;
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public int getGoodsId() {
        return goodsId;
    }
    
    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
    
    public int getNum() {
        return num;
    }
    
    public void setNum(int num) {
        this.num = num;
    }
    
    public double getBulk() {
        return bulk;
    }
    
    public void setBulk(double bulk) {
        this.bulk = bulk;
    }
    
    public int getExtractType() {
        return extractType;
    }
    
    public void setExtractType(int extractType) {
        this.extractType = extractType;
    }
    
    public String getGoodsName() {
        return goodsName;
    }
    
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
    
    public int getCategoryId() {
        return categoryId;
    }
    
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
    
    public int getGoodsStatus() {
        return goodsStatus;
    }
    
    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }
    
    public List<Sku> getAttributeValues() {
        return attributeValues;
    }
    
    public void setAttributeValues(List<Sku> attributeValues) {
        this.attributeValues = attributeValues;
    }
    
    /**
     * Stored exactly as given; nothing here checks it against num, so each count is set on its
     * own.
     */
    public int getStockQuantityCount() {
        return stockQuantityCount;
    }
    
    public void setStockQuantityCount(int stockQuantityCount) {
        this.stockQuantityCount = stockQuantityCount;
    }
    
    public Sku getSpecification() {
        return specification;
    }
    
    public void setSpecification(Sku specification) {
        this.specification = specification;
    }
    
    public EvaluateListEntity getCommentInfo() {
        return commentInfo;
    }
    
    public void setCommentInfo(EvaluateListEntity commentInfo) {
        this.commentInfo = commentInfo;
    }
    
    public StoreInfoEntity getMallUserInfo() {
        return mallUserInfo;
    }
    
    public void setMallUserInfo(StoreInfoEntity mallUserInfo) {
        this.mallUserInfo = mallUserInfo;
    }
    
    public CommentLabelEntity getCommentLabel() {
        return commentLabel;
    }
    
    public void setCommentLabel(CommentLabelEntity commentLabel) {
        this.commentLabel = commentLabel;
    }
    
    public CustomerServiceInfoEntity getCustomerServiceInfo() {
        return customerServiceInfo;
    }
    
    public void setCustomerServiceInfo(CustomerServiceInfoEntity customerServiceInfo) {
        this.customerServiceInfo = customerServiceInfo;
    }
}
