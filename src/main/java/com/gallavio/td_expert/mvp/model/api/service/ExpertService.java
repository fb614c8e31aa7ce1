/*
 * Declares the Retrofit endpoints used by the expert models: a filtered, paged expert list;
 * screening tags; statistics counts; a POST that sends a find-him order as a JSON-style string map
 * body; and card details by id. Each returns an Observable of TdResult. One further endpoint is
 * tagged for a second domain.
 */
package com.gallavio.td_expert.mvp.model.api.service;

import com.gallavio.td_expert.mvp.model.entity.GankItemBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that start with a slash resolve from the host root, so any path part of the base URL is
 * dropped for these endpoints.
 */
public interface ExpertService {




    /**
     * 邀请专家列表
     *
     * @return
     */
    @GET("/rest/td/system/geek/common/list")
    Observable<TdResult<ExpertListEntity, Object>> getExpertList(@Query("geekMentor") String geekMentor,
                                                                 @Query("authType") String authType,
                                                                 @Query("maxFansNumber") String maxFansNumber,
                                                                 @Query("minFansNumber") String minFansNumber,
                                                                 @Query("platformType") int platformType,
                                                                 @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    /**
     * 获取顶部标签数据
     *
     * @return
     */
    @GET("/rest/td/system/screening/conditions/list")
    Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(@Query("platformType") String platformType);

    /**
     * 获取统计数量
     *
     * @return
     */
    @GET("/rest/td/system/geek/common/listGeekStatis")
    Observable<TdResult<ExpertStatisticsEntity, Object>> getGeekStatis();

    /**
     * 找他申请
     *
     * @param map
     * @return
     */
    @POST("/rest/td/system/geek/findHimPlaceOrder")
    Observable<TdResult<Object, Object>> findHimPlaceOrder(@Body Map<String, String> map);



    /**
     * 专家详情
     *
     * @return
     */
    @GET("/rest/td/system/geek/common/getDetail")
    Observable<TdResult<ExpertDetailEntity, Object>> getExpertDetail(@Query("cardId") String cardId);




    /**
     * The header value equals Api.GANK_DOMAIN_NAME. The path has no leading slash, so it is
     * appended to the base URL's path. Path values bind by name, not by position, so count and
     * page fill their URL segments even though the parameters are listed in the opposite order.
     */
    @Headers({"Domain-Name: gank"})
    @GET("data/category/Girl/type/Girl/page/{page}/count/{count}")
    Observable<TdResult<List<GankItemBean>, Object>> getGirlList(@Path("count") int count, @Path("page") int page);
}
