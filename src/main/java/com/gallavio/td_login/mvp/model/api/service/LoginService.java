/*
 * Declares the Retrofit endpoints for code login, verification codes, user info and WeChat login,
 * each answering with a TdResult wrapped in an Observable.
 */
package com.gallavio.td_login.mvp.model.api.service;

import com.gallavio.td_login.mvp.model.entity.LoginEntity;
import com.gallavio.td_login.mvp.model.entity.NewUserEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths starting with "/" resolve from the host root, while the WeChat path has no leading slash
 * and resolves relative to the base URL path. The login map and the two WeChat fields are sent
 * form-encoded, and the code request sends type and mobile as query parameters.
 */
public interface LoginService {

    /**
     * 手机号 验证码登录
     */
    @FormUrlEncoded
    @POST("/rest/td/system/Authorization/login/v2")
    Observable<TdResult<LoginEntity, Object>> login(@FieldMap Map<String, String> map);


    /**
     * 手机号 获取验证码登录
     *
     * @param num  手机号
     */
    @GET("/rest/td/system/Authorization/getVerifyCode")
    Observable<TdResult<NewUserEntity, Object>> sendSms(@Query("type") String type, @Query("mobile") String num);

    /**
     * 获取用户信息
     */
    @GET("/rest/td/system/user/info")
    Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("api/app/live/weChatLogin")
    Observable<TdResult<LoginEntity, Object>> checkWeixinUnionid(@Field("unionId") String unionId, @Field("source") int source);
}
