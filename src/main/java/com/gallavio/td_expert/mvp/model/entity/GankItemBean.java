package com.gallavio.td_expert.mvp.model.entity;

import java.io.Serializable;

/**
 * Item of the gank girl list; the app reads none of its fields.
 */
public class GankItemBean implements Serializable {
}
