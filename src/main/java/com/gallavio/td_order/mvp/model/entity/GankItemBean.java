package com.gallavio.td_order.mvp.model.entity;

/**
 * Item type of OrderService.getGirlList; no screen reads it.
 */
public class GankItemBean {
}
