/*
 * Describes evaluation labels with a list that refers back to the same type, so one type parses
 * both the outer answer and each label inside labelBeanList.
 */
package com.gallavio.td_store.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One evaluation label with its count (e.g. "好评 12"); the label-list answer carries the labels in labelBeanList.
 */
public class EvaluateTypeListEntity implements Serializable {

    private String id;
    private String label;
    /**
     * The count arrives as text, so callers must parse it before any arithmetic. It is null when
     * the answer leaves it out.
     */
    private String num;
    private List<EvaluateTypeListEntity> labelBeanList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<EvaluateTypeListEntity> getLabelBeanList() {
        return labelBeanList;
    }

    public void setLabelBeanList(List<EvaluateTypeListEntity> labelBeanList) {
        this.labelBeanList = labelBeanList;
    }
}
