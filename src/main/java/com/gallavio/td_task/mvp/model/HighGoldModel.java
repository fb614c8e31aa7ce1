package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.HighGoldContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * 高金推单
 */
@ActivityScope
public class HighGoldModel extends BaseModel implements HighGoldContract.Model {

    /**
     * Activity-scoped, so one instance lives per activity component; every call here builds a
     * request and does no caching or transformation of its own.
     */
    @Inject
    public HighGoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments go to TaskService.getTaskList in the same order; the service signature has
     * thirteen parameters with adjacent Strings, so reordering here would silently send values to
     * the wrong query fields.
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(String categoryId, String cityCode, String keyword, String sortField, int pageNum, int pageSize, String lng, String lat, String areaId, String cateChainId, String bountyId, int paymentType, int taskType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskList(categoryId, cityCode, keyword, sortField, pageNum, pageSize, lng, lat, areaId, cateChainId, bountyId, paymentType, taskType);
    }

    /**
     * The city lookup lives on the shared ApiService, not TaskService, so it reaches the common
     * endpoint used by other modules.
     */
    @Override
    public Observable<TdResult<CityEntity, Object>> getCityCode(String cityName) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCityCode(cityName);
    }

    /**
     * The channelId argument is passed through unchanged; HomeModel passes a paymentType to the
     * same service method.
     */
    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String channelId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getScreeningList(channelId);
    }

    /**
     * The category list is keyed by city code, so callers should resolve the code through
     * getCityCode first when only a name is known.
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getReclassifyList(String cityCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReclassifyList(cityCode);
    }
}
