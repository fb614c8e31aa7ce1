/*
 * Holds the page size: ten entries per page of data.
 */
package com.gallavio.td_task.app;

public interface GankConstants {

    /**
     * 一页有多少条数据
     */
    int NUMBER_OF_PAGE = 10;

}
