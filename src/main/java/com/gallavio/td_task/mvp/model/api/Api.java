/*
 * Interface constants, implicitly public static final, pairing a domain key with its base URL.
 */
package com.gallavio.td_task.mvp.model.api;

public interface Api {
    String GANK_DOMAIN_NAME = "gank";//干货集中营
    String GANK_DOMAIN = "https://gank.io/api/v2/";

}
