/*
 * Holds a shared constant: ten items load per page.
 */
package com.gallavio.td_expert.app;

public interface GankConstants {
    //每页加载项数
    int NUMBER_OF_PAGE = 10;
}
