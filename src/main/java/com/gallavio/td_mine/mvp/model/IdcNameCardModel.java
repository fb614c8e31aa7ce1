/*
 * Loads the user's IDC card list and unbinds an entry, both through MineService. Each method
 * fetches the service from the repository manager and returns its Observable. Subscribing and
 * handling the TdResult are left to the caller.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.IdcNameCardContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;

/**
 * <p> 个人idc模块
 */
@ActivityScope
public class IdcNameCardModel extends BaseModel implements IdcNameCardContract.Model {
    @Inject
    public IdcNameCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * idc信息列表
     * @return
     */
    @Override
    public Observable<TdResult<List<IdcNameCardListEntity>, Object>> getIdcNameCardList() {
        // Takes no paging or filter arguments; the whole list comes back as a single result.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getIdcNameCardList();
    }

    /**
     * 信息解绑
     * @param requestParams
     * @return
     */
    @Override
    public Observable<TdResult<Object, Object>> unBind(Map<String, String> requestParams) {
        // Calls the same MineService unBind as ExpertNameCardModel, so both models send the same
        // kind of request. The map is forwarded without checks.
        return mRepositoryManager.obtainRetrofitService(MineService.class).unBind(requestParams);
    }
}
