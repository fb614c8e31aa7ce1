package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;
import java.util.List;

public class ExpertRequireBean implements Serializable {
    private int needNum;
    private int fansNum;
    private String avgPrice;
    private String price;
    private int fansType;
    private List<GroupGradeListEntity> groupGradeList;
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
}
