/*
 * Mutable serializable model of one requirement row: how many are needed, the fan count and type,
 * the average price, the chosen grade id and the grade choices. Setters let a form fill it in,
 * while price has a getter but no setter.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;
import java.util.List;

public class ExpertRequireBean implements Serializable {
    private int needNum;
    private int fansNum;
    private String avgPrice;
    private String price;
    private int fansType;
    /**
     * The grades the row offers; shown only, never sent.
     */
    private transient List<GroupGradeListEntity> groupGradeList;
    /**
     * Holds the id picked from groupGradeList; because that list is transient, Java serialization
     * and Gson's default settings keep only this id.
     */
    private String grade_id;

    public int getNeedNum() {
        return needNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getFansType() {
        return fansType;
    }

    public List<GroupGradeListEntity> getGroupGradeList() {
        return groupGradeList;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setFansType(int fansType) {
        this.fansType = fansType;
    }

    public void setGroupGradeList(List<GroupGradeListEntity> groupGradeList) {
        this.groupGradeList = groupGradeList;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }
}
