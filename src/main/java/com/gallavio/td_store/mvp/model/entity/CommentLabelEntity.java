/*
 * Pairs a praise value kept as text with a list of review label entries. It is Serializable, but
 * serializing it only succeeds if EvaluateTypeListEntity and the list implementation are
 * serializable too.
 */
package com.gallavio.td_store.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommentLabelEntity implements Serializable {

    private String praise;
    private List<EvaluateTypeListEntity> labelBeanList;

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public List<EvaluateTypeListEntity> getLabelBeanList() {
        return labelBeanList;
    }

    public void setLabelBeanList(List<EvaluateTypeListEntity> labelBeanList) {
        this.labelBeanList = labelBeanList;
    }
}
