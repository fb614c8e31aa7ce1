/*
 * Declares the Retrofit endpoints behind both message screens: paged message list, mark-read,
 * message-type list and clear-unread, each returning an Observable of TdResult. The four message
 * paths start with a slash, so Retrofit resolves them from the host root rather than under the
 * base URL's path.
 */
package com.gallavio.td_message.mvp.model.api.service;

import com.gallavio.td_message.mvp.model.api.Api;
import com.gallavio.td_message.mvp.model.entity.GankItemBean;
import com.gallavio.td_message.mvp.model.entity.MessageListEntity;
import com.gallavio.td_message.mvp.model.entity.MessageTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageService {
    //获取列表
    @GET("/rest/td/system/message/list")
    Observable<TdResult<MessageListEntity,Object>> getMessageList(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    //消息标记已读
    @POST("/rest/td/system/message/read")
    Observable<TdResult<Object,Object>> setRead(@Body List<String> msgIds);

    //消息中心列表
    @GET("/rest/td/system/message/type/list")
    Observable<TdResult<List<MessageTypeEntity>,Object>> getMessageTypeList();

    //清空未读
    @POST("/rest/td/system/message/clearUnRead")
    Observable<TdResult<Object,Object>> clearUnRead();

    /**
     * This path is relative and carries a Domain-Name header built from Api.ZHIHU_DOMAIN_NAME;
     * count and page fill the path segments.
     */
    @GET("data/category/Girl/type/Girl/page/{page}/count/{count}")
    @Headers({"Domain-Name: " + Api.ZHIHU_DOMAIN_NAME})//添加头信息
    Observable<TdResult<List<GankItemBean>,Object>> getGirlList(@Path("count") int count, @Path("page") int page);

}
