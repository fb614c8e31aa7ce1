/*
 * Mutable form state for one fans requirement. It holds the chosen attribute and grade ids with a
 * grade name, fan and needed counts, price bounds and a title as text. It also holds the attribute
 * and grade option lists. Most fields have a getter and a setter. hint and sellingPrice can only
 * be read, and budget can only be written.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.io.Serializable;
import java.util.List;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;

public class FansRequireBean implements Serializable {
    /**
     * No setter, so it stays false unless filled from outside the class.
     */
    private boolean hint;
    /**
     * attr_id and grade_id keep the underscore in their accessors too (getAttr_id, setGrade_id),
     * so callers must use that exact spelling.
     */
    private String attr_id;
    private int fansNum;
    private int needNum;
    private String offerPriceMin;
    private String offerPriceMax;
    private String avgPrice;
    private String sellingPrice;
    /**
     * Both lists are stored and returned by reference, so edits made through a getter change this
     * bean's own state.
     */
    private List<FansRequireAttrBean> fansRequireAttrs;
    private List<GroupGradeListEntity> groupGradeList;
    private String grade_id;
    private String gradeName;
    private String title;
    /**
     * Write-only: there is no getter, so a value set here can be reached only through the object's
     * fields, for example when the object is serialized.
     */
    private String budget;

    public boolean isHint() {
        return hint;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public String getOfferPriceMin() {
        return offerPriceMin;
    }

    public void setOfferPriceMin(String offerPriceMin) {
        this.offerPriceMin = offerPriceMin;
    }

    public String getOfferPriceMax() {
        return offerPriceMax;
    }

    public void setOfferPriceMax(String offerPriceMax) {
        this.offerPriceMax = offerPriceMax;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public List<FansRequireAttrBean> getFansRequireAttrs() {
        return fansRequireAttrs;
    }

    public void setFansRequireAttrs(List<FansRequireAttrBean> fansRequireAttrs) {
        this.fansRequireAttrs = fansRequireAttrs;
    }

    public List<GroupGradeListEntity> getGroupGradeList() {
        return groupGradeList;
    }

    public void setGroupGradeList(List<GroupGradeListEntity> groupGradeList) {
        this.groupGradeList = groupGradeList;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }
}
