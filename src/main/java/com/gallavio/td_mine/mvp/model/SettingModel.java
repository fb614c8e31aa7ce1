/*
 * Sends the logout request for the settings activity by obtaining MineService from the inherited
 * repository manager. The returned Observable carries a TdResult whose two type arguments are both
 * Object.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.SettingContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nothing local is cleared here; the method only returns the request Observable.
     */
    @Override
    public Observable<TdResult<Object, Object>> loginOut() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).loginOut();
    }
}
