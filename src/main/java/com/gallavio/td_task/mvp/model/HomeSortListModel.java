package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.HomeSortListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ChainBrandInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * Activity-scoped model for a category listing and brand details.
 */
@ActivityScope
public class HomeSortListModel extends BaseModel implements HomeSortListContract.Model {

    @Inject
    public HomeSortListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 品类-商家列表
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String storeName, String chainBrandId, String latitude, String longitude, String cityCode, String sortType, int page, int pageSize) {
        // Store name, chain brand, coordinates, city and sort type are filled in, while classifyId,
        // distance and signInType are always null, so results are not narrowed by classify,
        // distance or sign-in type.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbySellerList(storeName, chainBrandId, latitude, longitude, cityCode, null, null, null, sortType, page, pageSize);
    }

    /**
     * 连锁品牌信息
     *
     * @param brandId 品牌ID
     */
    @Override
    public Observable<TdResult<ChainBrandInfoEntity, Object>> getChainBrandInfo(String chainBrandId) {
        // The chain brand id is forwarded unchanged to fetch one brand record.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getChainBrandInfo(chainBrandId);
    }
}
