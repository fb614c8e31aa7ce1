package com.gallavio.td_store.mvp.model.entity;

/**
 * Number of orders in one status, as the order-count endpoint lists them; no caller reads a field yet.
 */
public class OrderCountEntity {
}
