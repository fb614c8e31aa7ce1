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
    public Observable<TdResult<TaskListEntity, Object>> getNearbySellerList(String categoryId, String cityCode, String longitude, String latitude, String areaId, String keyword, int pageNum, int pageSize) {
        // Category, city, coordinates, area and keyword are filled in, while sortField, sortType
        // and paymentType are always null, so results use the service's default ordering and no
        // payment filter.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNearbySellerList(categoryId, cityCode, longitude, latitude, areaId, null, null, null, keyword, pageNum, pageSize);
    }

    /**
     * 连锁品牌信息
     *
     * @param brandId 品牌ID
     */
    @Override
    public Observable<TdResult<ChainBrandInfoEntity, Object>> getChainBrandInfo(String brandId) {
        // The brand id is forwarded unchanged to fetch one brand record.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getChainBrandInfo(brandId);
    }
}
