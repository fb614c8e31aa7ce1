/*
 * Mutable holder for a package item's name, code and counts, with one getter and setter per field
 * and no checks.
 */
package com.gallavio.td_mine.mvp.model.entity;

/**
 * One item of a member package with its used count.
 */
public class PackageDetailsEntity {
    private String name;
    private String code;
    /**
     * Both counts are kept as strings, so any arithmetic on them needs parsing by the caller,
     * which must allow for null or non-numeric text.
     */
    private String totalNum;
    private String usedNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(String usedNum) {
        this.usedNum = usedNum;
    }
}
