package com.gallavio.td_task.mvp.model.entity;

/**
 * 提交 idc名片实体
 */
public class SubmitIdcNameCardEntity {
}
