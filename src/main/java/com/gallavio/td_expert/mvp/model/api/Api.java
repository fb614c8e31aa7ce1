/*
 * Pairs a domain key name with the base address it refers to.
 */
package com.gallavio.td_expert.mvp.model.api;

public interface Api {

    String GANK_DOMAIN_NAME    = "gank";
    String GANK_DOMAIN ="https://gank.io/api/v2/";

}
