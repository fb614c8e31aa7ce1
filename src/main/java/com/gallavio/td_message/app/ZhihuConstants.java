/*
 * Shared constants: a text encoding name and two detail keys.
 */
package com.gallavio.td_message.app;

/**
 * Constants
 */
public interface ZhihuConstants {

    String ENCODING = "UTF-8";   // encoding

    String DETAIL_ID = "detail_id";
    String DETAIL_TITLE = "detail_title";
}
