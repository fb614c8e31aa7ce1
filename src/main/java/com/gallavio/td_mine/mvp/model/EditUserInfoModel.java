/*
 * Activity-scoped model that sends a user's basic profile changes to MineService, through the
 * repository manager kept by BaseModel.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class EditUserInfoModel extends BaseModel implements EditUserInfoContract.Model {
    @Inject
    public EditUserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The field map goes out as given. The result type is untyped, so any parsing of the reply is
     * left to the presenter.
     */
    @Override
    public Observable<TdResult<Object, Object>> updateUserBasic(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateUserBasic(params);
    }
}
