/*
 * Implements the login Model by passing each call to the LoginService Retrofit interface obtained
 * from the repository manager. Each Observable is returned unchanged, so threading, retries and
 * subscription stay with the presenter.
 */
package com.gallavio.td_login.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_login.mvp.contract.LoginContract;
import com.gallavio.td_login.mvp.model.api.service.LoginService;
import com.gallavio.td_login.mvp.model.entity.LoginEntity;
import com.gallavio.td_login.mvp.model.entity.NewUserEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Dagger supplies the repository manager, and the activity scope keeps one model per activity
     * component.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<NewUserEntity, Object>> sendSms(String type, String phone) {
        // Nothing is sent until the caller subscribes; the type code is forwarded as given, and
        // the presenter passes "0".
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSms(type, phone);
    }

    @Override
    public Observable<TdResult<LoginEntity, Object>> login(Map<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(param);
    }

    @Override
    public Observable<TdResult<UserBasicEntity, Object>> getUserBasic() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUserBasic();
    }

    @Override
    public Observable<TdResult<LoginEntity, Object>> checkWeixinUnionid(String uuionId, int source) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).checkWeixinUnionid(uuionId, source);
    }

}
