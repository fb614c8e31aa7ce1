package com.gallavio.td_task.mvp.model.entity;

/**
 * 商家广场列表 模型
 */
public class MerchantSquareListEntity {
}
